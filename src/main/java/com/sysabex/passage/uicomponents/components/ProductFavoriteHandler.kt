/*
 * Acts as a (Boolean) -> Unit callback for a product's favorite toggle. It turns the new selection
 * state into an OnFavoriteButtonClick event carrying the product's favorite ids, the component's
 * layout type and the list index.
 */
package com.sysabex.passage.uicomponents.components

import com.sysabex.passage.events.PassageCommonUiEvent
import com.sysabex.passage.events.PromotionEventTracker
import com.sysabex.passage.uicomponents.model.Component
import com.sysabex.passage.uicomponents.model.productcard.ProductItem

internal class ProductFavoriteHandler(
    private val onEvent: (PassageCommonUiEvent) -> Unit,
    private val item: ProductItem,
    private val component: Component,
    private val index: Int,
    private val tracker: PromotionEventTracker?,
) : (Boolean) -> Unit {
    /**
     * isSelected is the new favorite state. It is both sent in the event and captured in the
     * tracking action.
     */
    override fun invoke(isSelected: Boolean) {
        onEvent(
            PassageCommonUiEvent.OnFavoriteButtonClick(
                isFavorite = isSelected,
                favoriteDeviceId = item.favoriteDeviceId,
                favoriteDevicePath = item.favoriteDevicePath,
                layoutType = component.type,
                index = index,
                onFavoriteEventAction = ProductFavoriteTracking(
                    item,
                    isSelected,
                    tracker
                )
            )
        )
    }
}
