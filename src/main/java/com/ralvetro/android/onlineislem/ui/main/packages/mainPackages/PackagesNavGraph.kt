/*
 * Builds the packages flow's navigation graph: a NavHost whose destinations run from listing
 * through detail, order summary, contract, OTP and success screens. A flag switches between the
 * superbox screens and the postpaid and hybrid screens. Twelve view models are created up front in
 * three keyed maps and handed to PackagesViewModelFactory, which each destination asks by
 * ViewModelKey for its listing, detail, order summary or success model. Each destination's content
 * function reads its route arguments through routeArguments. When they are missing, it falls back
 * to the card id, an empty id or null. The superbox detail screen builds its order summary route
 * inline, so that string has to match the pattern registered here.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavType
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter.toFilterMap
import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.MSOtpScreen
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.OtpScreen
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter.PackagesFilterDetailScreen
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter.PackagesFilterScreen
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail.PackagesDetailScreen
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail.PackagesDetailViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail.superbox.SuperBoxDetailScreen
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.PackagesListingScreen
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.PackagesListingViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success.FourGToFiveGSuccessScreen
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success.PackagesSuccessScreen
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success.PackagesSuccessViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.ContractScreen
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.PackagesOrderSummaryScreen
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.superboxpackagelist.SuperBoxPackagesListingScreen
import com.ralvetro.data.model.postpaid.list.PackagesType
import kotlinx.collections.immutable.toImmutableMap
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

/**
 * cardDetailPageId picks a detail start destination, and isHaveSuperbox picks the superbox screens
 * and is passed to the factory. The four callbacks go to destinations that leave the flow, run the
 * OTP screen or go full screen. The start destination is recomputed from these parameters on each
 * composition.
 */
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

    // These run outside the NavHost, so they resolve against the composition's current
    // ViewModelStoreOwner rather than a destination's back stack entry. Each destination that
    // reuses one gets the same instance, and all twelve are created whatever the flag says.
    val superboxListingModel: SuperboxListingViewModel = hiltViewModel()
    val superBoxDetailModel: SuperBoxDetailViewModel = hiltViewModel()
    val superboxOrderSummaryModel: SuperboxOrderSummaryViewModel = hiltViewModel()
    val superboxSuccessModel: SuperboxSuccessViewModel = hiltViewModel()

    // Each line's map uses the same four ViewModelKey steps, and the factory answers lookups by
    // those keys.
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

    // The hybrid models fill the same four keys; the order of entries does not affect lookup by
    // key.
    val hybridModels = mapOf(
        ViewModelKey.DETAIL to hybridDetailModel,
        ViewModelKey.LISTING to hybridListingModel,
        ViewModelKey.ORDER_SUMMARY to hybridOrderSummaryModel,
        ViewModelKey.SUCCESS to hybridSuccessModel
    )

    // The flag and all three maps go in together. Which line's model getViewModel returns for a
    // key is decided inside the factory, not here.
    val viewModelFactory = PackagesViewModelFactory(
        isHaveSuperbox,
        superboxModels,
        postpaidModels,
        hybridModels
    )

    // This is fetched once at graph level and passed straight to the contract and MS OTP
    // destinations, so those two screens share this instance. The cast throws unless the factory's
    // ORDER_SUMMARY model is a PackagesOrderSummaryViewModel.
    val orderSummaryBaseViewModel: PackagesOrderSummaryViewModel =
        viewModelFactory.getViewModel(ViewModelKey.ORDER_SUMMARY) as PackagesOrderSummaryViewModel


    // This empty id is the order summary's fallback when its route bundle is missing, and it is
    // the MS OTP screen's dynamic link id.
    var packageId = ""

    // Start on the detail screen when a card id is given, otherwise on the listing screen

    val mainRoute = if (isHaveSuperbox) PackagesScreens.SuperBoxListingScreen.route
    else PackagesScreens.ListingScreen.route

    // Example: cardDetailPageId "123" without superbox gives DetailScreen.route + "/123/false".
    // That matches the detail pattern below, with id "123" and isComingFromListingScreen false.
    val startRoute = cardDetailPageId?.let {
        val subRoute = (if (isHaveSuperbox) PackagesScreens.SuperBoxDetailScreen.route else PackagesScreens.DetailScreen.route) + "/$cardDetailPageId/false"
        subRoute ?: mainRoute
    } ?: mainRoute

    // Every pattern below must be matched by the route string used to reach it, startRoute
    // included. The names in braces are the keys that the content functions read back from the
    // bundle.
    NavHost(
        navController = navController,
        startDestination = startRoute
    ) {
        // This plain listing route has no filter argument, so the listing screen gets no filter
        // map.
        tComposable(PackagesScreens.ListingScreen.route) {
            ListingScreenContent(viewModelFactory, navController, onClickToBack)
        }

        // This is the same listing screen, reached with a filter map encoded into one path
        // segment, which ListingFilterScreenContent decodes with toFilterMap.
        tComposable(
            PackagesScreens.ListingScreen.route + "/{postpaidFilterMap}",
            arguments = listOf(navArgument("postpaidFilterMap") { type = PostpaidFilterMapArgument })
        ) {
            ListingFilterScreenContent(viewModelFactory, navController, onClickToBack)
        }

        // On this route SuperBoxListingScreenContent gets its default null filter string.
        tComposable(PackagesScreens.SuperBoxListingScreen.route) {
            SuperBoxListingScreenContent(
                viewModelFactory,
                navController,
                onClickToBack
            )
        }

        // This is the superbox listing with the encoded filter map. The raw string is passed on
        // and decoded inside SuperBoxListingScreenContent.
        tComposable(
            PackagesScreens.SuperBoxListingScreen.route + "/{postpaidFilterMap}",
            arguments = listOf(
                navArgument("postpaidFilterMap") { type = SuperBoxPostpaidFilterMapArgument }
            )
        ) {
            SuperBoxListingFilterScreenContent(viewModelFactory, navController, onClickToBack)
        }

        // Both segments are required here. startRoute fills the second one with "false" when it
        // opens a card directly.
        tComposable(
            PackagesScreens.SuperBoxDetailScreen.route + "/{superBoxListingPackageId}" + "/{superBoxIsComingFromListingScreen}",
            arguments = listOf(
                navArgument("superBoxListingPackageId") { type = SuperBoxListingPackageIdArgument },
                navArgument("superBoxIsComingFromListingScreen") { type = SuperBoxIsComingFromListingScreenArgument }
            )
        ) {
            // cardDetailPageId is passed so the screen still has an id when the route bundle is
            // unavailable.
            SuperBoxDetailScreenContent(
                viewModelFactory,
                cardDetailPageId,
                navController,
                onClickToBack,
            )
        }

        // This is the postpaid and hybrid detail. startRoute uses the same pattern when
        // isHaveSuperbox is false.
        tComposable(
            PackagesScreens.DetailScreen.route + "/{postpaidListingPackageId}" + "/{postpaidIsComingFromListingScreen}",
            arguments = listOf(
                navArgument("postpaidListingPackageId") { type = PostpaidListingPackageIdArgument },
                navArgument("postpaidIsComingFromListingScreen") { type = PostpaidIsComingFromListingScreenArgument }
            )
        ) {
            DetailScreenContent(viewModelFactory, navController, cardDetailPageId, onClickToBack)
        }

        // The route has three required path segments plus an optional superBoxNetworkType query.
        // The superbox detail screen builds exactly this shape when its bottom button is tapped.
        tComposable(
            PackagesScreens.OrderSummaryScreen.route + "/{postpaidDetailPageId}" + "/{postpaidDetailPageCampaignBuy}" + "/{packagesType}?superBoxNetworkType={superBoxNetworkType}",
            arguments = listOf(
                navArgument("postpaidDetailPageId") { type = OrderSummaryPageIdArgument },
                navArgument("postpaidDetailPageCampaignBuy") { type = OrderSummaryCampaignBuyArgument },
                navArgument("packagesType") { type = OrderSummaryPackagesTypeArgument },
                navArgument("superBoxNetworkType") { type = OrderSummarySuperBoxNetworkTypeArgument }
            )
        ) {
            // packageId is used only when the route bundle is missing, and isHaveSuperbox decides
            // whether the network type is forwarded.
            OrderSummaryScreenContent(
                isHaveSuperbox,
                viewModelFactory,
                packageId,
                navController,
                onClickToBack
            )
        }

        // The contract route carries the agreement text itself as a path segment, alongside the
        // id, the campaign flag and the type.
        tComposable(
            PackagesScreens.ContractScreen.route + "/{postpaidDetailPageId}" + "/{postpaidDetailPageCampaignBuy}" + "/{postpaidDetailPageAgreementText}" + "/{packagesType}",
            arguments = listOf(
                navArgument("postpaidDetailPageId") { type = ContractPageIdArgument },
                navArgument("postpaidDetailPageCampaignBuy") { type = ContractCampaignBuyArgument },
                navArgument("postpaidDetailPageAgreementText") { type = ContractAgreementTextArgument },
                navArgument("packagesType") { type = ContractPackagesTypeArgument },
            )
        ) {
            // This destination uses the graph-level order summary model instead of asking the
            // factory again.
            ContractScreenContent(orderSummaryBaseViewModel, navController)
        }

        // packagesType is a required segment, and campaignTypeInfo is an optional query argument.
        tComposable(
            PackagesScreens.FilterScreen.route + "/{packagesType}" + "?campaignTypeInfo={campaignTypeInfo}",
            arguments = listOf(
                navArgument("packagesType") { type = FilterPackagesTypeArgument },
                navArgument("campaignTypeInfo") { type = FilterCampaignTypeInfoArgument },
            )
        ) {
            FilterScreenContent(navController)
        }

        // This route takes no arguments, and its content always opens the filter detail for the
        // main package type.
        tComposable(
            PackagesScreens.FilterDetailScreen.route
        ) {
            FilterDetailScreenContent(navController)
        }

        // The OTP screen gets only the outer callbacks, not the nav controller.
        tComposable(
            PackagesScreens.OtpScreen.route
        ) {
            OtpScreenContent(onClickToBack, onUserOtp, showLoadingDialog)
        }

        tComposable(
            PackagesScreens.MSOtpScreen.route
        ) {
            // packageId is passed as the dynamic link id, together with the shared order summary
            // model.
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

        tComposable(
            PackagesScreens.FourGToFiveGSuccessScreen.route + "/{packagesType}" + "/{isFourGToFiveG}",
            arguments = listOf(navArgument("packagesType") { type = FourGPackagesTypeArgument },
                navArgument("isFourGToFiveG") {
                    type = FourGIsFourGToFiveGArgument
                })
        ) {
            // The button runs the outer onClickToBack directly, with no popBackStack first.
            FourGToFiveGSuccessScreenContent(viewModelFactory, onClickToBack)
        }
    }
}

// The route arguments' types: ids, flags' texts, types and the filter map travel as strings, the
// two flags as booleans.
private val PostpaidFilterMapArgument = NavType.StringType
private val SuperBoxPostpaidFilterMapArgument = NavType.StringType
private val SuperBoxListingPackageIdArgument = NavType.StringType
/**
 * BoolType parses the path segment as a boolean, so the segment must read "true" or "false".
 */
private val SuperBoxIsComingFromListingScreenArgument = NavType.BoolType
private val PostpaidListingPackageIdArgument = NavType.StringType
private val PostpaidIsComingFromListingScreenArgument = NavType.BoolType
private val OrderSummaryPageIdArgument = NavType.StringType
/**
 * The superbox detail screen fills this from selectedCardBuyingType == 0, so buying type 0 arrives
 * as true.
 */
private val OrderSummaryCampaignBuyArgument = NavType.BoolType
private val OrderSummaryPackagesTypeArgument = NavType.StringType
private val OrderSummarySuperBoxNetworkTypeArgument = NavType.StringType
private val ContractPageIdArgument = NavType.StringType
private val ContractCampaignBuyArgument = NavType.BoolType
private val ContractAgreementTextArgument = NavType.StringType
private val ContractPackagesTypeArgument = NavType.StringType
private val FilterPackagesTypeArgument = NavType.StringType
private val FilterCampaignTypeInfoArgument = NavType.StringType
private val SuccessPackagesTypeArgument = NavType.StringType
private val FourGPackagesTypeArgument = NavType.StringType
private val FourGIsFourGToFiveGArgument = NavType.BoolType

/** The route arguments of the destination being composed (its back stack entry owns the view models). */
@Composable
private fun routeArguments(): Bundle? = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments

// The graph's destinations: each opens the packages screen that does the work, with the view
// model that the factory gives for the line and what the route carries.

@Composable
private fun ListingScreenContent(viewModelFactory: PackagesViewModelFactory, navController: NavHostController, onClickToBack: () -> Unit) {
    // The cast assumes the factory's LISTING model is a PackagesListingViewModel. This screen gets
    // the whole view model rather than state and callbacks.
    PackagesListingScreen(
        viewModel = viewModelFactory.getViewModel(ViewModelKey.LISTING) as PackagesListingViewModel,
        navController = navController,
        onClickToBack = onClickToBack
    )
}

@Composable
private fun ListingFilterScreenContent(viewModelFactory: PackagesViewModelFactory, navController: NavHostController, onClickToBack: () -> Unit) {
    // toFilterMap is called even when the bundle or the key is missing, and then it receives null.
    // Only a non-null map it returns is copied into an immutable map.
    PackagesListingScreen(
        viewModel = viewModelFactory.getViewModel(ViewModelKey.LISTING) as PackagesListingViewModel,
        navController = navController,
        filterMap = routeArguments()?.getString("postpaidFilterMap").toFilterMap()?.toImmutableMap(),
        onClickToBack = onClickToBack
    )
}

/**
 * Unlike the postpaid listing, this screen gets collected state and view model callbacks instead
 * of the view model. filterMap is the raw route string, which is null on the plain route.
 */
@Composable
private fun SuperBoxListingScreenContent(
    viewModelFactory: PackagesViewModelFactory,
    navController: NavHostController,
    onClickToBack: () -> Unit,
    filterMap: String? = null,
) {
    // This cast requires the factory to return the superbox listing model for LISTING in this
    // graph.
    val viewModel = viewModelFactory.getViewModel(ViewModelKey.LISTING) as SuperboxListingViewModel
    // The two flows are collected separately, so a change in either one recomposes the screen with
    // current values.
    val uiState by viewModel.uiState.collectAsState()
    val superBoxUiState by viewModel.superBoxUiState.collectAsState()
    SuperBoxPackagesListingScreen(
        uiState = uiState,
        superBoxUiState = superBoxUiState,
        navController = navController,
        filterMap = filterMap.toFilterMap()?.toImmutableMap(),
        onClickToBack = onClickToBack,
        getPackageCardList = { sort, sortFilterMap -> viewModel.getSuperBoxPackageCardList(sort, sortFilterMap) },
        getCmsValueAsString = viewModel::getCmsValueAsString,
        getPackagesSortOptions = { viewModel.getPackagesSortOptions() },
        setToggleSelectedIndex = viewModel::setToggleSelectedIndex,
        searchPackage = viewModel::searchPackage,
        dismissErrorDialog = viewModel::dismissErrorDialog,
        sendGA4EventForListingScreenView = viewModel::sendGA4EventForListingScreenView,
        sendGA4EventForToggleButtonClick = viewModel::sendGA4EventForToggleButtonClick,
        sendGA4EventForSortPackages = viewModel::sendGA4EventForSortPackages
    )
}

@Composable
private fun SuperBoxListingFilterScreenContent(viewModelFactory: PackagesViewModelFactory, navController: NavHostController, onClickToBack: () -> Unit) {
    // This function only reads the raw filter string; parsing happens in
    // SuperBoxListingScreenContent.
    SuperBoxListingScreenContent(viewModelFactory, navController, onClickToBack, routeArguments()?.getString("postpaidFilterMap"))
}

@Composable
private fun SuperBoxDetailScreenContent(
    viewModelFactory: PackagesViewModelFactory,
    cardDetailPageId: String?,
    navController: NavHostController,
    onClickToBack: () -> Unit,
) {
    val viewModel = viewModelFactory.getViewModel(ViewModelKey.DETAIL) as SuperBoxDetailViewModel
    val uiState by viewModel.superBoxUiState.collectAsState()
    // The id comes from the route first, then from the card id, then empty text. On a route that
    // has the segment, the route id wins.
    val packageId = routeArguments()?.getString("superBoxListingPackageId") ?: cardDetailPageId.orEmpty()
    // Back first tries to pop within the graph. Only when popBackStack reports that nothing was
    // popped does the outer onClickToBack run. The bottom button reads uiState at tap time. For
    // example, id "42" with buying type 0 navigates to OrderSummaryScreen.route + "/42/true/",
    // then the main package type, then "?superBoxNetworkType=" and the network type.
    SuperBoxDetailScreen(
        uiState = uiState,
        getSuperBoxPackageDetail = { viewModel.getSuperBoxPackageDetailData(packageId) },
        onClickToBack = { if (!navController.popBackStack()) onClickToBack() },
        onSelectBuyingType = viewModel::onSelectBuyingTypeForSuperBox,
        getPriceText = viewModel::getPriceText,
        onClickToBottomButton = {
            viewModel.sendGA4EventForClickToComplete()
            navController.navigate(
                "${PackagesScreens.OrderSummaryScreen.route}/${uiState.id}/${uiState.selectedCardBuyingType == 0}/${PackagesType.MAIN_PACKAGE.packagesType}?superBoxNetworkType=${uiState.superboxPackageNetworkType}"
            )
        },
        onClickSimpleBannerListItem = viewModel::onClickSimpleBannerListItemSendGA4Event,
        onClickToMoreDetailsAboutThePackageCard = viewModel::onClickToMoreDetailsAboutThePackageCardSendGA4Event,
        onSendGAEventWhenLoading = viewModel::onSendGAEventWhenLoading,
        onSpecialCardButtonClicked = viewModel::changeSpecialCardDialogVisibility,
        dismissErrorDialog = viewModel::dismissErrorDialog,
        sendGA4EventForDetailScreen = viewModel::sendGA4EventForDetailScreen
    )
}

@Composable
private fun DetailScreenContent(
    viewModelFactory: PackagesViewModelFactory,
    navController: NavHostController,
    cardDetailPageId: String?,
    onClickToBack: () -> Unit,
) {
    // isComingFromListingScreen is null only when there is no bundle, because Bundle.getBoolean
    // gives false for a missing key. The package id falls back to the card id, then to empty text.
    val arguments = routeArguments()
    PackagesDetailScreen(
        viewModel = viewModelFactory.getViewModel(ViewModelKey.DETAIL) as PackagesDetailViewModel,
        navController = navController,
        packageId = arguments?.getString("postpaidListingPackageId") ?: cardDetailPageId.orEmpty(),
        onClickToBack = onClickToBack,
        isComingFromListingScreen = arguments?.getBoolean("postpaidIsComingFromListingScreen")
    )
}

@Composable
private fun OrderSummaryScreenContent(
    isHaveSuperbox: Boolean,
    viewModelFactory: PackagesViewModelFactory,
    packageId: String,
    navController: NavHostController,
    onClickToBack: () -> Unit,
) {
    // LocalContext.current must be a BaseScreenActivityNoXmlLayout or the cast throws. Outside the
    // superbox line, the network type is null even if the route carries one.
    val arguments = routeArguments()
    PackagesOrderSummaryScreen(
        navController = navController,
        viewModel = viewModelFactory.getViewModel(ViewModelKey.ORDER_SUMMARY) as PackagesOrderSummaryViewModel,
        activity = LocalContext.current as BaseScreenActivityNoXmlLayout,
        detailPackageId = arguments?.getString("postpaidDetailPageId") ?: packageId,
        campaignBuy = arguments?.getBoolean("postpaidDetailPageCampaignBuy"),
        packagesType = arguments?.getString("packagesType"),
        selectedSuperBoxPackageNetworkType = if (isHaveSuperbox) arguments?.getString("superBoxNetworkType") else null,
        onClickToBack = onClickToBack
    )
}

@Composable
private fun ContractScreenContent(viewModel: PackagesOrderSummaryViewModel, navController: NavHostController) {
    // A missing id becomes empty text, while the campaign flag, agreement text and type stay
    // nullable.
    val arguments = routeArguments()
    ContractScreen(
        viewModel = viewModel,
        navController = navController,
        detailPackageId = arguments?.getString("postpaidDetailPageId").orEmpty(),
        campaignBuy = arguments?.getBoolean("postpaidDetailPageCampaignBuy"),
        agreementText = arguments?.getString("postpaidDetailPageAgreementText"),
        packagesType = arguments?.getString("packagesType")
    )
}

@Composable
private fun FilterScreenContent(navController: NavHostController) {
    // packagesType falls back to empty text. campaignTypeInfo stays null when the optional query
    // is absent.
    val arguments = routeArguments()
    PackagesFilterScreen(
        navController = navController,
        packagesType = arguments?.getString("packagesType").orEmpty(),
        campaignTypeInfo = arguments?.getString("campaignTypeInfo")
    )
}

@Composable
private fun FilterDetailScreenContent(navController: NavHostController) {
    PackagesFilterDetailScreen(navController = navController, packagesType = PackagesType.MAIN_PACKAGE.packagesType)
}

@Composable
private fun OtpScreenContent(onClickToBack: () -> Unit, onUserOtp: (String) -> Unit, showLoadingDialog: (Boolean) -> Unit) {
    OtpScreen(onClickToBack, onUserOtp, showLoadingDialog)
}

@Composable
private fun MSOtpScreenContent(dynamicLinkId: String, navController: NavHostController, orderSummaryViewModel: PackagesOrderSummaryViewModel) {
    MSOtpScreen(dynamicLinkId, navController, orderSummaryViewModel)
}

@Composable
private fun SuccessScreenContent(viewModelFactory: PackagesViewModelFactory, configureWindowForFullScreen: () -> Unit) {
    // The line's success model comes from the factory, and the route's packages type goes with it;
    // the type is null without a bundle.
    PackagesSuccessScreen(
        viewModel = viewModelFactory.getViewModel(ViewModelKey.SUCCESS) as PackagesSuccessViewModel,
        packagesType = routeArguments()?.getString("packagesType"),
        configureWindowForFullScreen = configureWindowForFullScreen
    )
}

@Composable
private fun FourGToFiveGSuccessScreenContent(viewModelFactory: PackagesViewModelFactory, onClickToBack: () -> Unit) {
    // This is the same SUCCESS lookup as the success screen. Only its uiState and GA4 sender are
    // passed on, and the sender always gets true as its second argument.
    val viewModel = viewModelFactory.getViewModel(ViewModelKey.SUCCESS) as PackagesSuccessViewModel
    val uiState by viewModel.uiState.collectAsState()
    FourGToFiveGSuccessScreen(
        uiState = uiState,
        sendGA4EventForSuccessScreen = { eventName -> viewModel.sendGA4EventForSuccessScreen(eventName, true) },
        onButtonClick = onClickToBack
    )
}
