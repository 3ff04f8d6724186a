/*
 * Lists the kinds of native card that can be named.
 */
package com.ralvetro.data.model.card

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class NativeCardType {
    /**
     * When Jackson's read-unknown-enum-as-default feature is on, unrecognised values deserialise
     * to TL_STATUS_CARD instead of failing.
     */
    @JsonEnumDefaultValue
    TL_STATUS_CARD,
    TKU_TRANSACTION_CARD,
    SOL_USAGE_CARD,
    TCELL_USAGE_CARD,
    BILL_CARD,
    PRODUCT_SERVICES_CARD,
    SOL_PRODUCT_CARD,
    BANNER_LIST_CARD,
    BANNER_LIST_CARD_FULL,
    SMART_TRANSACTIONS_CARD,
    LAST_TOPUPS_CARD,
    GOLD_MEMBERSHIP,
    SHOPPING_BUTTON_CARD,
    NONTURKCELL_INFO_CARD,
}
