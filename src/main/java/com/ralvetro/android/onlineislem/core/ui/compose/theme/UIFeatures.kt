/*
 * Shared styling for input containers: border strokes for the active, inactive and error states,
 * plus two text style sets that differ only in the color of their error text. Each getter builds a
 * new object on every read, using sizes from dimens and the greyCliff font family.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerTextStyles

@get:Composable
val activeBorderStroke: BorderStroke
    get() = BorderStroke(
        width = dimens.size.xxxs,
        color = Color(0xFF99A6C0)
    )

/**
 * It has a lighter color than activeBorderStroke at the same width.
 */
@get:Composable
val inactiveBorderStroke: BorderStroke
    get() = BorderStroke(
        width = dimens.size.xxxs,
        color = Color(0xFFDEE3ED)
    )

/**
 * This red is the same color used for the error text in textStyleError.
 */
@get:Composable
val errorBorderStroke: BorderStroke
    get() = BorderStroke(
        width = dimens.size.xxxs,
        color = Color(0xFFFF3D71)
    )

/**
 * The idle and filled title styles are identical here. The error text uses the same grey as
 * activeBorderStroke, with font size s2 and line height m3.
 */
@get:Composable
val textStyleNormal: TInputContainerTextStyles
    get() = TInputContainerTextStyles(
        idleStateTitleStyle = TextStyle(
            color = Color(0xFF253342),
            fontSize = dimens.fontSize.m3,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.xl
        ),
        filledStateTitleStyle = TextStyle(
            color = Color(0xFF253342),
            fontSize = dimens.fontSize.m3,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.xl
        ),
        errorTextStyle = TextStyle(
            color = Color(0xFF99A6C0),
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.m3
        )
    )

/**
 * It matches textStyleNormal except for errorTextStyle, which takes the red of errorBorderStroke.
 */
@get:Composable
val textStyleError: TInputContainerTextStyles
    get() = TInputContainerTextStyles(
        idleStateTitleStyle = TextStyle(
            color = Color(0xFF253342),
            fontSize = dimens.fontSize.m3,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.xl
        ),
        filledStateTitleStyle = TextStyle(
            color = Color(0xFF253342),
            fontSize = dimens.fontSize.m3,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.xl
        ),
        errorTextStyle = TextStyle(
            color = Color(0xFFFF3D71),
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.m3
        )
    )

/**
 * A numeric keyboard whose IME action key is Done. Unlike the getters above, it is built once when
 * the file loads.
 */
private val keyBoardTypeNumber = KeyboardOptions(
    keyboardType = KeyboardType.Number,
    imeAction = ImeAction.Done
)
