/*
 * Draws a pill-shaped segmented switch in which one sliding highlight sits behind a row of
 * equal-width text tabs. CustomTabSwitch computes the highlight's horizontal offset as the
 * selected index times the tab width and animates it linearly. SelectedItemBackground receives
 * that animated value and is placed first in a Box, so the Row of TextInTabSwitch labels draws on
 * top of it. Each label animates its own text color depending on whether its index matches the
 * selection. Selection state stays with the caller: a tap only reports the index through onClick,
 * and the highlight moves only after the caller passes a new selectedItemIndex.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.tab

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey200
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

import kotlinx.collections.immutable.ImmutableList

/**
 * If items is null the row stays empty but the highlight is still drawn, and an out-of-range index
 * leaves every label grey while the highlight still moves to index times tabWidth.
 */
@Composable
fun CustomTabSwitch(
    selectedItemIndex: Int,
    items: ImmutableList<String>?,
    modifier: Modifier = Modifier,
    tabWidth: Dp = 144.dp,
    selectedTabBackground: Brush,
    onClick: (index: Int) -> Unit
) {
    // The prefix is never changed here; it is concatenated into every child's setId tag so all ids
    // share one prefix.
    val viewIdPrefix = remember { mutableStateOf("custom-tab-switch-") }
    // For example, index 2 with the default 144.dp gives a target of 288.dp; on first composition
    // the value starts at its target, so nothing slides until the index changes.
    val indicatorOffsetAnimation: Dp by animateDpAsState(
        targetValue = selectedItemIndex * tabWidth,
        animationSpec = tween(
            easing = LinearEasing
        ), label = ""
    )
    // Padding comes after height, so the inner area is 40dp minus twice the xxs spacing, and the
    // highlight's fillMaxHeight fills that inner height.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(color = Color.grey200)
            .height(40.dp)
            .padding(dimens.spacing.xxs)
            .setId(viewIdPrefix.value + "layout-box"),
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn before the Row so it sits beneath the labels; with TopStart alignment, offset zero
        // lines up with the first tab.
        SelectedItemBackground(
            viewIdPrefix = viewIdPrefix.value,
            indicatorWidth = tabWidth,
            indicatorOffset = indicatorOffsetAnimation,
            indicatorBackground = selectedTabBackground
        )
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .setId(viewIdPrefix.value + "tab-row"),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            items?.forEachIndexed { index, item ->
                val isSelected = index == selectedItemIndex
                TextInTabSwitch(
                    viewIdPrefix = viewIdPrefix.value,
                    isSelected = isSelected,
                    onClick = remember(onClick, index) {{ onClick(index) }},
                    tabWidth = tabWidth,
                    text = item
                )
            }
        }
    }
}

@Composable
private fun SelectedItemBackground(
    viewIdPrefix: String,
    indicatorWidth: Dp,
    indicatorOffset: Dp,
    indicatorBackground: Brush,
) {
    // Clip and background follow offset, so the rounded fill is drawn at the shifted position.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .width(indicatorWidth)
            .offset(x = indicatorOffset)
            .clip(CircleShape)
            .background(brush = indicatorBackground)
            .setId(viewIdPrefix + "selected-item-background")
    )
}

@Composable
private fun TextInTabSwitch(
    viewIdPrefix: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    tabWidth: Dp,
    text: String
) {
    val textColor: Color by animateColorAsState(
        targetValue = if (isSelected) Color.White else Color.grey500,
        animationSpec = tween(
            easing = LinearEasing
        ), label = ""
    )

    // Width is applied before padding, so each label is exactly tabWidth wide and its position
    // matches the highlight's index times tabWidth offset; clip precedes clickable so the touch
    // feedback stays inside the pill shape.
    AutoSizeText(
        text = text.uppercase(),
        modifier = Modifier
            .clip(CircleShape)
            .clickable(
                onClick = remember(onClick) { { onClick() } },
            )
            .width(tabWidth)
            .padding(
                horizontal = dimens.spacing.m1,
                vertical = dimens.spacing.xs
            )
            .setId(viewIdPrefix + "tab-text"),
        textStyle = TextStyle(
            color = textColor,
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.xxxs
        ),
        textAlign = TextAlign.Center
    )
}
