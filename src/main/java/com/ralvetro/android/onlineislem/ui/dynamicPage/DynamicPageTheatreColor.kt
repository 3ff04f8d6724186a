/*
 * Adapts a mutable Compose state into a color getter, so each call returns the state's current
 * value rather than a copy taken at construction.
 */
package com.ralvetro.android.onlineislem.ui.dynamicPage

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

class DynamicPageTheatreColor (private val colorForTheatre: MutableState<Color>) : (() -> Color) {
    override fun invoke(): Color {
        return colorForTheatre.value
    }

}
