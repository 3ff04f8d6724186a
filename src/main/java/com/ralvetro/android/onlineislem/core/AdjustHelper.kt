/*
 * Tracks an Adjust event built from the second string of the event type's token pair.
 */
package com.ralvetro.android.onlineislem.core

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

object AdjustHelper {

    fun addAdjust(eventType: TrackEventType) {
        Adjust.trackEvent(AdjustEvent(eventType.token.second))
    }
}
