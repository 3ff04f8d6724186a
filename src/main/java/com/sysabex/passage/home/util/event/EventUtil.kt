/*
 * Top-level helpers that turn promotion, button, component and product data into calls on
 * AnalyticsUtil. The promotion helpers build a GA4ItemsModel from the image URL and the optional
 * EcommerceEventUiModel. The button and component helpers build a one-entry parameter map whose
 * key is read from a string resource through the given Context. The product and notify helpers
 * pass their arguments on unchanged. None of these functions keeps state, so the caller has to
 * handle sending an event only once, as StatefulPromotionEventTracker does.
 */
package com.sysabex.passage.home.util.event

import android.content.Context
import com.ralvetro.core.extension.orFalseIfBlank
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.model.GA4ItemsModel
import com.sysabex.analytics.model.GA4ProductItemModel
import com.sysabex.passage.events.model.EcommerceEventUiModel
import com.sysabex.passage.home.R

internal fun sendSelectPromotionEvent(
    imageUrl: String,
    eventNameResId: String,
    eCommerce: EcommerceEventUiModel?,
) {
    // Every field goes through orFalseIfBlank. A null eCommerce makes each safe call yield null
    // before that step, so the model is still built when no ecommerce data is present.
    val itemModel = GA4ItemsModel(
        itemName = imageUrl.orFalseIfBlank(),
        creativeName = eCommerce?.creativeSlot.orFalseIfBlank(),
        promotionId = eCommerce?.promotionId.orFalseIfBlank(),
        promotionName = eCommerce?.promotionName.orFalseIfBlank(),
        creativeSlot = eCommerce?.componentName.orFalseIfBlank(),
        itemId = eCommerce?.locationId.orFalseIfBlank()
    )
    AnalyticsUtil.sendGA4EcommerceEvent(
        eventNameResId,
        itemModel
    )
}

internal fun sendViewPromotionEvent(
    imageUrl: String,
    eventNameResId: String,
    eCommerce: EcommerceEventUiModel?
) {
    // Builds the same item fields as sendSelectPromotionEvent, so only the event name passed in
    // tells a view apart from a selection.
    AnalyticsUtil.sendGA4EcommerceEvent(
        eventNameResId,
        GA4ItemsModel(
            itemName = imageUrl.orFalseIfBlank(),
            creativeName = eCommerce?.creativeSlot.orFalseIfBlank(),
            promotionId = eCommerce?.promotionId.orFalseIfBlank(),
            promotionName = eCommerce?.promotionName.orFalseIfBlank(),
            creativeSlot = eCommerce?.componentName.orFalseIfBlank(),
            itemId = eCommerce?.locationId.orFalseIfBlank()
        )
    )
}

/**
 * Sends the same parameter map as sendClickImpressionEvent, so the caller's eventName is the only
 * thing that separates a view from a click.
 */
internal fun sendViewImpressionEvent(context: Context, eventName: String, buttonName: String) {
    AnalyticsUtil.sendGA4Event(
        eventName,
        mapOf(
            context.getString(R.string.ga_event_parameter_name_button_name) to buttonName.orFalseIfBlank()
        )
    )
}

internal fun sendClickImpressionEvent(context: Context, eventName: String, buttonName: String) {
    AnalyticsUtil.sendGA4Event(
        eventName,
        mapOf(
            context.getString(R.string.ga_event_parameter_name_button_name) to buttonName.orFalseIfBlank()
        )
    )
}

/**
 * The Context is needed only to look up the parameter key from resources.
 */
internal fun sendShowAllClickEvent(context: Context, eventName: String, componentName: String) {
    AnalyticsUtil.sendGA4Event(
        eventName,
        mapOf(
            context.getString(R.string.ga_event_parameter_name_component_name) to componentName.orFalseIfBlank()
        )
    )
}

internal fun sendFavoriteClickEvent(
    eventName: String,
    currency: String,
    value: Float,
    itemListName: String,
    item: GA4ProductItemModel,
) {
    AnalyticsUtil.sendGA4ProductItemEvent(
        eventNameResId = eventName,
        currency = currency,
        value = value,
        itemListName = itemListName,
        productItem = item
    )
}

internal fun sendNotifyEvent(eventName: String, productId: String, productName: String) {
    AnalyticsUtil.sendNotifyEvent(eventName, productId, productName)
}

/**
 * Serves both viewing and selecting a product item, and the event name decides which one is
 * reported.
 */
internal fun sendProductItemEvent(
    eventName: String,
    itemListId: String,
    itemListName: String,
    componentName: String,
    item: GA4ProductItemModel
) {
    AnalyticsUtil.sendGA4ProductItemEvent(
        eventName = eventName,
        itemListId = itemListId,
        itemListName = itemListName,
        componentName = componentName,
        item = item
    )
}
