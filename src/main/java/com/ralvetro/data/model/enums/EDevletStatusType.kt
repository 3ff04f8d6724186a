/*
 * Three validation states, from NOT_STARTED to IDENTITY_VALIDATED in declared order.
 */
package com.ralvetro.data.model.enums

enum class EDevletStatusType {
    NOT_STARTED,
    BARCODE_VALIDATED,
    IDENTITY_VALIDATED
}
