/*
 * Shows a row of vertical product cards under an optional header, and shows nothing when the model
 * is null. The column and the header share one background color: the explicit backgroundColor if
 * given, otherwise layoutInfoBackgroundColor. Each card reports a view event with its position and
 * passes taps to onSelectToProductItem. The modifier parameter goes on every card, with an id
 * added, not on the column.
 */
package com.sysabex.passage.uicomponents.components.cardvertical

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.VerticalCard
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.passage.events.model.ViewAllButtonAnalyticEventUiModel
import com.sysabex.passage.uicomponents.components.header.Header
import com.sysabex.passage.uicomponents.model.cardhorizotal.CardUiItem
import com.sysabex.passage.uicomponents.model.cardhorizotal.CardUiModel

@Composable
fun CardVertical(
    modifier: Modifier = Modifier,
    model: CardUiModel?,
    viewIdPrefix: String,
    backgroundColor: Color? = null,
    titleColor: Color,
    viewAllButtonColor: Color,
    layoutInfoBackgroundColor: Color,
    showHeader: Boolean = true,
    onViewedProductItemEvent: @Composable (CardUiItem, Int) -> Unit,
    onClickShowAllButton: (url: String, buttonAnalyticEvent: ViewAllButtonAnalyticEventUiModel) -> Unit,
    onSelectToProductItem: (cardItem: CardUiItem, url: String) -> Unit,
) {
    // A null model makes this composable emit nothing, so the header and the row are skipped
    // together.
    model?.let {
        Column(
            modifier = Modifier
                .background(backgroundColor ?: layoutInfoBackgroundColor)
                .padding(
                    bottom = backgroundColor?.let {
                        // The bottom padding is tied to the explicit color. With a backgroundColor
                        // the column gets m2 of padding below the row; without one it gets zero.
                        dimens.spacing.m2
                    } ?: dimens.spacing.zero,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // When showHeader is false, only the row is drawn, and onClickShowAllButton is never
            // reachable.
            if (showHeader) {
                Header(
                    headerUiModel = model.headerUiModel,
                    backgroundColor = backgroundColor ?: layoutInfoBackgroundColor,
                    titleColor = titleColor,
                    viewAllButtonColor = viewAllButtonColor,
                    viewIdPrefix = viewIdPrefix,
                    onClickShowAllButton = onClickShowAllButton,
                )
            }

            // The content padding insets the first and last cards by m2 while still letting cards
            // scroll under the edges. Cards are spaced m1 apart.
            LazyRow(
                contentPadding = PaddingValues(horizontal = dimens.spacing.m2),
                horizontalArrangement = Arrangement.spacedBy(
                    dimens.spacing.m1,
                ),
            ) {
                // The index is the item's position in cardUiItems. It goes into the view event and
                // the ids: prefix "home" at index 2 gives "home-vertical-card-2". LazyRow composes
                // items lazily, so the view callback runs when an item is composed, not for the
                // whole list at once.
                itemsIndexed(model.cardUiItems) { index, item ->
                    onViewedProductItemEvent(item, index) // trigger product view event for every item
                    // The card gives navigateWeb a url string, which is forwarded together with
                    // the tapped item.
                    VerticalCard(
                        modifier = modifier.setId("$viewIdPrefix-vertical-card-$index"),
                        imageUrl = item.fullImageUrl,
                        index = index,
                        viewIdPrefix = viewIdPrefix,
                        navigateWebUrl = item.navigateWebUrl,
                        navigateWeb = {
                            onSelectToProductItem(item, it)
                        },
                    )
                }
            }
        }
    }
}
