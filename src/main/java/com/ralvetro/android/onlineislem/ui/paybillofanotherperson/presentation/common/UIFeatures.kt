/*
 * Supplies shared Compose styling for input containers: padding, border strokes and text style
 * sets built from theme dimens and the greyCliff font. Each value is a composable getter, so it is
 * rebuilt on every read and can only be read inside composition. Normal and error variants share
 * sizes and differ only in color, so swapping them changes appearance without changing layout.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerPaddingValues
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerTextStyles
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff

/**
 * Horizontal insets differ, with start using spacing.m1 and end using spacing.xxs, while top and
 * bottom both use spacing.xs.
 */
internal val defaultPaddingValues: PaddingValues
    @Composable get() = PaddingValues(
        start = dimens.spacing.m1,
        end = dimens.spacing.xxs,
        top = dimens.spacing.xs,
        bottom = dimens.spacing.xs,
    )

/**
 * Reuses defaultPaddingValues for the idle, title and content text, so any change to that getter
 * moves all three together.
 */
internal val defaultCommonPaddingValues: TInputContainerPaddingValues
    @Composable get() = TInputContainerPaddingValues(
        idleStatePaddingValues = defaultPaddingValues,
        titleTextPaddingValues = defaultPaddingValues,
        contentTextPaddingValues = defaultPaddingValues,
    )

/**
 * Has the same width as errorBorderStroke and differs only in color.
 */
internal val inactiveBorderStroke: BorderStroke
    @Composable get() = BorderStroke(
        width = dimens.size.xxxs,
        color = Color(0xFFDEE3ED),
    )

/**
 * Its color value matches the error text color in textStyleError, so the border and the message
 * agree.
 */
internal val errorBorderStroke: BorderStroke
    @Composable get() = BorderStroke(
        width = dimens.size.xxxs,
        color = Color(0xFFFF3D71),
    )

/**
 * The title and the active input share one style, while the error text is smaller (s2 size with m3
 * line height) and has its own color.
 */
internal val textStyleNormal: TInputContainerTextStyles
    @Composable get() = TInputContainerTextStyles(
        idleStateTitleStyle = TextStyle(
            color = Color(0xFF253342),
            fontSize = dimens.fontSize.m3,
            fontFamily = greyCliff,
            fontWeight = FontWeight.Medium,
            lineHeight = dimens.fontSize.xl,
        ),
        activeInputStyle = TextStyle(
            color = Color(0xFF253342),
            fontSize = dimens.fontSize.m3,
            fontFamily = greyCliff,
            fontWeight = FontWeight.Medium,
            lineHeight = dimens.fontSize.xl,
        ),
        errorTextStyle = TextStyle(
            fontFamily = greyCliff,
            fontWeight = FontWeight.Medium,
            fontSize = dimens.fontSize.s2,
            color = Color(0xFF99A6C0),
            lineHeight = dimens.fontSize.m3,
        ),
    )

/**
 * Identical to textStyleNormal except for the errorTextStyle color.
 */
internal val textStyleError: TInputContainerTextStyles
    @Composable get() = TInputContainerTextStyles(
        idleStateTitleStyle = TextStyle(
            color = Color(0xFF253342),
            fontSize = dimens.fontSize.m3,
            fontFamily = greyCliff,
            fontWeight = FontWeight.Medium,
            lineHeight = dimens.fontSize.xl,
        ),
        activeInputStyle = TextStyle(
            color = Color(0xFF253342),
            fontSize = dimens.fontSize.m3,
            fontFamily = greyCliff,
            fontWeight = FontWeight.Medium,
            lineHeight = dimens.fontSize.xl,
        ),
        errorTextStyle = TextStyle(
            fontFamily = greyCliff,
            fontWeight = FontWeight.Medium,
            fontSize = dimens.fontSize.s2,
            color = Color(0xFFFF3D71),
            lineHeight = dimens.fontSize.m3,
        ),
    )
