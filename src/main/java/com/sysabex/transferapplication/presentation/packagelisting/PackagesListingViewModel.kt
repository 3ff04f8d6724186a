/*
 * Drives a package-listing screen. It loads page texts and a list of category ids from the page
 * manager repository, then requests postpaid packages for those categories and publishes the
 * results in a single immutable UI state flow. Navigation goes out as one-shot events on a
 * channel. The init block starts the page-data load first and keeps its job, and the package fetch
 * waits on that job so the request carries the configured categories. Tapping a package opens an
 * info dialog, and its accept button leads to address selection.
 */
package com.sysabex.transferapplication.presentation.packagelisting

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogState
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.NavigationType
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.digitalsubscription.PaymentType
import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesRequestDto
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.transferapplication.domain.model.packagelisting.PackagesListingUiState
import com.sysabex.transferapplication.domain.usecase.GetPackagesUseCase
import com.sysabex.transferapplication.presentation.TransferApplicationDestinations
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class PackagesListingViewModel @Inject constructor(
    private val getPackagesUseCase: GetPackagesUseCase,
    private val pageManagerRepository: PageManagerRepository
) : BaseViewModel() {

    /**
     * Every change goes through update with copy, so concurrent coroutines each apply their change
     * to the latest state instead of overwriting one another.
     */
    private val _uiState = MutableStateFlow(PackagesListingUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Channel() is a rendezvous channel, so send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val _uiEvent = Channel<UiEvent>()
    val uiEvent = _uiEvent.receiveAsFlow()

    /**
     * Holds the page-data coroutine so fetchPackages can wait for it; null only before setPageData
     * runs.
     */
    private var pageDataJob: Job? = null

    /**
     * The order matters: launch returns at once but assigns pageDataJob synchronously, so
     * fetchPackages finds a non-null job to join.
     */
    init {
        setPageData()
        fetchPackages()
    }

    private fun setPageData() {
        pageDataJob = viewModelScope.launch {
            // When the repository returns null, nothing is updated, so categoryList and every
            // label keep their defaults from PackagesListingUiState.
            pageManagerRepository.getPageManager(PageManager.NativeTakeOverPageManager.pageManager)?.let { pageManager ->
                _uiState.update {
                    // Trimming turns a property such as "10, 20 ,30" into the ids "10", "20" and
                    // "30".
                    it.copy(
                        // Category ids are delivered as a comma-separated property
                        categoryList = pageManager.getProperty(
                            "takeover.packages.categoryid"
                        ).split(",").map { it.trim() }.toImmutableList(),
                        errorDialogTitle = pageManager.getLabel(
                            "takeover.generic.error.title"
                        ),
                        errorButtonText = pageManager.getLabel(
                            "takeover.transfer.corporate.address.page.popupButton.okey"
                        ),
                        headerText = pageManager.getLabel(
                            "takeover.packages.back.button"
                        ),
                        pageTitle = pageManager.getLabel(
                            "takeover.packages.title"
                        ),
                        descriptionText = pageManager.getLabel(
                            "takeover.packages.text"
                        ),
                        infoDialogTitle = pageManager.getLabel(
                            "takeover.packages.popup.title"
                        ),
                        infoDialogDeclineButtonText = pageManager.getLabel(
                            "takeover.packages.popup.button.decline.text"
                        ),
                        infoDialogAcceptButtonText = pageManager.getLabel(
                            "takeover.packages.popup.button.text"
                        )
                    )
                }
            }
        }
    }

    private fun fetchPackages() {
        viewModelScope.launch {
            // Loading is raised before the join, so the spinner also covers the time spent waiting
            // for page data.
            _uiState.update { it.copy(isLoading = true) }
            // join suspends until the page-data coroutine finishes, so the categoryList read just
            // below reflects what setPageData stored.
            pageDataJob?.join()

            // The first lambda handles a successful response and the second an error; both paths
            // clear isLoading.
            getPackagesUseCase.invoke(
                requestDto = SwitchToPostPaidPackagesRequestDto(
                    categoryList = _uiState.value.categoryList.toList(),
                    isCampaign = false,
                    paymentType = PaymentType.POSTPAID
                )
            ).fold({ response ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        packages = response.packages.toImmutableList()
                    )
                }
            }, { error ->
                _uiState.update {
                    // The error dialog reuses the title and button labels loaded by setPageData; a
                    // null error message gives an empty description, and the single button only
                    // dismisses.
                    it.copy(
                        isLoading = false,
                        dialogState = DialogState(
                            title = it.errorDialogTitle,
                            description = error.message ?: "",
                            buttonList = listOf(
                                ButtonUIState(
                                    buttonText = it.errorButtonText,
                                    onClick = { dismissDialog() }
                                )
                            )
                        )
                    )
                }
            })
        }
    }

    /**
     * Clears whichever dialog is showing, error or package info, since both use the same
     * dialogState field.
     */
    private fun dismissDialog() {
        _uiState.update { it.copy(dialogState = null) }
    }

    /**
     * This only clears showPackageDetailPopup and leaves dialogState unchanged.
     */
    private fun closePackageDetailPopup() {
        _uiState.update {
            it.copy(
                showPackageDetailPopup = false
            )
        }
    }

    /**
     * Single entry point for UI actions; each branch either changes state or queues a navigation
     * event.
     */
    internal fun onEvent(event: PackagesListingUiEvent) {
        when (event) {
            // Back is not handled in state; it goes out as a PopBack event for the collector to
            // perform.
            PackagesListingUiEvent.OnBackClick -> sendNavigationEvent(
                navigationType = NavigationType.PopBack
            )

            is PackagesListingUiEvent.OnPackageItemClick -> {
                // The dialog text comes from the second element of event.benefits. Accept closes
                // the dialog first and then queues navigation to address selection with the tariff
                // offer, order and tariff option offer ids taken from the clicked item.
                _uiState.update {
                    // The package info popup reuses dialogState rather than a separate field,
                    // so only one dialog can show at a time, and dismissDialog closes either kind.
                    it.copy(
                        dialogState = DialogState(
                            title = it.infoDialogTitle,
                            description = event.benefits.second,
                            buttonList = listOf(
                                ButtonUIState(
                                    buttonText = it.infoDialogDeclineButtonText,
                                    buttonType = ButtonType.SECONDARY,
                                    onClick = { dismissDialog() }
                                ),
                                ButtonUIState(
                                    buttonText = it.infoDialogAcceptButtonText,
                                    buttonType = ButtonType.PRIMARY,
                                    onClick = {
                                        dismissDialog()
                                        sendNavigationEvent(
                                            navigationType = NavigationType.Navigate(
                                                TransferApplicationDestinations.AddressSelection(
                                                    event.tariffOfferId,
                                                    event.orderId,
                                                    event.tariffOptionOfferId
                                                )
                                            )
                                        )
                                    }
                                )
                            )
                        )
                    )
                }
            }

            PackagesListingUiEvent.OnPackageDetailPopupDismiss -> {
                closePackageDetailPopup()
            }
        }
    }

    /**
     * data defaults to an empty map, and every call in this class relies on that default, so
     * NavigateWithData always carries no extra data here.
     */
    private fun sendNavigationEvent(
        navigationType: NavigationType,
        data: Map<String, Any> = mapOf()
    ) {
        // Sending happens in a new coroutine because a rendezvous send suspends until the UI
        // collects. This lets onEvent and the dialog click callbacks return at once.
        viewModelScope.launch {
            _uiEvent.send(UiEvent.NavigateWithData(navigationType, data))
        }
    }
}
