/*
 * Renders the search bar's placeholder text in grey500, medium weight, using the theme's m1 font
 * size and the greyCliff font family.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500

@Composable
internal fun SearchBarHint(hint: String) {
    // No maxLines or overflow is set, so Text's defaults decide how a long hint wraps.
    Text(
        text = hint,
        color = Color.grey500,
        fontSize = dimens.fontSize.m1,
        fontWeight = FontWeight.Medium,
        fontFamily = greyCliff
    )
}
