/*
 * Shows a Compose screen of saved cards and forwards its user actions to a
 * TcellSavedCardListViewModel. The view model's uiState is collected in a lifecycle-aware way and
 * drives both the screen and one-off actions: closing the activity and opening the prepaid
 * instructions list by deeplink. The screen name, the page manager and the populateUI entry point
 * are overrides of hooks declared by the superclass.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.savedcards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.deeplink.redirectDeeplink
import com.sysabex.local.cms.model.PageManager
import com.sysabex.payment.presentation.savedCards.TcellSavedCardListScreen
import com.sysabex.payment.presentation.savedCards.TcellSavedCardListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TCellSavedCardsActivity : Hilt_TCellSavedCardsActivity(R.layout.activity_base) {

    /**
     * Obtained through viewModels(), so it is scoped to this activity and kept across
     * configuration changes.
     */
    private val savedCardsBothViewModel: TcellSavedCardListViewModel by viewModels()


    override val screenName: String? get() {
        return getString(R.string.gtm_screen_name_paycell_ve_kayitli_kklar)
    }

    override fun populateUI(savedInstanceState: Bundle?) {
        setContent {
            val uiState = savedCardsBothViewModel.uiState.collectAsStateWithLifecycle()
            // The effect runs again only when one of these two keys changes; if both flags are
            // true, pageFinish wins and the navigation flag is never reset.
            LaunchedEffect(uiState.value.pageFinish, uiState.value.navigateToAutoPaymentListandCancelPage){
                if (uiState.value.pageFinish)
                    finish()
                else if(uiState.value.navigateToAutoPaymentListandCancelPage) {
                    this@TCellSavedCardsActivity.redirectDeeplink(DeepLinkNativeScreenEnum.PREPAIDINSTRUCTIONSLIST.value)
                    // Clearing the flag lets a later true value change the key again, so the
                    // redirect can fire a second time.
                    savedCardsBothViewModel.resetNavigateToAutoPaymentListandCancelPage()
                }
            }

            // The screen only renders uiState; dismissals, card removal and the info dialog all go
            // through the view model.
            TcellSavedCardListScreen(uiState = uiState.value,
                onBackClick = { finish() },
                onRemoveCardClick = { savedCardsBothViewModel.onRemoveCardClick(it) },
                onMasterpassInfoTextClick = {
                                           savedCardsBothViewModel.showMasterpassInfoDialog()
                },
                onOneButtonDialogDismiss = { savedCardsBothViewModel.showOneButtonDialog(false) },
                onTwoButtonDialogDismiss = {savedCardsBothViewModel.showTwoButtonDialog(false) },
                openUrl = { this@TCellSavedCardsActivity.redirectDeeplink(it) }
            )
        }

    }

    override fun getPageManager(): PageManager = PageManager.NativePaymentPageManager

    companion object{
        /**
         * Builds an explicit intent that callers use to start this activity.
         */
        fun newIntent(context: Context) = Intent(context, TCellSavedCardsActivity::class.java)
    }
}
