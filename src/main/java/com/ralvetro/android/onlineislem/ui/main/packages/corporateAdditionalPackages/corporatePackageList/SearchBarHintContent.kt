/*
 * Draws the search bar hint text in a fixed style: grey500 colour, the theme's m1 font size,
 * medium weight and the greyCliff font family.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500

internal class SearchBarHintContent(private val hint: String) {

    @Composable
    operator fun invoke() {
        // Only the text and style are passed, with no modifier, so size and layout come from
        // AutoSizeText's own defaults.
        AutoSizeText(
            text = hint,
            textStyle = TextStyle(
                color = Color.grey500,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff
            )
        )
    }
}
