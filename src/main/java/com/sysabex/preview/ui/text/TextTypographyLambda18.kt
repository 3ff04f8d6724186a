/*
 * Composes AutoSizeText with a long sample sentence in bold greyCliff at the theme's xxl font
 * size, limited to one line.
 */
package com.sysabex.preview.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff

@Composable
public fun TextTypographyLambda18() {
    // Pairs with TextTypographyLambda2, which passes the same textStyle and maxLines with a short
    // string, so the two differ only in text length.
    AutoSizeText(
            text = "Bu çok uzun bir metin örneğidir ve otomatik olarak küçülecektir",
            textStyle = TextStyle(
                color = Color.blackApp,
                fontSize = dimens.fontSize.xxl,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
            ),
            maxLines = 1
        )

}
