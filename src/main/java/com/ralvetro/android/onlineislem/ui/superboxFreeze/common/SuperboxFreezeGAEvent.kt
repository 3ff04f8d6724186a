package com.ralvetro.android.onlineislem.ui.superboxFreeze.common

import com.sysabex.analytics.AnalyticsUtil

/**
 * Thin pass-through kept so screens in this package avoid importing AnalyticsUtil directly.
 */
fun sendGAEvent(eventCategory: String, eventAction: String, eventLabel: String) {
    AnalyticsUtil.sendGAEvent(eventCategory, eventAction, eventLabel)
}

/**
 * Screen-view hit: category and action are empty and only the screen name is set.
 */
fun sendScreenNameGAEvent(screenName: String) {
    AnalyticsUtil.sendGAEvent("", "", null, null, null, screenName)
}

/** The listing screen's form: the receiver is the event category (the screen's title). */
@JvmName("sendGAEventOfCategory")
fun String.sendGAEvent(eventAction: String, eventLabel: String) = sendGAEvent(this, eventAction, eventLabel)

/** The listing screen's form: the receiver is the screen name. */
@JvmName("sendScreenNameGAEventOfName")
fun String.sendScreenNameGAEvent() = sendScreenNameGAEvent(this)
