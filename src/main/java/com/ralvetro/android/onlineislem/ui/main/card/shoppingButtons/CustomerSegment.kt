/*
 * Lists customer segments, each paired with a lowercase key, such as indprepaid for IND_PREPAID.
 */
package com.ralvetro.android.onlineislem.ui.main.card.shoppingButtons

enum class CustomerSegment(val key: String) {
    IND_POSTPAID("indpostpaid"),
    IND_PREPAID("indprepaid"),
    IND_HYBRID("indhybrid"),
    COR_POSTPAID("corpostpaid"),
    UNDEFINED("undefined")
}
