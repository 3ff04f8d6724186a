/*
 * Defines thirteen named spacing steps as Dp values, plus three preset Spacing instances (compact,
 * medium and expanded). A caller picks one preset and reads each gap by its step name.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * It uses the same step names as Radius, and each preset here holds exactly the same values as the
 * Radius preset of the same size.
 */
data class Spacing(
    val zero: Dp,
    val xxxs: Dp,
    val xxs: Dp,
    val xs: Dp,
    val s1: Dp,
    val s2: Dp,
    val m1: Dp,
    val m2: Dp,
    val l: Dp,
    val l2: Dp,
    val xl: Dp,
    val xxl: Dp,
    val xxxl: Dp,
)

val compactSpacing = Spacing(
    zero = 0.dp,
    xxxs = 2.dp,
    xxs = 4.dp,
    xs = 8.dp,
    s1 =10.dp,
    s2 =12.dp,
    m1 =16.dp,
    m2 =20.dp,
    l =24.dp,
    l2 =28.dp,
    xl =32.dp,
    xxl =48.dp,
    xxxl = 64.dp,

    )
val mediumSpacing = Spacing(
    zero = 0.dp,
    xxxs = 4.dp,
    xxs = 6.dp,
    xs = 10.dp,
    s1 =12.dp,
    s2 =14.dp,
    m1 =20.dp,
    m2 =24.dp,
    l =28.dp,
    l2 =32.dp,
    xl =40.dp,
    xxl =56.dp,
    xxxl = 72.dp,
)
/**
 * This is the largest preset, where every step except zero exceeds mediumSpacing, for example xxl
 * goes from 56.dp to 64.dp.
 */
val expandedSpacing = Spacing(
    zero = 0.dp,
    xxxs = 6.dp,
    xxs = 8.dp,
    xs = 12.dp,
    s1 =14.dp,
    s2 =16.dp,
    m1 =24.dp,
    m2 =28.dp,
    l =32.dp,
    l2 =36.dp,
    xl =48.dp,
    xxl =64.dp,
    xxxl = 80.dp,
)
