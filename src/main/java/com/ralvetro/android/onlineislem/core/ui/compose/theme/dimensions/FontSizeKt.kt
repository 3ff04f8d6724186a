/*
 * Defines three FontSize scales whose entries grow with the size name, and each scale is larger
 * than the one before it at every entry, e.g. m3 is 16, 18 and 20 sp. Through JvmName, Java reads
 * them as static getters on FontSizeKt.
 */
@file:JvmName("FontSizeKt")

package com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions

import androidx.compose.ui.unit.sp

val compactFontSize = FontSize(
    xxxxs = 2.sp,
    xxxs = 4.sp,
    xxs = 8.sp,
    xs = 10.sp,
    s1 = 11.sp,
    s2 = 12.sp,
    s3 = 13.sp,
    m1 = 14.sp,
    m2 = 15.sp,
    m3 = 16.sp,
    l1 = 18.sp,
    l2 = 20.sp,
    l3 = 22.sp,
    xl = 24.sp,
    xxl = 28.sp,
    xxxl = 32.sp,
    xxxxl = 48.sp,
)

/**
 * Each entry here is one to four sp above the compact one, e.g. xxxxl 52 against 48.
 */
val mediumFontSize = FontSize(
    xxxxs = 3.sp,
    xxxs = 5.sp,
    xxs = 9.sp,
    xs = 11.sp,
    s1 = 12.sp,
    s2 = 13.sp,
    s3 = 14.sp,
    m1 = 15.sp,
    m2 = 16.sp,
    m3 = 18.sp,
    l1 = 20.sp,
    l2 = 22.sp,
    l3 = 24.sp,
    xl = 26.sp,
    xxl = 30.sp,
    xxxl = 34.sp,
    xxxxl = 52.sp,
)

/**
 * Each entry again sits one to four sp above medium, so m2 is 18 against 16.
 */
val expandedFontSize = FontSize(
    xxxxs = 4.sp,
    xxxs = 6.sp,
    xxs = 10.sp,
    xs = 12.sp,
    s1 = 13.sp,
    s2 = 14.sp,
    s3 = 15.sp,
    m1 = 16.sp,
    m2 = 18.sp,
    m3 = 20.sp,
    l1 = 22.sp,
    l2 = 24.sp,
    l3 = 26.sp,
    xl = 28.sp,
    xxl = 32.sp,
    xxxl = 36.sp,
    xxxxl = 56.sp,
)
