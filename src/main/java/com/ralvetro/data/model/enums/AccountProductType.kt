/*
 * Product types keyed by non-contiguous integer codes, e.g. HYBRID_GSM is 13.
 */
package com.ralvetro.data.model.enums

enum class AccountProductType(var value: Int) {
    POSTPAID_GSM(1),
    PREPAID_GSM(2),
    HYBRID_GSM(13),
    CORPORATE_DATA_TYPE(34),
    POSTPAID_SUPERBOX(76)
}
