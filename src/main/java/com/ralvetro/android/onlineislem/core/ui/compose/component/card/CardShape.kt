/*
 * Two card orientations, each paired with a lowercase string value.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

enum class CardShape(val value: String) {
    VERTICAL("vertical"),
    HORIZONTAL("horizontal")
}
