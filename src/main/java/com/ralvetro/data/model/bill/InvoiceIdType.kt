/*
 * Pairs each invoice id kind with its lowercase string value, held in text.
 */
package com.ralvetro.data.model.bill

enum class InvoiceIdType(val text: String) {
    BILLING("billing"),
    CURRENT("current")
}
