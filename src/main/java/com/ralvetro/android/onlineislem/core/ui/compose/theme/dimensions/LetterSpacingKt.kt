/*
 * Defines three LetterSpacing sets in sp, with positive plain entries and negative minus_ entries;
 * at every plain step, each set is wider than the one before. Java reads them through static
 * getters on LetterSpacingKt.
 */
@file:JvmName("LetterSpacingKt")

package com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions

import androidx.compose.ui.unit.sp

/**
 * The first six minus_ entries flip the signs of xxxs through l, so minus_xxs -0.3 matches xs 0.3.
 */
val compactLetterSpacing = LetterSpacing(
    xxxs = 0.1.sp,
    xxs = 0.2.sp,
    xs = 0.3.sp,
    s = 0.4.sp,
    m = 0.5.sp,
    l = 0.8.sp,
    xl = 1.sp,
    minus_xxxxs = (-0.1).sp,
    minus_xxxs = (-0.2).sp,
    minus_xxs = (-0.3).sp,
    minus_xs = (-0.4).sp,
    minus_s = (-0.5).sp,
    minus_m = (-0.8).sp,
    minus_l = (-0.11).sp,
    minus_xl = (-0.12).sp,
    minus_xxl = (-0.14).sp,
    minus_xxxl = (-0.18).sp,
    minus_xxxxl = (-0.24).sp,
)

/**
 * Same mirror as compact: minus_xs -0.44 matches s 0.44.
 */
val mediumLetterSpacing = LetterSpacing(
    xxxs = 0.12.sp,
    xxs = 0.24.sp,
    xs = 0.36.sp,
    s = 0.44.sp,
    m = 0.55.sp,
    l = 0.88.sp,
    xl = 1.1.sp,
    minus_xxxxs = (-0.12).sp,
    minus_xxxs = (-0.24).sp,
    minus_xxs = (-0.36).sp,
    minus_xs = (-0.44).sp,
    minus_s = (-0.55).sp,
    minus_m = (-0.88).sp,
    minus_l = (-0.99).sp,
    minus_xl = (-1.1).sp,
    minus_xxl = (-1.2).sp,
    minus_xxxl = (-1.3).sp,
    minus_xxxxl = (-1.4).sp,
)

/**
 * Here the mirror shifts by one: minus_xxxs through minus_m flip xxs through l, e.g. minus_xs -0.5
 * against s 0.5.
 */
val expandedLetterSpacing = LetterSpacing(
    xxxs = 0.14.sp,
    xxs = 0.26.sp,
    xs = 0.38.sp,
    s = 0.5.sp,
    m = 0.62.sp,
    l = 1.0.sp,
    xl = 1.2.sp,
    minus_xxxxs = (-0.12).sp,
    minus_xxxs = (-0.26).sp,
    minus_xxs = (-0.38).sp,
    minus_xs = (-0.5).sp,
    minus_s = (-0.62).sp,
    minus_m = (-1.0).sp,
    minus_l = (-1.1).sp,
    minus_xl = (-1.2).sp,
    minus_xxl = (-1.4).sp,
    minus_xxxl = (-1.6).sp,
    minus_xxxxl = (-1.8).sp,
)
