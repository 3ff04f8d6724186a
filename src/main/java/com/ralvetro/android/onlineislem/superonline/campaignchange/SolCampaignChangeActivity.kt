/*
 * Hosts a Compose campaign-change screen, feeding it launch parameters from the intent and
 * callbacks that turn its navigation requests into activity actions. newIntent writes the order
 * type, contract detail id and card id as extras, and the private getters read them back on every
 * access. populateUI builds the screen, back requests pop the Compose back stack or finish the
 * activity, and onDestroy clears the shared selected campaign.
 */
package com.ralvetro.android.onlineislem.superonline.campaignchange

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.superonline.BaseSolComposeActivity
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.ralvetro.android.onlineislem.ui.webview.WebViewActivity
import com.ralvetro.core.deeplink.redirectDeeplink
import com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeMainScreen
import com.sysabex.superonline.campaignchange.presentation.campaignevent.SelectedCampaignHolder
import com.sysabex.superonline.core.extension.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class SolCampaignChangeActivity : Hilt_SolCampaignChangeActivity() {

    companion object {
        fun newIntent(context: Context, orderType: String, contractDetailId: String?, cardId: String?): Intent =
            Intent(context, SolCampaignChangeActivity::class.java).apply {
                // Locale.ROOT keeps the uppercasing independent of the device language, so
                // "change" always becomes "CHANGE".
                putExtra("orderType", orderType.uppercase(Locale.ROOT))
                putExtra("contractDetailId", contractDetailId)
                // The extra key differs from the parameter name, so the cardId getter must read
                // "keyCardId".
                putExtra("keyCardId", cardId)
            }
    }

    private val orderType: String
        get() {
            // A missing extra becomes an empty string rather than null, so the screen always gets
            // a non-null order type.
            return intent.getStringExtra("orderType") ?: ""
        }

    private val contractDetailId: String?
        get() {
            return intent.getStringExtra("contractDetailId")
        }
    private val cardId: String?
        get() {
            return intent.getStringExtra("keyCardId")
        }


    override fun getScreenName(): String {
        return getString(R.string.gtm_screen_name_sol_campaign_change)
    }

    override fun populateUI(savedInstanceState: Bundle?) {
        setContent {
            SolCampaignChangeMainScreen(
                orderType = orderType,
                contractDetailId = contractDetailId,
                cardId = cardId,
                goBack = { goBack(it) },
                navigateToDashboard = ::finish,
                navigateToDeepLink = { redirectDeeplink(it) },
                navigateToSolWeb = { url ->
                    startActivity(WebViewActivity.newIntent(this@SolCampaignChangeActivity, url))
                },
                navigateRulex = {
                    startActivity(MainActivity.newIntent(this@SolCampaignChangeActivity).apply {
                        // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward and
                        // removes the activities above it, including this one.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        putExtra("RULEX_URL_FROM_SOL_CAMPAIGN_CHANGE", it)
                    })
                },
                statusBarColor = { statusBarColor, isLight ->
                    enableEdgeToEdge(statusBarColor, isLight)
                }
            )
        }
    }

    private fun goBack(nav: NavHostController) {
        // With no previous entry, the current destination is the first screen, so going back
        // leaves the activity.
        if (nav.previousBackStackEntry != null) {
            nav.popBackStack()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting the holder stops a later instance from starting with the campaign selected
        // here.
        SelectedCampaignHolder.selectedCampaign = null
    }
}
