/*
 * Carries a nullable event category, action and screen name for an error event, and is marked
 * deprecated.
 */
package com.ralvetro.android.onlineislem.util.masterpass

import androidx.compose.runtime.internal.StabilityInferred

@Deprecated(message = "")
@StabilityInferred(parameters = 1)
data class MasterPassErrorEvent(
    val eventCategory: String?,
    val eventAction: String?,
    val screenName: String?)
