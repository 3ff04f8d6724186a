/*
 * Defines one font family from six bundled font files and a Typography that uses it, both exposed
 * through plain getter functions so AppTheme can pass the typography to MaterialTheme.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.ralvetro.android.onlineislem.core.ui.compose.R

/**
 * The regular file takes Font's default weight, FontWeight.Normal, and each other file serves its
 * listed weight. JvmName fixes the JVM getter name.
 */
@get:JvmName("getGreyCliffFamily")
val GreyCliff = FontFamily(
    Font(R.font.t_font_regular),
    Font(R.font.t_font_medium, FontWeight.Medium),
    Font(R.font.t_font_bold, FontWeight.Bold),
    Font(R.font.t_font_demi, FontWeight.SemiBold),
    Font(R.font.t_font_extra_bold, FontWeight.ExtraBold),
    Font(R.font.t_font_heavy, FontWeight.Black)
)

/**
 * Returns the same instance as the GreyCliff property.
 */
fun getGreyCliff(): FontFamily {
    return GreyCliff
}

/**
 * Only titleLarge, bodyLarge and labelSmall are overridden; other text styles keep the Material 3
 * defaults and their default font.
 */
private val AppTypography = Typography(
    titleLarge = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = GreyCliff,
        letterSpacing = 0.sp,
        lineHeight = 28.sp
    ),
    bodyLarge = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = GreyCliff,
        letterSpacing = 0.5.sp,
        lineHeight = 24.sp
    ),
    labelSmall = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = GreyCliff,
        letterSpacing = 0.5.sp,
        lineHeight = 16.sp
    )
)

fun getAppTypography(): Typography {
    return AppTypography
}
