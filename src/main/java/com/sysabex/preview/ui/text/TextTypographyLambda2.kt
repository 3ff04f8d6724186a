/*
 * Composes AutoSizeText with a short string in the same bold, xxl, greyCliff, single-line style as
 * TextTypographyLambda18.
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
public fun TextTypographyLambda2() {
    // Only the text differs from TextTypographyLambda18, so mirror any change to textStyle or
    // maxLines there to keep the pair comparable.
    AutoSizeText(
            text = "Kısa metin",
            textStyle = TextStyle(
                color = Color.blackApp,
                fontSize = dimens.fontSize.xxl,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
            ),
            maxLines = 1
        )

}
