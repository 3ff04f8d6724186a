/*
 * Declares the analytics calls for promotion banners and product-list components. The calls split
 * into select or click events and view or impression events, and only the view and impression ones
 * take a nullable key that implementations may use to tell repeats apart. Only the show-all,
 * impression-click and impression-once calls receive an Android Context.
 */
package com.sysabex.passage.events

import android.content.Context
import com.sysabex.analytics.model.GA4ProductItemModel
import com.sysabex.passage.events.model.EcommerceEventUiModel

/**
 * Promosyon eventlerini gondermek icin interface
 */

interface PromotionEventTracker {

    fun trackSelectEvent(imageUrl: String, eventName: String, eCommerce: EcommerceEventUiModel)

    fun trackViewEventOnce(key: String?, imageUrl: String, eventName: String, eCommerce: EcommerceEventUiModel)

    fun trackSelectProductItemEvent(eventName: String, itemListId: String, itemListName: String, componentName: String, item: GA4ProductItemModel)

    fun trackViewProductItemEvent(key: String?, eventName: String, itemListId: String, itemListName: String, componentName: String, item: GA4ProductItemModel)

    fun trackShowAllClickEvent(context: Context,
                               eventName: String,
                               componentName: String)

    fun trackImpressionClickEvent(context: Context,
                                  eventName: String,
                                  buttonName: String)

    fun trackImpressionEventOnce(context: Context,
                                 key: String?,
                                 eventName: String,
                                 buttonName: String)

    /**
     * The favorite event carries a currency and a Float value alongside the list name and product
     * item.
     */
    fun trackFavoriteClickEvent(
        eventName: String,
        currency: String,
        itemListName: String,
        value: Float,
        item: GA4ProductItemModel
    )

    fun trackNotifyEvent(eventName: String, productId: String, productName: String)

}
