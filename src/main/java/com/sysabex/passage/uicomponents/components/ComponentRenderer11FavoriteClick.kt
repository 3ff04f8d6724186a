/*
 * Turns a favorite-button toggle on a product card into a
 * PassageCommonUiEvent.OnFavoriteButtonClick and passes it to onEvent. No tracking happens here.
 * The event carries a ComponentRenderer11FavoriteState, built from the same item, the new
 * isFavorite value and the tracker, for whoever receives the event to run.
 */
package com.sysabex.passage.uicomponents.components

import com.sysabex.passage.events.PassageCommonUiEvent
import com.sysabex.passage.events.PromotionEventTracker
import com.sysabex.passage.uicomponents.model.Component
import com.sysabex.passage.uicomponents.model.productcard.ProductItem

internal class ComponentRenderer11FavoriteClick(
    private val onEvent: (PassageCommonUiEvent) -> Unit,
    private val item: ProductItem,
    private val component: Component,
    private val index: Int,
    private val tracker: PromotionEventTracker?
) : (Boolean) -> Unit {
    /**
     * Each call builds a new event and a new action, so the action keeps this call's value:
     * isFavorite = true gives isSelected = true.
     */
    override fun invoke(isFavorite: Boolean) {
        onEvent.invoke(
            PassageCommonUiEvent.OnFavoriteButtonClick(
                isFavorite = isFavorite,
                favoriteDeviceId = item.favoriteDeviceId,
                favoriteDevicePath = item.favoriteDevicePath,
                layoutType = component.type,
                index = index,
                onFavoriteEventAction = ComponentRenderer11FavoriteState(
                    item = item,
                    isSelected = isFavorite,
                    tracker = tracker
                )
            )
        )
    }
}
