/*
 * Defines fifteen named size steps as Dp values, plus three preset Size instances (compact, medium
 * and expanded). A caller picks one preset and reads each size by its step name.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Unlike Radius and Spacing, it has fifteen steps and uses s, m and l1 where those use s1, s2 and
 * m1; values still rise in declared order.
 */
data class Size(
    val zero: Dp,
    val xxxs: Dp,
    val xxs: Dp,
    val xs: Dp,
    val s: Dp,
    val m: Dp,
    val m2: Dp,
    val l: Dp,
    val l1: Dp,
    val l2: Dp,
    val xl: Dp,
    val xxl: Dp,
    val xxxl: Dp,
    val xxxxl: Dp,
    val xxxxxl: Dp
)

val compactSize = Size(
    zero = 0.dp,
    xxxs = 2.dp,
    xxs = 4.dp,
    xs = 8.dp,
    s =12.dp,
    m =16.dp,
    m2 =20.dp,
    l =24.dp,
    l1 =28.dp,
    l2 =32.dp,
    xl =40.dp,
    xxl =48.dp,
    xxxl = 64.dp,
    xxxxl = 80.dp,
    xxxxxl = 100.dp
)
/**
 * Medium raises each step over compact by uneven amounts, for example xxxs goes from 2.dp to 3.dp,
 * m from 16.dp to 18.dp and xxxl from 64.dp to 68.dp.
 */
val mediumSize = Size(
    zero = 0.dp,
    xxxs = 3.dp,
    xxs = 5.dp,
    xs = 9.dp,
    s =13.dp,
    m =18.dp,
    m2 =22.dp,
    l =26.dp,
    l1 =30.dp,
    l2 =34.dp,
    xl =42.dp,
    xxl =50.dp,
    xxxl = 68.dp,
    xxxxl = 84.dp,
    xxxxxl = 104.dp
)
val expandedSize = Size(
    zero = 0.dp,
    xxxs = 4.dp,
    xxs = 6.dp,
    xs = 10.dp,
    s =14.dp,
    m =20.dp,
    m2 =24.dp,
    l =28.dp,
    l1 =32.dp,
    l2 =36.dp,
    xl =44.dp,
    xxl =52.dp,
    xxxl = 72.dp,
    xxxxl = 88.dp,
    xxxxxl = 108.dp
)
