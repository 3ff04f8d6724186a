/*
 * Renders a grid component made of an optional header followed by cards laid out two per row, all
 * on one background color. CardGridWithHeader is the public entry point: it renders nothing when
 * the model is null and otherwise forwards every argument to the private CardGrid. CardGrid splits
 * the item list into pairs and gives each card a flat position from its row index and slot. It
 * reports each card through onViewedItem during composition and sends card clicks to
 * onClickToItem. The header's view-all callback is handed to onClickShowAllButton. View ids for
 * the header and rows are built from viewIdPrefix, and the prefix and position are also passed to
 * each card.
 */
package com.sysabex.passage.uicomponents.components.cardgrid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.RoundedCardWithIcon
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.noRippleClickable
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.util.TimerTime
import com.sysabex.passage.events.model.ViewAllButtonAnalyticEventUiModel
import com.sysabex.passage.uicomponents.components.header.Header
import com.sysabex.passage.uicomponents.model.cardgrid.CardGridUiModel
import com.sysabex.passage.uicomponents.model.cardgrid.GridCardItem

/**
 * When backgroundColor is null, layoutInfoBackgroundColor is used instead. The same fallback is
 * applied to the outer column, the header and the inner column so their colors match.
 */
@Composable
private fun CardGrid(
    modifier: Modifier = Modifier,
    model: CardGridUiModel,
    time: TimerTime? = null,
    viewIdPrefix: String,
    backgroundColor: Color? = null,
    titleColor: Color,
    viewAllButtonColor: Color,
    layoutInfoBackgroundColor: Color,
    onClickToItem: (GridCardItem) -> Unit,
    onViewedItem: @Composable (position: Int, item: GridCardItem) -> Unit,
    onClickShowAllButton: (redirectUrl: String, viewAllEventUiModel: ViewAllButtonAnalyticEventUiModel) -> Unit,
) = Column(
    modifier = modifier.background(backgroundColor ?: layoutInfoBackgroundColor),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // The header is shown only when the first component of textContent is non-null and non-empty.
    // A null textContent also hides it.
    if (model.headerUiModel.textContent?.first.isNullOrEmpty().not()) {
        Header(
            Modifier.setId("$viewIdPrefix-grid-card-header"),
            headerUiModel = model.headerUiModel,
            timerState = time,
            backgroundColor = backgroundColor ?: layoutInfoBackgroundColor,
            titleColor = titleColor,
            viewAllButtonColor = viewAllButtonColor,
            viewIdPrefix = viewIdPrefix,
            onClickShowAllButton = onClickShowAllButton
        )
    }
    // Bottom padding is zero when no explicit backgroundColor was given and m2 otherwise, so only
    // a colored grid gets extra space below it.
    Column(
        modifier = Modifier
            .background(backgroundColor ?: layoutInfoBackgroundColor)
            .padding(
                start = dimens.spacing.m1,
                end = dimens.spacing.m1,
                top = dimens.spacing.xxs,
                bottom = if (backgroundColor == null) dimens.spacing.zero else dimens.spacing.m2
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null item list renders no rows, leaving just the padded column.
        val items = model.itemList ?: listOf()
        // Two cards per row
        val itemList = remember(items) {
            // For example, five items become [[0,1],[2,3],[4]]. The chunking is remembered with
            // items as its key, so it is recomputed only when items changes.
            items.chunked(2)
        }
        // The row index is placed directly after the prefix, so a prefix of "home" on row 1 gives
        // "home1-row-layout".
        itemList.forEachIndexed { index, list ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .setId("$viewIdPrefix${index}-row-layout"),
                horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
                verticalAlignment = Alignment.Top
            ) {
                if (list.size == 2) {
                    list.forEachIndexed { i, item ->
                        val position = (index * 2) + i
                        // Because onViewedItem is composable, it runs whenever this row composes
                        // or recomposes, not just once per item.
                        onViewedItem(position, item)
                        RoundedCardWithIcon(
                            modifier = Modifier
                                .weight(1f)
                                .noRippleClickable {
                                    onClickToItem(item)
                                },
                            item.title,
                            item.imageUrl,
                            index = position,
                            viewIdPrefix = viewIdPrefix
                        )
                    }
                } else {
                    // Only the last chunk can hold a single item, and only when the count is odd.
                    // chunked never yields empty chunks, so first() has an element.
                    val item = list.first()
                    val position = (index * 2)
                    onViewedItem(position, item)
                    RoundedCardWithIcon(
                        modifier = Modifier
                            .weight(1f)
                            .noRippleClickable {
                                onClickToItem(item)
                            },
                        item.title,
                        item.imageUrl,
                        index = position,
                        viewIdPrefix = viewIdPrefix
                    )
                    // An empty spacer with equal weight keeps the lone card at half width, lined
                    // up with the left column above it.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
            // This gap is added after every row, including the last one.
            Spacer(modifier = Modifier.height(dimens.spacing.xs))
        }
    }
}

@Composable
fun CardGridWithHeader(
    gridCardComponentUiState: CardGridUiModel?,
    timerState: TimerTime? = null,
    viewIdPrefix: String,
    backgroundColor: Color? = null,
    titleColor: Color,
    viewAllButtonColor: Color,
    layoutInfoBackgroundColor: Color,
    onClickToItem: (GridCardItem) -> Unit,
    onViewedItem: @Composable (Int, GridCardItem) -> Unit,
    onClickShowAllButton: (
        redirectUrl: String,
        ViewAllButtonAnalyticEventUiModel
    ) -> Unit,
) {
    gridCardComponentUiState?.let { data ->
        CardGrid(
            model = data,
            time = timerState,
            viewIdPrefix = viewIdPrefix,
            backgroundColor = backgroundColor,
            titleColor = titleColor,
            viewAllButtonColor = viewAllButtonColor,
            layoutInfoBackgroundColor = layoutInfoBackgroundColor,
            onClickToItem = onClickToItem,
            onViewedItem = onViewedItem,
            onClickShowAllButton = onClickShowAllButton
        )
    }
}
