/*
 * Groups a list of SubscriptionPreference entries under one shared field name.
 */
package com.sysabex.transferapplication.domain.model.subscriptionpreference

data class SubscriptionPreferenceJson(
    val fieldName: String,
    val preferences : List<SubscriptionPreference>
)
