/*
 * Runs the application status screen: on creation it loads CMS labels into one UI state flow, and
 * checkApplicationStatus fetches the order once and stores its details, ids and status. Screen
 * actions come in through onEvent, which either opens a bottom sheet or maps the stored order
 * status to a destination route. All screen data lives in uiState and is changed only with atomic
 * update copies. Navigation leaves as one-shot events on a channel exposed as uiEvent. An error
 * response shows a dialog whose button clears the back stack to the check-status route.
 */
package com.sysabex.transferapplication.presentation.applicationstatus

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogState
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.NavigationType
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.transferapplication.domain.mapper.toOrderDetail
import com.sysabex.transferapplication.domain.model.applicationstatus.ApplicationStatusUiState
import com.sysabex.transferapplication.domain.model.updatestatus.TakeOverOrderStatus
import com.sysabex.transferapplication.domain.usecase.GetOrderUseCase
import com.sysabex.transferapplication.domain.util.CheckStatusType
import com.sysabex.transferapplication.presentation.TransferApplicationDestinations
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

@HiltViewModel
class ApplicationStatusViewModel @Inject constructor(
    private val getOrderUseCase: GetOrderUseCase,
    private val pageManagerRepository: PageManagerRepository,
    private val cmsHelper: CmsHelper
) : BaseViewModel() {


    /**
     * Holds every screen field. Labels, order data, loading, dialog and bottom-sheet flags all
     * change through copy, so concurrent coroutines never overwrite each other's fields.
     */
    private val _uiState = MutableStateFlow(ApplicationStatusUiState())
    val uiState: StateFlow<ApplicationStatusUiState> = _uiState.asStateFlow()

    /**
     * A default rendezvous channel, so send suspends until the screen collects. receiveAsFlow
     * hands each event to a single collector, which keeps navigation from being replayed after
     * recomposition.
     */
    private val _uiEvent = Channel<UiEvent>()
    val uiEvent = _uiEvent.receiveAsFlow()

    /**
     * Handles the screen's actions. Only an action-button click reads the order status, and it may
     * either open the sheet or navigate.
     */
    internal fun onEvent(event: ApplicationStatusUiEvent) {
        when (event) {
            is ApplicationStatusUiEvent.OnBackClick -> {
                sendNavigationEvent(
                    NavigationType.ClearBackStackNavigate(route = TransferApplicationDestinations.CheckStatus)
                )
            }

            is ApplicationStatusUiEvent.OnActionButtonClick -> {
                // A null or unknown status makes valueOf("") throw. runCatching turns that into
                // null, which getNavigationRoute maps to CheckStatus.
                val orderStatus = runCatching { TakeOverOrderStatus.valueOf(event.status ?: "") }.getOrNull()

                // Two-step flow for DEVIR_EDEN_DOKUMAN_OK. The first click with the sheet closed
                // opens it. A second click while it is open closes it and navigates to
                // PackagesListing.
                if (!_uiState.value.isBottomSheetOpen && orderStatus == TakeOverOrderStatus.DEVIR_EDEN_DOKUMAN_OK) {
                    updateBottomSheetState(true)
                } else {
                    updateBottomSheetState(false)
                    val statusString = event.status
                    // With an empty status the sheet is closed but nothing is navigated.
                    if (statusString.isNullOrEmpty()) return

                    val destination = getNavigationRoute(orderStatus)
                    // The event is given the ids of the loaded order, which are empty strings
                    // until a successful fetch.
                    event.setProductId(_uiState.value.productId)
                    event.setOrderId(_uiState.value.orderId)
                    // CheckStatus is the fallback for unmapped statuses. Navigating there would
                    // reopen the current flow, so the user just stays.
                    if (destination != TransferApplicationDestinations.CheckStatus) {
                        sendNavigationEvent(NavigationType.Navigate(destination))
                    }
                }
            }

            is ApplicationStatusUiEvent.OnBottomSheetDismiss -> {
                updateBottomSheetState(false)
            }
        }
    }

    /**
     * Label loading starts as soon as the view model exists, independent of any order fetch.
     */
    init {
        setPageData()
    }

    private fun setPageData() {
        viewModelScope.launch {
            // If the repository returns null, every label keeps its default from
            // ApplicationStatusUiState.
            val data = pageManagerRepository.getPageManager(PageManager.NativeTakeOverPageManager.pageManager)

            data?.let {
                val (infoCardTitle, infoCardDescriptions) = parseInfoCardData(it.getLabel("takeover.status.info.card.text"))

                // errorDialogTitle and errorButtonText are read later by the error branch of
                // fetchOrderDetails. If that error arrives before this update, the dialog shows
                // the default values.
                _uiState.update { state ->
                    state.copy(
                        pageTitle = it.getLabel("takeover.status.back.button"),
                        description = it.getLabel("takeover.order.summary.title"),
                        actionButtonText = it.getLabel("takeover.transfer.page.continue.button.text"),
                        errorDialogTitle = it.getLabel("takeover.generic.error.title"),
                        errorButtonText = it.getLabel("takeover.transfer.corporate.address.page.popupButton.okey"),
                        bottomSheetTitle = infoCardTitle,
                        bottomSheetDescriptions = infoCardDescriptions,
                        bottomSheetButtonTitle = it.getLabel("takeover.status.info.card.button.text")
                    )
                }
            }
        }
    }


    /**
     * Collects the order flow in viewModelScope, so the collection is cancelled when the view
     * model is cleared. Loading, error and success states each update uiState.
     */
    private fun fetchOrderDetails(msisdn: String, otpHashKey: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }

            getOrderUseCase(msisdn, otpHashKey).collect { state ->
                when (state) {
                    is ResponseState.Loading -> {
                        _uiState.update { it.copy(isLoading = state.loading) }
                    }
                    is ResponseState.Error -> {
                        // The dialog reads its title and button text from the current state, not
                        // from the response.
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                dialogState = DialogState(
                                    title = it.errorDialogTitle,
                                    description = state.errorMessage,
                                    buttonList = listOf(
                                        ButtonUIState(
                                            buttonText = it.errorButtonText,
                                            onClick = {
                                                dismissDialog()
                                            }
                                        )
                                    )
                                )
                            )
                        }
                    }
                    is ResponseState.Success -> {
                        val status = state.data.status
                        val orderStatus = runCatching { TakeOverOrderStatus.valueOf(status ?: "") }.getOrNull()

                        // These are the four statuses that getNavigationRoute maps to a real
                        // destination. The sheet opens automatically after loading for any of
                        // them, so a click then takes the navigate branch.
                        val shouldShowAlert = orderStatus in listOf(
                            TakeOverOrderStatus.DEVIR_EDEN_DOKUMAN_OK,
                            TakeOverOrderStatus.NFC_ONAY_BEKLIYOR,
                            TakeOverOrderStatus.NFC_ONAY_OK,
                            TakeOverOrderStatus.EDEVLET_ONAY_BEKLIYOR
                        )

                        state.data.let { data ->
                            _uiState.update {
                                // Null ids become empty strings. A non-empty orderDetail here
                                // stops checkApplicationStatus from fetching again.
                                it.copy(
                                    isLoading = false,
                                    orderDetail = data.toOrderDetail(cmsHelper, msisdn).toImmutableList(),
                                    orderId = data.orderId ?: "",
                                    productId = data.productId ?: "",
                                    isBottomSheetOpen = shouldShowAlert,
                                    status = status
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps each actionable status to its next screen. For example, NFC_ONAY_OK goes to
     * ActivationOptions, and null or any other status goes to CheckStatus.
     */
    private fun getNavigationRoute(orderStatus: TakeOverOrderStatus?): TransferApplicationDestinations {
        return when (orderStatus) {
            TakeOverOrderStatus.DEVIR_EDEN_DOKUMAN_OK ->
                TransferApplicationDestinations.PackagesListing

            TakeOverOrderStatus.NFC_ONAY_BEKLIYOR ->
                TransferApplicationDestinations.IdentityVerificationPermission

            TakeOverOrderStatus.NFC_ONAY_OK ->
                TransferApplicationDestinations.ActivationOptions

            TakeOverOrderStatus.EDEVLET_ONAY_BEKLIYOR ->
                TransferApplicationDestinations.EDevletRedirect

            else -> TransferApplicationDestinations.CheckStatus
        }
    }

    /**
     * Can be called repeatedly, for example on each recomposition. It fetches only when the type
     * is non-null, msisdn and otpHashKey are non-empty and no order detail is loaded yet. The
     * type's value is otherwise unused.
     */
    fun checkApplicationStatus(checkStatusType: CheckStatusType?, msisdn: String?, otpHashKey: String) {
        if (checkStatusType != null && !msisdn.isNullOrEmpty() && _uiState.value.orderDetail.isEmpty() && otpHashKey.isNotEmpty()) {
            fetchOrderDetails(msisdn, otpHashKey)
        }
    }

    /**
     * Launches a coroutine because send may suspend until the screen collects.
     */
    private fun sendNavigationEvent(navigationType: NavigationType, data: Map<String, Any> = emptyMap()) {
        viewModelScope.launch {
            _uiEvent.send(UiEvent.NavigateWithData(navigationType, data))
        }
    }

    private fun updateBottomSheetState(isOpen: Boolean) {
        _uiState.update {
            it.copy(isBottomSheetOpen = isOpen)
        }
    }

    /**
     * Clears the dialog first, then returns to the check-status screen with the back stack
     * cleared.
     */
    private fun dismissDialog() {
        _uiState.update {
            it.copy(
                dialogState = null
            )
        }
        sendNavigationEvent(
            NavigationType.ClearBackStackNavigate(route = TransferApplicationDestinations.CheckStatus)
        )
    }

    /**
     * Parses a JSON label shaped like {"title":"A","descriptions":["x","y"]} into ("A", [x, y]). A
     * missing title gives "", and a missing array gives an empty list. Malformed JSON throws
     * inside runCatching and yields ("", empty list).
     */
    private fun parseInfoCardData(jsonString: String): Pair<String, ImmutableList<String>> {
        return runCatching {
            val jsonObject = JSONObject(jsonString)

            val title = jsonObject.optString("title", "")
            val descriptions = buildList {
                jsonObject.optJSONArray("descriptions")?.let { array ->
                    repeat(array.length()){ i -> add(array.getString(i)) }
                }
            }.toImmutableList()

            title to descriptions
        }.getOrDefault(Pair("", persistentListOf()))
    }
}
