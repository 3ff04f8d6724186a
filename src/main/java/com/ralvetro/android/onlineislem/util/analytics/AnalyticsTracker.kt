package com.ralvetro.android.onlineislem.util.analytics

import com.sysabex.analytics.AnalyticsUtil

/**
 * The app screens' entry to the tag manager: screen views, events and searches, all sent through
 * [AnalyticsUtil], which drops them while the tag manager is off.
 */
object AnalyticsTracker {

    var isGTMActive: Boolean
        get() = AnalyticsUtil.isGTMActive
        set(value) {
            AnalyticsUtil.isGTMActive = value
        }

    fun trackScreen(screenName: String) = AnalyticsUtil.sendGTMScreenView(screenName)

    /** A screen view named after a title (settings menu items, search results). */
    fun trackTitle(title: String) = trackScreen(title)

    fun track(screenName: String) = trackScreen(screenName)

    fun outWithGTM(screenName: String) = trackScreen(screenName)

    fun trackSearch(screenName: String, searchText: String) =
        AnalyticsUtil.sendSearchLogToGTM(screenName, searchText)

    fun trackEvent(category: String, action: String? = null, label: String? = null) =
        AnalyticsUtil.sendGAEvent(eventCategory = category, eventAction = action.orEmpty(), eventLabel = label)

    fun trackEvent(eventCategory: String, eventAction: String, eventLabel: String?, screenName: String? = null) =
        AnalyticsUtil.sendGAEvent(
            eventCategory = eventCategory,
            eventAction = eventAction,
            eventLabel = eventLabel,
            screenName = screenName
        )

    fun track(category: String, action: String, label: String?) = trackEvent(category, action, label)

    fun traceEvent(category: String, action: String, label: String?) = trackEvent(category, action, label)

    fun logEvent(category: String, action: String, label: String?) = trackEvent(category, action, label)

    object GtmTracker {
        fun trackEvent(name: String) = AnalyticsTracker.trackEvent(name)
    }
}
