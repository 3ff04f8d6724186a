/*
 * Hosts the corporate additional-package journey as a Compose navigation graph and connects the
 * graph's callbacks to view models, navigation, dialogs, payment and deeplinks. Launch extras are
 * read into fields, and the listing view model is seeded with the card-payment flag once. Choosing
 * a card-payable package stores the item and its hash, then opens billing info. The billing
 * callback builds a payment intent from those fields. The OTP callback closes the OTP screen and
 * asks the order summary view model to activate, using its current checkbox state. All three view
 * models are scoped to the activity, so every screen in the graph shares them.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.extension.toTopUpPaymentType
import com.ralvetro.android.onlineislem.extension.toTopupPaymentType
import com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList.CorporateAdditionalPackagesListingViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList.CorporatePopularAdditionalPackageCardItem
import com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.summary.CorporateOrderSummaryViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.OrderSummaryScreenUIState
import com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation.PaymentActivity
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.data.model.card.RectanglePackageCardDTO
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesFilterViewModel
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CorporateAdditionalPackagesActivity : Hilt_CorporateAdditionalPackagesActivity() {

    /**
     * Read from the "bundle.key.item" extra and passed unchanged to the nav graph.
     */
    private var cardSummaryPageId: String? = null

    /**
     * Launch-time value only; after the first launch the listing view model holds the live choice,
     * not this field.
     */
    private var isPayableWithCreditCard: Boolean = false

    /**
     * Set from the hash value of a card-payable package click; the payment flow substitutes an
     * empty string when it is still null.
     */
    var transactionId: String? = null

    /**
     * Used for payment only when no rectangle package card DTO came with the launch intent.
     */
    var clickedAdditionalPackageCardItem: CorporatePopularAdditionalPackageCardItem? = null

    var rectanglePackageCardDTO: RectanglePackageCardDTO? = null

    companion object {
        /**
         * Extra keys here must match the ones read in populateUI. The defaults launch with no page
         * id, card payment off and no card DTO.
         */
        fun newIntent(
            context: Context,
            cardSummaryPageId: String? = null,
            isPayableWithCreditCard: Boolean = false,
            rectanglePackageCardDTO: RectanglePackageCardDTO? = null,
        ): Intent {
            return Intent(
                context, CorporateAdditionalPackagesActivity::class.java
            ).apply {
                putExtra("bundle.key.item", cardSummaryPageId)
                putExtra("bundle_key_corporate_additional_with_credit_card", isPayableWithCreditCard)
                putExtra("bundle_key_corporate_rectangle_package_card_dto", rectanglePackageCardDTO)
            }
        }
    }

    override val screenName: String
        get() = getString(R.string.gtm_screen_name_corporate_additional_package)

    override fun populateUI(savedInstanceState: Bundle?) {
        setContent {
            // This read sits inside the composable content, so it runs again on recomposition.
            // Without extras, the fields keep their null and false defaults.
            if (intent.extras != null) {
                cardSummaryPageId = intent.getStringExtra("bundle.key.item")
                isPayableWithCreditCard = intent.getBooleanExtra("bundle_key_corporate_additional_with_credit_card", false)
                // API 33 and later use the typed overload. Older versions use the untyped call,
                // and the safe cast yields null if the extra has another type.
                rectanglePackageCardDTO = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("bundle_key_corporate_rectangle_package_card_dto", RectanglePackageCardDTO::class.java)
                } else {
                    intent.getParcelableExtra("bundle_key_corporate_rectangle_package_card_dto") as? RectanglePackageCardDTO
                }

            }
            // The listing view model starts from the launch value here, once on first launch. The
            // order summary callback later overwrites it with the user's choice.
            if (savedInstanceState == null) {
                // remember keeps this update from running on every recomposition; otherwise the
                // launch value would keep overwriting the payment choice the order summary page
                // sets later.
                remember {
                    corporateAdditionalPackagesListingViewModel.updateIsPayableWithCreditCard(isPayableWithCreditCard)
                }
            }

            // Remembered so that recomposition keeps the same back stack.
            val navController = rememberNavController()
            CorporateAdditionalNavGraph(navController = navController,
                cardSummaryPageId = cardSummaryPageId,
                rectanglePackageCardDTO = rectanglePackageCardDTO,
                onClickToBack = {
                    finish()
                },
                onUserOtp = { userOtp ->
                    navController.popBackStack()
                    orderSummaryViewModel.getActivation(
                        isUpsell = orderSummaryViewModel.uiState.value.checkBoxForSelectUpsellUpgradeOption,
                        isReRate = orderSummaryViewModel.uiState.value.checkBoxStateForReRateable,
                        otpValue = userOtp
                    )
                },
                showLoadingDialog = { isLoadingOTP ->

                    when (isLoadingOTP) {
                        // true shows the dialog and any other value hides it, so the OTP loading
                        // state drives the dialog directly.
                        true -> showLoadingDialog()
                        else -> hideLoadingDialog()
                    }

                },
                onClickToPackageForPayableWithCreditCard = { buyAblePackage, hashValue ->
                    clickedAdditionalPackageCardItem = buyAblePackage
                    transactionId = hashValue
                    navController.navigate(CorporateAdditionalNavigation.BillingInfoScreen.route)
                },
                startPaymentFlow = { billingInfo ->
                    // The rectangle package card takes precedence over the clicked package item
                    val paymentIntent = AccountUtils.getActiveAccount()?.msisdn?.let { msisdn ->
                        rectanglePackageCardDTO?.let { cardDto ->
                            PaymentActivity.newIntent(
                                this,
                                cardDto.toTopUpPaymentType(this, msisdn, billingInfo)
                            )
                        } ?: clickedAdditionalPackageCardItem?.toTopupPaymentType(
                            this,
                            msisdn,
                            transactionId ?: "",
                            billingInfo
                        )?.let { payment ->
                            PaymentActivity.newIntent(
                                this,
                                payment
                            )
                        }
                    }

                    paymentIntent?.let {
                        // A payment screen starts only when an active account with an msisdn
                        // exists and either the card DTO or the clicked item yields a payment
                        // type. For example, with a card DTO present the item is ignored. With no
                        // DTO and a clicked item, the item is used with transactionId, or "" if
                        // that is null. Otherwise nothing happens.
                        startActivity(it)
                    }
                },
                onClickToBackCorporateAdditionalScreen = { isPaymentWithCreditCard ->
                    //update in view model for payment method which is chosen in order summary page by user
                    corporateAdditionalPackagesListingViewModel.updateIsPayableWithCreditCard(
                        isPaymentWithCreditCard
                    )
                    navController.navigate(
                        CorporateAdditionalNavigation.CorporateAdditionalPackagesListingScreen.route
                    )
                },
                onGoBackFromFilterScreenToCorporateAdditionalScreen = { deepLinkPageId ->
                    corporateAdditionalPackagesListingViewModel.onNavigateFromFilterScreen(true)
                    deepLinkPageId?.let {
                        // The listing view model is flagged as returning from the filter before
                        // navigating, and the page id is appended straight onto the listing route.
                        navController.navigate(
                            route = CorporateAdditionalNavigation.CorporateAdditionalPackagesListingScreen.route + it
                        )
                    } ?: run {
                        // With no page id, the plain listing route is used.
                        navController.navigate(
                            route = CorporateAdditionalNavigation.CorporateAdditionalPackagesListingScreen.route
                        )
                    }
                },
                onPrimaryButtonClick = {
                    redirectDeeplink("tcellhesabim://myaccount")
                },
                onSecondaryButtonClick = {
                    redirectDeeplink(
                        deepLinkUrl = cmsHelper.getCmsValueAsString(
                            pm = PageManager.NativeJourneyPageManager,
                            key = "corporate.add.on.waiting.for.approval.button"
                        )
                    )
                }
            )
        }
    }

    /**
     * These view models are created lazily on first access in the callbacks above, by which time
     * the activity exists. They live as long as the activity, so graph screens share their state.
     */
    val orderSummaryViewModel by viewModels<CorporateOrderSummaryViewModel>()
    val filterViewModel by viewModels<PackagesFilterViewModel>()
    val corporateAdditionalPackagesListingViewModel: CorporateAdditionalPackagesListingViewModel by viewModels<CorporateAdditionalPackagesListingViewModel>()


}
