/*
 * Runs the bill date screen, where the user picks a bill cycle. It loads CMS labels into one
 * `BillDateScreenUiState` flow and takes the current cycle from the navigation route. Corporate
 * accounts get a locked, read-only screen. Saving either sends the user to OTP first or opens a
 * confirm popup, depending on the active account's `mainMsisdnApprove` flag. After an OTP pass,
 * `onOtpValidated` stores the hash and opens the same popup. Its positive button runs
 * `updateBillCycle`, which sets one-shot navigation or error fields that the UI must clear through
 * the reset and dismiss methods.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.billdatescreen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillCycle
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.request.BillCycleRequestDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.repository.BillSettingsRepository
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.BillSettingsRoute
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.network.PageManagerData
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BillDateViewModel @Inject constructor(
    private val cmsCommon: CmsCommon,
    private val billSettingsRepository: BillSettingsRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Single source of screen state; every handler changes it through `update` with `copy`, so
     * fields a handler does not name keep their values.
     */
    private val _uiState = MutableStateFlow(BillDateScreenUiState())
    val uiState: StateFlow<BillDateScreenUiState> = _uiState.asStateFlow()

    /**
     * Cycle in effect when the screen opened, read from the route arguments; save stays disabled
     * while the selection equals it.
     */
    var savedBillCycle: BillCycle = savedStateHandle.toRoute<BillSettingsRoute.BillDateRoute>().billCycle
        private set

    /**
     * Stays null until the CMS read succeeds, so labels read from it later come out empty if the
     * page was never loaded.
     */
    private var pageManagerData: PageManagerData? = null

    /**
     * Read once at construction, so a later change of active account does not affect this screen
     * instance.
     */
    private val isCorporatePostpaid: Boolean = AccountUtils.isActiveAccountCorporate
    /**
     * Set only by `onOtpValidated`; stays null when the popup was reached without OTP.
     */
    private var otpHashKey: String? = null

    init {
        viewModelScope.launch {
            readCmsValues()
        }

        // For corporate accounts this hides the selection, disables every option and save, and
        // hides the bottom info box, leaving the saved cycle shown read-only.
        _uiState.update {
            uiState.value.copy(
                isSelectionVisible = !isCorporatePostpaid,
                beginningOfMonthOptionEnabled = !isCorporatePostpaid,
                middleOfMonthOptionEnabled = !isCorporatePostpaid,
                endOfMonthOptionEnabled = !isCorporatePostpaid,
                showBottomInfoBox = !isCorporatePostpaid,
                saveButtonEnabled = !isCorporatePostpaid,
                selectedBillCycle = savedBillCycle,
            )
        }
    }

    /**
     * Shows the loader while fetching the bill settings page, then copies its labels and the
     * shared error-popup texts into state.
     */
    private suspend fun readCmsValues() {
        _uiState.update { it.copy(isLoading = true) }
        val pageManagerResponse =
            pageManagerRepository.getPageManager(PageManager.NativeBillSettingsPageManager.pageManager)
        if (pageManagerResponse != null) {
            pageManagerData = pageManagerResponse

            _uiState.update {
                it.copy(
                    topBarTitle = pageManagerResponse.getLabel("bill.settings.invoice.date"),
                    pageDesc = pageManagerResponse.getLabel("bill.settings.invoice.date.info.text"),
                    beginningOfMonthText = pageManagerResponse.getLabel("bill.settings.invoice.date.beginning.of.month"),
                    middleOfMonthText = pageManagerResponse.getLabel("bill.settings.invoice.date.middle.of.month"),
                    endOfMonthText = pageManagerResponse.getLabel("bill.settings.invoice.date.end.of.month"),
                    invoiceDateCurrentText = pageManagerResponse.getLabel("bill.settings.invoice.date.current"),
                    invoiceDateSuggestedText = pageManagerResponse.getLabel("bill.settings.invoice.date.suggested"),
                    saveButtonText = pageManagerResponse.getLabel("bill.settings.save.button"),
                    changeBillCyclePopupTitle = pageManagerResponse.getLabel("bill.settings.approval"),
                    changeBillCyclePopupDescription = pageManagerResponse.getLabel("bill.settings.invoice.date.approval.text"),
                    changeBillCyclePopupPositiveButtonText = pageManagerResponse.getLabel("bill.settings.approval.button.approve"),
                    changeBillCyclePopupNegativeButtonText = pageManagerResponse.getLabel("bill.settings.approval.button.cancel"),
                    errorDialogTitle = cmsCommon.getGeneralErrorPopupTitle(),
                    errorDialogButtonText = cmsCommon.getGeneralErrorPopupButtonText(),
                )
            }
        }
        // Cleared whether or not the page arrived; on a null response every label keeps its
        // default value.
        _uiState.update { it.copy(isLoading = false) }
    }

    /**
     * The hash is kept, and the popup opened, only if the account still requires main number
     * approval; otherwise the call does nothing.
     */
    fun onOtpValidated(hashKey: String){
        val activeAccountDto = AccountUtils.getActiveAccount()
        if (activeAccountDto != null && activeAccountDto.mainMsisdnApprove){
            otpHashKey = hashKey
            _uiState.update { it.copy(showChangeBillCyclePopup = true) }
        }
    }

    fun onSelectedValueChange(cycle: BillCycle) {
        _uiState.update {
            // Example: saved TENTH_OF_MONTH, then choosing TWENTIETH_OF_MONTH enables save for a
            // non-corporate account, and choosing TENTH_OF_MONTH again disables it.
            it.copy(
                changeBillCyclePopupDescription = getChangeBillCyclePopupDescription(cycle),
                saveButtonEnabled = !isCorporatePostpaid && (cycle != savedBillCycle),
                selectedBillCycle = cycle,
            )
        }
    }

    fun onClickButton() {
        val activeAccountDto = AccountUtils.getActiveAccount()
        // Accounts needing main number approval go to OTP first and reach the popup later through
        // `onOtpValidated`.
        if (activeAccountDto != null && activeAccountDto.mainMsisdnApprove){
            _uiState.update { it.copy(navigateToOtpScreen = true) }
            return
        }
        // Without that requirement the popup opens at once and the request is sent with no OTP
        // hash.
        _uiState.update { it.copy(showChangeBillCyclePopup = true) }
    }

    /**
     * Hides the popup before the request starts so it cannot be confirmed twice while loading.
     */
    fun onClickChangeBillCyclePopupPositiveButton(selectedCycle: BillCycle){
        _uiState.update { it.copy(showChangeBillCyclePopup = false) }
        updateBillCycle(selectedCycle)
    }

    fun onPopupDismissRequest() {
        // Clearing the description means the popup text stays empty until the next selection
        // change rebuilds it.
        _uiState.update { it.copy(showChangeBillCyclePopup = false, changeBillCyclePopupDescription = "") }
    }

    fun onErrorDialogDismissRequest() {
        _uiState.update { it.copy(errorDialogDesc = "", showErrorDialog = false) }
    }

    fun updateBillCycle(billCycle: BillCycle) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }

            // A null or empty hash is sent as null, so only a real OTP hash reaches the request.
            val result = billSettingsRepository.updateBillCycle(
                requestDto = BillCycleRequestDto(
                    billCyclePeriod = billCycle,
                    otpHashKey = otpHashKey.takeIf { !it.isNullOrEmpty()}
                )
            )

            result.onSuccess {
                _uiState.update { it.copy(isLoading = false, navigateToSuccessScreen = true) }
            }

            result.onFailure { throwable ->
                throwable as MSThrowable

                // Example: error code "6014" shows no dialog; it sets `isInvalidOtpErrorVisible`
                // with the CMS label as text. Any other code, such as "500", opens the dialog with
                // the server's `errorMessage`, or "" if that is null.
                _uiState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        showErrorDialog = throwable.errorCode != "6014",
                        errorDialogDesc = if (throwable.errorCode == "6014"){
                            pageManagerData?.getLabel("updatebillcycle.6014")
                        } else { throwable.errorMessage } ?: "",
                        isInvalidOtpErrorVisible = throwable.errorCode == "6014"
                    )
                }
            }
        }
    }

    /**
     * Maps each of the three cycles to its approval text; null or any other value gives "", as
     * does a missing page through `orEmpty`.
     */
    private fun getChangeBillCyclePopupDescription(billCycle: BillCycle?) =
        when (billCycle) {
            BillCycle.TENTH_OF_MONTH -> {
                pageManagerData?.getLabel("bill.settings.invoice.date.approval.selected.first.text")
            }

            BillCycle.TWENTIETH_OF_MONTH -> {
                pageManagerData?.getLabel("bill.settings.invoice.date.approval.selected.second.text")
            }

            BillCycle.TWENTY_FIFTH_OF_MONTH -> {
                pageManagerData?.getLabel("bill.settings.invoice.date.approval.selected.third.text")
            }

            else -> {
                ""
            }
        }.orEmpty()

    /**
     * One-shot flag: the UI calls this after navigating so that recomposition does not navigate
     * again.
     */
    fun resetNavigateToSuccessScreenFlag(){
        _uiState.update { it.copy(navigateToSuccessScreen = false) }
    }

    /**
     * Same one-shot reset for the OTP navigation set in `onClickButton`.
     */
    fun resetNavigateToOtpScreenFlag(){
        _uiState.update { it.copy(navigateToOtpScreen = false) }
    }

    companion object
}
