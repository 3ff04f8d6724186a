/*
 * Draws a full-width header row with a title on the left and, depending on the model's header
 * type, something on the right: a view-all text, a countdown of three time boxes, both stacked, or
 * nothing. Header picks the layout and the width split. HeaderTimer decides which time to show and
 * draws nothing when time is up or no time exists. HeaderButton passes the model's URL and
 * analytic event to the caller's click callback. Every view id is built from viewIdPrefix, so two
 * headers given the same prefix get identical ids.
 */
package com.sysabex.passage.uicomponents.components.header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.ralvetro.android.onlineislem.core.ui.compose.component.time.TimeBox
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.util.TimerTime
import com.sysabex.passage.events.model.ViewAllButtonAnalyticEventUiModel
import com.sysabex.passage.uicomponents.components.util.HeaderType
import com.sysabex.passage.uicomponents.model.util.HeaderUiModel

/**
 * A non-null timerState replaces the model's own timerTime for display; a null one falls back to
 * the model. The title is cut to titleMaxLines, which is two with an ellipsis by default.
 */
@Composable
fun Header(
    modifier: Modifier = Modifier,
    headerUiModel: HeaderUiModel,
    timerState: TimerTime? = null,
    backgroundColor: Color = Color.paleGray,
    titleColor: Color,
    viewAllButtonColor: Color,
    viewIdPrefix: String,
    titleMaxLines: Int = 2,
    titleOverflow: TextOverflow = TextOverflow.Ellipsis,
    onClickShowAllButton: (String, ViewAllButtonAnalyticEventUiModel) -> Unit,
) {
    val headerType = headerUiModel.headerType
    // This flag only changes how the width is split. The timer itself can still render nothing
    // (see HeaderTimer), which leaves the right half of the row empty.
    val hasTimer = headerType == HeaderType.TIMER || headerType == HeaderType.BOTH

    // The caller's modifier is applied first, then full width, the id and the background. The
    // background therefore covers the whole header, including the row's padding.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .setId(id = "$viewIdPrefix-header-content-root")
            .background(backgroundColor),
        contentAlignment = Alignment.TopStart,
    ) {
        // The row has no end padding; the right-hand box pads its own end instead, so only the
        // right-side content is inset from the edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimens.spacing.m2,
                    top = dimens.spacing.m2,
                    bottom = dimens.spacing.m2,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title comes from the first element of the textContent pair, and a null pair
            // shows an empty string. The weights always add up to 1. For example, with 320dp
            // available, the title gets 160dp when a timer is shown and 224dp otherwise, including
            // for NONE.
            Text(
                text = headerUiModel.textContent?.first.orEmpty(),
                modifier = Modifier
                    .weight(if (hasTimer) 0.5f else 0.7f)
                    .setId(id = "$viewIdPrefix-header-content-left-text-placeholder"),
                style = TextStyle(
                    color = titleColor,
                    fontSize = dimens.fontSize.l1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.l1,
                ),
                overflow = titleOverflow,
                maxLines = titleMaxLines,
            )

            Box(
                modifier = Modifier
                    .weight(if (hasTimer) 0.5f else 0.3f)
                    .padding(end = dimens.spacing.m2),
                contentAlignment = Alignment.CenterEnd,
            ) {
                // Any type other than TIMER, BUTTON and BOTH leaves the right box empty while it
                // still takes its share of the width.
                when (headerType) {
                    HeaderType.TIMER -> {
                        HeaderTimer(
                            model = headerUiModel,
                            time = timerState,
                            viewIdPrefix = viewIdPrefix,
                        )
                    }

                    HeaderType.BUTTON -> {
                        // The button text is the second element of textContent. A null
                        // navigateWebUrl becomes an empty string, and that empty string is still
                        // what the click callback receives.
                        HeaderButton(
                            modifier = Modifier,
                            viewIdPrefix = viewIdPrefix,
                            navigateWebUrl = headerUiModel.navigateWebUrl.orEmpty(),
                            text = headerUiModel.textContent?.second.orEmpty(),
                            viewAllButtonColor = viewAllButtonColor,
                            viewAllButtonAnalyticEvent = headerUiModel.viewAllButtonAnalyticEvent,
                            onClickShowAllButton = onClickShowAllButton,
                        )
                    }

                    HeaderType.BOTH -> {
                        // The column is aligned to the end and stacks the button above the timer,
                        // with xxs bottom padding on the button as the gap between them.
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.End,
                        ) {
                            HeaderButton(
                                modifier = Modifier.padding(bottom = dimens.spacing.xxs),
                                viewIdPrefix = viewIdPrefix,
                                navigateWebUrl = headerUiModel.navigateWebUrl.orEmpty(),
                                text = headerUiModel.textContent?.second.orEmpty(),
                                viewAllButtonColor = viewAllButtonColor,
                                viewAllButtonAnalyticEvent = headerUiModel.viewAllButtonAnalyticEvent,
                                onClickShowAllButton = onClickShowAllButton,
                            )

                            HeaderTimer(
                                model = headerUiModel,
                                time = timerState,
                                viewIdPrefix = viewIdPrefix,
                            )
                        }
                    }

                    HeaderType.NONE -> Unit

                    else -> Unit
                }
            }
        }
    }
}

@Composable
private fun HeaderTimer(
    model: HeaderUiModel,
    time: TimerTime?,
    viewIdPrefix: String,
) {
    // An explicitly passed time takes priority over the one stored in the model.
    val timerTime = time ?: model.timerTime
    // Both conditions must hold. The null check also lets the compiler treat timerTime as non-null
    // inside the block below.
    val hasTimer = !model.isTimeUp && timerTime != null

    if (hasTimer) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
            verticalAlignment = Alignment.Top,
        ) {
            // The boxes show hours, minutes and seconds in order. The first box leaves index at
            // TimeBox's default, and the next two pass 1 and 2.
            TimeBox(
                value = timerTime.hours,
                label = timerTime.hourLabel,
                viewIdPrefix = viewIdPrefix,
            )

            TimeBox(
                value = timerTime.minutes,
                label = timerTime.minuteLabel,
                index = 1,
                viewIdPrefix = viewIdPrefix,
            )

            TimeBox(
                value = timerTime.seconds,
                label = timerTime.secondLabel,
                index = 2,
                viewIdPrefix = viewIdPrefix,
            )
        }
    }
}

@Composable
private fun HeaderButton(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    navigateWebUrl: String,
    text: String,
    viewAllButtonColor: Color,
    viewAllButtonAnalyticEvent: ViewAllButtonAnalyticEventUiModel,
    onClickShowAllButton: (String, ViewAllButtonAnalyticEventUiModel) -> Unit,
) {
    // The same right-side id is used in both the BUTTON and BOTH layouts.
    Text(
        text = text,
        modifier = modifier
            .setId(id = "$viewIdPrefix-header-content-right-text-placeholder")
            .clickable { 
                // The URL and event are forwarded unchanged, so both navigation and analytics are
                // handled by the caller.
                onClickShowAllButton(navigateWebUrl, viewAllButtonAnalyticEvent)
            },
        color = viewAllButtonColor,
        fontSize = dimens.fontSize.m1,
        fontWeight = FontWeight.Normal,
        fontFamily = greyCliff,
    )
}
