/*
 * Enumerates two report outcomes, FAIL and BUSINESS_FAIL, with no other values.
 */
package com.sysabex.payment.data.remote.dto.request

enum class ReportStatus {
    FAIL,
    BUSINESS_FAIL
}
