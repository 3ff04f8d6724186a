/*
 * Drives the tourist order screen through one state object. At creation it loads page labels from
 * the CMS. getOrders fetches the tourist's order cards with the OTP identifiers and turns each
 * card's flow status into a display step. entryDate sends the entry date the user picked back to
 * the server. Every method changes state by copying it inside update on one private
 * MutableStateFlow, and the screen only reads it. The usual date flow is onDateContainerClicked,
 * then onDatePickCompleted, then entryDate; a returned processKey is cleared with clearProcessKey.
 */
package com.sysabex.tourist.main.presentation.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.util.DateFormat
import com.ralvetro.core.util.TDateUtil
import com.ralvetro.data.network.MSThrowable
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.tourist.main.data.remote.dto.model.FlowStatus
import com.sysabex.tourist.main.data.remote.dto.model.FlowStatusEnum
import com.sysabex.tourist.main.data.remote.dto.model.TouristOrderCard
import com.sysabex.tourist.main.data.remote.dto.request.EntryDateRequestDto
import com.sysabex.tourist.main.data.remote.dto.request.OrderRequestDto
import com.sysabex.tourist.main.domain.repository.TouristRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt injects the page-label repository, the order repository and the shared CMS helper for error
 * popup texts.
 */
@HiltViewModel
class DSTouristOrderViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
    private val touristRepository: TouristRepository,
    private val cmsCommon: CmsCommon
) : ViewModel() {

    /**
     * Only this class writes the state; uiState is the read-only view the screen collects.
     */
    private val _uiState = MutableStateFlow(DsTouristOrderUiState())
    val uiState: StateFlow<DsTouristOrderUiState> = _uiState.asStateFlow()

    init {
        // Labels load once per ViewModel instance, in a coroutine that can finish before or after
        // a first getOrders call.
        setPageData()
    }

    private fun setPageData() {
        viewModelScope.launch {
            // If the repository returns null, nothing is updated and every label keeps its default
            // from DsTouristOrderUiState, with no error shown.
            pageManagerRepository.getPageManager(
                pageManagerName = PageManager.DcAcquisitionTouristActivationPageManager.pageManager
            )?.let { pageManagerData ->
                _uiState.update {
                    it.copy(
                        topBarTitle = pageManagerData.getLabel("tourist.order.title"),
                        topInfoText = pageManagerData.getLabel("tourist.order.info"),
                        topInfoTextVisibilitySwitch = pageManagerData.getProperty("tourist.order.top.info.visibility.switch").toBoolean(),
                        gsmNoText = pageManagerData.getLabel("tourist.order.gsmNo"),
                        nextStepText = pageManagerData.getLabel("tourist.order.nextStep"),
                        continueButtonText = pageManagerData.getLabel("tourist.order.continue.button"),
                        changeDateText = pageManagerData.getLabel("tourist.order.changeDate.button"),
                        nonOrderDescriptionText = pageManagerData.getLabel("tourist.nonOrder.desc"),
                        nonOrderInfoText = pageManagerData.getLabel("tourist.nonOrder.info"),
                        nonOrderInfoHighlightedText = pageManagerData.getLabel("tourist.nonOrder.highligted.info"),
                        goToHomePageButtonText = pageManagerData.getLabel("tourist.nonOrder.Homepage.button"),
                        goToComTrButtonText = pageManagerData.getLabel("tourist.nonOrder.comTR.button"),
                        goToComTrButtonLink = pageManagerData.getLabel("tourist.nonOrder.comTR.buttonLink"),
                        orderFullName = pageManagerData.getLabel("tourist.order.fullName"),
                        orderPassportNo = pageManagerData.getLabel("tourist.order.passportNo"),
                        orderRequestDate = pageManagerData.getLabel("tourist.order.requestedDate"),
                        orderEntryDate = pageManagerData.getLabel("tourist.order.turkeyEntryDate"),
                        datePickerDoneButtonText = pageManagerData.getLabel("tourist.contactInfo.doneButton"),
                        orderLastActivationDate = pageManagerData.getLabel("tourist.order.lastActivationDate"),
                        errorTitle = cmsCommon.getGeneralErrorPopupTitle(),
                        errorButtonLabel = cmsCommon.getGeneralErrorPopupButtonText(),
                        egmControlChangeDatePopupWarningTitle = pageManagerData.getLabel("tourist.order.ChangeDate.warningTitle"),
                        egmControlChangeDatePopupWarningDescription = pageManagerData.getLabel("tourist.order.ChangeDate.warning.message"),
                        egmControlChangeDatePopupWarningCancelButtonTitle = pageManagerData.getLabel("tourist.order.ChangeDate.cancel.button"),
                        egmControlChangeDatePopupWarningApproveButtonTitle = pageManagerData.getLabel("tourist.order.ChangeDate.approve.button"),
                        refreshOrderTitle = pageManagerData.getLabel("tourist.refresh.orders.title"),
                        generalErrorMessage = pageManagerData.getLabel("general.error.message"),
                        activateServiceButtonText = pageManagerData.getLabel("flow.type.tourist.egm.control"),
                        writePermissionFlowType = pageManagerData.getLabel("flow.type.tourist.write.permission"),
                        eSimInProgressFlowType = pageManagerData.getLabel("flow.type.tourist.esim.in.progress"),
                        saveAddressFlowType = pageManagerData.getLabel("flow.type.tourist.save.address"),
                        unknownFlowType = pageManagerData.getLabel("flow.type.tourist.unknown"),
                        closeDialogTitle = pageManagerData.getLabel("tourist.closeWarning.Title"),
                        closeDialogDesc = pageManagerData.getLabel("tourist.closeWarning.desc"),
                        closeDialogPositiveButtonText = pageManagerData.getLabel("tourist.closeWarning.yes.buttonTitle"),
                        closeDialogNegativeButtonText = pageManagerData.getLabel("tourist.closeWarning.goback.buttonTitle"),
                    )
                }
            }
        }
    }

    /**
     * Loads the order cards for the OTP-verified tourist. A non-empty card list already in state
     * makes this a no-op unless isRefresh is true, so a refresh request re-fetches and replaces
     * the cards.
     */
    fun getOrders(
        gsmNumberFromOtp: String?,
        emailFromOtp: String?,
        haskeyFromOtp: String?,
        isRefresh: Boolean = false,
    ) {
        // Cards already loaded are kept unless a refresh is requested
        if (!_uiState.value.infoCardsData.isNullOrEmpty() && !isRefresh) return

        // Missing OTP values are sent as empty strings, so every request field is non-null.
        val touristGsmNumber = gsmNumberFromOtp ?: ""
        val touristEmail = emailFromOtp ?: ""
        val haskey = haskeyFromOtp ?: ""

        val request = OrderRequestDto(
            otpHashKey = haskey,
            otpEmail = touristEmail,
            otpMsisdn = touristGsmNumber
        )

        viewModelScope.launch {
            // The spinner goes on only after the early return, so a skipped call never toggles
            // loading.
            setLoadingState(true)
            touristRepository.getOrders(requestDto = request).onSuccess { response ->
                val orderCardList = response.data?.orderCardList?.toPersistentList()
                // Flow statuses are built before the cards are stored. Both lists share index
                // positions, so the status at index i describes card i.
                setFlowStatus(orderCardList)

                _uiState.update {
                    it.copy(
                        infoCardsData = orderCardList,
                        isLoading = false
                    )
                }
            }.onFailure { error ->
                error as MSThrowable
                _uiState.update {
                    it.copy(
                        errorDescription = if (error.errorCode == "500") it.generalErrorMessage else error.message,
                        showErrorDialog = true,
                    )
                }
                // Loading is turned off in a second update, after the error dialog state is set.
                setLoadingState(false)
            }
        }
    }

    // Maps each order card's flow status to the step shown on screen
    private fun setFlowStatus(orderCardList: PersistentList<TouristOrderCard>?) {
        // map keeps the card order. For example, cards with "EGM_CONTROL" and "FOO" give an
        // EGM_CONTROL step that shows the activate button, then an UNKNOWN step with no continue
        // button.
        val flowStatuses = orderCardList?.map { touristOrderCard ->
            when (touristOrderCard.flowStatus) {
                "SAVE_ADDRESS" -> {
                    // The step texts come from labels already in state, so they stay at their
                    // defaults if the page labels have not loaded yet.
                    FlowStatus(
                        flowStatus = _uiState.value.saveAddressFlowType,
                        flowStatusEnumKey = FlowStatusEnum.SAVE_ADDRESS,
                        shouldShowContinueButton = true
                    )
                }
                "WRITE_PERMISSION" -> {
                    FlowStatus(
                        flowStatus = _uiState.value.writePermissionFlowType,
                        flowStatusEnumKey = FlowStatusEnum.WRITE_PERMISSION,
                        shouldShowContinueButton = true
                    )
                }
                "ESIM_IN_PROGRESS" -> {
                    FlowStatus(
                        flowStatus = _uiState.value.eSimInProgressFlowType,
                        flowStatusEnumKey = FlowStatusEnum.ESIM_IN_PROGRESS,
                        shouldShowContinueButton = true
                    )
                }
                "EGM_CONTROL" -> {
                    // This step sets no status text and no continue-button flag, so both keep the
                    // FlowStatus defaults.
                    FlowStatus(
                        flowStatusEnumKey = FlowStatusEnum.EGM_CONTROL,
                        shouldShowActivateServiceButton = true
                    )
                }
                else -> {
                    FlowStatus(
                        flowStatus = _uiState.value.unknownFlowType,
                        flowStatusEnumKey = FlowStatusEnum.UNKNOWN,
                        shouldShowContinueButton = false
                    )
                }
            }
        } ?: emptyList()

        _uiState.update {
            it.copy(
                flowStatus = flowStatuses
            )
        }
    }

    /**
     * Sends the chosen entry date for one order. selectedFlowStatus is kept in state so the screen
     * can tell which step the resulting processKey belongs to.
     */
    fun entryDate(
        orderId: String?,
        entryDate: String,
        selectedFlowStatus: FlowStatusEnum?,
        gsmNumberFromOtp: String?,
        emailFromOtp: String?,
        haskeyFromOtp: String?
    ) {
        // Loading starts right away, before the date conversion and before the coroutine.
        _uiState.update { it.copy(isLoading = true, selectedFlowStatus = selectedFlowStatus) }
        // Converts from the readable pattern that onDatePickCompleted writes into the card to the
        // dash-separated date-only pattern the request carries.
        val formattedEntryDate = TDateUtil.changeFormatDate(
            date = entryDate,
            inputFormat = DateFormat.EUROPEAN_CALENDAR_READABLE_PATTERN.pattern,
            outputFormat = DateFormat.ONLY_DATE_WITH_DASH.pattern,
        )

        val gsmNumber = gsmNumberFromOtp ?: ""
        val email = emailFromOtp ?: ""
        val haskey = haskeyFromOtp ?: ""

        val request = EntryDateRequestDto(
            orderId = orderId,
            entryDate = formattedEntryDate,
            otpHashKey = haskey,
            otpEmail = email,
            otpMsisdn = gsmNumber
        )

        viewModelScope.launch {
            // A success result is passed to the screen through processKey, which stays set until
            // clearProcessKey is called.
            touristRepository.entryDate(requestDto = request).onSuccess { entryDateResponse ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        processKey = entryDateResponse.data.toString(),
                    )
                }
            }.onFailure { error ->
                _uiState.update {
                    // Unlike getOrders, no error-code mapping is done here; the raw error message
                    // is shown.
                    it.copy(
                        isLoading = false,
                        errorDescription = error.message,
                        showErrorDialog = true,
                    )
                }
            }
        }
    }

    private fun setLoadingState(isLoading: Boolean) {
        _uiState.update { it.copy(isLoading = isLoading) }
    }

    fun onDatePickerDismissed() {
        _uiState.update { it.copy(showDatePicker = false) }
    }

    /**
     * Remembers which card's date is being changed, so onDatePickCompleted knows which card to
     * update.
     */
    fun onDateContainerClicked(index: Int) {
        _uiState.update {
            it.copy(
                showDatePicker = true,
                activeIndexForChangeDate = index
            )
        }
    }

    fun onDatePickCompleted(day: Int, month: Int, year: Int) {
        // Calendar months are zero-based, hence month - 1. For example, day 15, month 3, year 2025
        // gives 15 March 2025. The time of day stays at the current time, but only the date is
        // formatted.
        val calendar = Calendar.getInstance()
        calendar.set(year, month - 1, day)
        val selectedDate = calendar.time
        // Locale.ENGLISH keeps any month names in this pattern the same on every device, so the
        // later parse in entryDate reads the same text.
        val formattedDate = with(TDateUtil) {
            toFormattedDateString(
                date = selectedDate,
                pattern = DateFormat.EUROPEAN_CALENDAR_READABLE_PATTERN.pattern,
                locale = Locale.ENGLISH
            )
        }

        _uiState.update { state ->
            val activeIndex = state.activeIndexForChangeDate
            val currentList = state.infoCardsData
            // If the index is out of range or there are no cards, the state is returned unchanged
            // and the picker stays open.
            if (currentList != null && activeIndex >= 0 && activeIndex < currentList.size) {
                val updatedItem = currentList[activeIndex].copy(
                    entryDate = formattedDate
                )
                // set returns a new persistent list with one element replaced; the other cards are
                // shared, not changed.
                val updatedList = currentList.toPersistentList().set(activeIndex, updatedItem)
                state.copy(
                    infoCardsData = updatedList,
                    showDatePicker = false,
                )
            } else state
        }
    }

    /**
     * Fills the change-date warning text. Every "{0}" is replaced with the date as dd.MM.yyyy; for
     * example, year 2025, month 3, day 5 gives "05.03.2025". The month is used as given, with no
     * zero-based shift.
     */
    fun getPopUpDescription(year: Int, month: Int, day: Int): String {
        val template = _uiState.value.egmControlChangeDatePopupWarningDescription
        val formattedDate = String.format(Locale.getDefault(), "%02d.%02d.%04d", day, month, year)
        return template.replace("{0}", formattedDate)
    }

    /**
     * Also turns loading off, so the screen can go back to an idle state after handling the key.
     */
    fun clearProcessKey() {
        _uiState.update { it.copy(isLoading = false, processKey = null) }
    }

    fun onDismissErrorDialog() {
        _uiState.update { it.copy(showErrorDialog = false) }
    }

    /**
     * Shows the confirm-close dialog; onDismissCloseDialog hides it again.
     */
    fun showCloseDialog() {
        _uiState.update { it.copy(isShowCloseDialog = true) }
    }

    fun onDismissCloseDialog() {
        _uiState.update { it.copy(isShowCloseDialog = false) }
    }

}
