/*
 * Tags the kind of each order-summary row. SummaryContentsDto parcels these constants by name.
 */
package com.ralvetro.data.model.postpaid.ordersummary

enum class SummaryContentType {
    PACKAGE_NAME,
    MSISDN,
    BENEFIT,
    VALID_DURATION,
    DATA_COMMUNICATION_NUMBER,
    DATA_COMMUNICATION_EMAIL
}
