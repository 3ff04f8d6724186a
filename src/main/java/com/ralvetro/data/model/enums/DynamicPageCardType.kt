/*
 * Card kinds, each with a capitalized string form, e.g. BANNER is "Banner".
 */
package com.ralvetro.data.model.enums

enum class DynamicPageCardType(val type: String) {
    ACTION("Action"),
    BANNER("Banner")
}
