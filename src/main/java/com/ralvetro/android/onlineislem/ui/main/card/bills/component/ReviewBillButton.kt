/*
 * Draws a pill-shaped bill-review button in one of two styles, picked by a flag: a filled button
 * in the secondary color, or a transparent outlined one with a secondary-colored border. Both
 * styles share the same height, shape and bold greyCliff auto-sized label, and differ only in the
 * label's line height. The caller's modifier has the fixed height appended, and clicks go straight
 * to onClick.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.secondary

@Composable
fun ReviewBillButton(
    modifier: Modifier = Modifier,
    primaryButton: Boolean = false,
    text: String,
    onClick: () -> Unit
) {
    // primaryButton defaults to false, so callers get the outlined style unless they opt in.
    if (primaryButton) {
        // RoundedCornerShape(50) sets each corner radius to 50 percent of the size, which gives
        // fully rounded ends.
        Button(
            onClick = onClick,
            modifier = modifier.height(dimens.spacing.xxl),
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.secondary,
                contentColor = Color.blackApp
            )
        ) {
            // The label is given its own color, c_FF253342, set apart from the contentColor passed
            // to the button.
            AutoSizeText(
                text = text,
                textStyle = TextStyle(
                    fontSize = dimens.fontSize.m2,
                    fontFamily = greyCliff,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = dimens.letterSpacing.s,
                    lineHeight = dimens.fontSize.xl
                ),
                color = Color.c_FF253342
            )
        }
    } else {
        // The border width comes from dimens.spacing.xxs, in the same secondary color as the
        // filled style's container.
        OutlinedButton(
            onClick = onClick,
            modifier = modifier.height(dimens.spacing.xxl),
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = Color.Transparent,
                contentColor = Color.blackApp
            ),
            border = BorderStroke(dimens.spacing.xxs, Color.secondary)
        ) {
            // This label uses line height l2, while the filled style uses xl, so label changes
            // must be made in both branches.
            AutoSizeText(
                text = text,
                textStyle = TextStyle(
                    fontSize = dimens.fontSize.m2,
                    fontFamily = greyCliff,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = dimens.letterSpacing.s,
                    lineHeight = dimens.fontSize.l2
                ),
                color = Color.c_FF253342
            )
        }
    }
}
