/*
 * Hosts the packages flow as a Compose navigation graph. newIntent puts an optional card detail
 * page id and a superbox flag into the launch Intent, and populateUI reads them back and passes
 * them to PackagesNavGraph. When the graph reports a user OTP, the activity pops the current
 * screen and sends the OTP to one of three order summary view models, chosen by AccountUtils
 * flags. Loading dialogs, closing the activity and edge-to-edge window setup are handed back to
 * the activity through callbacks.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.navigation.compose.rememberNavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.HybridOrderSummaryViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.OrderSummaryScreenUIState
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.PostpaidOrderSummaryViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.SuperboxOrderSummaryViewModel
import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesFilterViewModel
import com.ralvetro.data.util.AccountUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainPackagesActivity : Hilt_MainPackagesActivity() {
    companion object {
        /**
         * The two extra keys must match the ones read in populateUI. A null cardDetailPageId adds
         * no extra, but isHaveSuperbox is always written, so false is stored explicitly.
         */
        fun newIntent(
            context: Context,
            cardDetailPageId: String? = null,
            isHaveSuperbox: Boolean = false
        ): Intent {
            val intent = Intent(context, MainPackagesActivity::class.java)
            cardDetailPageId?.let { intent.putExtra("bundle.key.item", it) }
            intent.putExtra("bundle.key.item.two", isHaveSuperbox)
            return intent
        }
    }

    /**
     * Filled from the Intent extras in populateUI; they stay null and false when the activity
     * starts without extras.
     */
    private var cardDetailPageId: String? = null
    private var isHaveSuperbox: Boolean = false
    /**
     * Activity-scoped view models; each OTP goes to only one of the three, depending on the
     * account flags checked in onUserOtp.
     */
    private val superboxSummaryViewModel: SuperboxOrderSummaryViewModel by viewModels()
    private val postpaidSummaryViewModel: PostpaidOrderSummaryViewModel by viewModels()
    private val hybridViewModel: HybridOrderSummaryViewModel by viewModels()
    /**
     * Not private, so it can be reached from outside the activity; nothing in this file reads it.
     */
    val filterViewModel: PackagesFilterViewModel by viewModels()

    override val screenName: String
        get() = getString(R.string.gtm_screen_name_postpaid_package)

    override fun populateUI(savedInstanceState: Bundle?) {
        setContent {
            // Extras are read only when the Intent carries a bundle. The boolean falls back to
            // false when its key is absent.
            intent.extras?.let {
                cardDetailPageId = intent.getStringExtra("bundle.key.item")
                isHaveSuperbox = intent.getBooleanExtra("bundle.key.item.two", false)
            }
            //Packages NavGraph
            val packagesNavController = rememberNavController()
            // Back navigation from the graph finishes the activity.
            PackagesNavGraph(
                navController = packagesNavController,
                cardDetailPageId = cardDetailPageId,
                isHaveSuperbox = isHaveSuperbox,
                onClickToBack = { finish() },
                onUserOtp = { userOtp ->
                    //Pop the current screen from the back stack
                    packagesNavController.popBackStack()
                    when {
                        // Order matters: an account flagged for superbox wins even if it is also
                        // hybrid, and only accounts with neither flag reach the postpaid view
                        // model. Routing uses AccountUtils, not the isHaveSuperbox extra.
                        AccountUtils.isUserHaveSuperBox -> {
                            with(superboxSummaryViewModel) {
                                // A 4G to 5G change calls superBoxModemChange with only the OTP
                                // and skips the checkbox values that getActivation takes.
                                if (uiState.value.isFourGToFiveG) {
                                    superBoxModemChange(userOtp)
                                } else {
                                    getActivation(
                                        uiState.value.checkBoxForSelectUpsellUpgradeOption,
                                        uiState.value.checkBoxStateForReRateable,
                                        userOtp
                                    )
                                }
                            }
                        }

                        AccountUtils.isProductTypeHybrid -> {
                            with(hybridViewModel) {
                                getActivation(
                                    uiState.value.checkBoxForSelectUpsellUpgradeOption,
                                    uiState.value.checkBoxStateForReRateable,
                                    userOtp
                                )
                            }
                        }

                        else -> {
                            with(postpaidSummaryViewModel) {
                                getActivation(
                                    uiState.value.checkBoxForSelectUpsellUpgradeOption,
                                    uiState.value.checkBoxStateForReRateable,
                                    userOtp
                                )
                            }
                        }
                    }

                },
                showLoadingDialog = {
                    if (it) {
                        // true shows the loading dialog and false hides it.
                        showLoadingDialog()
                    } else
                        hideLoadingDialog()
                },
                configureWindowForFullScreen = {
                    window?.let { window ->
                        WindowCompat.setDecorFitsSystemWindows(window, false)
                    }
                }
            )
            //Packages NavGraph - END
        }
    }
}
