/*
 * Payment states of a bill, with UNDEFINED as a sixth case.
 */
package com.ralvetro.data.model.enums

enum class BillPaidStatus {
    PAID,
    UNPAID,
    OVERDUE,
    LEGAL_ACTION,
    BILLING,
    UNDEFINED
}
