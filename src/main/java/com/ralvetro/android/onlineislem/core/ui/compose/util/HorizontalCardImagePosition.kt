/*
 * A two-value choice of left or right placement for a horizontal card's image.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.util

enum class HorizontalCardImagePosition {
    LEFT,
    RIGHT,
}
