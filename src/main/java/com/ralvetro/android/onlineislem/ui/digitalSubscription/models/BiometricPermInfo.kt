/*
 * Bundles the texts for one screen; only enlightenmentText is non-null, and as a
 * SpannableStringBuilder it can carry styled spans.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.models

import android.text.SpannableStringBuilder

import androidx.annotation.Keep

@Keep
data class BiometricPermInfo(
    val title: String?,
    val enlightenmentText: SpannableStringBuilder,
    val agreementContent: String?,
    val notAgreement: String?,
    val buttonTitle: String?,
    val eDevletAgreementContent: String? = null
)
