/*
 * Payment kinds, each carrying a string form, such as "PreAuth" for PRE_AUTH.
 */
package com.mirovia.turkiye.enums

enum class PaymentType(val type: String) {
    SALE("Sale"), PRE_AUTH("PreAuth")
}
