/*
 * Backs the bill warning control-limit screen, reading the phone number, minimum limit,
 * information type and current limit from saved navigation arguments and publishing everything
 * through a single UI state flow. At construction it seeds the state from those arguments, then
 * loads the screen's texts and maximum limit from the page manager in a coroutine. User actions
 * change only state flags, and updateBillLimits is the one path that sends a request, turning its
 * result into success or error popup flags. The original information type decides both the
 * starting toggle value and which request is built.
 */
package com.sysabex.superonline.billsettings.presentation.billwarningcontrollimit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getLabelInteger
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.superonline.billsettings.data.model.request.UpdateBillLimitsRequestDto
import com.sysabex.superonline.billsettings.domain.repository.BillSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class BillWarningControlLimitViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    val repository: BillSettingsRepository,
    val pageManagerRepository: PageManagerRepository
) : BaseViewModel() {

    /**
     * These are read once at construction and are null when the argument is missing, so later uses
     * fall back through orZero, orEmpty or an elvis default.
     */
    private var gsmNo = savedStateHandle.get<String>("billgsmno")
    private var minLimit = savedStateHandle.get<Int>("billminlimit")
    private var informationType = savedStateHandle.get<String>("billinformationtype")
    private var currentLimit = savedStateHandle.get<Int>("billcurrentlimit")

    private val _uiState = MutableStateFlow(BillWarningControlLimitUiState())
    val uiState: StateFlow<BillWarningControlLimitUiState> = _uiState.asStateFlow()

    companion object {
        // Information types in this list count as a closed limit, so checkInformationType returns
        // false for them.
        val CLOSED_TYPES = listOf("00", "22")
    }

    init {
        _uiState.update { it.copy(
            currentLimit = currentLimit.orZero().toFloat(),
            isLimitEnabled = checkInformationType(informationType.orEmpty()),
            gsmNo = gsmNo.orEmpty()
        ) }
        // Runs after the seeding update, so the labels are layered onto a state that already holds
        // the limit, toggle and number.
        setPageData()

    }

    private fun setPageData() {
        viewModelScope.launch {
            // If no page manager comes back, the state keeps its default texts and limit list.
            pageManagerRepository.getPageManager(PageManager.NativeSolBillingPageManager.pageManager)?.let {
                _uiState.update { state ->
                    state.copy(
                        topBarTitle = it.getLabel("billingsettings.billingcontrollimit.title"),
                        buttonText = it.getLabel("billsettings.billingsendingtype.save.button"),
                        controlLimitPopupTitle = it.getLabel("billsettings.approve.popup.title"),
                        controlLimitPopupPositiveButtonText =it.getLabel("billsettings.approve.popup.approve.button"),
                        controlLimitPopupNegativeButtonText = it.getLabel("billsettings.approve.popup.cancel.button"),
                        description = it.getLabel("billingsettings.billingcontrollimit.warning.limit.info.text")
                            .replace("@msisdn", gsmNo ?: ""),
                        maxRange = it.getLabelInteger("billingsettings.billingcontrollimit.maxlimit"),
                        possibleLimits = generatePossibleLimitsList(minLimit.orZero(), state.maxRange),
                        bottomContent = it.getLabel("billingsettings.billingcontrollimit.warning.limit.warning.text")
                            .replace("@minLimit", minLimit.orZero().toString()),
                        controlLimitPopupDescription = it.getLabel("billingsettings.billingcontrollimit.approval.text"),
                        disableControlLimitPopupDescription = it.getLabel("billingsettings.billingcontrollimit.cancel.popup.description"),
                        disableCompleteTopBanner = it.getLabel("billingsettings.billingcontrollimit.cancel.complete.popup"),
                        updateLimitSuccessPopupPositiveButtonText = it.getLabel("billsettings.completed.okay.button"),
                        updateLimitSuccessTitle = it.getLabel("billsettings.completed.title"),
                        errorPopupTitle = it.getLabel("billsettings.warning.popup.title"),
                        cmsErrorMessage = it.getLabel("billingsettings.billingcontrollimit.maxLimit.error.message"),
                        currentLimitCompletionButtonText = it.getLabel("billsettings.completed.okay.button"),
                        errorPopupDesc = it.getLabel("billsettings.warning.popup.description"),
                    )
                }
            }
        }
    }

    fun updateBillLimits(
        billingAccountNo: Int,
        isCloseLimit: Boolean
    ) {
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // The slider value is a Float and toInt truncates it, so 149.9 is sent as 149.
            val requestDto = getRequestDto(billingAccountNo, informationType ?: "", uiState.value.newLimit.toInt())
            val result = repository.updateBillLimits(requestDto)
            // The isCloseLimit flag only picks which success flag is raised; the request itself
            // was already chosen by getRequestDto.
            result.onSuccess {
                if(isCloseLimit)
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            isDisableLimitSuccess = true)
                    }
                else
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            isShowSuccessUpdateLimitPopup = true)
                    }
            }


            // Both outcomes clear isLoading, so the loading indicator set before the launch ends
            // on success and on failure alike.
            result.exceptionOrNull()?.let {
                _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        isShowErrorPopup = true,
                        cmsErrorMessage = it.message ?: state.cmsErrorMessage
                    )
                }
            }
        }
    }

    private fun getRequestDto(
        billingAccountNo: Int,
        informationType: String,
        upperLimit: Int?
    ): UpdateBillLimitsRequestDto =
        if (checkInformationType(informationType) && !uiState.value.isLimitEnabled) {
            UpdateBillLimitsRequestDto(
                billingAccountNo = billingAccountNo,
                informationType = "00",
                upperLimit = minLimit
            )
        } else {
            UpdateBillLimitsRequestDto(
                billingAccountNo = billingAccountNo,
                informationType = "10",
                upperLimit = upperLimit
            )
        }

    /**
     * Any type outside CLOSED_TYPES counts as an enabled limit.
     */
    private fun checkInformationType(type: String): Boolean = type !in CLOSED_TYPES

    // Limits in steps of 50, always ending with the upper limit
    private fun generatePossibleLimitsList(
        lowerLimit: Int,
        upperLimit: Int
    ): List<Int> {
        // Only raises the error popup and does not stop, so with lower 300 and upper 200 the loop
        // never runs and the list is just [200].
        if (lowerLimit > upperLimit) {
            _uiState.update { it.copy(isShowErrorPopup = true) }
        }
        val list = mutableListOf<Int>()
        var current = lowerLimit
        // With lower 100 and upper 220 this adds 100, 150 and 200; 220 is then appended because
        // the last entry differs from it.
        while (current < upperLimit) {
            list.add(current)
            current += 50
        }
        // When the bounds are equal the loop adds nothing, and this leaves a single entry, the
        // upper limit.
        if (list.isEmpty() || list.last() != upperLimit) {
            list.add(upperLimit)
        }
        return list
    }

    fun setNewLimit(newLimit: Double) {
        // Only records the value; the limit is sent later by updateBillLimits.
        _uiState.update { it.copy(newLimit = newLimit.toFloat()) }
    }

    fun onSaveButtonClick() {
        // Only opens the confirmation popup; the request is sent when the screen calls
        // updateBillLimits.
        _uiState.update { it.copy(isShowUpdateControlLimitPopup = true) }
    }

    fun onDismissPopupRequest() {
        // Clears these four flags but leaves isShowSuccessUpdateLimitPopup as it is.
        _uiState.update { it.copy(
            isShowUpdateControlLimitPopup = false,
            isShowDisableControlLimitPopup = false,
            isDisableLimitSuccess = false,
            isShowErrorPopup = false
        ) }
    }

    fun setCheckedState(isChecked: Boolean) {
        if (isChecked) {
            _uiState.update { it.copy(isLimitEnabled = true) }
        } else {
            // The disable confirmation appears only when the limit started out open; a limit that
            // started closed is simply switched off.
            if (checkInformationType(informationType.orEmpty()))
                _uiState.update { it.copy(isLimitEnabled = false, isShowDisableControlLimitPopup = true) }
            else
                _uiState.update { it.copy(isLimitEnabled = false) }
        }
    }

}
