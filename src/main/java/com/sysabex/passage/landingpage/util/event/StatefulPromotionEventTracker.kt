/*
 * Implements PromotionEventTracker on top of the send functions in EventUtil. View and impression
 * events are sent at most once per key, while click and select events are sent on every call. The
 * set of keys already sent lives in a Compose MutableState passed in from outside, so its owner
 * decides how long the set is remembered and saved. Each once-only method asks addedSafely first;
 * addedSafely records the key and reports whether to send.
 */
package com.sysabex.passage.landingpage.util.event

import android.content.Context
import androidx.compose.runtime.MutableState
import com.sysabex.analytics.model.GA4ProductItemModel
import com.sysabex.passage.events.PromotionEventTracker
import com.sysabex.passage.events.model.EcommerceEventUiModel

/**
 * The state is replaced with a new set on each addition rather than mutated in place, so observers
 * and the saver see every change.
 */
class StatefulPromotionEventTracker(
    private val trackedKeysState: MutableState<Set<String>>,
) : PromotionEventTracker {

    /**
     * A null key skips deduplication, so the view event is then sent on every call.
     */
    override fun trackViewEventOnce(
        key: String?,
        imageUrl: String,
        eventName: String,
        eCommerce: EcommerceEventUiModel,
    ) {
        if (addedSafely(trackedKeysState.value, key)) {
            sendViewPromotionEvent(imageUrl, eventName, eCommerce)
        }
    }

    override fun trackSelectEvent(
        imageUrl: String,
        eventName: String,
        eCommerce: EcommerceEventUiModel,
    ) {
        sendSelectPromotionEvent(imageUrl, eventName, eCommerce)
    }

    override fun trackImpressionEventOnce(
        context: Context,
        key: String?,
        eventName: String,
        buttonName: String,
    ) {
        if (addedSafely(trackedKeysState.value, key)) {
            sendViewImpressionEvent(context, eventName, buttonName)
        }
    }

    override fun trackImpressionClickEvent(
        context: Context,
        eventName: String,
        buttonName: String
    ) {
        sendClickImpressionEvent(context, eventName, buttonName)
    }

    override fun trackShowAllClickEvent(
        context: Context,
        eventName: String,
        componentName: String
    ) {
        sendShowAllClickEvent(context, eventName, componentName)
    }

    override fun trackFavoriteClickEvent(
        eventName: String,
        currency: String,
        itemListName: String,
        value: Float,
        item: GA4ProductItemModel,
    ) {
        sendFavoriteClickEvent(eventName, currency, value, itemListName, item)
    }

    override fun trackNotifyEvent(
        eventName: String,
        productId: String,
        productName: String,
    ) {
        sendNotifyEvent(eventName, productId, productName)
    }

    override fun trackViewProductItemEvent(
        key: String?,
        eventName: String,
        itemListId: String,
        itemListName: String,
        componentName: String,
        item: GA4ProductItemModel
    ) {
        if (addedSafely(trackedKeysState.value, key)) {
            sendProductItemEvent(eventName, itemListId, itemListName, componentName, item)
        }
    }

    override fun trackSelectProductItemEvent(
        eventName: String,
        itemListId: String,
        itemListName: String,
        componentName: String,
        item: GA4ProductItemModel
    ) {
        sendProductItemEvent(eventName, itemListId, itemListName, componentName, item)
    }

    /**
     * Checks the snapshot passed in and writes keys + key back to the state. For example, with
     * keys {a} and key b, the state becomes {a, b} and the method returns true; a second call with
     * b returns false.
     */
    private fun addedSafely(keys: Set<String>, key: String?): Boolean {
        if (key == null) return true
        return if (!keys.contains(key)) {
            trackedKeysState.value = keys + key
            true
        } else {
            false
        }
    }
}
