/*
 * Decides whether an invoice detail or sub-item is shown to the user: only a non-zero amount
 * qualifies.
 */
@file:JvmName("InvoiceSummaryDtoKt")

package com.ralvetro.data.model.bill

fun InvoiceSummaryDetailDto.shouldBeShownUser(): Boolean {
    return this.amount != 0.0
}

fun InvoiceSummaryDetailSubItemDto.shouldBeShownUser(): Boolean {
    return this.amount != 0.0
}
