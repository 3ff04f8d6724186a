/*
 * Adds each screen of the Superbox 5G transformation flow to a NavGraphBuilder as its own
 * extension function. Each destination gets a screen view model from hiltViewModel, and all of
 * them share one SharedCampaignsViewModel passed in by the caller. That shared model carries state
 * from screen to screen: campaigns, filters, the selected address and transformation, the login
 * flag and analytics properties. Route arguments are read with toRoute, and model objects travel
 * inside routes through CustomNavType entries in a typeMap. Side effects run in LaunchedEffect
 * blocks keyed on the values they react to, so they rerun only when a key changes, and navigation
 * is left to caller-supplied lambdas.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.toRoute
import com.ralvetro.android.onlineislem.core.ui.compose.util.CustomNavType
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.sysabex.superonline.superbox5GTransformation.domain.model.CampaignCardUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.PriceDetailsUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GCampaignCardUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationCampaignItemUIModel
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
import kotlinx.coroutines.delay
import kotlin.reflect.typeOf

/**
 * Destination for picking the transformation type. Each choice or URL is recorded in the shared
 * view model and then forwarded to the caller. On the next-page path the caller's callback runs
 * first and isLogin is set afterwards.
 */
fun NavGraphBuilder.transformationSelection(
    goBack: () -> Unit,
    sharedCampaignsViewModel: SharedCampaignsViewModel,
    onContinueWithURLClick: (targetUrl: String) -> Unit,
    onContinueToNextPageClick: () -> Unit
) {
    tComposable<Superbox5GTransformationDestinations.TransformationSelection> {
        LaunchedEffect(Unit) {
            // Keyed on Unit, so this clears the shared screen data once each time the destination
            // enters composition, including on a return from a later screen, and not on
            // recomposition.
            sharedCampaignsViewModel.clearScreenSpecificData()
        }
        Superbox5GTransformationSelectionScreen(
            onBackClick = { goBack() },
            onContinueWithURLClick = { targetUrl ->
                // Store the target URL before navigating
                sharedCampaignsViewModel.webViewUrl.value = targetUrl
                onContinueWithURLClick(targetUrl)
            },
            onContinueToNextPageClick = {
                onContinueToNextPageClick()
                sharedCampaignsViewModel.isLogin = true
            },
            onTransformationSelected = { selectedTransformation ->
                sharedCampaignsViewModel.setSelectedTransformation(selectedTransformation)
            }
        )
    }
}

/**
 * Campaign listing destination. Its own view model handles paging, UI state and the impression
 * flag, while the campaigns and selected filters come from the shared view model. The list
 * therefore reflects whatever other screens have loaded or filtered.
 */
fun NavGraphBuilder.campaignListing(
    goBack: () -> Unit,
    onClickFilter: (campaignCard: Superbox5GCampaignCardUIModel) -> Unit,
    onCampaignCardClick: (
        mappedCampaignCardUIModel: Superbox5GListingScreenViewModel.MappedCampaignCardUiModel
    ) -> Unit,
    sharedCampaignsViewModel: SharedCampaignsViewModel
) {
    tComposable<Superbox5GTransformationDestinations.CampaignListing> {
        val viewModel = hiltViewModel<Superbox5GListingScreenViewModel>()
        val campaigns by sharedCampaignsViewModel.campaigns.collectAsStateWithLifecycle()
        val selectedFilters by sharedCampaignsViewModel.selectedFilters.collectAsStateWithLifecycle()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val shouldSendImpEvents by viewModel.shouldSendImpEvents.collectAsStateWithLifecycle()

        // Reruns whenever the shared campaigns change. A non-null list seeds the listing view
        // model without a fetch, and a null list starts a fresh fetch instead. For example,
        // arriving before anything has loaded gives null, which leads to getCampaigns(isFreshData
        // = true).
        LaunchedEffect(campaigns) {
            campaigns?.let {
                viewModel.initializeWithPreloadedCampaigns(it)
            } ?: run {
                viewModel.getCampaigns(isFreshData = true)
            }
        }

        LaunchedEffect(shouldSendImpEvents) {
            // Keyed only on shouldSendImpEvents, so uiState.items is read at the moment the flag
            // changes. If the list is empty at that moment, no impressions are sent until the flag
            // changes again. The flag is marked as sent only after the shared model has sent the
            // events.
            if (shouldSendImpEvents
                && uiState.items.isNotEmpty()
            ) {
                sharedCampaignsViewModel.sendImpressionEvents()
                viewModel.markImpressionsAsSent()
            }
        }

        LaunchedEffect(selectedFilters) {
            // Each change to the shared selectedFilters reloads the list with the new set, so
            // edits made on the filter screen show up here.
            viewModel.loadCampaignsFromSharedPrefs(selectedFilters)
        }

        LaunchedEffect(Unit) {
            // Runs once per entry. A null selected transformation leaves the earlier analytics
            // value in place.
            sharedCampaignsViewModel.selectedTransformation.value?.let {
                sharedCampaignsViewModel.superboxTypeForAnalytics = it
            }
        }

        // Refresh forces a fresh load, and load-more passes the filters current at click time. On
        // a filter click the caller's handler runs first, and then the current filters are
        // persisted together with the campaigns, or with an empty list while campaigns is still
        // null.
        Superbox5GCampaignListingScreen(
            uiState = uiState,
            onRefresh = {
                viewModel.getCampaigns(isFreshData = true, forceRefresh = true)
            },
            onBackClick = { goBack() },
            onClickFilter = { selectedFilter ->
                onClickFilter(selectedFilter)
                sharedCampaignsViewModel.persistFilters(
                    filters = sharedCampaignsViewModel.selectedFilters.value,
                    campaigns = campaigns ?: emptyList()
                )
            },
            onClearFilters = {
                viewModel.clearFilters()
            },
            onCampaignCardClick = { mappedCampaignCardUIModel ->
                // Track click count before change
                val oldClickCount = sharedCampaignsViewModel.currentTrackCampaignClickCount

                sharedCampaignsViewModel.setTrackCampaignClickCount()

                if (oldClickCount != sharedCampaignsViewModel.currentTrackCampaignClickCount) {
                    // The click count is read before setTrackCampaignClickCount and compared
                    // afterwards, so the DSP click event is sent only when that call actually
                    // changed the count. A click that leaves the count unchanged sends nothing.
                    // The caller's handler runs in both cases.
                    sharedCampaignsViewModel.sendDspClickEventToDspGsm()
                }

                onCampaignCardClick(mappedCampaignCardUIModel)
            },
            onLoadMore = {
                viewModel.loadNextPage(sharedCampaignsViewModel.selectedFilters.value)
            }
        )
    }
}

/**
 * Filter destination. The filter view model holds the working selection, while the shared view
 * model holds the campaigns and the applied filters. The back action discards unapplied choices
 * before leaving, and the clear action resets both the view model and the persisted filters.
 */
fun NavGraphBuilder.filter(
    goBack: () -> Unit,
    onClickApplyFilter: () -> Unit,
    sharedCampaignsViewModel: SharedCampaignsViewModel
) {
    tComposable<Superbox5GTransformationDestinations.Filter> {
        val viewModel = hiltViewModel<Superbox5GFilterViewModel>()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        val campaigns by sharedCampaignsViewModel.campaigns.collectAsStateWithLifecycle()
        val selectedFilters by sharedCampaignsViewModel.selectedFilters.collectAsStateWithLifecycle()

        LaunchedEffect(campaigns, selectedFilters) {
            // Reruns when either shared flow changes. A null campaign list becomes an empty list,
            // so loadData always receives a list.
            viewModel.loadData(campaigns ?: emptyList(), selectedFilters)
        }

        // On apply, applyFilters runs first, then appliedFilters is read straight from
        // viewModel.uiState.value at click time and persisted, and only then does the caller
        // navigate. On select, the appliedFilters passed on come from the state collected for this
        // composition.
        Superbox5GFilterScreen(
            uiState = uiState,
            onBackClick = {
                viewModel.clearUnappliedFilters()
                goBack()
            },
            onApplyFilter = {
                viewModel.applyFilters()
                sharedCampaignsViewModel.persistFilters(
                    filters = viewModel.uiState.value.appliedFilters,
                    campaigns = sharedCampaignsViewModel.campaigns.value ?: emptyList()
                )
                onClickApplyFilter()
            },
            onSelectFilter = { selectedFilter ->
                viewModel.selectFilter(selectedFilter)
                sharedCampaignsViewModel.addCampaignsFromFilter(
                    campaigns = sharedCampaignsViewModel.campaigns.value ?: emptyList(),
                    filters = uiState.appliedFilters
                )
            },
            onClearFilters = {
                viewModel.clearFilters()
                sharedCampaignsViewModel.resetPersistedFilters()
            },
            onFilterChanged = {
                viewModel.getFilters()
            },
            onRetry = {
                viewModel.clearErrorState()
            }
        )
    }
}

/**
 * Info destination. It queries info for the route's campaignTitle and re-queries after an error
 * dialog. Once per entry it resets the shared flags, waits, and then routes the user according to
 * the query state. Its buttons send analytics and configure the shared model for the web or
 * SUPERBOX path.
 */
fun NavGraphBuilder.infoScreen(
    onNavigateToSettingsFragment: () -> Unit,
    onClickSelectCampaign: () -> Unit,
    onContinueToWeb: (url: String) -> Unit,
    sharedCampaignsViewModel: SharedCampaignsViewModel
) {
    tComposable<Superbox5GTransformationDestinations.Info> { backStackEntry ->
        val infoData = backStackEntry.toRoute<Superbox5GTransformationDestinations.Info>()

        val viewModel = hiltViewModel<Superbox5GInfoViewModel>()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        LaunchedEffect(infoData.campaignTitle) {
            // Reruns only when the route's campaignTitle changes. Every other query in this
            // destination calls getQueryInfo without an argument.
            viewModel.getQueryInfo(infoData.campaignTitle)
        }

        LaunchedEffect(uiState.showErrorDialog) {
            // Acts only when showErrorDialog becomes true. The selected address is cleared first,
            // so the re-query runs with no address selected.
            if (uiState.showErrorDialog) {
                sharedCampaignsViewModel.clearSelectedAddressId()
                viewModel.getQueryInfo()
            }
        }

        LaunchedEffect(Unit) {
            // Reset all feature switches when Info screen is entered
            sharedCampaignsViewModel.resetAllFeatureSwitches()

            // These flags are set before the delay, so they are already in place when the
            // state-based branch below runs.
            sharedCampaignsViewModel.isLogin = true
            sharedCampaignsViewModel.shouldMarkQueryCompletedByDsp.value = false

            // After the 500 ms pause, queryState is read through the state delegate, so it shows
            // the value at that moment and not the value at launch. This effect runs once per
            // entry, so if the state is still None by then, nothing further happens here.
            delay(500)

            when (uiState.queryState) {
                is QueryState.AutoBoost -> {
                    // Runs only when an address is selected. A successful initialization triggers
                    // a re-query so the state can move on, while a failure or a null address does
                    // nothing here.
                    sharedCampaignsViewModel.selectedAddressId.value?.let {
                        sharedCampaignsViewModel.inputEventInitializeTransformation(
                            addressId = it,
                            callback = { isSuccess ->
                                if (isSuccess) {
                                    viewModel.getQueryInfo()
                                }
                            }
                        )
                    }
                }

                QueryState.Completed -> {
                    // When the query is completed and an address is selected, the user goes on to
                    // campaign selection. Without an address, the TRANSFORMATION_2 web URL is
                    // opened and the transformation is set to SUPERBOX after that callback.
                    if (sharedCampaignsViewModel.selectedAddressId.value != null) {
                        onClickSelectCampaign()
                    } else {
                        onContinueToWeb(BuildConfig.TRANSFORMATION_2_SCREEN_WEBVIEW_URL)
                        sharedCampaignsViewModel.setSelectedTransformation(superboxType = SuperboxTransformation.SUPERBOX)
                    }
                }

                QueryState.InProgress -> {
                    // Opens deviceURL when it is non-null, whatever value isSuccess has. A null
                    // deviceURL means nothing is opened.
                    sharedCampaignsViewModel.getAccountDetails() { isSuccess ->
                        uiState.deviceURL?.let { onContinueToWeb(it) }
                    }
                }

                QueryState.None -> {}
            }
        }

        // Settings marks the filter as used only when filters are non-empty, then sets the
        // fail-event type and calls the caller. After that it sets SUPERBOX and the ACTIVE
        // protocol, and copies deviceURL into webViewUrl only when deviceURL is non-null. Close
        // re-queries the info.
        Superbox5GInfoScreen(
            uiState = uiState,
            onSettingsClick = {
                if (sharedCampaignsViewModel.selectedFilters.value.isNotEmpty()) {
                    sharedCampaignsViewModel.markFilterAsUsed()
                }
                sharedCampaignsViewModel.setSuperboxTypeForFailEvent()
                onNavigateToSettingsFragment()
                sharedCampaignsViewModel.setSelectedTransformation(superboxType = SuperboxTransformation.SUPERBOX)
                sharedCampaignsViewModel.protocolType = SuperboxProtocolType.ACTIVE
                uiState.deviceURL?.let { sharedCampaignsViewModel.webViewUrl.value = it }
            },
            onContinueClick = {
                when (uiState.queryState) {
                    is QueryState.AutoBoost -> {
                        // For AutoBoost, the success event is logged before the re-query.
                        sharedCampaignsViewModel.successOrFailEvent(
                            screenName = AnalyticsConstants.SUCCESS_ACTION_EVALUATION_SCREEN_NAME
                        )
                        viewModel.getQueryInfo()
                    }

                    QueryState.Completed -> {
                        // With a selected address, only a success event is logged. Without one,
                        // the fail-event type is set before the fail event is logged, and then
                        // SUPERBOX and the ACTIVE protocol are applied.
                        if (sharedCampaignsViewModel.selectedAddressId.value != null) {
                            sharedCampaignsViewModel.successOrFailEvent(
                                screenName = AnalyticsConstants.SUCCESS_SUCCESS_ACTION_CAMPAIGN_LISTING_SUPERBOX_SCREEN_NAME
                            )
                        } else {
                            sharedCampaignsViewModel.setSuperboxTypeForFailEvent()
                            sharedCampaignsViewModel.queryOrCacheSuccessAndFailEvent(
                                screenName = GA4Event.Screen.FAIL_1_ACTION,
                                successOrFailAction = AnalyticsConstants.GENERAL_ERROR,
                            )
                            sharedCampaignsViewModel.setSelectedTransformation(superboxType = SuperboxTransformation.SUPERBOX)
                            sharedCampaignsViewModel.protocolType = SuperboxProtocolType.ACTIVE
                        }
                    }

                    QueryState.InProgress -> {
                        sharedCampaignsViewModel.setSuperboxTypeForFailEvent()
                        // The comparison with == true treats a null isFiberHardware as not fiber,
                        // which selects the plain FAIL_1_ACTION screen name.
                        sharedCampaignsViewModel.successOrFailEvent(
                            screenName = if (AccessPreferencesHelper.isFiberHardware == true) {
                                GA4Event.Screen.FAIL_1_ACTION_FIBER
                            } else {
                                GA4Event.Screen.FAIL_1_ACTION
                            },
                            successOrFailAction = AnalyticsConstants.GENERAL_ERROR
                        )
                        // SUPERBOX and the ACTIVE protocol are applied inside the callback after
                        // the account details return, whatever value isSuccess has.
                        sharedCampaignsViewModel.getAccountDetails() { isSuccess ->
                            sharedCampaignsViewModel.setSelectedTransformation(superboxType = SuperboxTransformation.SUPERBOX)
                            sharedCampaignsViewModel.protocolType = SuperboxProtocolType.ACTIVE
                        }
                    }

                    QueryState.None -> {}
                }
            },
            onClose = {
                viewModel.getQueryInfo()
            }
        )
    }
}

/**
 * Offer selection destination. orderType and fiveG come from the caller, not from the route, and
 * both callbacks default to no-ops. The selected index and title held by the view model drive both
 * the analytics parameters and the branch the continue button takes.
 */
fun NavGraphBuilder.offerSelection(
    orderType: String,
    fiveG: Boolean,
    goBack: () -> Unit,
    sharedCampaignsViewModel: SharedCampaignsViewModel,
    navigateToDashboard: () -> Unit = {},
    onClickContinueButton: (
        cardUrl: String,
        uagAvailabilityArgs: UagAvailabilityArgs,
        productPackageId: String,
        productTitle: String
    ) -> Unit = { _, _, _, _ -> }
) {
    tComposable<Superbox5GTransformationDestinations.OfferSelection> {
        val viewModel = hiltViewModel<Superbox5GOfferSelectionViewModel>()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val selectedIndex by viewModel.selectedIndex.collectAsStateWithLifecycle()
        val selectedTitle by viewModel.selectedTitle.collectAsStateWithLifecycle()

        // Sits in the composable body, so it runs on every recomposition while an index is
        // selected. Each time it copies the campaign address and GA parameters into the shared
        // model, with ifBlank turning blank strings into null.
        selectedIndex?.let {
            val campaign = (uiState.serviceList[it] as Superbox5GTransformationCampaignItemUIModel).campaign
            sharedCampaignsViewModel.selectedCampaignAddress = campaign.address
            sharedCampaignsViewModel.setSelectedPropertyParamsForGAEvents(
                dataSpeed = campaign.dataSpeed.ifBlank { null },
                dataUpload = campaign.dataUpload.ifBlank { null },
                dataQuota = campaign.dataQuota.ifBlank { null },
                isSpecialCampaign = campaign.specialCampaign,
                campaignName = campaign.campaignName.ifBlank { null },
                campaignTimeSpan = campaign.campaignTimeSpan.ifBlank { null }
            )
        }

        LaunchedEffect(uiState.serviceList) {
            // Only the first title that does not contain "Yönlendirme" is parsed. If that title is
            // not numeric, no speed is set, because the search does not go further. Titles
            // ["Yönlendirme X", "16", "24"] give 16, while ["abc", "16"] give nothing.
            uiState.serviceList.firstOrNull { !it.title.contains(other = "Yönlendirme") }
                ?.title?.toIntOrNull()?.let {
                    sharedCampaignsViewModel.setSelectedPropertyAdsl(speed = it.toInt())
                }
        }

        // Fires a fail event for each new non-null text. The same text again does not re-fire,
        // because the key has not changed.
        LaunchedEffect(uiState.failureEventErrorText) {
            uiState.failureEventErrorText?.let {
                sharedCampaignsViewModel.successOrFailEvent(
                    screenName = AnalyticsConstants.FAIL_2_ACTION_PRODUCT_LISTING_SCREEN_NAME,
                    successOrFailAction = uiState.failureEventErrorText
                )
            }
        }

        LaunchedEffect(Unit) {
            // Runs once per entry into this destination.
            sharedCampaignsViewModel.isLogin = true
        }

        LaunchedEffect(orderType, fiveG) {
            // Reloads the services whenever orderType or fiveG changes.
            viewModel.loadSecondaryServices(orderType, fiveG)
        }

        LaunchedEffect(uiState.firstOrSecondServiceError) {
            // Only a true value logs the fail event, so a switch back to false sends nothing.
            if (uiState.firstOrSecondServiceError) {
                sharedCampaignsViewModel.successOrFailEvent(
                    screenName = AnalyticsConstants.FAIL_1_ACTION_PRODUCT_LISTING_SCREEN_NAME,
                    successOrFailAction = AnalyticsConstants.GENERAL_ERROR
                )
            }
        }

        // Continue first calls onContinueClicked and then picks a branch. After the branch, the GA
        // parameters are refreshed from the selected item only when that item is a campaign item,
        // because the as? cast yields null for other item types.
        Superbox5GOfferSelectionScreen(
            uiState = uiState,
            selectedIndex = selectedIndex,
            onBackClick = goBack,
            onServiceClick = viewModel::toggleExpandedItem,
            onNavigateToDashboard = navigateToDashboard,
            onServiceSelected = viewModel::onServiceSelected,
            onContinueClick = {
                viewModel.onContinueClicked()
                when {
                    // This branch needs a selected index, a selected title and a non-empty service
                    // list.
                    selectedIndex != null && selectedTitle != null && uiState.serviceList.isNullOrEmpty().not() -> {
                        // The title must parse to a number greater than 10, and
                        // uagAvailabilityArgs must be present. With "16" the check 16 <= 10 is
                        // false, and false == false takes the summary path. With "8", or with the
                        // non-numeric "abc" (null == false is false), or with null args, the else
                        // branch runs.
                        if (selectedTitle?.toIntOrNull()?.let { it <= 10 } == false && uiState.uagAvailabilityArgs != null) {
                            onClickContinueButton(
                                BuildConfig.SUMMARY_SCREEN_URL,
                                uiState.uagAvailabilityArgs!!,
                                uiState.serviceList[selectedIndex!!].packageId,
                                selectedTitle ?: ""
                            )
                            // On the summary path, pre-applying is logged before the order
                            // summary. The recommendation type falls back to "-", and the address
                            // is empty when the item is not a campaign item.
                            sharedCampaignsViewModel.inputEventPreApplying()
                            sharedCampaignsViewModel.inputEventOrderSummary(
                                recommendationType = sharedCampaignsViewModel.selectedCampaignRecommendationType ?: "-",
                                address = (uiState.serviceList[selectedIndex!!] as? Superbox5GTransformationCampaignItemUIModel)?.campaign?.address?.addressId.orEmpty(),
                                speed = sharedCampaignsViewModel.selectedPropertyDataSpeed.orEmpty(),
                                campaignType = sharedCampaignsViewModel.selectedPropertyValue.orEmpty()
                            )
                        } else {
                            // The else branch logs the order summary before pre-applying and
                            // caches a success event. It does not call onClickContinueButton.
                            sharedCampaignsViewModel.inputEventOrderSummary(
                                recommendationType = sharedCampaignsViewModel.selectedCampaignRecommendationType ?: "-",
                                address = (uiState.serviceList[selectedIndex!!] as? Superbox5GTransformationCampaignItemUIModel)?.campaign?.address?.addressId.orEmpty(),
                                speed = sharedCampaignsViewModel.selectedPropertyDataSpeed.orEmpty(),
                                campaignType = sharedCampaignsViewModel.selectedPropertyValue.orEmpty()
                            )
                            sharedCampaignsViewModel.inputEventPreApplying()

                            sharedCampaignsViewModel.cacheSuccessEvent(
                                screenName = AnalyticsConstants.SUCCESS_ACTION_PRODUCT_LISTING_SCREEN_NAME,
                                successAction = AnalyticsConstants.CONTINUE_BUTTON_NAME
                            )
                        }
                    }

                    // Reached only when the first branch's conditions fail. It needs the exact
                    // literal title and non-null uag args, and takes packageId from the first
                    // entry in the list.
                    selectedTitle == "@Superbox tanıtım kampanyası" && uiState.uagAvailabilityArgs != null -> {
                        onClickContinueButton(
                            BuildConfig.SUMMARY_SCREEN_URL,
                            uiState.uagAvailabilityArgs!!,
                            uiState.serviceList.first().packageId,
                            "@Superbox tanıtım kampanyası"
                        )
                    }
                }

                (selectedIndex?.let { uiState.serviceList[it] } as? Superbox5GTransformationCampaignItemUIModel)?.campaign?.let { campaign ->
                    sharedCampaignsViewModel.setSelectedPropertyParamsForGAEvents(
                        dataSpeed = campaign.dataSpeed.ifBlank { null },
                        dataUpload = campaign.dataUpload.ifBlank { null },
                        dataQuota = campaign.dataQuota.ifBlank { null },
                        isSpecialCampaign = campaign.specialCampaign,
                        campaignName = campaign.campaignName.ifBlank { null },
                        campaignTimeSpan = campaign.campaignTimeSpan.ifBlank { null }
                    )
                }
            }
        )
    }
}

/**
 * Campaign detail destination. The campaign card comes from the route, and its codes, URL, type
 * and panel id are copied into the shared model. A successful summary call hands the order, ids,
 * selected price and route campaign back to the caller.
 */
fun NavGraphBuilder.campaignDetail(
    goBack: () -> Unit,
    onSuccessSummaryService: (
        Superbox5GTransformationCampaignOrderUIModel,
        String,
        String,
        PriceDetailsUIModel,
        CampaignCardUIModel
    ) -> Unit,
    onClickToMoreDetailsCard: (
        String,
        CampaignCardUIModel
    ) -> Unit,
    sharedCampaignsViewModel: SharedCampaignsViewModel
) {
    // The typeMap registers CustomNavType with the card's serializer, which is what lets a
    // CampaignCardUIModel travel as a route argument.
    tComposable<Superbox5GTransformationDestinations.CampaignDetail>(
        typeMap = mapOf(
            typeOf<CampaignCardUIModel>() to CustomNavType(
                CampaignCardUIModel::class.java,
                CampaignCardUIModel.serializer()
            )
        )
    ) { backStackEntry ->
        val campaignDetailData = backStackEntry.toRoute<Superbox5GTransformationDestinations.CampaignDetail>()

        val viewModel = hiltViewModel<Superbox5GCampaignDetailViewModel>()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        LaunchedEffect(campaignDetailData.campaign) {
            // Reruns only if the route's campaign object changes.
            viewModel.setCampaignDetails(campaignDetailData.campaign)
        }

        LaunchedEffect(Unit) {
            // Falls back to URL_TCARD when mobApp or its urlCampaignCard is null.
            sharedCampaignsViewModel.selectedPropertyURL =
                campaignDetailData.campaign.mobApp?.urlCampaignCard
                    ?: BuildConfig.URL_TCARD
            sharedCampaignsViewModel.setSelectedCampaignCodeAndType(
                campaignDetailData.campaign.price.campaignCode to
                        campaignDetailData.campaign.price.publicPackageName
            )

            // Finds the first non-null list entry whose code matches the route's campaign code.
            // With no match, selectedPropertyValue keeps whatever value was set earlier.
            val campaignTypeFromList = sharedCampaignsViewModel.currentCampaignList
                .find { it != null && it.code == campaignDetailData.campaign.price.campaignCode }
                ?.campaignType

            campaignTypeFromList?.let {
                sharedCampaignsViewModel.selectedPropertyValue = it
            }

            sharedCampaignsViewModel.updatePanelId(campaignDetailData.campaign.price.pricePageId)
        }

        LaunchedEffect(uiState.isSummaryServiceError) {
            // Only a true summary-error flag logs the fail event, labelled with the route
            // campaign's package name.
            if (uiState.isSummaryServiceError) {
                sharedCampaignsViewModel.successOrFailEvent(
                    screenName = AnalyticsConstants.FAIL_2_ACTION_PRODUCT_DETAIL_SCREEN_NAME,
                    successOrFailAction = campaignDetailData.campaign.price.publicPackageName
                )
            }
        }

        // The summary callback reads uiState.selectedPrice when it fires and passes the route's
        // campaign, not the selected one. More-details calls the caller first, then stores the
        // clicked card's appUrl and panel id. The price action opens the PRICE sheet and then
        // selects that card. Show-detail copies the fee, the speeds and both parts of
        // getFormattedQuota into the shared model.
        Superbox5GCampaignDetailScreen(
            uiState = uiState,
            onBackClick = goBack,
            onRetry = {
                viewModel.retryLastAction()
            },
            onCampaignInfoClick = {},
            onSelectClick = { campaign ->
                if (uiState.selectedCampaign != campaign) {
                    // Skipped when the clicked card equals the current selection, so re-selecting
                    // the same card leaves the view model untouched.
                    viewModel.setSelectedCampaign(campaignCard = campaign)
                }
            },
            onSummaryClick = {
                viewModel.getSummaryService { order, pricePageId, campaignCode ->
                    onSuccessSummaryService(
                        order,
                        pricePageId,
                        campaignCode,
                        uiState.selectedPrice,
                        campaignDetailData.campaign
                    )
                }
            },
            onMoreDetailsClick = { campaign ->
                onClickToMoreDetailsCard(
                    AnalyticsConstants.CAMPAIGN_DETAIL_SCREEN_NAME,
                    campaignDetailData.campaign
                )

                sharedCampaignsViewModel.sAppBookmarkId = campaign.mobApp?.appUrl
                sharedCampaignsViewModel.selectedCampaignPanelId = campaign.price.pricePageId
            },
            onPriceClick = { campaign ->
                viewModel.setBottomSheetState(BottomSheetState.PRICE)
                viewModel.setSelectedCampaign(campaignCard = campaign)
            },
            onConfirmClick = {
                viewModel.getSummaryService(campaignDetailData.campaign, sharedCampaignsViewModel)
            },
            onDismiss = {
                viewModel.setBottomSheetState(BottomSheetState.NONE)
            },
            onShowDetail = {
                sharedCampaignsViewModel.selectedPropertyFee = campaignDetailData.campaign.price.price
                sharedCampaignsViewModel.speedProperties = campaignDetailData.campaign.speedProperties
                sharedCampaignsViewModel.selectedPropertyQuota = campaignDetailData.campaign.getFormattedQuota().first
                sharedCampaignsViewModel.selectedPropertyCodeRecycleTime =
                    campaignDetailData.campaign.getFormattedQuota().second
                sharedCampaignsViewModel.selectedScreenFormationName = GA4Event.Screen.DETAIL_INFO
            }
        )
    }
}

/**
 * More campaign detail destination. The route's cardId drives the view model, and the route's
 * campaign fills the shared model, including the separate more-detail copies. Retry logs an event
 * before reprocessing, and confirm closes the sheet before calling onCloseClicked.
 */
fun NavGraphBuilder.moreCampaignDetail(
    onCloseClicked: () -> Unit,
    sharedCampaignsViewModel: SharedCampaignsViewModel
) {
    tComposable<Superbox5GTransformationDestinations.MoreCampaignDetail>(
        typeMap = mapOf(
            typeOf<CampaignCardUIModel>() to CustomNavType(
                CampaignCardUIModel::class.java,
                CampaignCardUIModel.serializer()
            )
        )
    ) { backStackEntry ->
        val moreDetailData = backStackEntry.toRoute<Superbox5GTransformationDestinations.MoreCampaignDetail>()

        val viewModel = hiltViewModel<Superbox5GMoreCampaignDetailViewModel>()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        LaunchedEffect(moreDetailData.cardId) {
            // Reruns only when the route's cardId changes.
            viewModel.setCampaignId(moreDetailData.cardId)
        }

        LaunchedEffect(Unit) {
            val campaign = moreDetailData.campaign

            // selectedPropertyURL falls back to URL_YOLCU_360, while urlYolcu360 itself is
            // overwritten only when the card has its own URL.
            sharedCampaignsViewModel.selectedPropertyURL =
                campaign.mobApp?.urlCampaignCard ?: BuildConfig.URL_YOLCU_360

            campaign.mobApp?.urlCampaignCard?.let {
                sharedCampaignsViewModel.urlYolcu360 = it
            }

            sharedCampaignsViewModel.setSelectedCampaignCodeAndType(
                campaign.price.campaignCode to campaign.price.publicPackageName
            )

            // Read after the setter call above, so this stores the pair as the shared model holds
            // it once that call returns.
            sharedCampaignsViewModel.selectedCampaignCodeAndTypeMoreDetail =
                sharedCampaignsViewModel.selectedCampaignCodeAndType.value

            val campaignType = sharedCampaignsViewModel.currentCampaignList
                .find { it?.code == moreDetailData.campaign.price.campaignCode }
                ?.campaignType

            // A matching type goes into both the main field and the more-detail field. With no
            // match, both keep their previous values.
            campaignType?.let { type ->
                sharedCampaignsViewModel.selectedPropertyValue = type
                sharedCampaignsViewModel.selectedPropertyValueMoreDetail = type
            }

            // The same pricePageId goes into both panel-id fields, and the bookmark id goes into
            // both bookmark fields, even when it is null.
            sharedCampaignsViewModel.urlYolcu360PanelId = campaign.price.pricePageId
            sharedCampaignsViewModel.selectedCampaignPanelId = campaign.price.pricePageId

            sharedCampaignsViewModel.sAppBookmarkId = campaign.mobApp?.appBookmarkId
            sharedCampaignsViewModel.sAppBookmarkIdMoreDetail = campaign.mobApp?.appBookmarkId
        }

        LaunchedEffect(uiState.errorMessage) {
            // Fires a fail event for each new non-null error message. A repeat of the same message
            // does not re-fire.
            uiState.errorMessage?.let {
                sharedCampaignsViewModel.successOrFailEvent(
                    screenName = AnalyticsConstants.FAIL_2_ACTION_MORE_DETAIL_SCREEN_NAME,
                    successOrFailAction = moreDetailData.campaign.price.publicPackageName
                )
            }
        }

        // Retry logs the current error message as a retry event first, and then reprocesses the
        // summary for the route's cardId.
        Superbox5GMoreCampaignDetailScreen(
            uiState = uiState,
            onCloseClicked = onCloseClicked,
            onRetry = {
                sharedCampaignsViewModel.successOrFailEvent(
                    screenName = AnalyticsConstants.RETRY_ACTION_MORE_DETAIL_SCREEN_NAME,
                    successOrFailAction = uiState.errorMessage
                )
                viewModel.processSummaryService(moreDetailData.cardId)
            },
            onPriceClick = { price ->
                viewModel.setSelectedPrice(price)
                viewModel.setBottomSheetState(BottomSheetState.PRICE)
            },
            onConfirmClick = {
                viewModel.setBottomSheetState(BottomSheetState.NONE)
                onCloseClicked()
            },
        )
    }
}

/**
 * Success destination. Once per entry it hands the shared queryId and the route's order data to
 * its view model. The main-screen button logs analytics, navigates, and then clears the shared
 * filters and address.
 */
fun NavGraphBuilder.success(
    sharedCampaignsViewModel: SharedCampaignsViewModel,
    onClickGoToMainScreen: () -> Unit
) {
    tComposable<Superbox5GTransformationDestinations.Success>(
        typeMap = mapOf(
            typeOf<CampaignCardUIModel>() to CustomNavType(
                CampaignCardUIModel::class.java,
                CampaignCardUIModel.serializer()
            )
        )
    ) { backStackEntry ->
        val successData = backStackEntry.toRoute<Superbox5GTransformationDestinations.Success>()

        val viewModel = hiltViewModel<Superbox5GSuccessScreenViewModel>()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        LaunchedEffect(Unit) {
            // The query id is set before the order data, and both are set only once per entry.
            viewModel.setQueryIdForCampaignEvaluation(sharedCampaignsViewModel.queryId.value)
            viewModel.setCampaignOrderData(successData)
        }

        // The front-active report and the success event run before navigation. The filters and
        // address are cleared afterwards, and the DSP order event comes last.
        Superbox5GSuccessScreen(
            uiState = uiState,
            onClickGoToMainScreen = {
                sharedCampaignsViewModel.gA4ReportManager.onFrontActive()
                sharedCampaignsViewModel.successOrFailEvent(
                    screenName = AnalyticsConstants.SUCCESS_ORDERCONFIRM_SCREEN_NAME,
                    successOrFailAction = successData.campaignOrderPriceUIModel.packageName
                )
                onClickGoToMainScreen()
                sharedCampaignsViewModel.clearSelectedFilters()
                sharedCampaignsViewModel.clearSelectedAddressId()
                sharedCampaignsViewModel.sendDspOrderEventForAllPages()
            }
        )
    }
}

/**
 * Summary destination. It processes the route's summary, stores pending-order data for one
 * specific order state, and sends bottom-button clicks to the caller according to the type of the
 * order result.
 */
fun NavGraphBuilder.summary(
    sharedCampaignsViewModel: SharedCampaignsViewModel,
    onBackClick: () -> Unit,
    onBottomButtonClick: (runEffectOnDismiss: Boolean, bottomButtonURL: String, campaignCard: CampaignCardUIModel?) -> Unit
) {
    // The order model is keyed by its nullable type, with an extra true argument, because the
    // route's processSummary is nullable. The card and price models use the plain registration.
    tComposable<Superbox5GTransformationDestinations.Summary>(
        typeMap = mapOf(
            typeOf<Superbox5GTransformationCampaignOrderUIModel?>() to CustomNavType(
                Superbox5GTransformationCampaignOrderUIModel::class.java,
                Superbox5GTransformationCampaignOrderUIModel.serializer(),
                true
            ),
            typeOf<CampaignCardUIModel>() to CustomNavType(
                CampaignCardUIModel::class.java,
                CampaignCardUIModel.serializer()
            ),
            typeOf<PriceDetailsUIModel>() to CustomNavType(
                PriceDetailsUIModel::class.java,
                PriceDetailsUIModel.serializer()
            ),
        )
    ) { backStackEntry ->
        val summaryData = backStackEntry.toRoute<Superbox5GTransformationDestinations.Summary>()

        val viewModel = hiltViewModel<Superbox5GSummaryViewModel>()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // These three values are read as plain values on each recomposition, so the summary action
        // below passes whatever was current at the last recomposition.
        val selectedAddressId = sharedCampaignsViewModel.selectedAddressId.collectAsStateWithLifecycle().value
        val queryId = sharedCampaignsViewModel.queryId.collectAsStateWithLifecycle().value
        val selectedCampaignCodeAndType = sharedCampaignsViewModel.selectedCampaignCodeAndType.collectAsStateWithLifecycle().value

        LaunchedEffect(summaryData.processSummary) {
            // Reruns when the route's processSummary changes.
            viewModel.processSummaryService(
                sharedViewModel = sharedCampaignsViewModel,
                processSummary = summaryData.processSummary
            )
        }

        LaunchedEffect(Unit) {
            // All three fields must equal the given literals. Any null link in the chain makes its
            // comparison false, and then nothing is stored.
            if (summaryData.processSummary?.orderResponse?.orderResult?.orderStatus == "Picking"
                && summaryData.processSummary?.orderResponse?.orderResult?.orderStateCode == "OA"
                && summaryData.processSummary?.orderResponse?.orderResult?.subStateDescription == "Ödemesi Bekleniyor - Bekliyor"
            ) {
                // Collects the speeds of articles whose id is ADSL_ID and drops null speeds. Null
                // articles give an empty list.
                val articleAdslSpeeds =
                    summaryData.processSummary?.orderResponse?.articles
                        ?.filter { it.articleId == ArticleIDs.ADSL_ID }
                        ?.mapNotNull { it.speed }
                        ?: emptyList()

                sharedCampaignsViewModel.setSummaryOfOrderData(
                    totalPrice = summaryData.processSummary?.totalPrice,
                    pendingOrderId = summaryData.processSummary?.orderResponse?.orderResult?.pendingOrderId,
                    speeds = articleAdslSpeeds
                )
            }
        }

        LaunchedEffect(uiState.isDetailDialogOpen) {
            // Caches a success event each time the detail dialog opens, that is, each time the
            // flag turns true.
            if (uiState.isDetailDialogOpen) {
                sharedCampaignsViewModel.cacheSuccessEvent(
                    screenName = AnalyticsConstants.DETAIL_SUMMARY_SCREEN_NAME,
                    successAction = summaryData.campaignCard.price.publicPackageName
                )
            }
        }

        Superbox5GSummaryScreen(
            uiState = uiState,
            onBackClick = onBackClick,
            onSummaryAction = {
                viewModel.onSummaryAction(
                    addressId = selectedAddressId,
                    pricePageId = selectedCampaignCodeAndType?.first,
                    queryId = queryId,
                    sharedViewModel = sharedCampaignsViewModel,
                    campaignCode = selectedCampaignCodeAndType?.second,
                    campaignCard = summaryData.campaignCard
                )
            },
            onDetailClick = {
                viewModel.getCampaignSummaryDetailData()
            },
            onBottomButtonClick = {
                when (viewModel.uiState.value.campaignSummaryDetailData?.orderResponse?.orderResult) {
                    is OrderResult.Success -> {
                        // The order result is read from viewModel.uiState.value at click time. For
                        // a success only "exit" and "tcard" navigate, and any other, null or blank
                        // id just records the user property.
                        viewModel.analyticService.putUserPropertyAction(value = "clickOnboardingButtons")

                        if (!it.isNullOrBlank()) {
                            if (it == "exit") {
                                // The "exit" string itself is passed as the URL, with no card.
                                onBottomButtonClick(true, it, null)
                            } else if (it == "tcard") {
                                // The card's URL is passed, or an empty string when mobApp or its
                                // URL is null, together with the card itself.
                                onBottomButtonClick(true, summaryData.campaignCard.mobApp?.urlCampaignCard.orEmpty(), summaryData.campaignCard)
                            }
                        }
                    }

                    is OrderResult.Failure -> {
                        viewModel.analyticService.putUserPropertyAction(value = "clickOnboardingButtons")
                        // A failure always passes false and "backToScreen1", whichever button was
                        // pressed.
                        onBottomButtonClick(false, "backToScreen1", null)
                    }

                    null -> {
                        // While no order result exists yet, the click is only recorded as a user
                        // property.
                        viewModel.analyticService.putUserPropertyAction(value = "clickOnboardingButtons")
                    }
                }
            }
        )
    }
}
