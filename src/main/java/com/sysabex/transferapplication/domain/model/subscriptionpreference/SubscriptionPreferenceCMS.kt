/*
 * Wraps a single SubscriptionPreferenceJson under the subscriptionPreference property and adds no
 * other data.
 */
package com.sysabex.transferapplication.domain.model.subscriptionpreference

data class SubscriptionPreferenceCMS(
     val subscriptionPreference : SubscriptionPreferenceJson
)
