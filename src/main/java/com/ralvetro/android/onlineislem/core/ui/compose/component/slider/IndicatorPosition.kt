/*
 * Enumerates three positions, in ordinal order MIDDLE, END, then START.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.slider

enum class IndicatorPosition {
    MIDDLE,
    END,
    START
}
