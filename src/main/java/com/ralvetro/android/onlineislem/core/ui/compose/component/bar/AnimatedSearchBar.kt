/*
 * Draws a search control that switches between a collapsed search icon and an expanded single-line
 * text field, animating between the two with a horizontal slide and a fade. The caller owns both
 * the expanded flag and the query text: the icon asks to expand through onExpandChange(true),
 * typing reports through onSearchQueryChange, and the close button only calls onClose. Once the
 * field is expanded, a coroutine waits for the animation's length and then moves keyboard focus
 * into the field.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.ralvetro.android.onlineislem.core.ui.compose.component.bar

import androidx.compose.animation.AnimatedContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_8098f9fe
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_ff8f9bb3
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

import kotlinx.coroutines.delay

/**
 * The component is stateless. It shows the isExpanded and searchQuery values it is given, so
 * nothing changes on screen until the caller feeds a new value back. It never calls
 * onExpandChange(false) itself, so collapsing is left to whatever the caller does in onClose.
 * viewIdPrefix is placed directly in front of the icon ids with no separator added, so the caller
 * must supply any separator it wants.
 */
@Composable
fun AnimatedSearchBar(
    modifier: Modifier = Modifier,
    animationDurationMs: Int = 300,
    viewIdPrefix: String,
    isExpanded: Boolean,
    searchQuery: String,
    onExpandChange: (Boolean) -> Unit,
    onSearchQueryChange: (String) -> Unit,
    onClose: () -> Unit
) {
    // This requester is remembered so that the same instance is attached to the text field and
    // later used by the focus effect at the end.
    val focusRequester = remember { FocusRequester() }
    // It is remembered so that the decoration box reads one stable interaction source across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // Keying remember on the duration rebuilds the transition only when the duration changes. When
    // expanding (targetState true), the entering field starts one full width to the right and
    // slides in. For a field 320 px wide, it moves from x=320 to 0 over 300 ms. The leaving icon
    // stays at offset 0 and only fades. When collapsing, the roles swap: the field slides out to
    // the right while the icon fades in without moving.
    val transition: AnimatedContentTransitionScope<Boolean>.() -> ContentTransform = remember(animationDurationMs) {
        {
            (slideInHorizontally(animationSpec = tween(animationDurationMs)) { w -> if (!targetState) 0 else w } +
                fadeIn(animationSpec = tween(animationDurationMs))
                ).togetherWith(
                    slideOutHorizontally(animationSpec = tween(animationDurationMs)) { w -> if (targetState) 0 else w } +
                        fadeOut(animationSpec = tween(animationDurationMs))
                )
        }
    }

    // The content lambda is called with the state being shown, which can differ from isExpanded
    // while an animation is running. That is why it branches on expanded.
    AnimatedContent(
        targetState = isExpanded,
        modifier = modifier,
        transitionSpec = transition,
    ) { expanded ->
        if (expanded) {
            // clip comes before background so the white fill takes the rounded xl corners. The
            // border is drawn with the same shape. defaultMinSize keeps the box at least as tall
            // as a Material text field, even though it wraps its content.
            val semanticsModifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = TextFieldDefaults.MinHeight)
                .clip(RoundedCornerShape(dimens.radius.xl))
                .background(Color.White)
                .border(1.dp, Color.c_8098f9fe, RoundedCornerShape(dimens.radius.xl))

            Box(
                modifier = semanticsModifier,
                contentAlignment = Alignment.TopStart
            ) {
                // A BasicTextField with a Material DecorationBox gives the leading and trailing
                // icon layout while all container and indicator colors stay transparent. This lets
                // the Box's white rounded background and border show through. The top and bottom
                // content padding is zero, which keeps the field vertically compact.
                BasicTextField(
                    value = searchQuery,
                    onValueChange = onSearchQueryChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimens.spacing.s1)
                        .focusRequester(focusRequester),
                    textStyle = TextStyle(
                        color = Color.c_ff8f9bb3,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.xl,
                    ),
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        TextFieldDefaults.DecorationBox(
                            value = searchQuery,
                            innerTextField = innerTextField,
                            enabled = true,
                            singleLine = true,
                            visualTransformation = VisualTransformation.None,
                            interactionSource = interactionSource,
                            isError = false,
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = Color.Transparent,
                                unfocusedContainerColor = Color.Transparent,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                            ),
                            contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
                                top = dimens.spacing.zero,
                                bottom = dimens.spacing.zero
                            ),
                            leadingIcon = {
                                Icon(
                                    painter = painterResource(R.drawable.ic_icons_actions_search),
                                    contentDescription = stringResource(R.string.content_description_search),
                                    modifier = Modifier
                                        .size(dimens.size.l)
                                        .setId("${viewIdPrefix}search-icon-with-expanded-state"),
                                    tint = Color.primary
                                )
                            },
                            trailingIcon = {
                                IconButton(
                                    onClick = onClose,
                                    modifier = Modifier.size(dimens.size.l2)
                                ) {
                                    // No tint is given here, so this icon takes the content color
                                    // provided by the surrounding IconButton.
                                    Icon(
                                        painter = painterResource(R.drawable.ic_dismiss),
                                        contentDescription = stringResource(R.string.action_close),
                                    )
                                }
                            }
                        )
                    }
                )
            }
        } else {
            // Unspecified tint draws the drawable in its own colors. clickable comes after size,
            // so only the icon's area responds to taps.
            Icon(
                painter = painterResource(R.drawable.ic_search_white_bg),
                contentDescription = stringResource(R.string.content_description_search),
                modifier = Modifier
                    .size(dimens.size.l)
                    .setId("${viewIdPrefix}search-icon")
                    .clickable(
                        onClick = { onExpandChange(true) },
                    ),
                tint = Color.Unspecified,
            )
        }
    }

    // Focus the text field once the expand animation has finished
    LaunchedEffect(isExpanded) {
        // The effect is keyed on isExpanded. If the bar collapses before the delay ends, the
        // coroutine is cancelled and no focus request is made.
        if (isExpanded) {
            delay(animationDurationMs.toLong())
            // The focus requester is attached only while the expanded branch is composed. Waiting
            // for the animation's length therefore gives the field time to exist before focus is
            // requested.
            focusRequester.requestFocus()
        }
    }
}
