/*
 * Hosts the campaign-change flow: the main screen reads its view model's UI state, reports the
 * status bar color and icon style, and wraps a navigation host in a blue top bar only when a
 * non-empty title is present. MainNavGraph registers every destination of the flow on one
 * NavHostController. It turns each screen's callbacks into navigation by replacing placeholders
 * such as {keyCardId} in route templates. A shared view model carries values between destinations,
 * such as the parent contract detail id set by the current campaigns list and the HBO check flag
 * set by the detail screen. Every destination change is reported to the screen's view model
 * through a listener.
 */
package com.sysabex.superonline.campaignchange.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.sysabex.superonline.campaignchange.R
import com.sysabex.superonline.campaignchange.presentation.currentcampaigns.currentCampaigns
import com.sysabex.superonline.campaignchange.presentation.detail.campaignDetailScreen
import com.sysabex.superonline.campaignchange.presentation.detail.more.campaignDetailMoreScreen
import com.sysabex.superonline.campaignchange.presentation.filter.campaignListFilter
import com.sysabex.superonline.campaignchange.presentation.gsm.campaignGSM
import com.sysabex.superonline.campaignchange.presentation.gsm.otp.campaignGSMOTP
import com.sysabex.superonline.campaignchange.presentation.order.confirmcall.campaignConfirmCall
import com.sysabex.superonline.campaignchange.presentation.order.error.campaignOrderErrorScreen
import com.sysabex.superonline.campaignchange.presentation.order.success.campaignOrderSuccessScreen
import com.sysabex.superonline.campaignchange.presentation.rulex.rulexScreen
import com.sysabex.superonline.campaignchange.presentation.speedbenefits.speedBenefits
import com.sysabex.superonline.campaignchange.presentation.speedgrouplist.campaignSpeedGroup
import com.sysabex.superonline.campaignchange.presentation.suggestion.suggestionListScreen
import com.sysabex.superonline.campaignchange.presentation.summary.campaignSummary
import com.sysabex.superonline.campaignchange.presentation.summary.contracts.campaignContracts
import com.sysabex.superonline.campaignchange.presentation.summary.contracts.gsm.contractGSMScreen
import com.sysabex.superonline.campaignchange.presentation.typeselection.deviceSelection
import com.sysabex.superonline.campaignchange.presentation.typeselection.mainGroupSelection
import com.sysabex.superonline.campaignchange.presentation.typeselection.tvSelection

/**
 * Entry composable of the flow; goBack receives the nav controller, so the caller decides whether
 * to pop inside the flow or leave it, and navigateRulex, navigateToSolWeb and navigateToDeepLink
 * hand strings to the caller.
 */
@Composable
fun SolCampaignChangeMainScreen(
    modifier: Modifier = Modifier,
    model: SolCampaignChangeViewModel = hiltViewModel(),
    orderType: String,
    contractDetailId: String?,
    cardId: String?,
    goBack: (NavHostController) -> Unit,
    navigateToDashboard: () -> Unit,
    navigateToDeepLink: (String) -> Unit,
    navigateToSolWeb: (String) -> Unit,
    navigateRulex : (String) -> Unit,
    statusBarColor: (Color, Boolean) -> Unit,
) {
    // Collected as state, so any new title, status bar state or selected main group recomposes
    // this function.
    val uiState by model.uiState.collectAsState()
    // Remembered, so the same controller and back stack survive recomposition, and both layout
    // branches below receive this one controller.
    val navController: NavHostController = rememberNavController()
    // Prefix for view ids, giving for example "sol-change-campaign-top-bar-button" and
    // "sol-change-campaign-top-bar-title".
    val idPrefix = remember { "sol-change-campaign" }

    // One listener is kept per controller and removed when the screen leaves composition, so each
    // destination change reaches onDestinationChanged once. A null
    // route is passed on as an empty string.
    DisposableEffect(navController, model) {
        val listener = NavController.OnDestinationChangedListener { _, destination, bundle ->
            model.onDestinationChanged(destination.route ?: "", bundle)
        }
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }

    // Called directly during composition rather than inside an effect, so the caller is handed the
    // current color and dark-icon flag on every recomposition of this function.
    statusBarColor(uiState.statusBarState.color, uiState.statusBarState.darkIcons)

    val title = uiState.title

    // A null or empty title drops the top bar entirely and the graph is laid out with the caller's
    // modifier unchanged.
    if (!title.isNullOrEmpty()) {
        // The caller's modifier gets safe drawing padding, fills the screen and gets a pale gray
        // background; the back button passes the controller to goBack.
        TopBarWithColoredStatusBarLayout(
            modifier = modifier
                .safeDrawingPadding()
                .fillMaxSize()
                .background(Color.paleGray),
            topBarColor = Color.C_FF3FB0E8,
            topBarButtonViewId = "$idPrefix-top-bar-button",
            topBarButtonImageId = R.drawable.icons_arrow_large_back,
            topBarButtonOnClick = { goBack(navController) },
            topBarTitleViewId = "$idPrefix-top-bar-title",
            topBarTitle = uiState.title.orEmpty(),
        ) {
            // The content lambda is a constraint layout scope, so the graph needs its own
            // reference to be positioned.
            val content = createRef()
            MainNavGraph(
                modifier = Modifier.constrainAs(content) {
                    // The graph's top is linked to the bottom of it, the reference passed into
                    // this content lambda, and fillToConstraints stretches the height between that
                    // edge and the parent bottom.
                    top.linkTo(anchor = it.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                },
                controller = navController,
                orderType = orderType,
                contractDetailId = contractDetailId,
                cardId = cardId,
                selectedMainGroup = uiState.selectedMainGroup,
                onCategoryChanged = model::updateMainGroupSelection,
                goBack = goBack,
                navigateToDashboard = navigateToDashboard,
                navigateToDeepLink = navigateToDeepLink,
                navigateToSolWeb = navigateToSolWeb,
                navigateRulex = navigateRulex
            )
        }
    } else {
        // Untitled branch: same graph and callbacks, but no top bar, padding or background.
        MainNavGraph(
            modifier = modifier,
            controller = navController,
            orderType = orderType,
            contractDetailId = contractDetailId,
            cardId = cardId,
            selectedMainGroup = uiState.selectedMainGroup,
            onCategoryChanged = model::updateMainGroupSelection,
            goBack = goBack,
            navigateToDashboard = navigateToDashboard,
            navigateToDeepLink = navigateToDeepLink,
            navigateToSolWeb = navigateToSolWeb,
            navigateRulex = navigateRulex
        )
    }
}

/**
 * Builds the navigation graph; selectedMainGroup comes from the main screen's UI state and is
 * changed only through onCategoryChanged, while model is a separate shared view model that holds
 * values across destinations.
 */
@Composable
private fun MainNavGraph(
    modifier: Modifier = Modifier,
    controller: NavHostController,
    model: SolCampaignChangeSharedViewModel = hiltViewModel(),
    orderType: String,
    contractDetailId: String?,
    cardId: String?,
    selectedMainGroup: String,
    onCategoryChanged: (String) -> Unit,
    goBack: (NavHostController) -> Unit,
    navigateToDashboard: () -> Unit,
    navigateToDeepLink: (String) -> Unit,
    navigateToSolWeb: (String) -> Unit,
    navigateRulex : (String) -> Unit,
) {
    // With a null or empty cardId the flow starts on the current campaigns list; any other value
    // starts on the detail-more screen, which also receives that cardId.
    NavHost(
        modifier = modifier,
        navController = controller,
        startDestination = if (cardId.isNullOrEmpty()) {
            SolCampaignChangeScreens.CurrentCampaignsListScreen.route
        } else {
            SolCampaignChangeScreens.CampaignDetailMoreScreen.route
        },
    ) {
        // The bottom button records the category before navigating, so the main group used by the
        // TV and device selection routes is set first.
        currentCampaigns(
            orderType,
            contractDetailId,
            goBack = { goBack(controller) },
            setParentContractDetailId = { model.parentContractDetailId = it },
            clearAllSharedValues = model::clearAllSharedValues,
            onBottomButtonClicked = { route, category ->
                onCategoryChanged(category)
                controller.navigate(route)
            }
        )
        // Only forwards the rulex callback; no controller is involved.
        rulexScreen(navigateRulex)
        // A blank or whitespace-only group does nothing: no category is recorded and no navigation
        // happens.
        mainGroupSelection(
            onButtonClicked = {
                it.takeIf(String::isNotBlank)
                    ?.let {
                        // For a group "A", the category becomes "A" and the suggestion route is
                        // opened with {selectedMainGroup} replaced by "A".
                        onCategoryChanged(it)
                        controller.navigate(
                            SolCampaignChangeScreens.CampaignSuggestionScreen.route
                                .replace("{selectedMainGroup}", it)
                        )
                    }
            }
        )
        // Uses selectedMainGroup as read when this graph was last composed; group "A" and filter
        // "B" fill the two speed group placeholders with "A" and "B".
        tvSelection(
            { controller.navigate(SolCampaignChangeScreens.CampaignSpeedGroupScreen.route.replace("{selectedMainGroup}", selectedMainGroup).replace("{predefinedFilter}", it)) }
        )
        // Builds the same speed group route as the TV selection, from the device filter value.
        deviceSelection(
            { controller.navigate(SolCampaignChangeScreens.CampaignSpeedGroupScreen.route.replace("{selectedMainGroup}", selectedMainGroup).replace("{predefinedFilter}", it)) }
        )
        // Routes handed back by the suggestion list are navigated to as given; card id and
        // campaign name are put into the detail route as they are.
        suggestionListScreen(
            navigateToCampaignChange = { route -> controller.navigate(route) },
            navigateToCampaignDetail = { cardId, campaignName ->
                controller.navigate(
                    SolCampaignChangeScreens.CampaignDetailScreen.route
                        .replace("{keyCardId}", cardId)
                        .replace("{keyCampaignName}", campaignName)
                )
            },
        )
        // A campaign item with a null card id or name puts an empty string into that part of the
        // detail route.
        campaignSpeedGroup(
            onGoBack = { goBack(controller) },
            navigateToCampaignListFilter = { selectedFilterTab ->
                controller.navigate(
                    SolCampaignChangeScreens.AllCampaignsFilterScreen.route
                        .replace("{selectedFilterTab}", selectedFilterTab)
                )
            },
            navigateToSpeedBenefit = { controller.navigate(SolCampaignChangeScreens.SpeedBenefitsScreen.route) },
            navigateToCampaignDetail = { campaignItem ->
                controller.navigate(
                    SolCampaignChangeScreens.CampaignDetailScreen.route
                        .replace("{keyCardId}", campaignItem.cardId.orEmpty())
                        .replace("{keyCampaignName}", campaignItem.campaignName.orEmpty())
                )
            }
        )
        // The filter screen gets the controller itself, so it can navigate without going through
        // callbacks here.
        campaignListFilter(
            onGoBack = { goBack(controller) },
            controller = controller
        )
        // Closing speed benefits goes through the caller's goBack with this controller.
        speedBenefits(onCloseClicked = { goBack(controller) })
        // Only a true load result sets the HBO flag; null and false both store false, and
        // parentContractDetailId is read from the shared model when the graph is built.
        campaignDetailScreen(
            navigateToDashboard = navigateToDashboard,
            onCampaignLoaded = { model.setCheckHboRequired(it == true) },
            parentContractDetailId = model.parentContractDetailId,
            navigateToCampaignChange = { route -> controller.navigate(route) }
        )
        // Gets the same cardId that chose the start destination.
        campaignDetailMoreScreen(onCloseClicked = { goBack(controller) }, cardId = cardId)
        // Checkout URLs go to the caller's web navigation; checkHboRequired is the shared model's
        // value at graph build time.
        campaignGSM(
            onBackToDashboard = navigateToDashboard,
            onCheckOutClick = { url -> navigateToSolWeb(url) },
            navController = controller,
            checkHboRequired = model.checkHboRequired,
            goBack = { goBack(controller) }
        )
        // The OTP screen navigates with the controller directly and can return to the dashboard.
        campaignGSMOTP(controller, navigateToDashboard)
        // The agreements route is built from the card id the summary screen passes back.
        campaignSummary(
            navigateToAgreementsScreen = { keyCardId ->
                controller.navigate(
                    SolCampaignChangeScreens.CampaignContractsScreen.route
                        .replace("{keyCardId}", keyCardId)
                )
            },
            onBottomButtonClicked = { route -> controller.navigate(route) }
        )
        // Contract detail opens the GSM contract route with {keyCardId} replaced by the given id.
        campaignContracts(
            navController = controller,
            navigateToDashboard = navigateToDashboard,
            navigateToContractDetail = { keyCardId ->
                controller.navigate(
                    SolCampaignChangeScreens.ContractGSMScreen.route
                        .replace("{keyCardId}", keyCardId)
                )
            }
        )
        // The success screen can leave the flow through the dashboard or a deep link string.
        campaignOrderSuccessScreen(
            navigateToDashboard = navigateToDashboard,
            navigateToDeepLink = navigateToDeepLink
        )
        // Routes from the confirm-call screen are navigated to unchanged.
        campaignConfirmCall(
            navigateToCampaignChange = { route -> controller.navigate(route) }
        )
        // The error screen can only leave the flow through the dashboard callback.
        campaignOrderErrorScreen(
            navigateToDashboard = navigateToDashboard
        )
        // Receives the raw goBack rather than a wrapped lambda, and also gets the controller to
        // pass to it.
        contractGSMScreen(navController = controller, goBack = goBack, navigateToDashboard = navigateToDashboard )
    }
}
