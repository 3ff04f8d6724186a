/*
 * Groups the six dimension tables into one value the theme can pass around.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions

data class AppDimens(
    val spacing: Spacing,
    val radius: Radius,
    val fontSize: FontSize,
    val size: Size,
    val letterSpacing: LetterSpacing,
    val elevation: Elevation
)
