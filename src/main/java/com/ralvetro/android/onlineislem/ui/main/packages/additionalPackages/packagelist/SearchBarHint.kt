/*
 * Draws the placeholder text of a search field in grey, medium-weight type, using the greyCliff
 * font family and the theme's m1 font size.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff

@Composable
fun SearchBarHint(hint: String) {
    // Shows hint exactly as given, so an empty string draws nothing visible.
    Text(
        text = hint,
        color = Color.grey500,
        fontSize = dimens.fontSize.m1,
        fontWeight = FontWeight.Medium,
        fontFamily = greyCliff
    )
}
