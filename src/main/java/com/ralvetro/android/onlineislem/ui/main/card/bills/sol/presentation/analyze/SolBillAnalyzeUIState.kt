/*
 * Holds the full display state of an invoice analysis screen in one immutable value: a loading
 * flag, invoice summaries, prepared label texts, chart items, month selection lists, error dialog
 * fields, combo box options and a button URL. As a data class it gets generated copy and equality,
 * so a changed state can be derived from an existing one by copy.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.model.InvoicesSummaryItemUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.model.InvoicesSummaryUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every field has a default, so a no-argument instance is a non-loading state with empty texts,
 * zero average and no error dialog. Only invoicesUiModel defaults to null; the other list fields
 * default to empty persistent lists.
 */
data class SolBillAnalyzeUIState(
    val isLoading: Boolean = false,
    val invoicesUiModel: ImmutableList<InvoicesSummaryUiModel>? = null,
    val topBarTitle: String = "",
    val periodRangeText: String = "",
    val averageTotalText: String = "",
    val compareInfoText: String = "",
    val compareButtonTitle: String = "",
    val infoTextDesc: String = "",
    val invoiceSettingsButtonTitle: String = "",
    val comparisonMonthLabel: String = "",
    val comparisonButtonTitle: String = "",
    val totalLabel: String = "",
    val dropdownOptions: ImmutableList<String?> = persistentListOf(),
    val selectedDifferenceType: String = "",
    val chartItems: ImmutableList<InvoicesSummaryItemUiModel?> = persistentListOf(),
    val selectedComparisonMonths: ImmutableList<String?> = persistentListOf(),
    val selectableMonths: ImmutableList<String?> = persistentListOf(),
    val averageAmount: Double = 0.0,

    val formattedPeriodRangeText: String = "",
    val formattedAverageTotalText: String = "",
    val isShowErrorDialog: Boolean = false,
    val errorMessage: String = "",
    val errorTitle: String = "",
    val errorButtonText: String = "",
    val comboBoxPmString: String = "",
    val comboBoxPmList: ImmutableList<SolAnalyzeComboBoxPmModel> = persistentListOf(),
    val buttonUrl: String = ""
)
