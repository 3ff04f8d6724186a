/*
 * Defines a composable item renderer that takes a string and its position, tints a full-width box
 * by that position and centers the string on it in bold. Nothing else in this file reads the
 * position.
 */
package com.sysabex.preview.ui.input

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

@Suppress("ktlint:standard:function-naming")
internal object InputsFormsComponentsLambda16 {
    val f1 =
        @Composable
        { item: String, index: Int ->
            val bgColor =
                when (index) {
                    // Only indexes 0, 1 and 2 get their own colors. Any other index, including
                    // negatives or 3 and above, falls through to yellow, so index 5 renders
                    // yellow. All four colors use 0.3 alpha.
                    0 -> Color.Red.copy(alpha = 0.3f)
                    1 -> Color.Blue.copy(alpha = 0.3f)
                    2 -> Color.Green.copy(alpha = 0.3f)
                    else -> Color.Yellow.copy(alpha = 0.3f)
                }
            // The box fills the available width at a fixed 150 dp height. Background comes after
            // the size modifiers, so it paints that whole area. The single text child is centered.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(150.dp)
                        .background(bgColor),
                contentAlignment = Alignment.Center,
            ) {
                // Font size is taken from the theme's dimens scale, so the label follows whatever
                // xl resolves to.
                Text(
                    text = item,
                    style =
                        TextStyle(
                            fontSize = dimens.fontSize.xl,
                            fontWeight = FontWeight.Bold,
                        ),
                )
            }
        }
}
