/*
 * Wraps the event helpers in a PromotionEventTracker that sends view-type events at most once per
 * key, while click, select and notify events go out on every call. All the once-only methods share
 * one set of keys held in a Compose MutableState. As a result, a key already used for a promotion
 * view also suppresses an impression or product view that uses the same key.
 * rememberPromotionEventTracker creates that state through rememberSaveable, so the set can
 * survive saved-state restoration, and it keeps a single tracker built around that state.
 */
package com.sysabex.passage.home.util.event

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import com.sysabex.analytics.model.GA4ProductItemModel
import com.sysabex.passage.events.PromotionEventTracker
import com.sysabex.passage.events.model.EcommerceEventUiModel

/**
 * The caller owns trackedKeysState. The tracker reads it and only ever replaces its value with a
 * larger set.
 */
class StatefulPromotionEventTracker(
    private val trackedKeysState: MutableState<Set<String>>
) : PromotionEventTracker {

    override fun trackViewEventOnce(
        key: String?,
        imageUrl: String,
        eventName: String,
        eCommerce: EcommerceEventUiModel,
    ) {
        // The event is sent only when addedSafely reports the key as new, and that same check
        // records the key.
        if (trackedKeysState.value.addedSafely(key)) {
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
        buttonName: String
    ) {
        if (trackedKeysState.value.addedSafely(key)) {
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

    override fun trackShowAllClickEvent(context: Context, eventName: String, componentName: String) {
        sendShowAllClickEvent(context, eventName, componentName)
    }

    override fun trackFavoriteClickEvent(
        eventName: String,
        currency: String,
        itemListName: String,
        value: Float,
        item: GA4ProductItemModel,
    ) {
        sendFavoriteClickEvent(
            eventName = eventName,
            currency = currency,
            itemListName = itemListName,
            value = value,
            item = item
        )
    }

    override fun trackNotifyEvent(eventName: String, productId: String, productName: String) {
        sendNotifyEvent(eventName, productId, productName)
    }

    override fun trackViewProductItemEvent(
        key: String?,
        eventName: String,
        itemListId: String,
        itemListName: String,
        componentName: String,
        item: GA4ProductItemModel,
    ) {
        if (trackedKeysState.value.addedSafely(key)) {
            sendProductItemEvent(
                eventName = eventName,
                itemListId = itemListId,
                itemListName = itemListName,
                componentName = componentName,
                item = item
            )
        }
    }

    /**
     * There is no key check here, so every selection is sent, unlike trackViewProductItemEvent.
     */
    override fun trackSelectProductItemEvent(
        eventName: String,
        itemListId: String,
        itemListName: String,
        componentName: String,
        item: GA4ProductItemModel,
    ) {
        sendProductItemEvent(
            eventName = eventName,
            itemListId = itemListId,
            itemListName = itemListName,
            componentName = componentName,
            item = item
        )
    }


    // Records the key and returns true only the first time it is seen
    private fun Set<String>.addedSafely(key: String?): Boolean {
        // A null key is never recorded and always counts as new, so events with a null key are
        // sent on every call.
        if (key == null) return true
        return if (!contains(key)) {
            // The set is replaced rather than mutated, so the MutableState registers the write.
            // For example, with {"a"}, adding "b" stores {"a","b"} and returns true, while a
            // second "a" returns false.
            trackedKeysState.value = this + key
            true
        } else false
    }
}

@Composable
fun rememberPromotionEventTracker(): StatefulPromotionEventTracker {
    // The Saver stores the set as a List<String> and turns it back into a set on restore, so any
    // duplicate entries collapse.
    val trackedKeys = rememberSaveable(
        saver = Saver<MutableState<Set<String>>, List<String>>(
            save = { it.value.toList() },
            restore = { savedList -> mutableStateOf(savedList.toSet()) }
        )
    ) {
        mutableStateOf(emptySet())
    }
    // The saveable value is the state itself, so later key additions are saved with it.
    val trackedKeysState = trackedKeys
    // With no keys, remember builds one tracker for the composition, holding the state object that
    // rememberSaveable hands back.
    return remember {
        StatefulPromotionEventTracker(trackedKeysState)
    }
}
