/*
 * Holds the bill card screen's state in one flow that the screen observes read-only. The bill
 * fetch and the auto-payment fetch each run in a new viewModelScope coroutine. Each hands every
 * emitted result to a collector that writes into the mutable flow. The remaining methods change
 * the selection and popup fields directly.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills

import androidx.lifecycle.viewModelScope
import repository.BillRepository
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BillDetailBaseViewModel
import com.ralvetro.data.model.bill.BillDto
import com.ralvetro.data.model.bill.BillPeriodDto
import com.ralvetro.data.model.request.BillRequestType
import com.ralvetro.data.model.response.getBillFromPeriod
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Compose taraflı kart ekranının state holder'ı. */
class BillCardComposeViewModel @Inject constructor(
    val billRepository: BillRepository,
) : BillDetailBaseViewModel() {

    /**
     * Internal so that the collectors in this module can update it, while the public uiState
     * exposes it read-only.
     */
    internal val uiStateMutable = MutableStateFlow(BillCardUiState())
    val uiState: StateFlow<BillCardUiState> = uiStateMutable.asStateFlow()

    /**
     * Each call starts another collection, and earlier ones are not cancelled, so their results
     * can still update the state.
     */
    fun checkAutoPayment(dueDateStr: String) {
        viewModelScope.launch {
            billRepository.fetchAutoPaymentCheck(dueDateStr)
                .collect(AutoPaymentCheckCollector(this@BillCardComposeViewModel))
        }
    }

    /**
     * Like checkAutoPayment, repeated calls run side by side, and whichever result arrives last
     * decides billResponse and the selection.
     */
    fun getMyBills(requestType: BillRequestType = BillRequestType.LIGHT) {
        viewModelScope.launch {
            billRepository.fetchBills(requestType).collect(BillResponseCollector(this@BillCardComposeViewModel))
        }
    }

    fun hidePopup() {
        uiStateMutable.update { it.copy(showPopup = false) }
    }

    fun selectPeriod(periodDto: BillPeriodDto) {
        val response = uiState.value.billResponse
        // A null billResponse yields a null bill, so selectedBill is cleared while selectedPeriod
        // still takes the new period.
        val bill: BillDto? = response?.getBillFromPeriod(periodDto)
        uiStateMutable.update {
            it.copy(billResponse = it.billResponse, selectedBill = bill, selectedPeriod = periodDto)
        }
    }

    fun resetSelection() {
        // Only clears the stored auto-payment response, and the selection and popup fields keep
        // their values.
        uiStateMutable.update { it.copy(autoPaymentResponse = null) }
    }

    override fun refresh() {
        // Reloads with the default LIGHT request type.
        getMyBills()
    }
}
