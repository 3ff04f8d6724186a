/*
 * Turns a bill response into invoice summary UI models. Each bill is paired with the period entry
 * that has the same invoiceId, its detail rows are converted recursively, and whole-number amounts
 * lose their decimal part. A detail UI model can then be turned into a nested collapsible tree.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.domain.usecase.mapper

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.BillDetailUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolInvoiceUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.component.CollapsableItem
import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.bill.BillDetailDto
import com.ralvetro.data.model.bill.BillDto
import com.ralvetro.data.model.bill.BillPeriodDto
import com.ralvetro.data.model.response.BillResponseDto

/**
 * BillDto -> SolInvoiceUiModel
 * Period bilgisi disaridan eslestirilmis olarak gecer (null olabilir).
 */
fun BillDto.toInvoiceUiModel(
    period: BillPeriodDto?
): SolInvoiceUiModel = SolInvoiceUiModel(
    title = title,
    spinnerDateTitle = period?.dt,                      // tarih -> period.dt
    dueDate = dueDate,                      // son odeme tarihi -> bill.dueDate
    invoiceDetails = invoiceDetails?.map { it.toUiModel() },
    invoiceId = invoiceId,
    invoiceDateStr = invoiceDateStr,
    totalAmount = formatAmount(totalAmount),
    showPdfUrl = showPdfUrl,
    billingAccountId = period?.billingAccountId
)

/**
 * Converts sub-details recursively with this same function, so a null subDetails stays null here,
 * while toCollapsableItem later turns it into an empty list.
 */
fun BillDetailDto.toUiModel(): BillDetailUiModel = BillDetailUiModel(
    amount = formatAmount(amount),
    description = description,
    subDetails = subDetails?.map { it.toUiModel() },
    serviceDetailButton = serviceDetailButton,
    packExceedingFlag = packExceedingFlag,
    extraPackFlag = extraPackFlag
)

/** Toplu donusum: BillResponseDto -> List<SolInvoiceUiModel> */
fun BillResponseDto.toInvoiceUiModelList(): List<SolInvoiceUiModel> =
    bills?.map { dto ->
        val matchedPeriod = periodMatching?.firstOrNull { it.invoiceId == dto.invoiceId }
        // If several periods share an invoiceId, the first one wins. If none match, the period is
        // null, so spinnerDateTitle and billingAccountId are null.
        dto.toInvoiceUiModel(matchedPeriod)
    } ?: emptyList()

/** Tam sayi olan tutarlarin ondalik kismini atar (orn. "100.0" -> "100"); diger girdiler degismeden doner. */
private fun formatAmount(raw: String?): String? {
    if (raw == null) return null
    // A comma becomes a dot only for parsing, so "1,5" is read as 1.5. A string that cannot be
    // parsed is returned unchanged.
    val num = raw.replace(",", ".").toDoubleOrNull() ?: return raw
    // For example, "100,00" parses to 100.0 and returns "100", while "12,50" returns the original
    // "12,50" with its comma kept.
    return if (num % 1.0 == 0.0) num.toLong().toString() else raw
}

// ---------- BILL_DETAIL ROW -> COLLAPSABLE ITEM ----------

/**
 * BillDetailUiModel zincirini ic ice collapsable agacina cevirir.
 */
fun BillDetailUiModel.toCollapsableItem(): CollapsableItem = CollapsableItem(
    amount = amount,
    description = description,
    subDetails = subDetails?.map { it.toCollapsableItem() } ?: emptyList(),
    serviceDetailButton = serviceDetailButton
)
