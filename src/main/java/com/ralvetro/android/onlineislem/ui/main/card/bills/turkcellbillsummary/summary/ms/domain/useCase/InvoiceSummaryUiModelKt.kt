/*
 * Maps bill and button-visibility DTOs from the data layer into the parcelable UI models, passing
 * amounts through FormatUtil.formatAmount on the way.
 */
@file:JvmName("InvoiceSummaryUiModelKt")

package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.domain.useCase

import com.ralvetro.core.util.FormatUtil
import com.ralvetro.data.model.bill.BillDetailDto
import com.ralvetro.data.model.bill.InvoiceSummaryDetailSubItemDto
import com.ralvetro.data.model.response.InvoiceDetailButtonVisibilityResponseDto

fun InvoiceDetailButtonVisibilityResponseDto.toUiModel() = InvoiceSummaryButtonVisibilityUiModel(
    downloadPdf = downloadPdf,
    viewDocument = viewDocument,
    eInvoice = eInvoice
)

fun InvoiceSummaryDetailSubItemDto.toInvoiceSummaryDetailSubItemUiModel(): InvoiceSummaryDetailSubItemUiModel {
    // Nested DTO sub-items are not carried over, so subItems is null in every result.
    return InvoiceSummaryDetailSubItemUiModel(
        amount = FormatUtil.formatAmount(amount),
            subTitle = subTitle,
            subDesc = subDesc,
            subItems = null
    )
}

fun BillDetailDto.toInvoiceSummaryDetailUiModel() = InvoiceSummaryDetailUiModel(
    amount = FormatUtil.formatAmount(amount?.toDoubleOrNull()),
    mainTitle = description,
    serviceButton = serviceDetailButton,
    subItems = subDetails?.map {
        // Each sub-detail becomes a sub-line built from its amount and description only, and
        // subDesc stays null.
        InvoiceSummaryDetailSubItemUiModel(
            amount = FormatUtil.formatAmount(it.amount?.toDoubleOrNull()),
            subTitle = it.description,
        )
    }
)
