/*
 * Enumerates the two agreement kinds, general or mobile payment approval.
 */
package com.ralvetro.data.model.postpaid.ordersummary

enum class AgreementType {
    GENERAL, MOBILE_PAYMENT_APPROVAL
}
