/*
 * Carries an analytics event's category and action, both empty by default.
 */
package com.sysabex.ms_digital_subscription.packages.intro

data class EventObject(val eventCategory: String = "", val eventAction: String = "")
