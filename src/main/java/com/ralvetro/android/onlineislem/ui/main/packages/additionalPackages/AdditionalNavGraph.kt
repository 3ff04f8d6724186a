/*
 * Builds the navigation graph for buying an additional package, with listing, filter, order
 * summary, OTP, contract and success destinations. Three maps of Hilt view models, one each for
 * superbox, postpaid and hybrid and keyed by ViewModelKey, go to PackagesViewModelFactory along
 * with isHaveSuperbox, and the listing and success destinations ask that factory for the view
 * model of their step. The summary, contract and MS OTP destinations share one order summary view
 * model, so state set on one of these screens can be read on another. The entry arguments decide
 * whether the graph opens on the listing or goes straight to the order summary. Route arguments
 * are read from each back stack entry, and missing ones fall back to null, false or an empty
 * string.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter.toFilterMap
import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist.AdditionalPackagesListingViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter.PackagesFilterDetailScreen
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter.PackagesFilterScreen
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success.PackagesSuccessScreen
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success.PackagesSuccessViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.ContractScreen
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.PackagesOrderSummaryScreen
import com.ralvetro.data.model.otp.OtpType
import kotlinx.collections.immutable.toImmutableMap
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist.AdditionalPackagesListingScreen as AdditionalPackagesListing
import com.sysabex.otp.OtpScreen as OtpCodeScreen
import com.sysabex.otp.presentation.MSOtpScreen as MSOtpCodeScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.navArgument
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.ralvetro.android.onlineislem.ui.main.packages.PackagesViewModelFactory
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist.HybridAdditionalPackagesListingViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist.PostpaidAdditionalPackagesListingViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist.SuperboxAdditionalPackagesListingViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success.HybridSuccessViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success.PostpaidSuccessViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success.SuperboxSuccessViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.HybridOrderSummaryViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.PackagesOrderSummaryViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.PostpaidOrderSummaryViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.SuperboxOrderSummaryViewModel
import com.ralvetro.data.model.postpaid.ViewModelKey
import com.ralvetro.data.model.postpaid.list.PackagesDto
import com.ralvetro.data.model.postpaid.list.PackagesType

/**
 * Hosts the purchase flow. The callbacks are passed through unchanged to the destinations that
 * need them, so leaving the flow, handling the OTP result, showing the loading dialog, switching
 * to full screen and opening payment all happen in the caller.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun AdditionalNavGraph(
    navController: NavHostController,
    cardSummaryPageId: String? = null,
    offerId: String? = null,
    agentId: String? = null,
    referral: String? = null,
    isHaveSuperbox: Boolean = false,
    onClickToBack: () -> Unit,
    onUserOtp: (String) -> Unit,
    showLoadingDialog: (Boolean) -> Unit,
    configureWindowForFullScreen: () -> Unit,
    navigateToPaymentActivity: (PackagesDto) -> Unit
) {
    // All nine hiltViewModel calls run on every composition, whatever the line type. They run
    // outside NavHost, so they belong to the enclosing ViewModelStoreOwner rather than to a single
    // destination, and each instance outlives moves between destinations.
    val superboxViewModel = mapOf(ViewModelKey.LISTING to hiltViewModel<SuperboxAdditionalPackagesListingViewModel>(),
        ViewModelKey.ORDER_SUMMARY to hiltViewModel<SuperboxOrderSummaryViewModel>(),
        ViewModelKey.SUCCESS to hiltViewModel<SuperboxSuccessViewModel>())

    val postpaidViewModel = mapOf(ViewModelKey.LISTING to hiltViewModel<PostpaidAdditionalPackagesListingViewModel>(),
        ViewModelKey.ORDER_SUMMARY to hiltViewModel<PostpaidOrderSummaryViewModel>(),
        ViewModelKey.SUCCESS to hiltViewModel<PostpaidSuccessViewModel>())

    val hybridViewModel = mapOf(ViewModelKey.LISTING to hiltViewModel<HybridAdditionalPackagesListingViewModel>(),
        ViewModelKey.ORDER_SUMMARY to hiltViewModel<HybridOrderSummaryViewModel>(),
        ViewModelKey.SUCCESS to hiltViewModel<HybridSuccessViewModel>())

    // The graph passes the flag and all three maps to the factory. Which map a later getViewModel
    // call reads from is decided inside PackagesViewModelFactory.
    val viewModelFactory = PackagesViewModelFactory(isHaveSuperbox,
        superboxViewModel,
        postpaidViewModel,
        hybridViewModel)

    // The instance is resolved once per composition and passed to the summary, contract and MS OTP
    // destinations. The cast throws ClassCastException if the factory returns something that is
    // not a PackagesOrderSummaryViewModel.
    val orderSummaryViewModel = viewModelFactory.getViewModel(ViewModelKey.ORDER_SUMMARY) as PackagesOrderSummaryViewModel

    // Shared between the order summary and MS OTP destinations
    var packageId by remember { mutableStateOf("") }

    // Open the order summary directly when a package id is given
    val startScreen = if (cardSummaryPageId != null) {
        "${AdditionalNavigation.AdditionalOrderSummaryScreen.route}/$cardSummaryPageId/false/${PackagesType.ADDITIONAL_PACKAGE.packagesType}/false"
    } else if (offerId != null) {
        "${AdditionalNavigation.AdditionalOrderSummaryScreen.route}/$offerId/false/${PackagesType.ADDITIONAL_PACKAGE.packagesType}/false"
    } else {
        // Only when both cardSummaryPageId and offerId are null does the graph open on the plain
        // listing. cardSummaryPageId is checked first and wins when both are set. For example,
        // cardSummaryPageId "123" gives "<summary route>/123/false/<additional type>/false".
        AdditionalNavigation.AdditionalPackagesListingScreen.route
    }

    // A computed start route has to match the four-segment order summary pattern declared below.
    // Both of its boolean segments are false, so an entry from outside counts as neither a
    // campaign buy nor a visit from the listing.
    NavHost(navController = navController, startDestination = startScreen) {
        // Listing without filters: no filterMap argument is given, so the wrapper receives its
        // default of null.
        tComposable(route = AdditionalNavigation.AdditionalPackagesListingScreen.route, content = {
            AdditionalPackagesListingScreen(
                viewModelFactory = viewModelFactory,
                navController = navController,
                onClickToBack = onClickToBack,
                navigateToPaymentActivity = navigateToPaymentActivity
            )
        })

        // Same listing screen, reached with a serialized filter string as a path segment. The
        // wrapper turns that string into a map with toFilterMap.
        tComposable(route = "${AdditionalNavigation.AdditionalPackagesListingScreen.route}/{filterMap}",
            arguments = listOf(navArgument("filterMap") {
                type = NavType.StringType
            }),
            content = {
                AdditionalPackagesListingScreen(
                    viewModelFactory = viewModelFactory,
                    navController = navController,
                    onClickToBack = onClickToBack,
                    navigateToPaymentActivity = navigateToPaymentActivity,
                    filterMap = it.arguments?.getString("filterMap")
                )
            })

        // The packagesType segment is forwarded to the filter screen, and a missing value reaches
        // PackagesFilterScreen as an empty string.
        tComposable(route = "${AdditionalNavigation.FilterScreen.route}/{packagesType}", arguments = listOf(navArgument("packagesType") {
            type = NavType.StringType
        }), content = {
            FilterScreen(
                navController = navController,
                packagesType = it.arguments?.getString("packagesType")
            )
        })

        // The detail filter route takes no arguments. Its wrapper fixes the package type to the
        // additional package type.
        tComposable(AdditionalNavigation.FilterDetailScreen.route, content = {
            FilterDetailScreen(navController = navController)
        })

        // Order summary route with four path segments, declared in this order: id, campaign flag,
        // type and listing flag. Both boolean segments use NavType.BoolType, so they must be
        // "true" or "false".
        tComposable(route = "${AdditionalNavigation.AdditionalOrderSummaryScreen.route}/{additionalPackageId}/{postpaidDetailPageCampaignBuy}/{packagesType}/{isComingFromListingScreen}",
            arguments = listOf(
                navArgument("additionalPackageId") {
                    type = NavType.StringType
                },
                navArgument("postpaidDetailPageCampaignBuy") {
                    type = NavType.BoolType
                },
                navArgument("packagesType") {
                    type = NavType.StringType
                },
                navArgument("isComingFromListingScreen") {
                    type = NavType.BoolType
                },
            ),
            content = {
                packageId = it.arguments?.getString("additionalPackageId") ?: ""
                AdditionalOrderSummaryScreen(
                    additionalPackageId = packageId,
                    cardSummaryPageId = cardSummaryPageId,
                    campaignBuy = it.arguments?.getBoolean("postpaidDetailPageCampaignBuy") ?: false,
                    packagesType = it.arguments?.getString("packagesType"),
                    isComingFromListingScreen = it.arguments?.getBoolean("isComingFromListingScreen") ?: false,
                    navController = navController,
                    viewModel = orderSummaryViewModel,
                    agentId = agentId,
                    referral = referral,
                    onClickToBack = onClickToBack
                )
            })

        // Generic OTP destination. Its success result leaves the graph through onUserOtp, and it
        // does not navigate within this NavHost.
        tComposable(route = AdditionalNavigation.OtpScreen.route, content = {
            OtpScreen(
                onClickToBack = onClickToBack,
                onUserOtp = onUserOtp,
                showLoadingDialog = showLoadingDialog
            )
        })

        // packageId here is the value the order summary destination last wrote during composition.
        // If that destination was never composed, it is still the initial empty string.
        tComposable(route = AdditionalNavigation.MSOtpScreen.route, content = {
            MSOtpScreen(
                packageId = packageId,
                navController = navController,
                viewModel = orderSummaryViewModel
            )
        })

        // Contract route with four path segments, the agreement text among them. It shares the
        // order summary view model, so contract actions work on the same summary state.
        tComposable(route = "${AdditionalNavigation.AdditionalContractScreen.route}/{postpaidDetailPageId}/{postpaidDetailPageCampaignBuy}/{postpaidDetailPageAgreementText}/{packagesType}", arguments = listOf(
            navArgument("postpaidDetailPageId") {
                type = NavType.StringType
            },
            navArgument("postpaidDetailPageCampaignBuy") {
                type = NavType.BoolType
            },
            navArgument("postpaidDetailPageAgreementText") {
                type = NavType.StringType
            },
            navArgument("packagesType") {
                type = NavType.StringType
            }
        ), content = {
            AdditionalContractScreen(
                detailPageId = it.arguments?.getString("postpaidDetailPageId"),
                campaignBuy = it.arguments?.getBoolean("postpaidDetailPageCampaignBuy") ?: false,
                agreementText = it.arguments?.getString("postpaidDetailPageAgreementText"),
                packagesType = it.arguments?.getString("packagesType"),
                viewModel = orderSummaryViewModel,
                navController = navController,
                agentId = agentId,
                referral = referral
            )
        })

        // Success destination. It takes packagesType from the route and gets its view model from
        // the factory under the SUCCESS key.
        tComposable(
            route = "${AdditionalNavigation.AdditionalSuccessScreen.route}/{packagesType}", arguments = listOf(navArgument("packagesType") {
            type = NavType.StringType
        }), content = {
                AdditionalSuccessScreen(
                    viewModelFactory = viewModelFactory,
                    packagesType = it.arguments?.getString("packagesType"),
                    configureWindowForFullScreen = configureWindowForFullScreen
                )
            }
        )
    }
}

// The graph's destinations: each takes what its route and the graph hand it and opens the
// packages screen that does the work.

@Composable
private fun AdditionalPackagesListingScreen(
    viewModelFactory: PackagesViewModelFactory,
    navController: NavHostController,
    onClickToBack: () -> Unit,
    navigateToPaymentActivity: (PackagesDto) -> Unit,
    filterMap: String? = null,
) {
    // toFilterMap may return null, in which case map is null and no immutable copy is made. The
    // LISTING view model must subclass AdditionalPackagesListingViewModel, or the cast throws.
    AdditionalPackagesListing(
        viewModel = viewModelFactory.getViewModel(ViewModelKey.LISTING) as AdditionalPackagesListingViewModel,
        navController = navController,
        map = filterMap.toFilterMap()?.toImmutableMap(),
        onClickToBack = onClickToBack,
        navigateToPaymentActivity = navigateToPaymentActivity
    )
}

@Composable
private fun FilterScreen(navController: NavHostController, packagesType: String?) {
    // A null packagesType becomes an empty string, because PackagesFilterScreen takes a non-null
    // type.
    PackagesFilterScreen(navController = navController, packagesType = packagesType.orEmpty())
}

@Composable
private fun FilterDetailScreen(navController: NavHostController) {
    // The type is always ADDITIONAL_PACKAGE, whatever type the preceding filter screen was opened
    // with.
    PackagesFilterDetailScreen(navController = navController, packagesType = PackagesType.ADDITIONAL_PACKAGE.packagesType)
}

@Composable
private fun AdditionalOrderSummaryScreen(
    additionalPackageId: String,
    cardSummaryPageId: String?,
    campaignBuy: Boolean,
    packagesType: String?,
    isComingFromListingScreen: Boolean,
    navController: NavHostController,
    viewModel: PackagesOrderSummaryViewModel,
    agentId: String?,
    referral: String?,
    onClickToBack: () -> Unit,
) {
    // The cast requires the composition's Context to be a BaseScreenActivityNoXmlLayout, otherwise
    // it throws. The package id falls back to cardSummaryPageId only when the route id is empty.
    // For example, "" with cardSummaryPageId "55" yields "55", and "" with null yields "".
    PackagesOrderSummaryScreen(
        navController = navController,
        viewModel = viewModel,
        activity = LocalContext.current as BaseScreenActivityNoXmlLayout,
        detailPackageId = additionalPackageId.ifEmpty { cardSummaryPageId.orEmpty() },
        agentId = agentId,
        referral = referral,
        campaignBuy = campaignBuy,
        packagesType = packagesType,
        onClickToBack = onClickToBack,
        isComingFromListingScreen = isComingFromListingScreen
    )
}

@Composable
internal fun OtpScreen(onClickToBack: () -> Unit, onUserOtp: (String) -> Unit, showLoadingDialog: (Boolean) -> Unit) {
    // Uses the main-line package-buy OTP type. The string passed to onSuccess goes unchanged to
    // the caller's onUserOtp.
    OtpCodeScreen(
        otpType = OtpType.PACKAGE_BUY_MAIN_LINE,
        onSuccess = onUserOtp,
        goBack = onClickToBack,
        showLoadingDialog = showLoadingDialog
    )
}

@Composable
internal fun MSOtpScreen(packageId: String, navController: NavHostController, viewModel: PackagesOrderSummaryViewModel) {
    // The state is read at composition, so onSuccess uses the checkbox values from the most recent
    // recomposition, not values read at the moment of success.
    val state = viewModel.uiState.collectAsState().value
    // On success this screen is popped first, and then activation starts on the shared summary
    // view model with the two checkbox states and the OTP hash key. Going back only pops, and
    // nothing is activated.
    MSOtpCodeScreen(
        otpType = OtpType.PACKAGE_BUY_MAIN_LINE,
        uniqueId = packageId,
        onSuccess = { hashKey ->
            navController.popBackStack()
            viewModel.getActivation(state.checkBoxForSelectUpsellUpgradeOption, state.checkBoxStateForReRateable, otpHashKey = hashKey)
        },
        goBack = { navController.popBackStack() }
    )
}

@Composable
private fun AdditionalContractScreen(
    detailPageId: String?,
    campaignBuy: Boolean,
    agreementText: String?,
    packagesType: String?,
    viewModel: PackagesOrderSummaryViewModel,
    navController: NavHostController,
    agentId: String?,
    referral: String?,
) {
    // A null detail page id becomes an empty string, while the agreement text and type are
    // forwarded as they are, nulls included.
    ContractScreen(
        viewModel = viewModel,
        navController = navController,
        detailPackageId = detailPageId.orEmpty(),
        agentId = agentId,
        referral = referral,
        campaignBuy = campaignBuy,
        agreementText = agreementText,
        packagesType = packagesType
    )
}

@Composable
private fun AdditionalSuccessScreen(
    viewModelFactory: PackagesViewModelFactory,
    packagesType: String?,
    configureWindowForFullScreen: () -> Unit,
) {
    // The SUCCESS view model the factory returns must subclass PackagesSuccessViewModel, or the
    // cast throws.
    PackagesSuccessScreen(
        viewModel = viewModelFactory.getViewModel(ViewModelKey.SUCCESS) as PackagesSuccessViewModel,
        packagesType = packagesType,
        configureWindowForFullScreen = configureWindowForFullScreen
    )
}
