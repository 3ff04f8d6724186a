package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.navArgument
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.ralvetro.android.onlineislem.ui.main.packages.PackagesViewModelFactory
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail.HybridDetailViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail.PostpaidDetailViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail.superbox.SuperBoxDetailViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.HybridListingViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.PostpaidListingViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.SuperboxListingViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success.HybridSuccessViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success.PostpaidSuccessViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success.SuperboxSuccessViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.HybridOrderSummaryViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.PackagesOrderSummaryViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.PostpaidOrderSummaryViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.SuperboxOrderSummaryViewModel
import com.ralvetro.data.model.postpaid.ViewModelKey

@Composable
fun PackagesNavGraph(
    navController: NavHostController,
    cardDetailPageId: String? = null,
    isHaveSuperbox: Boolean = false,
    onClickToBack: () -> Unit,
    onUserOtp: (String) -> Unit,
    showLoadingDialog: (Boolean) -> Unit,
    configureWindowForFullScreen: () -> Unit
) {

    // All twelve view models are created eagerly on every entry to this graph, whichever flavour
    // is shown, because hiltViewModel() runs here rather than inside a destination. They share the
    // scope of the enclosing owner, so they survive moves between the destinations below.
    val superboxListingModel: SuperboxListingViewModel = hiltViewModel()
    val superBoxDetailModel: SuperBoxDetailViewModel = hiltViewModel()
    val superboxOrderSummaryModel: SuperboxOrderSummaryViewModel = hiltViewModel()
    val superboxSuccessModel: SuperboxSuccessViewModel = hiltViewModel()

    val superboxModels = mapOf(
        ViewModelKey.LISTING to superboxListingModel,
        ViewModelKey.DETAIL to superBoxDetailModel,
        ViewModelKey.ORDER_SUMMARY to superboxOrderSummaryModel,
        ViewModelKey.SUCCESS to superboxSuccessModel
    )

    val postpaidListingModel: PostpaidListingViewModel = hiltViewModel()
    val postpaidDetailModel: PostpaidDetailViewModel = hiltViewModel()
    val postpaidOrderSummaryModel: PostpaidOrderSummaryViewModel = hiltViewModel()
    val postpaidSuccessModel: PostpaidSuccessViewModel = hiltViewModel()

    val postpaidModels = mapOf(
        ViewModelKey.LISTING to postpaidListingModel,
        ViewModelKey.DETAIL to postpaidDetailModel,
        ViewModelKey.ORDER_SUMMARY to postpaidOrderSummaryModel,
        ViewModelKey.SUCCESS to postpaidSuccessModel
    )


    val hybridDetailModel: HybridDetailViewModel = hiltViewModel()
    val hybridListingModel: HybridListingViewModel = hiltViewModel()
    val hybridOrderSummaryModel: HybridOrderSummaryViewModel = hiltViewModel()
    val hybridSuccessModel: HybridSuccessViewModel = hiltViewModel()

    val hybridModels = mapOf(
        ViewModelKey.DETAIL to hybridDetailModel,
        ViewModelKey.LISTING to hybridListingModel,
        ViewModelKey.ORDER_SUMMARY to hybridOrderSummaryModel,
        ViewModelKey.SUCCESS to hybridSuccessModel
    )

    // The factory picks the superbox, postpaid or hybrid map; each map must hold all four keys,
    // since screens look their model up by key.
    val viewModelFactory = PackagesViewModelFactory(
        isHaveSuperbox,
        superboxModels,
        postpaidModels,
        hybridModels
    )

    // The cast assumes every order summary view model the factory can return extends
    // PackagesOrderSummaryViewModel; a flavour whose model does not would throw ClassCastException
    // while the graph is being built.
    val orderSummaryBaseViewModel: PackagesOrderSummaryViewModel =
        viewModelFactory.getViewModel(ViewModelKey.ORDER_SUMMARY) as PackagesOrderSummaryViewModel


    // packageId is a plain local, not remembered state, so it is reset to "" on every
    // recomposition and nothing in this function assigns it. The order summary and MS OTP screens
    // therefore always receive "".
    var packageId = ""

    // Start on the detail screen when a card id is given, otherwise on the listing screen

    val mainRoute = if (isHaveSuperbox) PackagesScreens.SuperBoxListingScreen.route
    else PackagesScreens.ListingScreen.route

    val startRoute = cardDetailPageId?.let {
        // The id is spliced into the route unencoded, so an id holding "/" or "?" would not match
        // the detail pattern. The trailing "false" fills the is-coming-from-listing argument, so a
        // detail screen opened from a card id reports it was not reached from the listing.
        val subRoute = (if (isHaveSuperbox) PackagesScreens.SuperBoxDetailScreen.route else PackagesScreens.DetailScreen.route) + "/$cardDetailPageId/false"
        // subRoute is a concatenated String and is never null here, so this fallback never
        // applies; the outer ?: is what picks mainRoute when cardDetailPageId is null.
        subRoute ?: mainRoute
    } ?: mainRoute

    NavHost(
        navController = navController,
        startDestination = startRoute
    ) {
        tComposable(PackagesScreens.ListingScreen.route) {
            ListingScreenContent(viewModelFactory, navController, onClickToBack)
        }

        // Same base route as the plain listing plus one path segment, so both patterns can
        // coexist; navigating with a filter map lands here instead of on the unfiltered listing.
        tComposable(
            PackagesScreens.ListingScreen.route + "/{postpaidFilterMap}",
            arguments = listOf(navArgument("postpaidFilterMap") { type = PostpaidFilterMapArgument })
        ) {
            ListingFilterScreenContent(viewModelFactory, navController, onClickToBack)
        }

        tComposable(PackagesScreens.SuperBoxListingScreen.route) {
            SuperBoxListingScreenContent(
                viewModelFactory,
                navController,
                onClickToBack
            )
        }

        tComposable(
            PackagesScreens.SuperBoxListingScreen.route + "/{postpaidFilterMap}",
            arguments = listOf(
                navArgument("postpaidFilterMap") { type = SuperBoxPostpaidFilterMapArgument }
            )
        ) {
            SuperBoxListingFilterScreenContent(viewModelFactory, navController, onClickToBack)
        }

        // Argument names must match the placeholders in the pattern exactly, or navigation with
        // this route fails to match.
        tComposable(
            PackagesScreens.SuperBoxDetailScreen.route + "/{superBoxListingPackageId}" + "/{superBoxIsComingFromListingScreen}",
            arguments = listOf(
                navArgument("superBoxListingPackageId") { type = SuperBoxListingPackageIdArgument },
                navArgument("superBoxIsComingFromListingScreen") { type = SuperBoxIsComingFromListingScreenArgument }
            )
        ) {
            // The screen is handed cardDetailPageId directly as well as through the route
            // argument, so a deep-linked id stays available even after in-graph navigation.
            SuperBoxDetailScreenContent(
                viewModelFactory,
                cardDetailPageId,
                navController,
                onClickToBack,
            )
        }

        tComposable(
            PackagesScreens.DetailScreen.route + "/{postpaidListingPackageId}" + "/{postpaidIsComingFromListingScreen}",
            arguments = listOf(
                navArgument("postpaidListingPackageId") { type = PostpaidListingPackageIdArgument },
                navArgument("postpaidIsComingFromListingScreen") { type = PostpaidIsComingFromListingScreenArgument }
            )
        ) {
            DetailScreenContent(viewModelFactory, navController, cardDetailPageId, onClickToBack)
        }

        // superBoxNetworkType is a query argument, so routes may omit it; the path arguments must
        // all be present for a match.
        tComposable(
            PackagesScreens.OrderSummaryScreen.route + "/{postpaidDetailPageId}" + "/{postpaidDetailPageCampaignBuy}" + "/{packagesType}?superBoxNetworkType={superBoxNetworkType}",
            arguments = listOf(
                navArgument("postpaidDetailPageId") { type = OrderSummaryPageIdArgument },
                navArgument("postpaidDetailPageCampaignBuy") { type = OrderSummaryCampaignBuyArgument },
                navArgument("packagesType") { type = OrderSummaryPackagesTypeArgument },
                navArgument("superBoxNetworkType") { type = OrderSummarySuperBoxNetworkTypeArgument }
            )
        ) {
            OrderSummaryScreenContent(
                isHaveSuperbox,
                viewModelFactory,
                packageId,
                navController,
                onClickToBack
            )
        }

        tComposable(
            PackagesScreens.ContractScreen.route + "/{postpaidDetailPageId}" + "/{postpaidDetailPageCampaignBuy}" + "/{postpaidDetailPageAgreementText}" + "/{packagesType}",
            arguments = listOf(
                navArgument("postpaidDetailPageId") { type = ContractPageIdArgument },
                navArgument("postpaidDetailPageCampaignBuy") { type = ContractCampaignBuyArgument },
                navArgument("postpaidDetailPageAgreementText") { type = ContractAgreementTextArgument },
                navArgument("packagesType") { type = ContractPackagesTypeArgument },
            )
        ) {
            // The contract screen reuses the one order summary view model chosen at graph
            // creation, so it sees state set on the order summary screen.
            ContractScreenContent(orderSummaryBaseViewModel, navController)
        }

        tComposable(
            PackagesScreens.FilterScreen.route + "/{packagesType}" + "?campaignTypeInfo={campaignTypeInfo}",
            arguments = listOf(
                navArgument("packagesType") { type = FilterPackagesTypeArgument },
                navArgument("campaignTypeInfo") { type = FilterCampaignTypeInfoArgument },
            )
        ) {
            FilterScreenContent(navController)
        }

        tComposable(
            PackagesScreens.FilterDetailScreen.route
        ) {
            FilterDetailScreenContent(navController)
        }

        tComposable(
            PackagesScreens.OtpScreen.route
        ) {
            OtpScreenContent(onClickToBack, onUserOtp, showLoadingDialog)
        }

        tComposable(
            PackagesScreens.MSOtpScreen.route
        ) {
            // Shares the same order summary view model as the contract screen.
            MSOtpScreenContent(
                dynamicLinkId = packageId,
                navController = navController,
                orderSummaryViewModel = orderSummaryBaseViewModel
            )
        }

        tComposable(
            PackagesScreens.SuccessScreen.route + "/{packagesType}",
            arguments = listOf(navArgument("packagesType") { type = SuccessPackagesTypeArgument })
        ) {
            SuccessScreenContent(viewModelFactory, configureWindowForFullScreen)
        }

        // Both path segments are required; a route missing isFourGToFiveG will not reach this
        // screen.
        tComposable(
            PackagesScreens.FourGToFiveGSuccessScreen.route + "/{packagesType}" + "/{isFourGToFiveG}",
            arguments = listOf(navArgument("packagesType") { type = FourGPackagesTypeArgument },
                navArgument("isFourGToFiveG") {
                    type = FourGIsFourGToFiveGArgument
                })
        ) {
            FourGToFiveGSuccessScreenContent(viewModelFactory, onClickToBack)
        }
    }
}
