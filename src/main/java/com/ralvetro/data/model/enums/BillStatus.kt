/*
 * Ten states of a bill, declared from OPEN through BILLING.
 */
package com.ralvetro.data.model.enums

enum class BillStatus {
    OPEN,
    CLOSE,
    SOLD,
    DECEASE_CLOSED,
    CANCELED,
    SOLD_PAYMENT,
    DELETE,
    WRITE_OFF,
    RESALE,
    BILLING
}
