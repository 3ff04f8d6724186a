/*
 * Thin wrappers that turn landing-page tracking inputs into AnalyticsUtil calls and keep no state
 * of their own. Promotion events build a GA4ItemsModel from the image URL and the optional
 * ecommerce model. Impression and show-all events send one custom parameter whose key comes from a
 * string resource. Product item, favorite and notify events forward their arguments unchanged.
 * Sending a view event only once per key is handled by StatefulPromotionEventTracker, not here.
 */
package com.sysabex.passage.landingpage.util.event

import android.content.Context
import com.ralvetro.core.extension.orFalseIfBlank
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.model.GA4ItemsModel
import com.sysabex.analytics.model.GA4ProductItemModel
import com.sysabex.passage.events.model.EcommerceEventUiModel
import com.sysabex.passage.landingpage.R

/**
 * eCommerce may be null, so its fields are read through safe calls. Every value, including the
 * image URL used as the creative name, goes through orFalseIfBlank before it is sent.
 */
internal fun sendSelectPromotionEvent(
    imageUrl: String,
    eventNameResId: String,
    eCommerce: EcommerceEventUiModel?,
) {
    AnalyticsUtil.sendGA4EcommerceEvent(
        eventNameResId = eventNameResId,
        ecommerceModel = GA4ItemsModel(
            itemName = eCommerce?.componentName.orFalseIfBlank(),
            creativeName = imageUrl.orFalseIfBlank(),
            creativeSlot = eCommerce?.creativeSlot.orFalseIfBlank(),
            promotionId = eCommerce?.promotionId.orFalseIfBlank(),
            promotionName = eCommerce?.promotionName.orFalseIfBlank(),
            locationId = eCommerce?.locationId.orFalseIfBlank()
        )
    )
}

/**
 * Builds the same GA4ItemsModel as sendSelectPromotionEvent; only the event name passed in tells a
 * view apart from a select.
 */
internal fun sendViewPromotionEvent(
    imageUrl: String,
    eventNameResId: String,
    eCommerce: EcommerceEventUiModel?,
) {
    AnalyticsUtil.sendGA4EcommerceEvent(
        eventNameResId = eventNameResId,
        ecommerceModel = GA4ItemsModel(
            itemName = eCommerce?.componentName.orFalseIfBlank(),
            creativeName = imageUrl.orFalseIfBlank(),
            creativeSlot = eCommerce?.creativeSlot.orFalseIfBlank(),
            promotionId = eCommerce?.promotionId.orFalseIfBlank(),
            promotionName = eCommerce?.promotionName.orFalseIfBlank(),
            locationId = eCommerce?.locationId.orFalseIfBlank()
        )
    )
}

/**
 * The parameter key is resolved from a string resource, which is why a Context is required; the
 * button name becomes the value.
 */
internal fun sendViewImpressionEvent(
    context: Context,
    eventName: String,
    buttonName: String,
) {
    AnalyticsUtil.sendGA4Event(
        eventNameOrResId = eventName,
        customParams = mapOf(
            context.getString(R.string.ga_event_parameter_name_button_name) to buttonName.orFalseIfBlank()
        )
    )
}

/**
 * Sends the same payload as sendViewImpressionEvent; the event name supplied by the caller marks
 * it as a click.
 */
internal fun sendClickImpressionEvent(
    context: Context,
    eventName: String,
    buttonName: String,
) {
    AnalyticsUtil.sendGA4Event(
        eventNameOrResId = eventName,
        customParams = mapOf(
            context.getString(R.string.ga_event_parameter_name_button_name) to buttonName.orFalseIfBlank()
        )
    )
}

/**
 * Keyed by the component-name resource rather than the button-name one.
 */
internal fun sendShowAllClickEvent(
    context: Context,
    eventName: String,
    componentName: String,
) {
    AnalyticsUtil.sendGA4Event(
        eventNameOrResId = eventName,
        customParams = mapOf(
            context.getString(R.string.ga_event_parameter_name_component_name) to componentName.orFalseIfBlank()
        )
    )
}

/**
 * Arguments go to AnalyticsUtil by name, so the positional order here, with value before
 * itemListName, only matters to callers.
 */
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
        productItem = item,
    )
}

internal fun sendNotifyEvent(
    eventName: String,
    productId: String,
    productName: String,
) {
    AnalyticsUtil.sendNotifyEvent(
        eventNameResId = eventName,
        productId = productId,
        productName = productName
    )
}

/**
 * The tracker uses this for both view and select product events; only eventName separates them.
 */
internal fun sendProductItemEvent(
    eventName: String,
    itemListId: String,
    itemListName: String,
    componentName: String,
    item: GA4ProductItemModel,
) {
    AnalyticsUtil.sendGA4ProductItemEvent(
        eventName = eventName,
        itemListId = itemListId,
        itemListName = itemListName,
        componentName = componentName,
        item = item,
    )
}
