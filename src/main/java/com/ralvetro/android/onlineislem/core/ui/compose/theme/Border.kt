/*
 * Adds a border to any Modifier chain from a small set of named styles. tCellBorder picks the
 * defaults for the given BorderType, then lets width, color and shape each be overridden on their
 * own; any null override falls back to that type's default. Every type except Custom draws a 2.dp
 * line with 12.dp rounded corners, so those presets differ only in color.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.theme

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Only non-null custom arguments replace defaults, so passing customColor alone keeps the type's
 * width and shape; for example BorderType.Error with customWidth = 4.dp draws a 4.dp line in
 * Color.Error with 12.dp rounded corners.
 */
fun Modifier.tCellBorder(
    borderType: BorderType = BorderType.Primary,
    customWidth : Dp? = null,
    customColor : Color? = null,
    customShape: Shape? = null
): Modifier = composed {

    // The when is used as an expression over an enum, so it must cover every BorderType entry;
    // adding an entry to the enum requires a new branch here before this compiles.
    val borderModifier = when(borderType){

        BorderType.Primary ->{
            Modifier.border(
                width = customWidth ?: 2.dp,
                color = customColor ?: Color.Primary,
                shape = customShape ?: RoundedCornerShape(12.dp)
            )
        }

        BorderType.Secondary ->{
            Modifier.border(
                width = customWidth ?: 2.dp,
                color = customColor ?: Color.Secondary,
                shape = customShape ?: RoundedCornerShape(12.dp)
            )
        }

        BorderType.Tertiary ->{
            Modifier.border(
                width = customWidth ?: 2.dp,
                color = customColor ?: Color.Tertiary,
                shape = customShape ?: RoundedCornerShape(12.dp)
            )
        }

        BorderType.Grey600 ->{
            Modifier.border(
                width = customWidth ?: 2.dp,
                color = customColor ?: Color.Grey600,
                shape = customShape ?: RoundedCornerShape(12.dp)
            )
        }

        BorderType.Grey500 ->{
            Modifier.border(
                width = customWidth ?: 2.dp,
                color = customColor ?: Color.Grey500,
                shape = customShape ?: RoundedCornerShape(12.dp)
            )
        }

        BorderType.Grey400 ->{
            Modifier.border(
                width = customWidth ?: 2.dp,
                color = customColor ?: Color.Grey400,
                shape = customShape ?: RoundedCornerShape(12.dp)
            )
        }

        BorderType.White ->{
            Modifier.border(
                width = customWidth ?: 2.dp,
                color = customColor ?: Color.White,
                shape = customShape ?: RoundedCornerShape(12.dp)
            )
        }

        BorderType.Error ->{
            Modifier.border(
                width = customWidth ?: 2.dp,
                color = customColor ?: Color.Error,
                shape = customShape ?: RoundedCornerShape(12.dp)
            )
        }

        BorderType.Warning ->{
            Modifier.border(
                width = customWidth ?: 2.dp,
                color = customColor ?: Color.Warning,
                shape = customShape ?: RoundedCornerShape(12.dp)
            )
        }

        BorderType.Success ->{
            Modifier.border(
                width = customWidth ?: 2.dp,
                color = customColor ?: Color.Success,
                shape = customShape ?: RoundedCornerShape(12.dp)
            )
        }

        // Custom is the only branch with different fallbacks: with no overrides it draws a 1.dp
        // black line on a square-cornered RectangleShape.
        BorderType.Custom ->{
            Modifier.border(
                width = customWidth ?: 1.dp,
                color = customColor ?: Color.Black,
                shape = customShape ?: RectangleShape
            )
        }

    }

    // Inside composed the receiver is the empty Modifier, so this yields just the border, and
    // composed itself appends it to the caller's chain.
    then(borderModifier)
}
