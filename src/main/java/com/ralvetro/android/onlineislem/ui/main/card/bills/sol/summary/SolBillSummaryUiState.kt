package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary

data class SolBillSummaryUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isPdfError: Boolean = false,
    val errorMessage: String? = null,
    val showErrorDialog: Boolean = false,
    val selectedInvoice: SolInvoiceUiModel? = null,
    val communicationNumber: String? = null,
    val invoiceList: List<SolInvoiceUiModel> = emptyList(),
    val uiTexts: UiTexts = UiTexts(),
    val shouldNavigateToBillDetail: Boolean = false,
    val shouldShowOtpScreen: Boolean = false,
    val pastBillsButtonText: String? = "",
    val pastBillsButtonUrl: String? = "",
    val invoiceAmountType: String = "",
    val analyzeButtonVersionControl: String = ""
) {
    /**
     * Generates the list of strings to populate the invoice spinner.
     * Includes all available invoice titles and the past bills button text.
     */
    fun getSpinnerTitles(): List<String> {
        // Invoices without a spinnerDateTitle are dropped, so a spinner index need not equal the
        // invoice's position in invoiceList.
        val invoiceTitles = invoiceList.mapNotNull { it.spinnerDateTitle }
        val titlesList = invoiceTitles.toMutableList()
        // The past-bills entry always comes last when not null. The default "" still adds an empty
        // entry.
        pastBillsButtonText?.let { titlesList.add(it) }
        return titlesList
    }

    /**
     * Calculates the correct selection index for the invoice spinner
     * based on the currently selected invoice.
     */
    fun getSpinnerPosition(): Int {
        val spinnerTitles = getSpinnerTitles()
        // A null selection searches for "". That matches an empty past-bills entry if present,
        // otherwise it falls back to 0.
        val selectedTitle = selectedInvoice?.spinnerDateTitle
        // Find the index of the selected title. Return 0 if not found.
        return spinnerTitles.indexOf(selectedTitle ?: "").let { if (it < 0) 0 else it }
    }
}
