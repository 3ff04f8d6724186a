package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.ui.base.BaseActivity
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.ThreeDFragment
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.ThreeDViewModel
import com.ralvetro.android.onlineislem.ui.omcc.OmccContract
import com.ralvetro.android.onlineislem.ui.omcc.OmccPresenter
import com.ralvetro.android.onlineislem.util.PaymentUtil
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.util.replaceFragment
import com.sysabex.payment.domain.repository.PgwRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SolAllRegisteredCardsActivity : BaseActivity(R.layout.activity_base), OmccContract.View<OmccContract.Presenter> {

    override fun getScreenName(): String = getString(R.string.gtm_screen_name_sol_all_registered_cards)

    @Inject
    lateinit var repository: PgwRepository

    override fun populateUI(savedInstanceState: Bundle?) {

        // For 3D secure.
        val codeApprovalStatus = mutableStateOf(false)

        findViewById<ComposeView>(R.id.compose_view).setContent {
            AppTheme {

                val systemUiController = rememberSystemUiController()
                val statusBarColor = Color.C_FF3FB0E8
                val navController = rememberNavController()
                // Starts empty; remember keeps the value across recompositions but not across
                // activity recreation.
                val url = remember { mutableStateOf("") }

                // Runs after every successful composition, so the status bar color is reapplied if
                // something else changes it.
                SideEffect {
                    systemUiController.setStatusBarColor(
                        color = statusBarColor
                    )
                }

                SolAllRegisteredCardsScreen(
                    codeApprovalStatus = codeApprovalStatus,
                    getSolOmccToken = { card ->
                        omccPresenter.getSolOmccToken(
                            card = card,
                            repository = repository
                        )
                    },
                    url = url,
                    navController = navController,
                    onBackListener = {
                        onBackPressedDispatcher.onBackPressed()
                    }
                )
            }
        }

        // OmccPresenter is expected to hand itself back through setPresenter, which assigns
        // omccPresenter; until this runs, touching the lateinit field throws, so the
        // getSolOmccToken callback must not fire before populateUI finishes.
        OmccPresenter(this)

        // Only a true result flips the approval flag; false or null leaves it unchanged, so a
        // failed 3D attempt never resets an earlier approval.
        ThreeDViewModel.create(this).result.observe(this) {
            if (it == true) {
                codeApprovalStatus.value = true
            }
        }
    }

    lateinit var omccPresenter: OmccContract.Presenter

    /**
     * The token from the presenter becomes the 3D popup page URL, shown in a fragment that
     * replaces the current one.
     */
    override fun onGetToken(token: String) {
        replaceFragment(
            activity = this@SolAllRegisteredCardsActivity,
            fragment = ThreeDFragment.newInstance(
                url = PaymentUtil.preparePaymentThreeDPopupPageUrl(
                    merchantPaymentToken = token, isOmcc = true
                ), isOmccOrLinkInput = true
            ),
            animate = true
        )
    }

    override fun onErrorToken(cause: String) {
        TDialogFactoryCommon.showOneButtonErrorDialog(
            context = this@SolAllRegisteredCardsActivity,
            errorMessage = cause
        )
    }

    /**
     * The presenter is released before the activity's own teardown; this also requires
     * setPresenter to have run.
     */
    override fun onDestroy() {
        omccPresenter.onDestroy()
        super.onDestroy()
    }

    override fun setPresenter(presenter: OmccContract.Presenter) {
        omccPresenter = presenter
    }

    companion object {
        fun newIntent(context: Context): Intent =
            Intent(context, SolAllRegisteredCardsActivity::class.java)
    }

}
