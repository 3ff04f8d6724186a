/*
 * Holds two LiveData flags for a bill's PDF button: whether it is visible and whether it was
 * clicked. Visibility is either set directly through setResult or fetched for an invoice date
 * through the visibility use case in viewModelScope. Observers read both flags through getResult
 * and isClicked.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.domain.useCase.GetInvoiceSummaryButtonVisibilityUseCase
import com.ralvetro.android.onlineislem.util.ShMsFlowType
import com.ralvetro.android.onlineislem.util.ShMsUtil
import com.ralvetro.data.model.card.NativeCardType
import com.ralvetro.data.util.AccountUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

class BillPdfBtnViewModel @Inject constructor(
    private val shMsUtil: ShMsUtil,
    private val buttonVisibilityUseCase: GetInvoiceSummaryButtonVisibilityUseCase
) : ViewModel() {

    private val showButton = MutableLiveData<Boolean>()
    private val isClicked = MutableLiveData<Boolean>()
    /**
     * Evaluated once, when the ViewModel is created: true only for accounts where isSolAccount is
     * false and the bill card's flow type is MS.
     */
    private val isInvoiceListUsingMS =
        !AccountUtils.isSolAccount && shMsUtil
            .getFlowType(NativeCardType.BILL_CARD) == ShMsFlowType.MS

    fun setResult(result: Boolean) {
        showButton.value = result
    }

    fun setIsClick(result: Boolean) {
        isClicked.value = result
    }

    fun setPdfVisibilityForMSInvoice(invoiceDate: Long) {
        viewModelScope.launch {
            val result = buttonVisibilityUseCase.invoke(invoiceDate)

            // On success, a null downloadPdf counts as hidden. On failure, the button is hidden.
            if (result.isSuccess) {
                setResult(result.getOrThrow().downloadPdf ?: false)
            }
            if (result.exceptionOrNull() != null) {
                setResult(false)
            }
        }
    }

    fun getResult(): LiveData<Boolean> {
        return showButton
    }

    fun isClicked(): LiveData<Boolean> {
        return isClicked
    }

    companion object
}
