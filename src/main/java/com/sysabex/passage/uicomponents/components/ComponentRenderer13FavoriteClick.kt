/*
 * Turns a favorite toggle on this card type into an OnFavoriteButtonClick event for onEvent,
 * tagged with the component's type and the item's index. The event carries a
 * ComponentRenderer13FavoriteState built from the item, the new state and the tracker; the
 * analytics call is left to whoever receives the event.
 */
package com.sysabex.passage.uicomponents.components

import com.sysabex.passage.events.PassageCommonUiEvent
import com.sysabex.passage.events.PromotionEventTracker
import com.sysabex.passage.uicomponents.model.Component
import com.sysabex.passage.uicomponents.model.productcard.ProductItem

internal class ComponentRenderer13FavoriteClick(
    private val onEvent: (PassageCommonUiEvent) -> Unit,
    private val item: ProductItem,
    private val component: Component,
    private val index: Int,
    private val tracker: PromotionEventTracker?
) : (Boolean) -> Unit {
    /**
     * A new action is built per click, so it holds that click's isFavorite value; false is kept as
     * isSelected = false.
     */
    override fun invoke(isFavorite: Boolean) {
        onEvent.invoke(
            PassageCommonUiEvent.OnFavoriteButtonClick(
                isFavorite = isFavorite,
                favoriteDeviceId = item.favoriteDeviceId,
                favoriteDevicePath = item.favoriteDevicePath,
                layoutType = component.type,
                index = index,
                onFavoriteEventAction = ComponentRenderer13FavoriteState(
                    item = item,
                    isSelected = isFavorite,
                    tracker = tracker
                )
            )
        )
    }
}
