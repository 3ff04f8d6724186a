/*
 * Defines elevation steps in Dp, with three preset tables whose values grow from compact to medium
 * to expanded. Medium adds 1dp to compact from xxs through l and 2dp from xl up; expanded adds 2dp
 * and 4dp, so m goes 8, 9, 10.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * xxl and xxxl are private, so code outside this class cannot read them even though every table
 * sets them.
 */
data class Elevation(
    val zero: Dp,
    val xxs: Dp,
    val xs: Dp,
    val s: Dp,
    val m: Dp,
    val l: Dp,
    val xl: Dp,
    private val xxl: Dp,
    private val xxxl: Dp,
)

val compactElevation = Elevation(
    zero = 0.0.dp,
    xxs = 2.dp,
    xs = 4.dp,
    s = 6.dp,
    m = 8.dp,
    l = 12.dp,
    xl = 16.dp,
    xxl = 24.dp,
    xxxl = 30.dp,
)

val mediumElevation = Elevation(
    zero = 0.0.dp,
    xxs = 3.dp,
    xs = 5.dp,
    s = 7.dp,
    m = 9.dp,
    l = 13.dp,
    xl = 18.dp,
    xxl = 26.dp,
    xxxl = 32.dp,
)

val expandedElevation = Elevation(
    zero = 0.0.dp,
    xxs = 4.dp,
    xs = 6.dp,
    s = 8.dp,
    m = 10.dp,
    l = 14.dp,
    xl = 20.dp,
    xxl = 28.dp,
    xxxl = 34.dp,
)
