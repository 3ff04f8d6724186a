/*
 * Hosts the additional-packages flow in Compose: it reads launch extras written by newIntent,
 * passes them to AdditionalNavGraph and wires the graph's callbacks back to the activity. Back
 * closes the activity, and loading and full-screen requests act on the dialog and the window. A
 * submitted OTP leaves the current screen and starts activation on one of two activity-scoped
 * summary view models, using that model's current checkbox state. A chosen product opens
 * PaymentActivity only when the account's product and payment flags allow it.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.navigation.compose.rememberNavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.OrderSummaryScreenUIState
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.PostpaidOrderSummaryViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.SuperboxOrderSummaryViewModel
import com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation.PaymentActivity
import com.ralvetro.data.model.topup.TopUpProductDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesFilterViewModel
import com.sysabex.payment.presentation.paymentConfirm.TopupPayment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdditionalPackagesActivity : Hilt_AdditionalPackagesActivity() {

    /**
     * Reassigned from the intent extras each time the setContent block composes; a launch without
     * extras keeps these defaults.
     */
    private var cardSummaryPageId: String? = null
    private var isHaveSuperbox: Boolean = false
    private var productType: TopUpProductDto.ProductType? = null
    private var offerId: String? = null
    private var agentId: String? = null
    private var referral: String? = null

    /**
     * Built from a string resource on every read, so it follows the current configuration's
     * resources.
     */
    override val screenName: String
        get() = getString(R.string.gtm_screen_name_packages_list_additional_packages)

    override fun populateUI(savedInstanceState: Bundle?) {
        setContent {
            val navController = rememberNavController()

            intent.extras?.let {
                cardSummaryPageId = it.getString("bundle.key.item")
                // getBoolean gives false when the key is absent, matching the field's default.
                isHaveSuperbox = it.getBoolean("bundle.key.item.two")
                // The extra holds an enum constant name, as newIntent writes it; valueOf throws
                // IllegalArgumentException for any string that is not an exact constant name.
                productType = it.getString("bundle.key.item.three")?.let { productType ->
                    TopUpProductDto.ProductType.valueOf(productType)
                }
                offerId = it.getString("offerId")
                agentId = it.getString("agentId")
                referral = it.getString("referral")
            }

            AdditionalNavGraph(
                navController = navController,
                cardSummaryPageId = cardSummaryPageId,
                offerId = offerId,
                agentId = agentId,
                referral = referral,
                isHaveSuperbox = isHaveSuperbox,
                onClickToBack = {
                    finish()
                },
                onUserOtp = { userOtp ->
                    navController.popBackStack()
                    if (AccountUtils.isUserHaveSuperBox) {
                        // The branch is chosen by the AccountUtils flag, not the isHaveSuperbox
                        // extra. The back stack is popped first so the OTP screen is gone before
                        // activation runs with the upsell and re-rate checkbox values the user
                        // left on the summary screen.
                        superboxSummaryScreenViewModel.getActivation(
                            isUpsell = superboxSummaryScreenViewModel.uiState.value.checkBoxForSelectUpsellUpgradeOption,
                            isReRate = superboxSummaryScreenViewModel.uiState.value.checkBoxStateForReRateable,
                            otpValue = userOtp
                        )
                    } else {
                        // Same activation, but on the postpaid summary model and its own checkbox
                        // state.
                        postpaidSummaryScreenViewModel.getActivation(
                            isUpsell = postpaidSummaryScreenViewModel.uiState.value.checkBoxForSelectUpsellUpgradeOption,
                            isReRate = postpaidSummaryScreenViewModel.uiState.value.checkBoxStateForReRateable,
                            otpValue = userOtp
                        )
                    }
                },
                showLoadingDialog = { isLoading ->
                    if (isLoading) showLoadingDialog()
                    else hideLoadingDialog()
                },
                configureWindowForFullScreen = {
                    window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
                },
                navigateToPaymentActivity = {
                    if ((AccountUtils.isProductTypeHybrid) || (AccountUtils.isPaymentTypePostpaid && it.dscsPackageId != null && it.dscsTransactionId != null)) {
                        // Runs only for hybrid products, or for postpaid accounts whose item has
                        // both a DSCS package id and a transaction id; any other item does
                        // nothing. packageTariffId gets the item's id only in that postpaid case,
                        // so a hybrid item without both ids is sent with null.
                        startActivity(
                            PaymentActivity.newIntent(
                                this@AdditionalPackagesActivity,
                                TopupPayment(
                                    listOf(it.price?.amountDouble.toString()),
                                    AccountUtils.getActiveAccount()?.msisdn.orEmpty(),
                                    it.title.orEmpty(),
                                    it.dscsPackageId.toString(),
                                    transactionId = it.dscsTransactionId.toString(),
                                    packageTariffId = if (AccountUtils.isPaymentTypePostpaid && it.dscsPackageId != null && it.dscsTransactionId != null) it.id else null
                                )
                            )
                        )
                    }
                },
            )
        }
    }

    companion object {
        /**
         * Each extra uses the same key that populateUI reads back. productType is stored by name
         * so valueOf can restore it, and a null value there is read back as null.
         */
        fun newIntent(
            context: Context,
            cardSummaryPageId: String? = null,
            isHaveSuperbox: Boolean = false,
            productType: TopUpProductDto.ProductType? = null,
            offerId: String? = null,
            agentId: String? = null,
            referral: String? = null,
        ): Intent {
            return Intent(context, AdditionalPackagesActivity::class.java).apply {
                putExtra("bundle.key.item", cardSummaryPageId)
                putExtra("bundle.key.item.two", isHaveSuperbox)
                putExtra("bundle.key.item.three", productType?.name)
                putExtra("offerId", offerId)
                putExtra("agentId", agentId)
                putExtra("referral", referral)
            }
        }
    }

    /**
     * viewModels() creates these lazily and scopes them to this activity, so the first OTP
     * callback that uses one creates it.
     */
    private val superboxSummaryScreenViewModel: SuperboxOrderSummaryViewModel by viewModels()
    private val postpaidSummaryScreenViewModel: PostpaidOrderSummaryViewModel by viewModels()
    val postpaidFilterScreenViewModel: PackagesFilterViewModel by viewModels()
}
