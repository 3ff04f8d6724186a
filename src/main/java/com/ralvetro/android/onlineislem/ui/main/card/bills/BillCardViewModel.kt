/*
 * Drives a bill card by loading bills from BillRepository into one StateFlow of BillCardUIState,
 * along with the active billing period and the bill that matches it. Each repository flow emits
 * Loading, Success or Error, and the view model maps these onto the base card's loading, content
 * and reload states. For accounts where AccountUtils.isSolAccount is true, a successful getMyBills
 * saves its response in currentContentState. A later on-demand invoice request restores that
 * response before merging the invoice in front of it. CMS lookups supply popup texts, labels and
 * the current-bill button text.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.data.model.account.loginId
import com.ralvetro.data.model.bill.BillDto
import com.ralvetro.data.model.bill.BillPeriodDto
import com.ralvetro.data.model.enums.BillPaidStatus
import com.ralvetro.data.model.request.BillRequestType
import com.ralvetro.data.model.response.BillResponseDto
import com.ralvetro.data.model.response.getBillFromPeriod
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.bill.BillRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BillCardViewModel @Inject constructor(
    private val billRepository: BillRepository,
    val cmsHelper: CmsHelper
) : BaseCardViewModel() {

    /**
     * Holds all card state; every change goes through update with copy, so each step rewrites only
     * the fields it names.
     */
    private val _billUiState = MutableStateFlow(BillCardUIState())
    val billUiState: StateFlow<BillCardUIState> = _billUiState.asStateFlow()
    /**
     * GetBills means no saved response; OnDemandInvoice carries the last bill response that
     * getOnDemandInvoice restores after its Loading step cleared responseDto.
     */
    private var currentContentState: ContentState = ContentState.GetBills

    override fun loadContent() {
        // Resetting first means a reload does not restore a response saved before it; getMyBills
        // saves a fresh one on success for isSolAccount accounts.
        resetContentState()
        getMyBills()
    }

    fun resetContentState() {
        currentContentState = ContentState.GetBills
    }

    /**
     * Clearing the DTO also makes shouldShowAutoPaymentCheckbox return true again, unless
     * autoPaymentInfoError is set.
     */
    fun setAutoPaymentPopupShowed() = _billUiState.update { it.copy(autoPaymentInfoResponseDTO = null) }

    fun redirectedPaymentPage() = _billUiState.update { it.copy(redirectPaymentPage = false) }

    fun setActivePeriodDto(periodDto: BillPeriodDto) {
        // If no response is loaded yet, activeBill becomes null while activePeriodDto is still set
        // to the given period.
        val activeBill = billUiState.value.responseDto?.getBillFromPeriod(periodDto)
        _billUiState.update {
            it.copy(responseDto = it.responseDto, activePeriodDto = periodDto, activeBill = activeBill)
        }
    }
    /**
     * For isSolAccount accounts no request is sent and the flags for the payment page are set at
     * once. Otherwise the check is collected, and an Error also marks the popup as shown and
     * redirects, so the payment flow continues.
     */
    fun checkAutoPayment(isSolAccount: Boolean) {
        if (isSolAccount)
            _billUiState.update {
                it.copy(autoPaymentPopupShowed = true, redirectPaymentPage = true)
            }
        else {
            viewModelScope.launch {
                billRepository.checkAutoPayment().collect {
                    when (it) {
                        is ResponseState.Error -> {
                            hideLoading()
                            _billUiState.update { state ->
                                state.copy(autoPaymentInfoError = true, autoPaymentPopupShowed = true, redirectPaymentPage = true)
                            }
                        }

                        is ResponseState.Loading -> {
                            // Only loading true shows the loader; hideLoading is called from the
                            // Error and Success branches.
                            if (it.loading) showLoading()
                        }

                        is ResponseState.Success -> {
                            hideLoading()
                            _billUiState.update { state ->
                                state.copy(autoPaymentPopUpTitle = cmsHelper.getCmsValueAsString(PageManager.NativeBillPageManager, "bill.card.autopayment.message"),
                                    autoPaymentPopUpButtonYes = cmsHelper.getCmsValueAsString(PageManager.NativeBillPageManager, "bill.card.autopayment.button1.name"),
                                    autoPaymentPopUpButtonNo = cmsHelper.getCmsValueAsString(PageManager.NativeBillPageManager, "bill.card.autopayment.button2.name"))
                            }
                            // Non-null and non-empty list: the DTO is stored for the popup;
                            // otherwise the popup step is skipped and the payment page is
                            // requested directly.
                            if (it.data?.autoPaymentInfoList.isNullOrEmpty().not()) {
                                _billUiState.update { state ->
                                    state.copy(autoPaymentInfoResponseDTO = it.data)
                                }
                            } else {
                                _billUiState.update { state -> state.copy(autoPaymentPopupShowed = true, redirectPaymentPage = true) }
                            }
                        }
                    }


                }
            }
        }

    }

    /**
     * Non-isSolAccount accounts refetch their bills with FULL instead of the default LIGHT request
     * type.
     */
    fun onCurrentBillButtonClicked() {
        if (AccountUtils.isSolAccount)
            getOnDemandInvoice()
        else
            getMyBills(requestType = BillRequestType.FULL)
    }

    private fun getOnDemandInvoice() {
        viewModelScope.launch {
            billRepository.getOnDemandInvoice(
                customerNo = AccountUtils.getActiveAccount()?.loginId()
            ).collect {
                when (it) {
                    is ResponseState.Error -> {
                        // Allows the request to be retried and shows the reload state on the card.
                        setAllowSendingRequestAgain(true)
                        setBaseCardState(showReload = true)
                    }

                    is ResponseState.Loading -> {
                        if (it.loading) {
                            // Clears the shown response so old bills are not displayed while
                            // loading.
                            _billUiState.update { state -> state.copy(responseDto = null) }
                            setBaseCardState(loading = true)
                        }
                    }

                    is ResponseState.Success -> {
                        // The restore must happen before handleOnDemandInvoiceSuccess, because the
                        // merge reads responseDto from the current state; with GetBills saved,
                        // responseDto stays null.
                        _billUiState.update { state ->
                            val content = currentContentState as? ContentState.OnDemandInvoice
                            state.copy(responseDto = content?.billResponseDto)
                        }
                        it.data?.let(::handleOnDemandInvoiceSuccess)
                        setBaseCardState(showContent = true)
                    }
                }
            }
        }
    }

    // Puts the on-demand invoice in front of the known bills and periods, keeping at most four of each.
    private fun handleOnDemandInvoiceSuccess(responseDto: BillResponseDto) {
        val currentBills = _billUiState.value.responseDto?.bills.orEmpty()
        // Each invoice bill takes the dashboardText of the current first bill, or null when there
        // are no current bills.
        val bills: List<BillDto> = (responseDto.bills.orEmpty()).map { it.copy(dashboardText = currentBills.firstOrNull()?.dashboardText) }
        val periodMatching: List<BillPeriodDto> = responseDto.periodMatching.orEmpty()
        val currentPeriodMatching: List<BillPeriodDto> = _billUiState.value.responseDto?.periodMatching.orEmpty()
        val newestBill = bills.firstOrNull()
        // Example: 1 invoice bill plus 4 known bills gives the invoice bill followed by the first
        // 3 known ones.
        val newBills = (bills + currentBills).take(4)
        val newPeriods = (periodMatching + currentPeriodMatching).take(4)
        _billUiState.update {
            // When responseDto is null, the safe call leaves it null, while activeBill and
            // activePeriodDto are still set.
            it.copy(
                responseDto = it.responseDto?.copy(
                    periodMatching = newPeriods,
                    bills = newBills
                ),
                activeBill = newestBill,
                activePeriodDto = responseDto.periodMatching?.firstOrNull()
            )
        }
    }

    /**
     * LIGHT is the default used by loadContent; onCurrentBillButtonClicked asks for FULL.
     */
    private fun getMyBills(requestType: BillRequestType = BillRequestType.LIGHT) {
        viewModelScope.launch {
            // If the repository returns null, nothing is collected and the card state is left as
            // it was.
            billRepository.getMyBills(requestType)?.collect {
                when (it) {
                    is ResponseState.Error -> {
                        setAllowSendingRequestAgain(true)
                        setBaseCardState(showReload = true)
                    }

                    is ResponseState.Loading -> {
                        if (it.loading) {
                            _billUiState.update { state -> state.copy(responseDto = null) }
                            setBaseCardState(loading = true)
                        }
                    }

                    is ResponseState.Success -> {
                        // The state is filled before showContent, so the content is shown with the
                        // new data.
                        it.data?.let(::handleGetBillsSuccess)
                        setBaseCardState(showContent = true)
                        // The response is saved only for isSolAccount accounts, since only they
                        // use getOnDemandInvoice.
                        if (AccountUtils.isSolAccount)
                            it.data?.let { data -> currentContentState = ContentState.OnDemandInvoice(data) }
                    }
                }
            }
        }
    }

    fun shouldShowAutoPaymentCheckbox(): Boolean {
        // True only when the auto-payment check did not fail and no non-empty auto-payment list is
        // stored.
        return !_billUiState.value.autoPaymentInfoError && _billUiState.value.autoPaymentInfoResponseDTO?.autoPaymentInfoList.isNullOrEmpty()
    }


    /**
     * Picks the label key from the active bill. Unbilled is checked before PAID, so an unbilled
     * bill gets the next-billing text. A null bill falls to the payment-date key.
     */
    fun getPreStatement(): String {
        val activeBill = _billUiState.value.activeBill
        val (pageManager, cmsKey) = when {
            activeBill?.isUnbilled == true -> PageManager.NativeSysabexRedesignPageManager to "bill.card.v2.nextbilling.date"
            activeBill?.paidStatus == BillPaidStatus.PAID -> PageManager.NativeSysabexRedesignPageManager to "bill.paid.text"
            else -> PageManager.NativeBillPageManager to "bill.card.payment.date.name"
        }
        return cmsHelper.getCmsValueAsString(pageManager, cmsKey)

    }

    private fun handleGetBillsSuccess(billResponseDto: BillResponseDto) {
        val activePeriodDto = billResponseDto.periodMatching?.firstOrNull()
        // With no periods, the response is stored as-is, and activePeriodDto and activeBill keep
        // their previous values.
        if (billResponseDto.periodMatching.isNullOrEmpty())
            _billUiState.update { it.copy(responseDto = billResponseDto) }
        else
            _billUiState.update {
                // The CMS button text replaces showCurrentButton only when isSolAccount is true
                // and the CMS display flag is true. The first period becomes active, together with
                // its matching bill.
                it.copy(
                    responseDto = billResponseDto.copy(
                        showCurrentButton = if (AccountUtils.isSolAccount && cmsHelper.getCmsValueAsBoolean(
                                PageManager.NativeBillPageManager,
                                "bill.sol.current.button.display"
                            )
                        ) cmsHelper.getCmsValueAsString(
                            PageManager.NativeBillPageManager,
                            "bill.sol.current.button"
                        ) else billResponseDto.showCurrentButton,
                    ),
                    activePeriodDto = activePeriodDto,
                    activeBill = activePeriodDto?.let { period -> billResponseDto.getBillFromPeriod(period) }
                )
            }
    }

    companion object

    /**
     * Records whether a bill response has been saved for the on-demand invoice merge.
     */
    private sealed class ContentState {
        data object GetBills : ContentState()
        data class OnDemandInvoice(val billResponseDto: BillResponseDto) : ContentState()
    }
}
