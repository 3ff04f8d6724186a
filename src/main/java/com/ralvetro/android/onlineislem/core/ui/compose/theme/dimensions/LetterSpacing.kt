/*
 * Holds eighteen letter-spacing amounts as one immutable value: seven plain steps and eleven
 * minus_ steps, which the sets in LetterSpacingKt fill with positive and negative sp values.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions

import androidx.compose.ui.unit.TextUnit

data class LetterSpacing(
    val xxxs: TextUnit,
    private val xxs: TextUnit,
    val xs: TextUnit,
    val s: TextUnit,
    val m: TextUnit,
    val l: TextUnit,
    val xl: TextUnit,
    val minus_xxxxs: TextUnit,
    val minus_xxxs: TextUnit,
    val minus_xxs: TextUnit,
    val minus_xs: TextUnit,
    val minus_s: TextUnit,
    val minus_m: TextUnit,
    val minus_l: TextUnit,
    val minus_xl: TextUnit,
    val minus_xxl: TextUnit,
    private val minus_xxxl: TextUnit,
    val minus_xxxxl: TextUnit
) {
    /** The same value as minus_xxxxs, under the name that some callers read. */
    val minusXxxxs: TextUnit get() = minus_xxxxs
}
