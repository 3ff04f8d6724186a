/*
 * Registers the Superbox 5G transformation destinations as `NavGraphBuilder` extensions using
 * type-safe route classes from `Superbox5GTransformationDestinations`. Each destination takes its
 * screen's view model from `hiltViewModel`, collects StateFlows with lifecycle awareness, and runs
 * setup and analytics in `LaunchedEffect`s. Its callbacks go to handler objects constructed on
 * each recomposition. A `SharedCampaignsViewModel` from the caller carries state across
 * destinations: campaigns, selected filters, the selected address, the campaign code and type, and
 * the query id. Routes holding model objects decode them through `CustomNavType` entries in a type
 * map.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation.graph

import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.toRoute
import com.ralvetro.android.onlineislem.core.ui.compose.util.CustomNavType
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.CampaignDetailBuyingTypeSelect
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.CampaignDetailMoreDetailsClick
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.CampaignListingCardClickHandler
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.CampaignListingFilterClick
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.CampaignListingGoBack
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.CampaignListingSearchQueryHandler
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.CampaignListingSortSelect
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.CampaignListingSortToggle
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.CancelCampaignClick
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.ContinueButtonAction
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.ContinueCampaignClick
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.ContinueToNextPageHandler
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.ContinueWithUrlHandler
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.DetailScreenEvent
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.DismissDialogAction
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.DismissDialogClick
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.ErrorDialogEffectCollector
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.FilterApplyHandler
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.FilterClearAllHandler
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.FilterDismissHandler
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.FilterGroupClearHandler
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.FilterGroupSelectedStateHandler
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.FilterItemClickHandler
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.GoBackHandler
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.HideSpecialCardDialog
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.InfoScreenLoader
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.ListingCardClickSbYaninda
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.MoreCampaignDetailClose
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.MoreCampaignDetailDismissDialog
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.MoreCampaignDetailTabSelected
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.NavigationEffectCollector
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.NoOpAction
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.OnItemSelectedReference
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.ReportSummaryServiceError
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.RequestCampaignSummary
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.ResetDialogState
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.SetSelectedCampaign
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.ShowSpecialCardDialog
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.SuccessGoToMainClick
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.SuccessSummaryAction
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.SummaryBottomButtonHandler
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.SummaryCloseDetailDialog
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.SummaryOrderConfirmClick
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.Superbox5GTransformationDestinations
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.TransformationTitleHandler
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.initializeFilter
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.logMoreCampaignDetailError
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.logMoreCampaignDetailOpened
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.reportScreenLanding
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.sendCampaignEvents
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.sendCampaignListingScreenLandingEvent
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.sendFailureEvent
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.sendImpEvents
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.sendScreenLandingEvent
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.sendServiceErrorEvent
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.sendSummaryDetailDialogEvents
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.sendSummaryViewedEvent
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.setMoreCampaignDetailCardId
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.setOrderType
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.setSuccessScreenState
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.setupSummaryScreen
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.syncActiveFilters
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.syncCampaigns
import com.ralvetro.android.onlineislem.ui.loyalty.navigation.tComposable
import com.sysabex.superonline.superbox5GTransformation.domain.model.CampaignCardUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.PriceDetailsUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GCampaignCardUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationCampaignOrderUIModel
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting.Superbox5GCampaignListingScreen
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting.Superbox5GListingScreenViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.detail.Superbox5GCampaignDetailScreen
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.detail.Superbox5GCampaignDetailViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.filter.Superbox5GFilterScreen
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.filter.Superbox5GFilterViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.info.Superbox5GInfoScreen
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.info.Superbox5GInfoViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.moredetail.Superbox5GMoreCampaignDetailScreen
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.moredetail.Superbox5GMoreCampaignDetailViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.offerselection.Superbox5GOfferSelectionScreen
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.offerselection.Superbox5GOfferSelectionViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.success.Superbox5GSuccessScreen
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.success.Superbox5GSuccessScreenViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.summary.Superbox5GSummaryScreen
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.summary.Superbox5GSummaryViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.transformationselection.Superbox5GTransformationSelectionScreen
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel
import com.sysabex.superonline.superbox5GTransformation.util.UagAvailabilityArgs
import kotlin.reflect.typeOf

/*
 * The destinations that SolSuperbox5GTransformationMainScreen builds, in the form it calls them:
 * each joins its screen to the handler classes of this folder (one per callback or effect).
 * Superbox5GTransformationNavigation.kt is another generation of these functions (README).
 */

private val campaignTypeMap = mapOf(
    typeOf<CampaignCardUIModel>() to CustomNavType(CampaignCardUIModel::class.java, CampaignCardUIModel.serializer())
)

/**
 * The first step has no view model of its own. Landing reporting and every callback go through the
 * shared view model or the caller's lambdas.
 */
fun NavGraphBuilder.transformationSelection(
    onBackPress: () -> Unit,
    campaignsViewModel: SharedCampaignsViewModel,
    onContinueWithURLClick: (String) -> Unit,
    onNavigateToOfferSelection: () -> Unit,
) {
    // The landing report is handed to `tComposable`'s `onLaunch` rather than run in a
    // `LaunchedEffect` of the content, as the other destinations do.
    tComposable<Superbox5GTransformationDestinations.TransformationSelection>(
        onLaunch = { reportScreenLanding(campaignsViewModel) }
    ) {
        // The handlers receive the caller's lambdas together with the shared view model. For
        // example, moving on to offer selection goes through `ContinueToNextPageHandler` with both
        // `onNavigateToOfferSelection` and `campaignsViewModel`.
        Superbox5GTransformationSelectionScreen(
            onBackClick = GoBackHandler(onBackPress),
            onContinueWithURLClick = ContinueWithUrlHandler(campaignsViewModel, onContinueWithURLClick),
            onContinueToNextPageClick = ContinueToNextPageHandler(onNavigateToOfferSelection, campaignsViewModel),
            onItemSelected = TransformationTitleHandler(campaignsViewModel),
        )
    }
}

/**
 * `orderType` and `fiveG` come from the caller's parameters, not from the route, and are pushed
 * into the view model when the entry is composed.
 */
fun NavGraphBuilder.offerSelection(
    orderType: String,
    fiveG: Boolean,
    onBackPress: () -> Unit,
    campaignsViewModel: SharedCampaignsViewModel,
    onNavigateToInfoScreen: (title: String, args: UagAvailabilityArgs?, errorText: String, transferInfLabel: String) -> Unit,
) {
    tComposable<Superbox5GTransformationDestinations.OfferSelection> {
        // This view model is scoped to the `OfferSelection` back stack entry, so its selection is
        // kept while the user moves on to the info screen and returns.
        val viewModel = hiltViewModel<Superbox5GOfferSelectionViewModel>()
        // The three flows are kept as `State` objects, and `ContinueButtonAction` receives the
        // `State`s themselves, not their values. The handler can therefore read the index, title
        // and ui state current when the button is pressed, not those of the last composition.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val selectedIndex = viewModel.selectedIndex.collectAsStateWithLifecycle()
        val selectedTitle = viewModel.selectedTitle.collectAsStateWithLifecycle()

        // Keyed on `Unit`, this runs each time the entry enters composition. Because it is one
        // coroutine, the order type is set before the landing event is sent.
        LaunchedEffect(Unit) {
            setOrderType(viewModel, orderType, fiveG)
            sendScreenLandingEvent(campaignsViewModel)
        }
        // Each of these three effects restarts whenever its key changes by equality. Each also
        // runs once on first composition with whatever initial value `uiState` holds. Identical
        // values arriving twice in a row do not rerun it.
        LaunchedEffect(uiState.value.serviceList) { sendCampaignEvents(uiState, campaignsViewModel) }
        LaunchedEffect(uiState.value.failureEventErrorText) { sendFailureEvent(uiState, campaignsViewModel) }
        LaunchedEffect(uiState.value.firstOrSecondServiceError) { sendServiceErrorEvent(campaignsViewModel, uiState) }

        // `selectedIndex` is passed as a plain value here for drawing, while the continue handler
        // keeps the `State` for reading at click time.
        Superbox5GOfferSelectionScreen(
            uiState = uiState.value,
            selectedIndex = selectedIndex.value,
            onBackClick = GoBackHandler(onBackPress),
            onDismissDialog = DismissDialogAction(viewModel),
            onNavigateToDashboard = NoOpAction,
            onItemSelected = OnItemSelectedReference(viewModel),
            onContinueClick = ContinueButtonAction(
                viewModel, onNavigateToInfoScreen, campaignsViewModel, selectedIndex, uiState, selectedTitle
            ),
        )
    }
}

/**
 * Decodes the `Info` route's arguments, hands them to the view model once, and collects the view
 * model's navigation and error-dialog effects while this entry stays composed.
 */
fun NavGraphBuilder.infoScreen(
    openCheckCoverage: () -> Unit,
    onPlayButtonClicked: () -> Unit,
    onContinueWithURLClick: (String) -> Unit,
    sharedCampaignsViewModel: SharedCampaignsViewModel,
) {
    // `toRoute` rebuilds the `Info` route object from the entry's arguments. No type map is passed
    // here, so its fields are decoded with the built-in navigation types.
    tComposable<Superbox5GTransformationDestinations.Info> { backStackEntry ->
        val args = backStackEntry.toRoute<Superbox5GTransformationDestinations.Info>()
        val viewModel = hiltViewModel<Superbox5GInfoViewModel>()
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()

        // The loader is constructed and invoked at once. Its coroutine is cancelled if the entry
        // leaves composition before it finishes.
        LaunchedEffect(Unit) { InfoScreenLoader(args, viewModel)() }
        // Each collector gets its own `LaunchedEffect`, so one that suspends does not hold up the
        // other or the loader. All three are cancelled together when the entry leaves composition.
        LaunchedEffect(Unit) {
            NavigationEffectCollector(
                viewModel, sharedCampaignsViewModel, onPlayButtonClicked, onContinueWithURLClick, uiState
            )()
        }
        LaunchedEffect(Unit) { ErrorDialogEffectCollector(viewModel, sharedCampaignsViewModel, uiState)() }

        // The cancel and primary handlers get the `uiState` `State`, so they act on the state
        // current at click time.
        Superbox5GInfoScreen(
            uiState = uiState.value,
            onClickCancel = CancelCampaignClick(sharedCampaignsViewModel, openCheckCoverage, uiState),
            onPrimaryClick = ContinueCampaignClick(sharedCampaignsViewModel, viewModel, uiState),
            onDismissDialog = DismissDialogClick(viewModel),
        )
    }
}

/**
 * The listing has its own view model for sorting, searching and impression events, but it mirrors
 * campaigns and selected filters from the shared view model.
 */
fun NavGraphBuilder.campaignListing(
    onBackPress: () -> Unit,
    onFilterButtonClick: (Superbox5GCampaignCardUIModel) -> Unit,
    onShowCampaignDetail: (Superbox5GListingScreenViewModel.MappedCampaignCardUiModel) -> Unit,
    campaignsViewModel: SharedCampaignsViewModel,
) {
    // This route has no custom-typed data; the campaigns it shows come from the shared flows, not
    // from navigation arguments.
    tComposable<Superbox5GTransformationDestinations.CampaignListing> {
        val listingViewModel = hiltViewModel<Superbox5GListingScreenViewModel>()
        val uiState = listingViewModel.uiState.collectAsStateWithLifecycle()
        val shouldSendImpEvents = listingViewModel.shouldSendImpEvents.collectAsStateWithLifecycle()
        // The `filter` destination reads `selectedFilters` from the same shared view model, so
        // both screens work from one set of filters.
        val campaigns = campaignsViewModel.campaigns.collectAsStateWithLifecycle()
        val selectedFilters = campaignsViewModel.selectedFilters.collectAsStateWithLifecycle()

        LaunchedEffect(Unit) { sendCampaignListingScreenLandingEvent(campaignsViewModel) }
        // This restarts whenever the shared campaign list changes, pushing it into the listing
        // view model. The next effect does the same for filters, so the listing follows the shared
        // state without a navigation result.
        LaunchedEffect(campaigns.value) { syncCampaigns(listingViewModel, campaigns) }
        LaunchedEffect(selectedFilters.value) { syncActiveFilters(listingViewModel, selectedFilters) }
        // This restarts on every change of `shouldSendImpEvents`, and on first composition. The
        // handler gets the `State` objects and reads their values when it runs.
        LaunchedEffect(shouldSendImpEvents.value) {
            sendImpEvents(listingViewModel, shouldSendImpEvents, uiState, campaignsViewModel)
        }

        // `CampaignListingSortSelect` and `CampaignListingCardClickHandler` both receive the
        // shared view model, and the filter click also gets the campaigns `State`.
        Superbox5GCampaignListingScreen(
            uiState = uiState.value,
            onClickSort = CampaignListingSortToggle(listingViewModel),
            onBackClick = CampaignListingGoBack(onBackPress),
            onClickFilter = CampaignListingFilterClick(onFilterButtonClick, campaignsViewModel, campaigns),
            onSearchTextChange = CampaignListingSearchQueryHandler(listingViewModel),
            onCampaignCardClick = CampaignListingCardClickHandler(campaignsViewModel, onShowCampaignDetail),
            onSelectedSortOption = CampaignListingSortSelect(listingViewModel, campaignsViewModel),
        )
    }
}

/**
 * The filter screen keeps its own view model. It starts from the shared campaigns and the filters
 * applied before, and calls `onApplyButtonClicked` through its apply handler.
 */
fun NavGraphBuilder.filter(
    onBackPress: () -> Unit,
    onApplyButtonClicked: () -> Unit,
    campaignsViewModel: SharedCampaignsViewModel,
) {
    tComposable<Superbox5GTransformationDestinations.Filter> {
        val filterViewModel = hiltViewModel<Superbox5GFilterViewModel>()
        val uiState = filterViewModel.uiState.collectAsStateWithLifecycle()
        val campaigns = campaignsViewModel.campaigns.collectAsStateWithLifecycle()
        val previousFilters = campaignsViewModel.selectedFilters.collectAsStateWithLifecycle()

        // Keyed on `campaigns.value` only. The filter is rebuilt from campaigns and the earlier
        // filters when the campaign list changes, not when `selectedFilters` changes. The filters
        // are passed as a `State`, so the handler reads them when it runs.
        LaunchedEffect(campaigns.value) { initializeFilter(filterViewModel, campaigns, previousFilters) }

        // `FilterApplyHandler`, `FilterClearAllHandler` and `FilterGroupClearHandler` get the
        // shared view model. `FilterDismissHandler`, `FilterGroupSelectedStateHandler` and
        // `FilterItemClickHandler` get only the filter view model.
        Superbox5GFilterScreen(
            uiState = uiState.value,
            onBackClick = FilterDismissHandler(filterViewModel, onBackPress),
            onApplyClick = FilterApplyHandler(filterViewModel, campaignsViewModel, onApplyButtonClicked),
            onClearAllClick = FilterClearAllHandler(filterViewModel, campaignsViewModel, uiState),
            onGroupClearClick = FilterGroupClearHandler(filterViewModel, campaignsViewModel),
            getGroupSelectedState = FilterGroupSelectedStateHandler(filterViewModel),
            onFilterItemClick = FilterItemClickHandler(filterViewModel),
        )
    }
}

/**
 * `onShowSummaryDetail` receives a nullable order model, two strings, price details and a campaign
 * card. These are the same model types that the Summary route's type map registers.
 */
fun NavGraphBuilder.campaignDetail(
    onBackPress: () -> Unit,
    onShowSummaryDetail: (
        Superbox5GTransformationCampaignOrderUIModel?, String, String, PriceDetailsUIModel, CampaignCardUIModel
    ) -> Unit,
    onShowMoreCampaignDetail: (String, CampaignCardUIModel) -> Unit,
    campaignsViewModel: SharedCampaignsViewModel,
) {
    // `campaignTypeMap` supplies the `NavType` for `CampaignCardUIModel` route fields. Type-safe
    // navigation throws when a route class has a custom-typed field with no entry, so the map must
    // be given here for `toRoute` to work.
    tComposable<Superbox5GTransformationDestinations.CampaignDetail>(typeMap = campaignTypeMap) { backStackEntry ->
        val args = backStackEntry.toRoute<Superbox5GTransformationDestinations.CampaignDetail>()
        val viewModel = hiltViewModel<Superbox5GCampaignDetailViewModel>()
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()

        // Both calls run in one coroutine, so the selected campaign is set in the view model
        // before the detail event is sent. They run once per entry into composition.
        LaunchedEffect(Unit) {
            SetSelectedCampaign(viewModel, args)()
            DetailScreenEvent(campaignsViewModel, args)()
        }
        // This restarts whenever `isSummaryServiceError` changes, including once for its first
        // value. The handler gets the `uiState` `State` and the route args.
        LaunchedEffect(uiState.value.isSummaryServiceError) {
            ReportSummaryServiceError(campaignsViewModel, args, uiState)()
        }

        // `SuccessSummaryAction` is where the screen reports a finished summary request. It gets
        // `onShowSummaryDetail` together with the route args and the `uiState` `State`.
        Superbox5GCampaignDetailScreen(
            state = uiState.value,
            onBackClick = GoBackHandler(onBackPress),
            dismissDialog = ResetDialogState(viewModel),
            onClickToBannerCard = ListingCardClickSbYaninda(campaignsViewModel, args),
            onClickToCompleteButton = RequestCampaignSummary(uiState, viewModel),
            onSuccessSummaryService = SuccessSummaryAction(viewModel, onShowSummaryDetail, args, uiState),
            onClickToMoreDetailsCard = CampaignDetailMoreDetailsClick(onShowMoreCampaignDetail, args, campaignsViewModel),
            onSelectBuyingType = CampaignDetailBuyingTypeSelect(viewModel),
            onSpecialCardButtonClicked = ShowSpecialCardDialog(viewModel, args, campaignsViewModel),
            onDismissSpecialCardDialog = HideSpecialCardDialog(viewModel),
        )
    }
}

/**
 * Shows the extra detail of one campaign card, and logs its opening and any error message to the
 * shared view model.
 */
fun NavGraphBuilder.moreCampaignDetail(
    onBackPress: () -> Unit,
    campaignsViewModel: SharedCampaignsViewModel,
) {
    // Like `CampaignDetail`, this route relies on `campaignTypeMap` to decode its
    // `CampaignCardUIModel` data.
    tComposable<Superbox5GTransformationDestinations.MoreCampaignDetail>(typeMap = campaignTypeMap) { backStackEntry ->
        val args = backStackEntry.toRoute<Superbox5GTransformationDestinations.MoreCampaignDetail>()
        val viewModel = hiltViewModel<Superbox5GMoreCampaignDetailViewModel>()
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()

        // The card id is set before the opening is logged, in one coroutine that runs when the
        // entry enters composition.
        LaunchedEffect(Unit) {
            setMoreCampaignDetailCardId(viewModel, args)
            logMoreCampaignDetailOpened(campaignsViewModel, args)
        }
        // Keyed on `errorMessage`, so each different message is logged. The same message arriving
        // again in a row does not restart the effect.
        LaunchedEffect(uiState.value.errorMessage) {
            logMoreCampaignDetailError(campaignsViewModel, args, uiState)
        }

        // The close button and the dialog's button both receive `onBackPress`. Dismissing the
        // dialog gets only the view model.
        Superbox5GMoreCampaignDetailScreen(
            uiState = uiState.value,
            onCloseButtonClicked = GoBackHandler(onBackPress),
            onTabSelected = MoreCampaignDetailTabSelected(viewModel, campaignsViewModel, args, uiState),
            onDismissDialog = MoreCampaignDetailDismissDialog(viewModel),
            onDialogButtonClicked = MoreCampaignDetailClose(viewModel, onBackPress),
        )
    }
}

/**
 * Confirms the order. Its route carries a campaign card, an optional order model and price
 * details, so `campaignTypeMap` is extended with two entries for the latter.
 */
fun NavGraphBuilder.summary(
    campaignsViewModel: SharedCampaignsViewModel,
    onBackPress: () -> Unit,
    onCompleteTransformation: (isSuccess: Boolean, errorMessage: String, campaign: CampaignCardUIModel) -> Unit,
) {
    // The order model is keyed by its nullable `KType`. `typeOf<T?>()` and `typeOf<T>()` are
    // distinct map keys, so this entry applies only to a field declared nullable.
    tComposable<Superbox5GTransformationDestinations.Summary>(
        typeMap = campaignTypeMap + mapOf(
            typeOf<Superbox5GTransformationCampaignOrderUIModel?>() to CustomNavType(
                Superbox5GTransformationCampaignOrderUIModel::class.java,
                Superbox5GTransformationCampaignOrderUIModel.serializer(),
                true
            ),
            typeOf<PriceDetailsUIModel>() to CustomNavType(PriceDetailsUIModel::class.java, PriceDetailsUIModel.serializer()),
        )
    ) { backStackEntry ->
        val args = backStackEntry.toRoute<Superbox5GTransformationDestinations.Summary>()
        val viewModel = hiltViewModel<Superbox5GSummaryViewModel>()
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        // These three shared values are read as `.value` during composition and passed to
        // `SummaryOrderConfirmClick`. That handler sees the values of the last recomposition, not
        // values read at click time as with the `State`s other handlers receive.
        val selectedAddressId = campaignsViewModel.selectedAddressId.collectAsStateWithLifecycle()
        val selectedCampaignCodeAndType = campaignsViewModel.selectedCampaignCodeAndType.collectAsStateWithLifecycle()
        val queryId = campaignsViewModel.queryId.collectAsStateWithLifecycle()

        // Setup runs before the viewed event in the same coroutine, once per entry into
        // composition.
        LaunchedEffect(Unit) {
            setupSummaryScreen(args, viewModel, campaignsViewModel)
            sendSummaryViewedEvent(campaignsViewModel, args)
        }
        // Every change of `isDetailDialogOpen`, and the first composition, reruns the handler.
        // Opening and closing the detail dialog therefore each give it a chance to send an event.
        LaunchedEffect(uiState.value.isDetailDialogOpen) {
            sendSummaryDetailDialogEvents(campaignsViewModel, args, uiState)
        }

        // `SummaryBottomButtonHandler` is where the screen reports the finished order service. It
        // gets `onCompleteTransformation` with the route args.
        Superbox5GSummaryScreen(
            uiState = uiState.value,
            onBackClick = GoBackHandler(onBackPress),
            onBottomButtonClick = SummaryOrderConfirmClick(
                viewModel, selectedAddressId.value, selectedCampaignCodeAndType.value, queryId.value,
                campaignsViewModel, args
            ),
            onClickedDetailDialogButton = SummaryCloseDetailDialog(viewModel),
            onUagOrderServiceCompleted = SummaryBottomButtonHandler(viewModel, onCompleteTransformation, args),
        )
    }
}

/**
 * The final step. Its route carries a campaign card decoded through `campaignTypeMap`, and its one
 * button gets `onCancelProcess`.
 */
fun NavGraphBuilder.success(
    campaignsViewModel: SharedCampaignsViewModel,
    onCancelProcess: () -> Unit,
) {
    tComposable<Superbox5GTransformationDestinations.Success>(typeMap = campaignTypeMap) { backStackEntry ->
        val args = backStackEntry.toRoute<Superbox5GTransformationDestinations.Success>()
        val viewModel = hiltViewModel<Superbox5GSuccessScreenViewModel>()
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()

        // The success state is built once per entry from the route args and the shared view model.
        LaunchedEffect(Unit) { setSuccessScreenState(viewModel, args, campaignsViewModel) }

        // `SuccessGoToMainClick` gets the route args, the shared view model and `onCancelProcess`,
        // and is the screen's only callback.
        Superbox5GSuccessScreen(
            uiState = uiState.value,
            onClickPrimary = SuccessGoToMainClick(args, campaignsViewModel, onCancelProcess),
        )
    }
}
