/*
 * Draws a categorized product section: an optional header, a row of selectable category cards, and
 * the products of the selected category. Everything comes from the nullable UI model, and nothing
 * is drawn when it is null. The selected category is not held here. A card tap is sent through
 * onClick as a category-click event, and the products change only when a model arrives with a
 * different selectedItemOrder. One remembered LazyListState is passed to the product list so the
 * effect below can reset its scroll position.
 */
package com.sysabex.passage.uicomponents.components.cardcategorizedproducts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.core.util.TimerTime
import com.sysabex.passage.events.PassageCommonUiEvent
import com.sysabex.passage.events.model.ViewAllButtonAnalyticEventUiModel
import com.sysabex.passage.uicomponents.components.header.Header
import com.sysabex.passage.uicomponents.components.productcard.ProductCardRoot
import com.sysabex.passage.uicomponents.components.productcard.VerticalProductCard
import com.sysabex.passage.uicomponents.model.cardcategorizedproducts.CardCategorizedProductsUiModel
import com.sysabex.passage.uicomponents.model.productcard.ProductItem

@Composable
fun CardCategorizedProducts(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    timerState: TimerTime? = null,
    cardCategorizedProductsUiModel: CardCategorizedProductsUiModel?,
    type: String,
    backgroundColor: Color? = null,
    titleColor: Color,
    viewAllButtonColor: Color,
    productStockText: String,
    categoryBorderColor: Color,
    layoutInfoBackgroundColor: Color,
    onViewProductItemEvent: @Composable (ProductItem?, Int) -> Unit,
    onClickToCard: (ProductItem?, String) -> Unit,
    onNotifyMeClick: (ProductItem?, String) -> Unit,
    onFavoriteEventAction: (ProductItem?, Boolean) -> Unit,
    onClick: (PassageCommonUiEvent) -> Unit,
    onClickShowAllButton: (String, ViewAllButtonAnalyticEventUiModel) -> Unit
) {
    // A non-null backgroundColor replaces layoutInfoBackgroundColor for the container, header and
    // category row, but ProductCardRoot still receives both raw colors.
    val containerColor = backgroundColor ?: layoutInfoBackgroundColor
    // This is remembered outside the model block, so the product list keeps its scroll position
    // across recompositions and model updates until the effect resets it.
    val listState = rememberLazyListState()
    cardCategorizedProductsUiModel?.let { model ->
        val title = model.headerUiModel.textContent?.first.orEmpty()
        val hasHeader = title.isNotEmpty()
        // The key's itemOrder string is compared with selectedItemOrder as text, so
        // selectedItemOrder 2 matches a key whose itemOrder is "2". The first match wins. With no
        // match the result is null, and no products are shown.
        val selectedCardCategory = model.cardCategorizedProductsMap.keys.find { key ->
            key.itemOrder == model.selectedItemOrder.toString()
        }
        // This is recomputed only when the map or the selected order changes, and it is empty when
        // no category matched. Because the effect below is keyed on it, the name, not the key
        // object, decides when scrolling resets.
        val selectedItemName = remember(model.cardCategorizedProductsMap, model.selectedItemOrder) {
            selectedCardCategory?.name ?: ""
        }
        // Scroll back to the first product whenever the selected category changes
        LaunchedEffect(selectedItemName) {
            listState.scrollToItem(0)
        }
        // Without a header, m2 spacing is put above the category row. With a header, no extra top
        // padding is added.
        val topPadding = if (hasHeader) {
            dimens.spacing.zero
        } else {
            dimens.spacing.m2
        }
        val updatedModifier = modifier
            .background(color = containerColor)
            .padding(top = topPadding)
        Column(
            modifier = updatedModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (hasHeader) {
                Header(
                    headerUiModel = model.headerUiModel,
                    timerState = timerState,
                    backgroundColor = containerColor,
                    titleColor = titleColor,
                    viewAllButtonColor = viewAllButtonColor,
                    viewIdPrefix = viewIdPrefix,
                    onClickShowAllButton = onClickShowAllButton,
                )
            }
            // selectedItemIndex receives the order value, not a list position. The tap lambda
            // forwards the tapped order together with the layout type.
            SelectableCardList(
                selectedItemIndex = model.selectedItemOrder,
                backgroundColor = containerColor,
                cardBorderColor = categoryBorderColor,
                cardCategoryItemList = model.cardCategorizedProductsMap.keys.toList(),
                viewIdPrefix = viewIdPrefix,
                isGridView = model.isGridView,
            ) { itemOrder ->
                onClick(
                    PassageCommonUiEvent.OnCardCategorizedItemCategoryClick(
                        itemOrder,
                        type,
                    ),
                )
            }
            selectedCardCategory?.let { card ->
                val selectedCard = model.cardCategorizedProductsMap[card]
                if (selectedCard != null) {
                    // showHeader is false because this composable already draws its own Header
                    // above the category row.
                    ProductCardRoot(
                        viewIdPrefix = viewIdPrefix,
                        showHeader = false,
                        backgroundColor = backgroundColor,
                        titleColor = titleColor,
                        viewAllButtonColor = viewAllButtonColor,
                        layoutInfoBackgroundColor = layoutInfoBackgroundColor,
                        cardProductUiModel = selectedCard,
                        listState = listState,
                        onClickShowAllButton = onClickShowAllButton,
                        productCardContent = { productItem, index, _ ->
                            productItem?.let {
                                // This callback is composable and is called for each non-null item
                                // while that item is being composed, before its card.
                                onViewProductItemEvent(it, index)
                                // The badge header appears only when headerBadgeText is non-empty.
                                // A favorite tap is wrapped in an OnFavoriteButtonClick event that
                                // carries a lambda calling onFavoriteEventAction, so the handler
                                // of onClick decides whether that action runs. Notify-me passes
                                // the product supplied by the card, not productItem.
                                VerticalProductCard(
                                    productItem = productItem,
                                    showHeader = productItem.headerBadgeText.isNotEmpty(),
                                    viewIdPrefix = viewIdPrefix,
                                    productStockText = productStockText,
                                    index = index,
                                    onClickToCard = { url ->
                                        onClickToCard(
                                            productItem,
                                            url,
                                        )
                                    },
                                    onFavoriteClick = { isFavorite ->
                                        onClick(
                                            PassageCommonUiEvent.OnFavoriteButtonClick(
                                                isFavorite = isFavorite,
                                                favoriteDeviceId = productItem.favoriteDeviceId,
                                                favoriteDevicePath = productItem.favoriteDevicePath,
                                                layoutType = type,
                                                index = index,
                                                onFavoriteEventAction = {
                                                    onFavoriteEventAction(
                                                        productItem,
                                                        isFavorite,
                                                    )
                                                },
                                            ),
                                        )
                                    },
                                    onNotifyMeClick = { clickedProduct, url ->
                                        onNotifyMeClick(clickedProduct, url)
                                    },
                                )
                            }
                        },
                    )
                }
            }
        }
    }
}
