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

@HiltViewModel
class DSTouristOrderViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
    private val touristRepository: TouristRepository,
    private val cmsCommon: CmsCommon
) : ViewModel() {

    private val _uiState = MutableStateFlow(DsTouristOrderUiState())
    val uiState: StateFlow<DsTouristOrderUiState> = _uiState.asStateFlow()

    init {
        setPageData()
    }

    /**
     * This runs once, from init. If the page manager returns null, every label keeps its default
     * from DsTouristOrderUiState.
     */
    private fun setPageData() {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(
                pageManager = PageManager.DcAcquisitionTouristActivationPageManager.pageManager
            )?.let { pageManagerData ->
                _uiState.update {
                    it.copy(
                        tourist_order_title = pageManagerData.getLabel("tourist.order.title"),
                        tourist_order_info = pageManagerData.getLabel("tourist.order.info"),
                        top_info_visibility_switch = pageManagerData.getProperty("tourist.order.top.info.visibility.switch").toBoolean(),
                        gsm_no = pageManagerData.getLabel("tourist.order.gsmNo"),
                        nextStep = pageManagerData.getLabel("tourist.order.nextStep"),
                        continueButton = pageManagerData.getLabel("tourist.order.continue.button"),
                        changeDateButton = pageManagerData.getLabel("tourist.order.changeDate.button"),
                        nonOrderDesc = pageManagerData.getLabel("tourist.nonOrder.desc"),
                        nonOrderInfo = pageManagerData.getLabel("tourist.nonOrder.info"),
                        nonOrderHighlightedInfo = pageManagerData.getLabel("tourist.nonOrder.highligted.info"),
                        nonOrderHomepageButton = pageManagerData.getLabel("tourist.nonOrder.Homepage.button"),
                        nonOrderTRButton = pageManagerData.getLabel("tourist.nonOrder.comTR.button"),
                        nonOrderTRButtonLink = pageManagerData.getLabel("tourist.nonOrder.comTR.buttonLink"),
                        fullName = pageManagerData.getLabel("tourist.order.fullName"),
                        passportNo = pageManagerData.getLabel("tourist.order.passportNo"),
                        activationDate = pageManagerData.getLabel("tourist.order.requestedDate"),
                        entryDate = pageManagerData.getLabel("tourist.order.turkeyEntryDate"),
                        doneButton = pageManagerData.getLabel("tourist.contactInfo.doneButton"),
                        lastActivationDate = pageManagerData.getLabel("tourist.order.lastActivationDate"),
                        changeDateGeneralErrorPopupTitle = cmsCommon.getGeneralErrorPopupTitle(),
                        changeDateGeneralErrorPopupButtonText = cmsCommon.getGeneralErrorPopupButtonText(),
                        changeDateWarningTitle = pageManagerData.getLabel("tourist.order.ChangeDate.warningTitle"),
                        changeDateWarningMessage = pageManagerData.getLabel("tourist.order.ChangeDate.warning.message"),
                        changeDateCancelButton = pageManagerData.getLabel("tourist.order.ChangeDate.cancel.button"),
                        changeDateApproveButton = pageManagerData.getLabel("tourist.order.ChangeDate.approve.button"),
                        egmControlExpandableDesc = pageManagerData.getLabel("tourist.refresh.orders.title"),
                        generalErrorMessage = pageManagerData.getLabel("general.error.message"),
                        egmControlFlowType = pageManagerData.getLabel("flow.type.tourist.egm.control"),
                        writePermissionFlowType = pageManagerData.getLabel("flow.type.tourist.write.permission"),
                        eSimInProgressFlowType = pageManagerData.getLabel("flow.type.tourist.esim.in.progress"),
                        saveAddressFlowType = pageManagerData.getLabel("flow.type.tourist.save.address"),
                        unknownFlowType = pageManagerData.getLabel("flow.type.tourist.unknown"),
                        closeDialogTitle = pageManagerData.getLabel("tourist.closeWarning.Title"),
                        closeDialogDesc = pageManagerData.getLabel("tourist.closeWarning.desc"),
                        closeDialogYesButton = pageManagerData.getLabel("tourist.closeWarning.yes.buttonTitle"),
                        closeDialogGoBackButton = pageManagerData.getLabel("tourist.closeWarning.goback.buttonTitle"),
                    )
                }
            }
        }
    }

    fun getOrders(
        gsmNumberFromOtp: String?,
        emailFromOtp: String?,
        haskeyFromOtp: String?,
        isRefresh: Boolean = false,
    ) {
        // Cards already loaded are kept unless a refresh is requested
        if (!_uiState.value.infoCardsData.isNullOrEmpty() && !isRefresh) return

        // Missing OTP values are sent as empty strings rather than being omitted from the request.
        val touristGsmNumber = gsmNumberFromOtp ?: ""
        val touristEmail = emailFromOtp ?: ""
        val haskey = haskeyFromOtp ?: ""

        val request = OrderRequestDto(
            haskey = haskey,
            email = touristEmail,
            gsmNumber = touristGsmNumber
        )

        // Loading is set inside the coroutine, so there is a short gap between the call and the
        // spinner appearing.
        viewModelScope.launch {
            setLoadingState(true)
            touristRepository.getOrders(request = request).onSuccess { response ->
                val orderCardList = response.data?.orderCardList?.toPersistentList()
                // Flow statuses are set before the cards, so both lists come from the same
                // response. A null card list gives an empty status list.
                setFlowStatus(orderCardList)

                _uiState.update {
                    it.copy(
                        infoCardsData = orderCardList,
                        loading = false
                    )
                }
            }.onFailure { error ->
                error as MSThrowable
                _uiState.update {
                    it.copy(
                        errorMessage = if (error.errorCode == "500") it.generalErrorMessage else error.message,
                        showErrorDialog = true,
                    )
                }
                // Loading is cleared only after the error state is set, so the dialog state is in
                // place before the spinner goes away.
                setLoadingState(false)
            }
        }
    }

    // Maps each order card's flow status to the step shown on screen
    private fun setFlowStatus(orderCardList: PersistentList<TouristOrderCard>?) {
        // The status list has one entry per card, in the same order, so the two lists can be
        // paired by index.
        val flowStatuses = orderCardList?.map { touristOrderCard ->
            when (touristOrderCard.flowStatus) {
                "SAVE_ADDRESS" -> {
                    FlowStatus(
                        title = _uiState.value.saveAddressFlowType,
                        type = FlowStatusEnum.SAVE_ADDRESS,
                        isCompleted = true
                    )
                }
                "WRITE_PERMISSION" -> {
                    FlowStatus(
                        title = _uiState.value.writePermissionFlowType,
                        type = FlowStatusEnum.WRITE_PERMISSION,
                        isCompleted = true
                    )
                }
                "ESIM_IN_PROGRESS" -> {
                    FlowStatus(
                        title = _uiState.value.eSimInProgressFlowType,
                        type = FlowStatusEnum.ESIM_IN_PROGRESS,
                        isCompleted = true
                    )
                }
                "EGM_CONTROL" -> {
                    // EGM control has no title and is marked in progress rather than completed,
                    // unlike the other known statuses.
                    FlowStatus(
                        type = FlowStatusEnum.EGM_CONTROL,
                        isInProgress = true
                    )
                }
                else -> {
                    // Any status string not listed above, including null, maps to UNKNOWN and is
                    // not completed.
                    FlowStatus(
                        title = _uiState.value.unknownFlowType,
                        type = FlowStatusEnum.UNKNOWN,
                        isCompleted = false
                    )
                }
            }
        } ?: emptyList()

        _uiState.update {
            it.copy(
                flowStatuses = flowStatuses
            )
        }
    }

    fun entryDate(
        orderId: String?,
        entryDate: String,
        selectedFlowStatus: FlowStatusEnum?,
        gsmNumberFromOtp: String?,
        emailFromOtp: String?,
        haskeyFromOtp: String?
    ) {
        // The loading flag is set and the chosen flow status is stored before the request is
        // built, so both are visible while the call is in flight.
        _uiState.update { it.copy(loading = true, selectedFlowStatus = selectedFlowStatus) }
        // The picker text is in the readable European pattern, as produced by onDatePickCompleted,
        // and is converted to the dashed date-only pattern for the request.
        val formattedEntryDate = TDateUtil.changeFormatDate(
            date = entryDate,
            oldPattern = DateFormat.EUROPEAN_CALENDAR_READABLE_PATTERN.pattern,
            newPattern = DateFormat.ONLY_DATE_WITH_DASH.pattern,
        )

        // Missing OTP values are sent as empty strings, the same way getOrders builds its request.
        val gsmNumber = gsmNumberFromOtp ?: ""
        val email = emailFromOtp ?: ""
        val haskey = haskeyFromOtp ?: ""

        val request = EntryDateRequestDto(
            processKey = orderId,
            entryDate = formattedEntryDate,
            haskey = haskey,
            email = email,
            gsmNumber = gsmNumber
        )

        viewModelScope.launch {
            // On success the response data is stored as text in processKey. A null payload becomes
            // the string "null", not a null processKey.
            touristRepository.entryDate(request = request).onSuccess { entryDateResponse ->
                _uiState.update {
                    it.copy(
                        loading = false,
                        processKey = entryDateResponse.data.toString(),
                    )
                }
            }.onFailure { error ->
                _uiState.update {
                    it.copy(
                        loading = false,
                        errorMessage = error.message,
                        showErrorDialog = true,
                    )
                }
            }
        }
    }

    private fun setLoadingState(isLoading: Boolean) {
        _uiState.update { it.copy(loading = isLoading) }
    }

    fun onDatePickerDismissed() {
        _uiState.update { it.copy(isDatePickerOpen = false) }
    }

    /**
     * The index is only recorded here. It is checked against the card list when a date is picked.
     */
    fun onDateContainerClicked(index: Int) {
        _uiState.update {
            it.copy(
                isDatePickerOpen = true,
                activeIndexForChangeDate = index
            )
        }
    }

    fun onDatePickCompleted(day: Int, month: Int, year: Int) {
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so the 1-based month from the picker is shifted down by
        // one. Fields other than year, month and day keep the current time of day.
        calendar.set(year, month - 1, day)
        val selectedDate = calendar.time
        val formattedDate = with(TDateUtil) {
            selectedDate.toFormattedDateString(
                format = DateFormat.EUROPEAN_CALENDAR_READABLE_PATTERN.pattern,
                locale = Locale.ENGLISH
            )
        }

        _uiState.update { state ->
            val activeIndex = state.activeIndexForChangeDate
            val currentList = state.infoCardsData
            // An index outside the loaded list, or no list at all, leaves the state unchanged and
            // the date picker stays open.
            if (currentList != null && activeIndex >= 0 && activeIndex < currentList.size) {
                val updatedItem = currentList[activeIndex].copy(
                    entryDate = formattedDate
                )
                // The edited card replaces the one at the active index in a new list, so the
                // previous state value is not changed in place.
                val updatedList = currentList.toPersistentList().set(activeIndex, updatedItem)
                state.copy(
                    infoCardsData = updatedList,
                    isDatePickerOpen = false,
                )
            } else state
        }
    }

    fun getPopUpDescription(year: Int, month: Int, day: Int): String {
        val template = _uiState.value.egmControlChangeDatePopupWarningDescription
        // The date is shown as day.month.year with zero padding. For example, year 2024, month 3,
        // day 7 gives "07.03.2024". The month is used as given, with no shift.
        val formattedDate = String.format(Locale.getDefault(), "%02d.%02d.%04d", day, month, year)
        // Only the "{0}" placeholder is filled. A template without it is returned unchanged.
        return template.replace("{0}", formattedDate)
    }

    fun clearProcessKey() {
        _uiState.update { it.copy(loading = false, processKey = null) }
    }

    fun onDismissErrorDialog() {
        _uiState.update { it.copy(showErrorDialog = false) }
    }

    fun showCloseDialog() {
        _uiState.update { it.copy(showCloseDialog = true) }
    }

    fun onDismissCloseDialog() {
        _uiState.update { it.copy(showCloseDialog = false) }
    }

}
