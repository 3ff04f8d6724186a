/*
 * Groups seventeen text sizes, xxxxs through xxxxl, into one immutable value that is passed around
 * as a single type scale.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions

import androidx.compose.ui.unit.TextUnit

/**
 * As a data class, two scales with equal sizes compare equal, and copy can change single entries.
 */
data class FontSize(
    private val xxxxs: TextUnit,
    val xxxs: TextUnit,
    val xxs: TextUnit,
    val xs: TextUnit,

    val s1: TextUnit,
    val s2: TextUnit,
    val s3: TextUnit,

    val m1: TextUnit,
    val m2: TextUnit,
    val m3: TextUnit,

    val l1: TextUnit,
    val l2: TextUnit,
    val l3: TextUnit,

    val xl: TextUnit,
    val xxl: TextUnit,
    val xxxl: TextUnit,
    val xxxxl: TextUnit
)
