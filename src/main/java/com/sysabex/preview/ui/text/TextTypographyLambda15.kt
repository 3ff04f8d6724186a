/*
 * Preview of AscendedText that shows the price string "99,99" with "TL/AY" as its ascended part.
 * The price is styled through priceStyle, and the ascended text gets a separate font size.
 */
package com.sysabex.preview.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.sysabex.superonline.core.component.campaign.AscendedText

@Suppress("ktlint:standard:function-naming")
@Composable
internal fun TextTypographyLambda15() {
    // viewIdPrefix is a fixed preview string. The ascendedFontSize of 8 sp is half the 16 sp price
    // size, and the lineHeight of 24 sp is 1.5 times it.
    AscendedText(
        viewIdPrefix = "ascended-text-preview",
        text = "99,99",
        ascendedText = "TL/AY",
        priceStyle =
            TextStyle(
                color = Color.blackApp,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = greyCliff,
                lineHeight = 24.sp,
            ),
        ascendedFontSize = 8.sp,
    )
}
