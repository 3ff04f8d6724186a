/*
 * Carries a nullable header title and description; the step indicator stays visible unless it is
 * set false.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.models

import androidx.annotation.Keep

@Keep
data class HeaderInfo(
    val title: String?,
    val description: String?,
    var isStepIndicatorVisible: Boolean = true
)
