/*
 * Drives a bill card: it loads invoices through a use case, picks one to show, fills display texts
 * from a page-manager lookup, and checks auto-payment before sending the user to payment. All
 * results meet in one MutableStateFlow of InvoiceCardUIState, exposed read-only as billUiState. It
 * is changed only through update with copy, so each change keeps the other fields. The init block
 * loads texts independently of loadContent, and either may finish first without overwriting the
 * other's fields. checkAutoPayment either raises the popup or sets redirectPayment, and the popup
 * is then closed by hideAutoPaymentDialog or setRedirectPaymentPage.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.presentation

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.domain.useCase.GetAutoPaymentUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.domain.useCase.GetInvoicesMSUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.data.model.bill.InvoiceUiModel
import com.ralvetro.data.model.bill.isBilled
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BillCardMSViewModel @Inject constructor(
    private val invoicesUseCase: GetInvoicesMSUseCase,
    private val getAutoPaymentUseCase: GetAutoPaymentUseCase,
    val pageManagerRepository: PageManagerRepository,
) : BaseCardViewModel() {
    private val _invoiceUiState = MutableStateFlow(InvoiceCardUIState())
    val billUiState: StateFlow<InvoiceCardUIState> = _invoiceUiState.asStateFlow()
    /**
     * Passed as the argument to the invoices use case on every loadContent call.
     */
    val showInvoiceCount = 4

    init {
        viewModelScope.launch {
            // If the page manager lookup returns null, uiTexts keeps its default values.
            pageManagerRepository.getPageManager(PageManager.NativeBillPageManager.pageManager)?.let { pageData ->
                _invoiceUiState.update {
                    // These arguments are positional, so their order must match the parameter
                    // order of the UiTexts constructor; reordering them would put labels into the
                    // wrong fields.
                    it.copy(uiTexts = it.uiTexts.copy(
                        pageData.getLabel("redesign.bill.card.nobill.text"),
                        pageData.getLabel("v3.bill.total.amount.currency"),
                        pageData.getLabel("bill.card.paynow.button.name"),
                        pageData.getLabel("redesign.bill.dropdown.past.bills.text"),
                        pageData.getProperty("redesign.bill.dropdown.past.bills.url"),
                        pageData.getLabel("bill.card.view.bill.detail.button.name"),
                        pageData.getLabel("bill.card.autopayment.message"),
                        pageData.getLabel("bill.card.autopayment.button1.name"),
                        pageData.getLabel("bill.card.autopayment.button2.name")
                    ))
                }
            }
        }
    }

    override fun loadContent() {
        // The loading state is set before the coroutine starts; since a Result is either success
        // or failure, exactly one of the two checks below then sets showContent or showReload.
        setBaseCardState(loading = true)
        viewModelScope.launch {
            val invoices = invoicesUseCase(showInvoiceCount)
            if (invoices.isSuccess) {
                val invoiceList = invoices.getOrThrow()

                // Prefer the first billed invoice, otherwise fall back to the first one
                val selectedInvoice =
                    invoiceList.firstOrNull { it.isBilled() } ?: invoiceList.firstOrNull()

                // Example: for [A unbilled, B billed], B is selected; for an empty list,
                // selectedInvoice becomes null and the card still shows content.
                _invoiceUiState.update {
                    it.copy(
                        invoiceList = invoiceList,
                        selectedInvoice = selectedInvoice
                    )
                }
                setBaseCardState(showContent = true)
            }
            if (invoices.isFailure) {
                setBaseCardState(showReload = true)
            }
        }
    }

    /**
     * Replaces only the selection; invoiceList is left as loaded.
     */
    fun setSelectedInvoice(invoiceUiModel: InvoiceUiModel) {
        _invoiceUiState.update {
            it.copy(
                selectedInvoice = invoiceUiModel
            )
        }
    }

    fun hideAutoPaymentDialog() {
        _invoiceUiState.update { it.copy(showAutoPaymentPopup = false) }
    }

    /**
     * Always closes the popup; passing redirect = false clears a pending redirectPayment set by
     * checkAutoPayment.
     */
    fun setRedirectPaymentPage(redirect: Boolean = true) {
        _invoiceUiState.update {
            it.copy(
                showAutoPaymentPopup = false,
                redirectPayment = redirect
            )
        }
    }

    /**
     * An active auto-payment shows the confirmation popup and marks hasAutoPayment; an inactive
     * one or a failed check skips the popup and sets redirectPayment directly.
     */
    fun checkAutoPayment(isSolAccount: Boolean) {
        viewModelScope.launch {
            val autoPaymentCheck = getAutoPaymentUseCase(isSolAccount)
            if (autoPaymentCheck.isSuccess) {
                val isActiveAutoPayment = autoPaymentCheck.getOrThrow()
                if (isActiveAutoPayment) {
                    _invoiceUiState.update {
                        it.copy(
                            showAutoPaymentPopup = true,
                            hasAutoPayment = true
                        )
                    }
                } else {
                    _invoiceUiState.update {
                        it.copy(
                            redirectPayment = true,
                        )
                    }
                }
            }

            if (autoPaymentCheck.isFailure) {
                _invoiceUiState.update {
                    it.copy(
                        redirectPayment = true,
                    )
                }
            }
        }
    }
}
