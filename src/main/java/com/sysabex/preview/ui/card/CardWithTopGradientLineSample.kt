/*
 * Previews CardWithTopGradientLine by passing a column as its content, where a white fill, 1dp
 * rounded border and padding wrap a headline and body text spaced 8dp apart.
 */
package com.sysabex.preview.ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.CardWithTopGradientLine

@Composable
internal fun CardWithTopGradientLineSample() {
    // Modifiers apply in order, so the fill and border cover the whole column while the padding
    // (16dp at the sides and bottom, 24dp at the top) only insets the texts.
    CardWithTopGradientLine(
        content = {
            Column(
                modifier = Modifier
                    .background(color = Color.White)
                    .border(
                        width = 1.dp,
                        color = Color(0xFFD9DCE0),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 24.dp,
                        bottom = 16.dp
                    ),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    text = "The Rise of Independent Multi-Strand Weavers",
                    fontSize = 26.sp,
                    fontWeight = FontWeight(700),
                    color = Color.Black,
                    lineHeight = 32.sp
                )
                // Body text at 16sp with a 22sp line height; the trailing ellipsis is part of the
                // string, since no maxLines or overflow is set.
                Text(
                    text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt...",
                    fontSize = 16.sp,
                    color = Color.Black,
                    lineHeight = 22.sp
                )
            }
        }
    )
}
