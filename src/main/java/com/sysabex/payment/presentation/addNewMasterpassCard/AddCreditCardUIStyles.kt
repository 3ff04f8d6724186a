/*
 * Supplies the shared look of the card-entry inputs: padding, border strokes, text styles and
 * keyboard options. Every value except the keyboard options is a @Composable getter. It is rebuilt
 * from the theme's dimens on each read, so it can only be read inside composition. Callers pick a
 * border stroke or text-style set per input state, and the paired variants differ only in colour.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerPaddingValues
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerTextStyles
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff

/**
 * Asymmetric on purpose: start uses spacing m1 while end uses only xxs, and top and bottom share
 * xs.
 */
val defaultPaddingValues: PaddingValues
    @Composable get() =
        PaddingValues(
            start = dimens.spacing.m1,
            top = dimens.spacing.xs,
            end = dimens.spacing.xxs,
            bottom = dimens.spacing.xs
        )

/**
 * All three container states receive the same PaddingValues, so editing defaultPaddingValues moves
 * idle, title and content text together.
 */
val defaultCommonPaddingValues: TInputContainerPaddingValues
    @Composable get() = TInputContainerPaddingValues(
        idleStatePaddingValues = defaultPaddingValues,
        titleTextPaddingValues = defaultPaddingValues,
        contentTextPaddingValues = defaultPaddingValues
    )

/**
 * Symmetric, unlike defaultPaddingValues: the end side gets the full m1 rather than xxs.
 */
val paddingValuesForCVV: PaddingValues
    @Composable get() = PaddingValues(
        horizontal = dimens.spacing.m1,
        vertical = dimens.spacing.xs
    )

/**
 * The active, inactive and error strokes share width dimens.size.xxxs and differ only in colour.
 */
val activeBorderStroke: BorderStroke
    @Composable get() = BorderStroke(
        width = dimens.size.xxxs,
        color = Color(0xFF99A6C0),
    )

/**
 * Keeping the same width as the active stroke means switching strokes changes only the colour,
 * never the border thickness.
 */
val inactiveBorderStroke: BorderStroke
    @Composable get() = BorderStroke(
        width = dimens.size.xxxs,
        color = Color(0xFFDEE3ED),
    )

val errorBorderStroke: BorderStroke
    @Composable get() = BorderStroke(
        width = dimens.size.xxxs,
        color = Color(0xFFFF3D71),
    )

/**
 * Title and active input share one style (size m3, line height xl). Error text is smaller, at size
 * s2 with line height m3.
 */
val textStyleNormal: TInputContainerTextStyles
    @Composable get() = TInputContainerTextStyles(
        idleStateTitleStyle = TextStyle(
            color = Color(0xFF253342),
            fontSize = dimens.fontSize.m3,
            fontWeight = FontWeight.W500,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.xl
        ),
        errorTextStyle = TextStyle(
            color = Color(0xFF99A6C0),
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.W500,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.m3
        ),
        activeInputStyle = TextStyle(
            color = Color(0xFF253342),
            fontSize = dimens.fontSize.m3,
            fontWeight = FontWeight.W500,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.xl
        )
    )

/**
 * Identical to textStyleNormal except for the errorTextStyle colour, so any other change must be
 * copied to both sets.
 */
val textStyleError: TInputContainerTextStyles
    @Composable get() = TInputContainerTextStyles(
        idleStateTitleStyle = TextStyle(
            color = Color(0xFF253342),
            fontSize = dimens.fontSize.m3,
            fontWeight = FontWeight.W500,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.xl
        ),
        errorTextStyle = TextStyle(
            color = Color(0xFFFF3D71),
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.W500,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.m3
        ),
        activeInputStyle = TextStyle(
            color = Color(0xFF253342),
            fontSize = dimens.fontSize.m3,
            fontWeight = FontWeight.W500,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.xl
        )
    )

/**
 * A plain val rather than a composable getter, so it is built once and can be read outside
 * composition.
 */
val keyBoardTypeNumber = KeyboardOptions(
    keyboardType = KeyboardType.Number, imeAction = ImeAction.Done
)
