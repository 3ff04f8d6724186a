/*
 * Holds nullable title, information and button texts, kept by @Keep.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.models

import androidx.annotation.Keep

@Keep
data class SuccessScreenInfo(
    val title: String?,
    val informationText: String?,
    val buttonText: String?
)
