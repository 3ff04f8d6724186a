/*
 * Draws the search bar hint as one line of grey, medium-weight text in the greyCliff font family
 * by passing it to AutoSizeText.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff

/**
 * Hint text shown in the search bar.
 */
@Composable
internal fun SearchBarHintText(
    hint: String
) {
    // The starting text size is the theme's m1 font size. maxLines = 1 keeps the hint on a single
    // line.
    AutoSizeText(
        text = hint,
        color = Color.grey500,
        textStyle = TextStyle(
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff
        ),
        maxLines = 1
    )
}
