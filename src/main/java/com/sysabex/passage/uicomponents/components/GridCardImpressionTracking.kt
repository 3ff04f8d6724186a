/*
 * Reports a grid card's impression to an optional promotion tracker. It passes the card's event
 * name and button name with the given key and Context.
 */
package com.sysabex.passage.uicomponents.components

import android.content.Context
import com.sysabex.passage.events.PromotionEventTracker
import com.sysabex.passage.uicomponents.model.cardgrid.GridCardItem

internal class GridCardImpressionTracking(
    private val tracker: PromotionEventTracker?,
    private val context: Context,
    private val key: String,
    private val item: GridCardItem,
) {
    suspend operator fun invoke() {
        // A null tracker skips the call entirely and nothing is reported.
        tracker?.trackImpressionEventOnce(
            context = context,
            key = key,
            eventName = item.impressionEvent.event,
            buttonName = item.impressionEvent.buttonName
        )
    }
}
