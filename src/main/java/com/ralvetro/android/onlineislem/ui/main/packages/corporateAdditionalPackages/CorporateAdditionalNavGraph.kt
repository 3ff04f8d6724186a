/*
 * Builds the navigation graph for the corporate additional package flow, choosing a start screen
 * from two optional inputs and registering each screen under one or more routes. Screen arguments
 * travel as route path segments and are read back from the back-stack entry, with defaults used
 * when a value is absent. The hosting activity supplies one order summary view model, which the
 * summary, contract and MS OTP destinations all share. A saveable packageId carries the selected
 * package from the summary destination to the MS OTP destination, and the caller's callbacks are
 * passed through so the activity handles back, OTP, loading, payment and success actions.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.navArgument

import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter.toFilterMap
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.MSOtpScreen
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.OtpScreen
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.billingInfo.BillingInfoScreen
import com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList.CorporateAdditionalPackagesListingScreen
import com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.success.CorporateSuccessScreen
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter.PackagesFilterDetailScreen
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter.PackagesFilterScreen
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.ContractScreen
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.PackagesOrderSummaryScreen
import kotlinx.collections.immutable.toImmutableMap
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.billingInfo.BillingInfo
import com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList.CorporatePopularAdditionalPackageCardItem
import com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.summary.CorporateOrderSummaryViewModel
import com.ralvetro.data.model.card.RectanglePackageCardDTO
import com.ralvetro.data.model.postpaid.list.PackagesType

@Composable
fun CorporateAdditionalNavGraph(
    navController: NavHostController,
    cardSummaryPageId: String? = null,
    rectanglePackageCardDTO: RectanglePackageCardDTO? = null,
    onClickToBack: () -> Unit,
    onUserOtp: (String) -> Unit,
    showLoadingDialog: (Boolean) -> Unit,
    onClickToPackageForPayableWithCreditCard: (packageItem : CorporatePopularAdditionalPackageCardItem, packageDescription : String) -> Unit,
    startPaymentFlow: (billingInfo: BillingInfo) -> Unit,
    onClickToBackCorporateAdditionalScreen: (isPackageActive: Boolean) -> Unit,
    onGoBackFromFilterScreenToCorporateAdditionalScreen: (description : String) -> Unit,
    onPrimaryButtonClick : () -> Unit,
    onSecondaryButtonClick: () -> Unit
){

    // The cast means this graph must be composed inside CorporateAdditionalPackagesActivity; any
    // other context makes it throw ClassCastException.
    val activity = LocalContext.current as CorporateAdditionalPackagesActivity
    // Taken from the activity rather than created per destination, so the summary, contract and MS
    // OTP screens all work on the same instance.
    val orderSummaryViewModel  = activity.orderSummaryViewModel


    // Shared between the order summary and MS OTP destinations
    var packageId : String by rememberSaveable { mutableStateOf("") }
    // cardSummaryPageId takes precedence over rectanglePackageCardDTO. For example, with
    // cardSummaryPageId "123" the route becomes the summary route plus "/123/false/<additional
    // type>/false". That fills the four placeholders of the summary destination below, giving
    // campaignBuy false, the additional package type and isComingFromListingScreen false.
    val startDestinationScreen : String =
        if(cardSummaryPageId != null) {
            CorporateAdditionalNavigation.AdditionalOrderSummaryScreen.route + "/${cardSummaryPageId}/${false}/${PackagesType.ADDITIONAL_PACKAGE.packagesType}/${false}"
        } else{
            if (rectanglePackageCardDTO != null){
                // The card DTO only decides the start screen here; none of its contents are passed
                // to any destination.
                CorporateAdditionalNavigation.BillingInfoScreen.route
            }else{
                CorporateAdditionalNavigation.CorporateAdditionalPackagesListingScreen.route
            }
        }
    NavHost(
        navController = navController,
        startDestination = startDestinationScreen,
    ){
        // Plain listing route with no filter; the screen receives no map.
        tComposable(
            route = CorporateAdditionalNavigation.CorporateAdditionalPackagesListingScreen.route,
            content = {
                CorporateAdditionalPackagesListingScreen(navController = navController, onClickToPackageForPayableWithCreditCard = { popularAdditionalPackageCardItem, transactionId ->
                    onClickToPackageForPayableWithCreditCard(popularAdditionalPackageCardItem, transactionId)
                }, onClickToBack = onClickToBack, showLoadingDialog = showLoadingDialog)
            }
        )

        // Filtered listing route. The serialized filter string is converted with toFilterMap, and
        // when that conversion yields null the screen gets a null map instead of an empty one.
        tComposable(
            route = CorporateAdditionalNavigation.CorporateAdditionalPackagesListingScreen.route + "/{filterMap}",
            arguments = listOf(navArgument("filterMap"){type = NavType.StringType}),
            content = { CorporateAdditionalPackagesListingScreen(navController = navController, map = it.arguments?.getString("filterMap").toFilterMap()?.toImmutableMap(), onClickToPackageForPayableWithCreditCard = onClickToPackageForPayableWithCreditCard, onClickToBack = onClickToBack, showLoadingDialog = showLoadingDialog) }
        )

        // This route and the next one differ only by the trailing boolean segment, so the
        // navigation path picks the destination. Only this variant wires the return-to-corporate
        // callback, and it turns a null description into an empty string before handing it on.
        tComposable(
            route = CorporateAdditionalNavigation.PostpaidFilterScreen.route + "/{packagesType}" + "/{isPayableWithCreditCard}",
            arguments = listOf(navArgument("packagesType"){type = NavType.StringType},
                navArgument("isPayableWithCreditCard"){type = NavType.BoolType}),
            content = {
                PackagesFilterScreen(
                    navController = navController,
                    packagesType = it.arguments?.getString("packagesType").orEmpty(),
                    isPayableWithCreditCard = it.arguments?.getBoolean("isPayableWithCreditCard"),
                    onClickToBackCorporateAdditionalScreen = { description -> onGoBackFromFilterScreenToCorporateAdditionalScreen(description.orEmpty()) }
                )
            }
        )

        // Shorter filter route: the screen gets only the packages type, and its other parameters
        // fall back to their defaults.
        tComposable(
            route = CorporateAdditionalNavigation.PostpaidFilterScreen.route + "/{packagesType}",
            arguments = listOf(navArgument("packagesType"){type = NavType.StringType}),
            content = { PackagesFilterScreen(navController = navController, packagesType = it.arguments?.getString("packagesType").orEmpty()) }
        )

        // The packages type is fixed to the additional package type, not read from the route.
        tComposable(
            route = CorporateAdditionalNavigation.PostpaidFilterDetailScreen.route,
            content = { PackagesFilterDetailScreen(navController = navController, packagesType = PackagesType.ADDITIONAL_PACKAGE.packagesType) }
        )

        // packageId is written during composition, so it always holds the id of the most recently
        // shown summary. If the route argument is missing it falls back to cardSummaryPageId. The
        // MS OTP destination reads this value, so reaching MS OTP before any summary leaves
        // packageId at its initial value.
        tComposable(
            route = CorporateAdditionalNavigation.AdditionalOrderSummaryScreen.route + "/{additionalPackageId}" + "/{postpaidDetailPageCampaignBuy}" + "/{packagesType}" + "/{isComingFromListingScreen}",
            arguments = listOf(navArgument("additionalPackageId"){type = NavType.StringType},
                navArgument("postpaidDetailPageCampaignBuy"){type = NavType.BoolType},
                navArgument("packagesType"){type = NavType.StringType},
                navArgument("isComingFromListingScreen"){type = NavType.BoolType}),
            content = {
                packageId = it.arguments?.getString("additionalPackageId") ?: cardSummaryPageId.orEmpty()
                PackagesOrderSummaryScreen(
                    navController = navController,
                    viewModel = orderSummaryViewModel,
                    activity = activity,
                    detailPackageId = packageId,
                    campaignBuy = it.arguments?.getBoolean("postpaidDetailPageCampaignBuy") ?: false,
                    packagesType = it.arguments?.getString("packagesType"),
                    isComingFromListingScreen = it.arguments?.getBoolean("isComingFromListingScreen") ?: false,
                    onClickToBack = onClickToBack,
                    onClickToBackCorporateAdditionalScreen = onClickToBackCorporateAdditionalScreen)
            }
        )

        // Receives the activity's back, OTP and loading callbacks by position and gets no
        // navController, so leaving this screen is handled by the caller.
        tComposable(
            route = CorporateAdditionalNavigation.OtpScreen.route,
            content = { OtpScreen(onClickToBack, onUserOtp, showLoadingDialog) }
        )
        // Uses the packageId captured by the summary destination and the same shared view model,
        // which lets the OTP step act on the package chosen there.
        tComposable(
            route = CorporateAdditionalNavigation.MSOtpScreen.route,
            content = { MSOtpScreen(packageId,navController,orderSummaryViewModel) }
        )

        // The agreement text is carried as a path segment alongside the package id, campaign flag
        // and packages type. Missing values fall back to an empty id and to false, while
        // agreementText and packagesType are passed on as nullable.
        tComposable(
            route = CorporateAdditionalNavigation.AdditionalContractScreen.route + "/{postpaidDetailPageId}" + "/{postpaidDetailPageCampaignBuy}" + "/{postpaidDetailPageAgreementText}" + "/{packagesType}",
            arguments = listOf(navArgument("postpaidDetailPageId"){type = NavType.StringType},
                navArgument("postpaidDetailPageCampaignBuy"){type = NavType.BoolType},
                navArgument("postpaidDetailPageAgreementText"){type = NavType.StringType},
                navArgument("packagesType"){type = NavType.StringType}),
            content = {
                ContractScreen(
                    viewModel = orderSummaryViewModel,
                    navController = navController,
                    detailPackageId = it.arguments?.getString("postpaidDetailPageId").orEmpty(),
                    campaignBuy = it.arguments?.getBoolean("postpaidDetailPageCampaignBuy") ?: false,
                    agreementText = it.arguments?.getString("postpaidDetailPageAgreementText"),
                    packagesType = it.arguments?.getString("packagesType")
                )
            }
        )

         // Start destination when a rectangle card DTO is supplied; the billing details entered
         // here are handed to startPaymentFlow.
         tComposable(
             route = CorporateAdditionalNavigation.BillingInfoScreen.route,
             content = {
                 BillingInfoScreen(
                     startPaymentFlow = startPaymentFlow,
                     onClickToBack = onClickToBack
                 )
             }
         )

        // isSentForApproval defaults to false when absent. The main-page button reuses
        // onClickToBack, so it exits the same way as the other back actions.
        tComposable(
            route = CorporateAdditionalNavigation.CorporateSuccessScreen.route + "/{isSentForApproval}",
            arguments = listOf(navArgument("isSentForApproval") {type = NavType.BoolType }),
            content = {
                CorporateSuccessScreen(
                    isSentForApproval = it.arguments?.getBoolean("isSentForApproval") ?: false,
                    onPrimaryButtonClick = onPrimaryButtonClick,
                    onSecondaryButtonClick = onSecondaryButtonClick,
                    onBackToMainPageClick = onClickToBack
                )
            }
        )
    }
}
