/*
 * Lists the two offer kinds, STANDARD and PAID.
 */
package com.ralvetro.data.model.shakewin

enum class SelectiveOfferType {
    STANDARD,
    PAID
}
