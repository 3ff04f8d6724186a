/*
 * Lays out a label and its value as two AutoSizeText items. The orientation decides whether they
 * sit side by side in a Row or are stacked in a Column. Each text takes its color and alignment
 * from its TextStyle, and the default styles use theme font, size and spacing values. In the
 * horizontal case the key gets a fixed fraction of the row width and the value takes what remains.
 * In the vertical case both texts span the full width, and each text is tagged with its own id
 * through setId.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.text

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * keyTextWeight is used only in the horizontal layout, and maxLines limits only the value text in
 * that layout. Every other text here gets Integer.MAX_VALUE lines.
 */
@Composable
fun KeyValueTextPair(
    modifier: Modifier = Modifier,
    keyText: String,
    valueText: String,
    keyTextId: String,
    valueTextId: String,
    keyTextStyle: TextStyle = TextStyle(
        color = Color.C_FF253342,
        fontSize = dimens.fontSize.m2,
        fontWeight = FontWeight.Bold,
        fontFamily = greyCliff,
        letterSpacing = dimens.letterSpacing.minus_xxxxs,
        lineHeight = dimens.fontSize.l2
    ),
    valueTextStyle: TextStyle = TextStyle(
        color = Color.grey600,
        fontSize = dimens.fontSize.m2,
        fontWeight = FontWeight.Medium,
        fontFamily = greyCliff,
        letterSpacing = dimens.letterSpacing.minus_xxxxs,
        lineHeight = dimens.fontSize.l2
    ),
    orientation: Orientation = Orientation.Horizontal,
    keyTextWeight: Float = 0.45f,
    spaceBetweenKeyAndValue: Dp = dimens.spacing.m2,
    maxLines: Int = Integer.MAX_VALUE
) {
    when (orientation) {
        Orientation.Horizontal -> {
            Row(
                modifier = modifier, horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // fillMaxWidth(fraction) is applied before padding, so the end spacing comes out
                // of the key's share. In a 300dp row with weight 0.45, the key slot is 135dp wide,
                // text and spacing together.
                AutoSizeText(
                    modifier = Modifier
                        .setId(keyTextId)
                        .fillMaxWidth(fraction = keyTextWeight)
                        .padding(end = spaceBetweenKeyAndValue),
                    maxLines = Integer.MAX_VALUE,
                    text = keyText,
                    color = keyTextStyle.color,
                    textAlign = keyTextStyle.textAlign,
                    textStyle = keyTextStyle,
                )
                // weight(1f) makes the Row measure this child after the key and give it the
                // leftover width, which is 165dp in the 300dp example.
                AutoSizeText(
                    modifier = Modifier
                        .setId(valueTextId)
                        .weight(1f),
                    maxLines = maxLines,
                    text = valueText,
                    color = valueTextStyle.color,
                    textAlign = valueTextStyle.textAlign,
                    textStyle = valueTextStyle,
                )
            }
        }

        // In the stacked layout the value sits directly below the key, and spaceBetweenKeyAndValue
        // is not applied.
        Orientation.Vertical -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Both items fill the column width, so long text wraps across the full width and
                // not just a fraction of it.
                AutoSizeText(
                    modifier = Modifier
                        .setId(keyTextId)
                        .fillMaxWidth(),
                    maxLines = Integer.MAX_VALUE,
                    text = keyText,
                    color = keyTextStyle.color,
                    textAlign = keyTextStyle.textAlign,
                    textStyle = keyTextStyle,
                )
                AutoSizeText(
                    modifier = Modifier
                        .setId(valueTextId)
                        .fillMaxWidth(),
                    maxLines = Integer.MAX_VALUE,
                    text = valueText,
                    color = valueTextStyle.color,
                    textAlign = valueTextStyle.textAlign,
                    textStyle = valueTextStyle,
                )
            }
        }
    }
}
