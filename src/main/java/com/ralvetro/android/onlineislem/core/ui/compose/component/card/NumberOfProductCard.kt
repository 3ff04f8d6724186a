/*
 * Shows one short text as a small bordered label: a fixed-height Box with a white rounded
 * background and a thin grey border of the same corner radius, centering a semibold Text styled
 * from theme values.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF002E5F
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
fun NumberOfProductCard(
    modifier: Modifier = Modifier,
    text: String,
    viewIdPrefix: String
) {
    // Background and border come before padding, so they cover the Box's full size, while the 6dp
    // horizontal padding only insets the text; the caller's modifier is applied first, and the id
    // is built from viewIdPrefix.
    Box(
        modifier = modifier
            .setId("$viewIdPrefix-number-of-product-text")
            .height(dimens.size.m2)
            .background(
                color = Color.White,
                shape = RoundedCornerShape(dimens.radius.xxs)
            )
            .border(
                BorderStroke(0.8.dp, Color.grey400),
                RoundedCornerShape(dimens.radius.xxs)
            )
            .padding(horizontal = 6.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The Box height comes from dimens.size.m2 and the Text line height from
        // dimens.fontSize.m3, so the text is centered vertically within the fixed height.
        Text(
            text = text,
            color = Color.c_FF002E5F,
            fontSize = dimens.fontSize.xs,
            fontWeight = FontWeight.SemiBold,
            fontFamily = greyCliff,
            textAlign = TextAlign.Center,
            lineHeight = dimens.fontSize.m3
        )
    }
}
