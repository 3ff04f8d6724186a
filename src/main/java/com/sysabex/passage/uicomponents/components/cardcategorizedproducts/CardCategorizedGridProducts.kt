/*
 * Renders a categorized product section: an optional header, a selectable strip of category cards,
 * and a two-column grid of the products in the selected category. The categories are the keys of
 * the model's map. Tapping a category only sends an OnCardCategorizedItemCategoryClick event
 * through onClick, so the grid changes only when the caller supplies a model with a new
 * selectedItemOrder. Product cards report first visibility, card clicks, favorite toggles and
 * notify-me clicks back through the callback parameters. Favorite clicks are routed through
 * onClick as an event that carries the caller's own favorite action.
 */
package com.sysabex.passage.uicomponents.components.cardcategorizedproducts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.onVisibleOnce
import com.ralvetro.core.util.TimerTime
import com.sysabex.passage.events.PassageCommonUiEvent
import com.sysabex.passage.events.model.ViewAllButtonAnalyticEventUiModel
import com.sysabex.passage.uicomponents.components.header.Header
import com.sysabex.passage.uicomponents.components.productcard.VerticalProductCard
import com.sysabex.passage.uicomponents.model.cardcategorizedproducts.CardCategorizedProductsUiModel
import com.sysabex.passage.uicomponents.model.productcard.ProductItem

@Composable
fun CardCategorizedGridProducts(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    time: TimerTime? = null,
    model: CardCategorizedProductsUiModel?,
    type: String,
    color: Color? = null,
    titleColor: Color,
    viewAllButtonColor: Color,
    productStockText: String,
    layoutInfoBackgroundColor: Color,
    categoryBorderColor: Color,
    onViewProductItemEvent: (ProductItem, Int) -> Unit,
    onClickToCard: (ProductItem, String?) -> Unit,
    onNotifyMeClick: (ProductItem, String?) -> Unit,
    onFavoriteEventAction: (ProductItem, Boolean) -> Unit,
    onClick: (PassageCommonUiEvent) -> Unit,
    onClickShowAllButton: (String, ViewAllButtonAnalyticEventUiModel) -> Unit,
) {
    // An explicit color wins, otherwise layoutInfoBackgroundColor is used. The same resolved color
    // goes to the column, the header and the category strip so their backgrounds match.
    val resolvedColor = color ?: layoutInfoBackgroundColor

    // A null model emits nothing at all, not even the background.
    model?.let { uiModel ->
        val hasHeaderTitle = !uiModel.headerUiModel.textContent?.first.isNullOrEmpty()

        // The header is drawn only when the first element of textContent is neither null nor
        // empty. Without a header, the column gets top padding m2 instead of zero.
        Column(
            modifier = modifier
                .background(color = resolvedColor)
                .padding(top = if (hasHeaderTitle) dimens.spacing.zero else dimens.spacing.m2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (hasHeaderTitle) {
                Header(
                    headerUiModel = uiModel.headerUiModel,
                    timerState = time,
                    backgroundColor = resolvedColor,
                    titleColor = titleColor,
                    viewAllButtonColor = viewAllButtonColor,
                    viewIdPrefix = viewIdPrefix,
                    onClickShowAllButton = onClickShowAllButton
                )
            }

            val selectedItemOrder = uiModel.selectedItemOrder
            // Category cards are the map's keys in the map's iteration order. The selection is
            // then shown through selectedItemOrder rather than through a key.
            val cards = uiModel.cardCategorizedProductsMap.keys.toList()
            val isGridView = uiModel.isGridView

            // Selection is not changed here. The click handler only emits an event tagged with the
            // section type, so the highlighted card and the grid follow whatever model comes back.
            SelectableCardList(
                selectedItemIndex = selectedItemOrder,
                backgroundColor = resolvedColor,
                triangleColor = categoryBorderColor,
                cardBorderColor = categoryBorderColor,
                cardCategoryItemList = cards,
                viewIdPrefix = viewIdPrefix,
                isGridView = isGridView,
                onItemClick = { itemOrder ->
                    onClick(
                        PassageCommonUiEvent.OnCardCategorizedItemCategoryClick(
                            itemOrder = itemOrder,
                            type = type
                        )
                    )
                }
            )

            // The key is matched by comparing its itemOrder string with selectedItemOrder turned
            // into a string. For example, selectedItemOrder 2 matches a key whose itemOrder is
            // "2". When nothing matches or the lookup finds no entry, selectedModel is null and no
            // grid is drawn.
            val selectedKey = uiModel.cardCategorizedProductsMap.keys.firstOrNull {
                it.itemOrder == uiModel.selectedItemOrder.toString()
            }
            val selectedModel = uiModel.cardCategorizedProductsMap[selectedKey]

            selectedModel?.let { selectedContent ->
                val productList = selectedContent.productItems ?: emptyList()
                // Products are split into rows of two. For example, five products give the rows
                // [0,1], [2,3] and [4]. A null productItems list becomes empty and yields no rows.
                val items = productList.chunked(2)

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    items.forEachIndexed { rowIndex, rowItems ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = dimens.spacing.m1),
                            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.m1),
                            verticalAlignment = Alignment.Top
                        ) {
                            // Two weighted slots are laid out even when the row holds one product.
                            // A trailing single card therefore keeps half the width, and the
                            // unused slot stays an empty Box.
                            repeat(2) { columnIndex ->
                                val product = rowItems.getOrNull(columnIndex)

                                Box(
                                    modifier = Modifier.weight(1f),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    if (product != null) {
                                        // This is the product's position in the full list, not in
                                        // the row. Row 2, column 1 gives 2 * 2 + 1 = 5. That
                                        // number keys visibility, is passed to
                                        // onViewProductItemEvent and the card, and goes into the
                                        // favorite event.
                                        val itemIndex = rowIndex * 2 + columnIndex
                                        // The card's badge header is shown only for a non-empty
                                        // headerBadgeText.
                                        val hasBadge = product.headerBadgeText.isNotEmpty()

                                        // The visibility key combines viewIdPrefix and itemIndex,
                                        // so each position in each prefixed section gets a
                                        // distinct key. The favorite toggle does not call
                                        // onFavoriteEventAction directly. It wraps the device id,
                                        // path, layout type and index in OnFavoriteButtonClick,
                                        // and passes the action as a lambda for the event's
                                        // handler to invoke.
                                        VerticalProductCard(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .onVisibleOnce(
                                                    key = "${viewIdPrefix}-vertical-product-card-${itemIndex}"
                                                ) { onViewProductItemEvent(product, itemIndex) },
                                            productItem = product,
                                            showHeader = hasBadge,
                                            viewIdPrefix = viewIdPrefix,
                                            productStockText = productStockText,
                                            index = itemIndex,
                                            onClickToCard = { url -> onClickToCard(product, url) },
                                            onFavoriteClick = { isFavorite ->
                                                onClick(
                                                    PassageCommonUiEvent.OnFavoriteButtonClick(
                                                        isFavorite = isFavorite,
                                                        favoriteDeviceId = product.favoriteDeviceId,
                                                        favoriteDevicePath = product.favoriteDevicePath,
                                                        layoutType = type,
                                                        index = itemIndex,
                                                        onFavoriteEventAction = {
                                                            onFavoriteEventAction(
                                                                product,
                                                                isFavorite
                                                            )
                                                        }
                                                    )
                                                )
                                            },
                                            onNotifyMeClick = { productItem, selectedVariantId ->
                                                onNotifyMeClick(productItem, selectedVariantId)
                                            }
                                        )
                                    }
                                }
                            }
                        }

                        // The m1 vertical gap is added only between rows, matching the horizontal
                        // spacing, so no extra space follows the last row.
                        if (rowIndex != items.lastIndex) {
                            Spacer(modifier = Modifier.height(dimens.spacing.m1))
                        }
                    }
                }
            }
        }
    }
}
