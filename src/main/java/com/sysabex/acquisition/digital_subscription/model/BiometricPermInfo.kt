/*
 * Groups several nullable texts with one required styled SpannableStringBuilder;
 * eDevletAgreementContent defaults to null, so callers may omit it.
 */
package com.sysabex.acquisition.digital_subscription.model

import android.text.SpannableStringBuilder

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class BiometricPermInfo(
    val title: String?,
    val enlightenmentText: SpannableStringBuilder,
    val agreementContent: String?,
    val notAgreement: String?,
    val buttonTitle: String?,
    val eDevletAgreementContent: String? = null
)
