/*
 * Shows a list of items in a horizontal pager with a row of indicators below it, where the
 * indicator matching the settled page is drawn as selected and all others as unselected. The pager
 * state is created once and shared by three parts: the auto-slide effect that moves it, the pager
 * that draws pages from it, and the indicator row that reads its settled page. The indicator row
 * also holds an optional header, and the position setting decides how the header and indicators
 * are arranged across the width.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.slider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF6C8FE7
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

import kotlinx.coroutines.delay

/**
 * The default indicator lambdas capture the colour, size, padding and id-prefix parameters, so
 * those parameters only take effect while the defaults are kept. If a caller passes its own
 * indicator composables, it must apply those values itself. itemWidth defaults to the full screen
 * width in dp.
 */
@Composable
fun <T> SliderWithCustomIndicator(
    modifier: Modifier = Modifier,
    items: List<T>,
    viewIdPrefix: String,
    itemWidth: Dp = (LocalConfiguration.current.screenWidthDp).dp,
    indicatorPosition: IndicatorPosition = IndicatorPosition.MIDDLE,
    itemContent: @Composable (item: T, index: Int) -> Unit,
    indicatorHeader: @Composable () -> Unit = {},
    selectedIndicatorColor: Color = Color.primary,
    unselectedIndicatorColor: Color = Color.C_FF6C8FE7,
    selectedIndicatorSizes: Pair<Dp, Dp> = Pair(dimens.size.l2, dimens.size.xs),
    unselectedIndicatorSizes: Pair<Dp, Dp> = Pair(dimens.size.xs, dimens.size.xs),
    indicatorPadding: Dp = dimens.spacing.xxs,
    indicatorHeaderPadding: Dp = dimens.spacing.zero,
    spacingBetweenItems: Dp = dimens.spacing.zero,
    spacingBetweenWithIndicator: Dp = dimens.spacing.s2,
    autoSlide: Boolean = false,
    autoSlideIntervalMillis: Long = 5000,
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    onItemVisible: @Composable (index: Int) -> Unit = {},
    showIndicator: Boolean = true,
    selectedIndicatorItem: @Composable (index: Int) -> Unit = {
        SelectedIndicatorItem(
            index = it,
            viewIdPrefix = viewIdPrefix,
            selectedColor = selectedIndicatorColor,
            selectedIndicatorSizes = selectedIndicatorSizes,
            indicatorPadding = indicatorPadding
        )
    },
    unselectedIndicatorItem: @Composable (index: Int) -> Unit = {
        UnselectedIndicatorItem(
            index = it,
            viewIdPrefix = viewIdPrefix,
            unselectedColor = unselectedIndicatorColor,
            unselectedIndicatorSizes = unselectedIndicatorSizes,
            indicatorPadding = indicatorPadding
        )
    }
) {

    // The page count is given as a lambda that reads items.size, so the pager follows the list
    // when its size changes.
    val pagerState = rememberPagerState(pageCount = { items.size })

    // Advances to the next page (wrapping around) every interval while auto slide is on
    LaunchedEffect(key1 = autoSlide, key2 = items.size) {
        // The empty check keeps the modulo below from dividing by zero. The interval is not an
        // effect key, so a new interval value is only picked up when autoSlide or the item count
        // changes and the effect restarts.
        if (autoSlide && items.isNotEmpty()) {
            // The first delay runs before the first move, so the starting page stays on screen for
            // a full interval.
            delay(autoSlideIntervalMillis)
            while (true) {
                // Example: with 3 items and current page 2, (2 + 1) % 3 = 0, so the pager goes
                // back to the first page.
                val nextPage = (pagerState.currentPage + 1) % items.size
                // animateScrollToPage suspends until the animation ends, so each interval is
                // counted from when a move finishes.
                pagerState.animateScrollToPage(nextPage)
                delay(autoSlideIntervalMillis)
            }
        }
    }

    // settledPage only changes once a scroll has come to rest, so the selected indicator does not
    // jump between dots during a swipe or an animation.
    val currentPage = pagerState.settledPage

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Swiping is turned off when there are zero items or one item.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.width(itemWidth),
            contentPadding = contentPadding,
            pageSpacing = spacingBetweenItems,
            userScrollEnabled = items.size > 1
        ) { page ->
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                itemContent(items[page], page)
            }
        }
        Spacer(modifier = Modifier.height(spacingBetweenWithIndicator))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = indicatorHeaderPadding),
            horizontalArrangement = when (indicatorPosition) {
                IndicatorPosition.MIDDLE -> Arrangement.Center
                IndicatorPosition.END -> Arrangement.SpaceBetween
                // With END, SpaceBetween pushes the header to the start and the indicator group to
                // the end. START packs both groups together at the start.
                IndicatorPosition.START -> Arrangement.Start
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.wrapContentSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The header is composed even when the indicators are hidden or the list is empty.
                indicatorHeader()
            }

            if (items.isNotEmpty() && showIndicator) {
                Row(
                    modifier = Modifier.wrapContentSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    items.forEachIndexed { index, _ ->
                        if (index == currentPage) {
                            // onItemVisible is composed only for the selected index, next to that
                            // index's selected indicator.
                            onItemVisible(index)
                            selectedIndicatorItem(index)
                        } else {
                            unselectedIndicatorItem(index)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws the selected indicator as a rounded box of width first and height second. With the default
 * sizes it is wider than an unselected dot. Its id includes "selected" and the index, so the state
 * of each dot can be found by id.
 */
@Composable
private fun SelectedIndicatorItem(
    viewIdPrefix: String,
    index: Int,
    selectedColor: Color,
    selectedIndicatorSizes: Pair<Dp, Dp>,
    indicatorPadding: Dp
) {
    Box(
        modifier = Modifier
            .padding(horizontal = indicatorPadding, vertical = 0.dp)
            .width(selectedIndicatorSizes.first)
            .height(selectedIndicatorSizes.second)
            .setId("$viewIdPrefix-selected-indicator-item-$index")
            .background(
                color = selectedColor,
                shape = CircleShape
            )
    )
}

/**
 * This matches SelectedIndicatorItem but uses the unselected sizes and colour and an "unselected"
 * id, so each index has a different id depending on its state.
 */
@Composable
private fun UnselectedIndicatorItem(
    viewIdPrefix: String,
    index: Int,
    unselectedColor: Color,
    unselectedIndicatorSizes: Pair<Dp, Dp>,
    indicatorPadding: Dp
) {
    Box(
        modifier = Modifier
            .padding(horizontal = indicatorPadding, vertical = 0.dp)
            .width(unselectedIndicatorSizes.first)
            .height(unselectedIndicatorSizes.second)
            .setId("$viewIdPrefix-unselected-indicator-item-$index")
            .background(color = unselectedColor, shape = CircleShape)
    )
}
