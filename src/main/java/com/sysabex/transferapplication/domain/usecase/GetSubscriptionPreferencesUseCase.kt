/*
 * Parses a CMS JSON string into the subscription preference field name and its list of
 * preferences, or returns null when parsing fails.
 */
package com.sysabex.transferapplication.domain.usecase

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysabex.analytics.FCrashlytics
import com.sysabex.transferapplication.domain.model.subscriptionpreference.SubscriptionPreference
import com.sysabex.transferapplication.domain.model.subscriptionpreference.SubscriptionPreferenceCMS

import javax.inject.Inject

class GetSubscriptionPreferencesUseCase @Inject constructor() {
    data class ParsedData(
        val fieldName: String,
        val preferences: List<SubscriptionPreference>
    )

    operator fun invoke(json: String): ParsedData? {
        val subscriptionPreferenceCMS: SubscriptionPreferenceCMS? = try {
            Gson().fromJson(json, object : TypeToken<SubscriptionPreferenceCMS>() {}.type)
        } catch (exception: Exception) {
            // A parse failure is logged by its message alone, or by an empty string when it has
            // none, and becomes null instead of an exception.
            FCrashlytics.logIt(exception.message.orEmpty())
            null
        }
        /**
         * Also null when Gson returns no object without throwing.
         */
        return subscriptionPreferenceCMS?.let {
            ParsedData(
                it.subscriptionPreference.fieldName, it.subscriptionPreference.preferences
            )
        }
    }
}
