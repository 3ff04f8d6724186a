/*
 * Drives the freeze-demand history screen: on creation it loads the freeze history from the
 * repository and maps each record to a display item with CMS labels, formatted dates and an
 * optional action button. All screen state lives in one StateFlow, and every handler changes it by
 * copying the current value. A button click stores the item index first, then either fetches the
 * price to show an activation confirmation (WAIT_UNFREEZE) or sends the unfreeze request at once
 * (WAIT_FREEZE). Each repository call is a collected flow whose Loading, Success and Error results
 * set the loading flag, a dialog or a route, or an error dialog; dismissDialog clears dialogs and
 * one-shot event flags.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandslisting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.ui.superboxFreeze.SuperBoxFreezeNavScreens
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.OneButtonDialogInfo
import com.ralvetro.data.model.superboxFreeze.history.FreezeHistoryDto
import com.ralvetro.data.model.superboxFreeze.history.FreezeStatus
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.superboxFreeze.SuperboxFreezeRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

/**
 * The repository supplies every network result. cmsHelper supplies all on-screen text by
 * page-manager key, and cmsCommon supplies only the general success popup title and button text.
 */
class DemandsListingViewModel @Inject constructor(
    private val superboxFreezeRepository: SuperboxFreezeRepository,
    val cmsCommon: CmsCommon,
    val cmsHelper: CmsHelper,
) : ViewModel() {

    /**
     * The initial state is built from CMS text before any data arrives. This is the only writable
     * copy; uiState below exposes it read-only to the screen.
     */
    private val _uiState = MutableStateFlow(
        DemandsListingUiState.initWithCms(cmsHelper)
    )
    val uiState: StateFlow<DemandsListingUiState> = _uiState.asStateFlow()

    /**
     * The history request is sent as soon as the view model is constructed, once per instance, so
     * the screen never has to trigger the first load itself.
     */
    init {
        getFreezeHistory()
    }

    /**
     * Entry point for a history item's action button. itemIndex must be a valid position in
     * historyList, because the lookup below indexes the list directly.
     */
    fun freezeHistoryItemButtonClicked(itemIndex: Int) {
        // The index is saved before dispatching because unFreeze takes no parameter and reads
        // clickedDemandItemIndex from state to find the item.
        _uiState.updateAndGet {
            uiState.value.copy(
                clickedDemandItemIndex = itemIndex
            )
        }

        // A WAIT_UNFREEZE item first asks for confirmation with the price, while a WAIT_FREEZE
        // item is cancelled immediately without a dialog. Other statuses do nothing, and
        // setFreezeHistorySuccessState gives them no visible button anyway.
        when (uiState.value.historyList[itemIndex].freezeStatus) {
            FreezeStatus.WAIT_UNFREEZE -> {
                showFreezeActivationConfirmationDialog()
            }

            FreezeStatus.WAIT_FREEZE -> {
                unFreeze()
            }

            else -> {}
        }
    }

    /**
     * Fetches the current freeze price and builds the activation confirmation dialog from it.
     * Nothing is sent to unfreeze here; the dialog only carries texts for the screen to show.
     */
    private fun showFreezeActivationConfirmationDialog() {
        viewModelScope.launch {
            superboxFreezeRepository.getPrice().collect { result ->
                when (result) {
                    is ResponseState.Loading -> {
                        // Only Loading(true) turns the spinner on. A Loading(false) is ignored
                        // because the Success and Error branches clear the flag themselves.
                        if (result.loading) {
                            setLoadingState(true)
                        }
                    }

                    is ResponseState.Success -> {
                        // The price text takes the integer part, a comma, and the fractional part
                        // padded to two digits, and replaces "{price}" in the CMS message. For
                        // example, a price that prints as 12.5 becomes "12" + "," + "5" + "0" =
                        // "12,50".
                        _uiState.updateAndGet {
                            uiState.value.copy(
                                isLoading = false,
                                activationConfirmDialog = ActivationConfirmDialogInfo(
                                    title = cmsHelper.getCmsValueAsString(
                                        PageManager.NativeSuperboxFreezePageManager,
                                        "sol.superboxfreeze.approval.dialog.title"
                                    ),
                                    message = cmsHelper.getCmsValueAsString(
                                        PageManager.NativeSuperboxFreezePageManager,
                                        "sol.superboxfreeze.approval.dialog.text"
                                    ).replace(
                                        "{price}",
                                        StringBuilder()
                                            .append(result.data.freezePrice.toString().split('.')
                                                .firstOrNull() ?: "")
                                            .append(',')
                                            .append(
                                                result.data.freezePrice.toString().split('.')[1]
                                            )
                                            .apply {
                                                // The padding count is 2 minus the length of the
                                                // fractional digits. When there are two or more
                                                // digits, the count is zero or negative and repeat
                                                // runs no times, so the digits are kept as printed.
                                                repeat(
                                                    2 - result.data.freezePrice.toString()
                                                        .split('.')[1]
                                                        .length
                                                ) {
                                                    append('0')
                                                }
                                            }.toString()
                                    ),
                                    positiveButtonText = cmsHelper.getCmsValueAsString(
                                        PageManager.NativeSuperboxFreezePageManager,
                                        "sol.superboxfreeze.choice.accept.button"
                                    ),
                                    negativeButtonText = cmsHelper.getCmsValueAsString(
                                        PageManager.NativeSuperboxFreezePageManager,
                                        "sol.superboxfreeze.choice.cancel.button"
                                    )
                                )
                            )
                        }
                    }

                    is ResponseState.Error -> {
                        // On a price failure no confirmation dialog is built. The error dialog
                        // gets no route, so dismissing it leaves the user on this screen.
                        setErrorState(result.errorMessage)
                    }
                }
            }
        }
    }

    /**
     * Sends the status of the item stored by freezeHistoryItemButtonClicked to the repository.
     * When no index has been stored yet, the whole call does nothing.
     */
    fun unFreeze() {
        uiState.value.clickedDemandItemIndex?.let { demandItemIndex ->
            viewModelScope.launch {
                // The status is captured once before the request, so the success branch decides
                // its dialog by the status the item had when the request was sent.
                uiState.value.historyList[demandItemIndex].freezeStatus.let { status ->
                    superboxFreezeRepository.unFreeze(status.toString()).collect { result ->
                        when (result) {
                            is ResponseState.Loading -> {
                                if (result.loading) {
                                    setLoadingState(true)
                                }
                            }

                            is ResponseState.Success -> {
                                // Success texts depend on the status that was sent; any status
                                // other than the two handled here leaves isLoading unchanged on
                                // success.
                                when (status) {
                                    // A cancelled freeze shows the cancel-specific dialog routed
                                    // to MyAccountTab and raises sendCancelDemandEvent, which
                                    // stays true until dismissDialog resets it.
                                    FreezeStatus.WAIT_FREEZE -> {
                                        _uiState.updateAndGet {
                                            uiState.value.copy(
                                                isLoading = false,
                                                oneButtonInfoDialog = OneButtonDialogInfo(
                                                    title = cmsHelper.getCmsValueAsString(
                                                        PageManager.NativeSuperboxFreezePageManager,
                                                        "sol.superboxfreeze.cancel.button.lower"
                                                    ),
                                                    message = cmsHelper.getCmsValueAsString(
                                                        PageManager.NativeSuperboxFreezePageManager,
                                                        "sol.superboxfreeze.cancel.button.text"
                                                    ),
                                                    buttonText = cmsHelper.getCmsValueAsString(
                                                        PageManager.NativeSuperboxFreezePageManager,
                                                        "sol.superboxfreeze.choice.accept.button"
                                                    ),
                                                    route = SuperBoxFreezeNavScreens.MyAccountTab
                                                ),
                                                sendCancelDemandEvent = true
                                            )
                                        }
                                    }

                                    // An activated freeze reuses the general success popup texts
                                    // from cmsCommon and the general page manager, also routing to
                                    // MyAccountTab when dismissed.
                                    FreezeStatus.WAIT_UNFREEZE -> {
                                        _uiState.updateAndGet {
                                            uiState.value.copy(
                                                isLoading = false,
                                                oneButtonInfoDialog = OneButtonDialogInfo(
                                                    title = cmsCommon.getGeneralSuccessPopupTitle(),
                                                    message = cmsHelper.getCmsValueAsString(
                                                        PageManager.NativeGeneralPageManager,
                                                        "popup.general.demand.success.description"
                                                    ),
                                                    buttonText = cmsCommon.getGeneralSuccessPopupButtonText(),
                                                    route = SuperBoxFreezeNavScreens.MyAccountTab
                                                )
                                            )
                                        }
                                    }

                                    else -> {}
                                }
                            }

                            is ResponseState.Error -> {
                                setErrorState(result.errorMessage)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the repository whether a new demand may be entered. Only success moves on to the entry
     * screen.
     */
    fun validate() {
        viewModelScope.launch {
            superboxFreezeRepository.validate().collect { result ->
                when (result) {
                    is ResponseState.Loading -> {
                        if (result.loading) {
                            setLoadingState(true)
                        }
                    }

                    is ResponseState.Success -> {
                        // updateRouteState also clears the loading flag, so this branch needs no
                        // separate isLoading update.
                        updateRouteState(SuperBoxFreezeNavScreens.DemandEnterScreen)
                    }

                    is ResponseState.Error -> {
                        // The error event flag is raised before the error dialog is set, and both
                        // stay in state until dismissDialog clears them together.
                        _uiState.updateAndGet {
                            uiState.value.copy(
                                sendNewDemandErrorEvent = true
                            )
                        }
                        setErrorState(result.errorMessage)
                    }
                }
            }
        }
    }

    /**
     * Loading is cleared first, then the route is written. The same route value stays in state
     * because nothing in this class resets it.
     */
    fun updateRouteState(route: SuperBoxFreezeNavScreens) {
        setLoadingState(false)
        _uiState.updateAndGet {
            uiState.value.copy(
                route = route
            )
        }
    }

    /**
     * Clears all three dialog slots and both one-shot event flags in one copy. Route, loading, the
     * history list and the clicked index are left as they are.
     */
    fun dismissDialog() {
        _uiState.updateAndGet {
            uiState.value.copy(
                oneButtonErrorDialog = null,
                oneButtonInfoDialog = null,
                activationConfirmDialog = null,
                sendNewDemandErrorEvent = false,
                sendCancelDemandEvent = false
            )
        }
    }

    /**
     * Loads the freeze history that feeds the list. It is called only from init.
     */
    private fun getFreezeHistory() {
        viewModelScope.launch {
            superboxFreezeRepository.getFreezeHistory().collect { result ->
                when (result) {
                    is ResponseState.Loading -> {
                        if (result.loading) {
                            setLoadingState(true)
                        }
                    }

                    is ResponseState.Success -> {
                        setFreezeHistorySuccessState(result.data.historyList)
                    }

                    is ResponseState.Error -> {
                        // A failed history load routes to MyAccountTab when dismissed, since the
                        // screen has no list to show; other error dialogs in this class carry no
                        // route.
                        setErrorState(
                            result.errorMessage, SuperBoxFreezeNavScreens.MyAccountTab
                        )
                    }
                }
            }
        }
    }

    /**
     * Turns the repository records into display items, or into an empty-state message when there
     * are none, and clears the loading flag in both cases.
     */
    private fun setFreezeHistorySuccessState(historyList: List<FreezeHistoryDto>) {
        _uiState.updateAndGet {
            // An empty list sets only noDemandInfo and leaves historyList at its previous value.
            if (historyList.isEmpty()) {
                uiState.value.copy(
                    isLoading = false,
                    noDemandInfo = NoDemandInfo(
                        title = cmsHelper.getCmsValueAsString(
                            PageManager.NativeSuperboxFreezePageManager,
                            "sol.superboxfreeze.empty"
                        ),
                        message = cmsHelper.getCmsValueAsString(
                            PageManager.NativeSuperboxFreezePageManager,
                            "sol.superboxfreeze.empty.subtext"
                        )
                    )
                )
            } else {
                // Each record becomes one item with five label/value rows. The category row shows
                // the current topBarTitle, and missing dates or status text become empty strings.
                uiState.value.copy(
                    isLoading = false,
                    historyList = historyList.map { item ->
                        FreezeHistoryItem(
                            buttonTitle = if (item.freezeStatus == FreezeStatus.WAIT_FREEZE) {
                                cmsHelper.getCmsValueAsString(
                                    PageManager.NativeSuperboxFreezePageManager,
                                    "sol.superboxfreeze.cancel.button"
                                )
                            } else if (item.freezeStatus == FreezeStatus.WAIT_UNFREEZE) {
                                cmsHelper.getCmsValueAsString(
                                    PageManager.NativeSuperboxFreezePageManager,
                                    "sol.superboxfreeze.activate.button"
                                )
                            } else {
                                // Items in any other status get no button title, which matches
                                // isButtonVisible being false for them below.
                                null
                            },
                            titleInfoList = listOf(
                                Pair(
                                    cmsHelper.getCmsValueAsString(
                                        PageManager.NativeSuperboxFreezePageManager,
                                        "sol.superboxfreeze.demand.category"
                                    ), uiState.value.topBarTitle
                                ),
                                Pair(
                                    cmsHelper.getCmsValueAsString(
                                        PageManager.NativeSuperboxFreezePageManager,
                                        "sol.superboxfreeze.transaction.date"
                                    ), getParsedDateString(item.requestDate)
                                ),
                                Pair(
                                    cmsHelper.getCmsValueAsString(
                                        PageManager.NativeSuperboxFreezePageManager,
                                        "sol.superboxfreeze.start.date"
                                    ), getParsedDateString(item.startDate)
                                ),
                                Pair(
                                    cmsHelper.getCmsValueAsString(
                                        PageManager.NativeSuperboxFreezePageManager,
                                        "sol.superboxfreeze.end.date"
                                    ), getParsedDateString(item.endDate)
                                ),
                                Pair(
                                    cmsHelper.getCmsValueAsString(
                                        PageManager.NativeSuperboxFreezePageManager,
                                        "sol.superboxfreeze.status"
                                    ), item.contractDetailStatus ?: ""
                                )
                            ),
                            isButtonVisible = item.freezeStatus == FreezeStatus.WAIT_FREEZE || item.freezeStatus == FreezeStatus.WAIT_UNFREEZE,
                            positiveColorMin = item.color?.positiveColorMin,
                            negativeColorMax = item.color?.negativeColorMax,
                            freezeStatus = item.freezeStatus
                        )
                    }
                )
            }
        }
    }

    /**
     * Shows an error dialog with the given message and clears loading. The optional route is
     * handed to the dialog; when it is null, the dialog carries no route.
     */
    private fun setErrorState(errorMessage: String, route: SuperBoxFreezeNavScreens? = null) {
        _uiState.updateAndGet {
            uiState.value.copy(
                isLoading = false,
                oneButtonErrorDialog = OneButtonDialogInfo(
                    message = errorMessage,
                    route = route
                )
            )
        }
    }

    /**
     * Every loading change goes through this copy, keeping the rest of the state as it is.
     */
    private fun setLoadingState(isLoading: Boolean) {
        _uiState.updateAndGet {
            uiState.value.copy(
                isLoading = isLoading
            )
        }
    }

    /**
     * Reorders the date part before 'T' from year-month-day to day.month.year, so a value whose
     * date part is A-B-C becomes "C.B.A". A null value or one without 'T' gives an empty string,
     * and missing pieces are left blank around the dots.
     */
    private fun getParsedDateString(date: String?): String {
        return if (date != null) {
            if (date.contains('T')) {
                date.substringBefore('T').split('-').let {
                    StringBuilder()
                        .append(it.getOrNull(2) ?: "")
                        .append('.')
                        .append(it.getOrNull(1) ?: "")
                        .append('.')
                        .append(it.firstOrNull() ?: "")
                        .toString()
                }
            } else {
                ""
            }
        } else {
            ""
        }
    }

}
