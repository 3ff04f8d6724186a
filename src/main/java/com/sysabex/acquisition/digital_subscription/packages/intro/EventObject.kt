/*
 * Carries the analytics category and action that sendGAEvent pairs with a per-call label.
 */
package com.sysabex.acquisition.digital_subscription.packages.intro

data class EventObject(
    val eventCategory: String = "",
    val eventAction: String = ""
)
