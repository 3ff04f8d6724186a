/*
 * Builds the navigation flow for a Superbox 5G transformation journey as a chain of nine Compose
 * destinations. The public entry composable hands all its parameters to a private graph function.
 * That function creates one navigation controller and one SharedCampaignsViewModel, and every
 * destination receives both. Data moves forward in two ways: as typed destination arguments, and
 * through the shared view model, such as the campaign list stored just before opening the filter.
 * Most back presses go to the caller's goBack with the controller, so the host decides whether to
 * pop a screen or leave the flow.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.graph.campaignDetail
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.graph.campaignListing
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.graph.filter
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.graph.infoScreen
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.graph.moreCampaignDetail
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.graph.offerSelection
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.graph.success
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.graph.summary
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.graph.transformationSelection
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

/**
 * Entry point for the flow; it passes every argument through unchanged. The two trailing callbacks
 * default to no-ops, so a caller can omit them.
 */
@Composable
fun SolSuperbox5GTransformationMainScreen(
    modifier: Modifier = Modifier,
    orderType: String,
    fiveG: Boolean,
    goBack: (NavHostController) -> Unit,
    onContinueWithURLClick: (targetURL: String) -> Unit = {},
    onGoToMainScreen: () -> Unit = {},
){
    // The graph lives in a private composable, so callers cannot reach the controller or shared
    // view model except through goBack.
    MainNavGraph(
        modifier = modifier,
        orderType = orderType,
        fiveG = fiveG,
        goBack = goBack,
        onContinueWithURLClick = onContinueWithURLClick,
        onGoToMainScreen = onGoToMainScreen
    )
}

/**
 * Only the offer selection screen uses orderType and fiveG. The info screen and the success screen
 * both leave the flow through onGoToMainScreen. The info screen trims URLs before forwarding them,
 * while the transformation selection screen forwards them as received.
 */
@Composable
private fun MainNavGraph(
    modifier : Modifier = Modifier,
    orderType: String,
    fiveG: Boolean,
    goBack: (NavHostController) -> Unit,
    onContinueWithURLClick: (targetURL: String) -> Unit = {},
    onGoToMainScreen: () -> Unit = {},
) {
    // The controller is remembered, so it survives recomposition and keeps its back stack. It is
    // the same object passed to goBack.
    val navController = rememberNavController()
    // hiltViewModel is called outside the NavHost, so it is scoped to the enclosing
    // ViewModelStoreOwner and not to a back stack entry. That scope is why all destinations share
    // one instance.
    val campaignsViewModel = hiltViewModel<SharedCampaignsViewModel>()

    // Each navigate call pushes a new entry, except on the filter screen, where Apply pops its own
    // entry and returns to the screen below it. If offerSelectionFieldProps is null, Info still
    // opens: every product or address field arrives as null, and only title, introText and the
    // label keep values. For Summary, the callback delivers priceDetails before campaign, but the
    // Summary constructor takes campaign first, so the order of the arguments is swapped on
    // purpose.
    NavHost(
        modifier = modifier,
        navController = navController,
        startDestination = Superbox5GTransformationDestinations.TransformationSelection
    ) {
        // Transformation Selection Screen
        transformationSelection(
            onBackPress = {
                goBack(navController)
            },
            campaignsViewModel = campaignsViewModel,
            onContinueWithURLClick = { safeUrl ->
                onContinueWithURLClick(safeUrl)
            },
            onNavigateToOfferSelection = {
                navController.navigate(Superbox5GTransformationDestinations.OfferSelection)
            },
        )

        // Offer Selection Screen
        offerSelection(
            orderType = orderType,
            fiveG = fiveG,
            onBackPress = {
                goBack(navController)
            },
            campaignsViewModel = campaignsViewModel,
            onNavigateToInfoScreen = { title, offerSelectionFieldProps, introText, transferInfrastructureLabel ->
                navController.navigate(
                    Superbox5GTransformationDestinations.Info(
                        title,
                        offerSelectionFieldProps?.parentContractDetailId,
                        offerSelectionFieldProps?.parentContractDetailAutoId,
                        offerSelectionFieldProps?.oldProductId,
                        offerSelectionFieldProps?.oldProductCode,
                        offerSelectionFieldProps?.oldSubProduct,
                        offerSelectionFieldProps?.bundleProduct,
                        offerSelectionFieldProps?.productCode,
                        offerSelectionFieldProps?.productId,
                        offerSelectionFieldProps?.type,
                        offerSelectionFieldProps?.bbkCode,
                        offerSelectionFieldProps?.cityId,
                        offerSelectionFieldProps?.districtId,
                        offerSelectionFieldProps?.uavtCode,
                        offerSelectionFieldProps?.deliveryAddressId,
                        introText,
                        transferInfrastructureLabel
                    )
                )
            },
        )

        // Info Screen
        infoScreen(
            openCheckCoverage = onGoToMainScreen,
            onPlayButtonClicked = {
                navController.navigate(Superbox5GTransformationDestinations.CampaignListing)
            },
            onContinueWithURLClick = { url ->
                onContinueWithURLClick(url.trim())
            },
            sharedCampaignsViewModel = campaignsViewModel
        )

        // Campaign Listing Screen
        campaignListing(
            onBackPress = {
                goBack(navController)
            },
            onFilterButtonClick = { campaigns ->
                campaignsViewModel.setCampaigns(campaigns.campaignCardList)
                navController.navigate(Superbox5GTransformationDestinations.Filter)
            },
            onShowCampaignDetail = { selectedCampaign ->
                navController.navigate(Superbox5GTransformationDestinations.CampaignDetail(
                    campaign = selectedCampaign.campaignCardUIModel
                ))
            },
            campaignsViewModel = campaignsViewModel
        )

        // Filter Screen
        filter(
            onBackPress = {
                goBack(navController)
            },
            onApplyButtonClicked = {
                navController.popBackStack()
            },
            campaignsViewModel = campaignsViewModel
        )

        // Campaign Detail Screen
        campaignDetail(
            onBackPress = {
                goBack(navController)
            },
            onShowSummaryDetail = {
                    model, title, commitmentPeriod, priceDetails, campaign ->
                navController.navigate(Superbox5GTransformationDestinations.Summary(
                    model, title, commitmentPeriod, campaign, priceDetails
                ))
            },
            onShowMoreCampaignDetail = { cardId, campaign ->
                navController.navigate(Superbox5GTransformationDestinations.MoreCampaignDetail(
                    cardId, campaign
                ))
            },
            campaignsViewModel = campaignsViewModel
        )
        // More Campaign Detail has no forward navigation and can only go back through goBack.
        // Summary then opens Success with the result flag and error message, and Success can only
        // end the flow through onGoToMainScreen.
        moreCampaignDetail(
            onBackPress = {
                goBack(navController)
            },
            campaignsViewModel = campaignsViewModel
        )

        // Summary Screen
        summary(
            campaignsViewModel = campaignsViewModel,
            onBackPress = {
                goBack(navController)
            },
            onCompleteTransformation = { isSuccess, errorMessage, campaign ->
                navController.navigate(Superbox5GTransformationDestinations.Success(
                    isSuccess, errorMessage, campaign
                ))
            }
        )

        // Success Screen
        success(
            campaignsViewModel = campaignsViewModel,
            onCancelProcess = onGoToMainScreen
        )
    }
}
