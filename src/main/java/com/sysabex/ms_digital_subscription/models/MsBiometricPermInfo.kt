/*
 * Bundles biometric permission texts: a styled explanation, an optional title, agreement texts and
 * button title, and an optional e-Devlet agreement.
 */
package com.sysabex.ms_digital_subscription.models

import android.text.SpannableStringBuilder
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(0)
data class MsBiometricPermInfo(
    val title: String?,
    val enlightenmentText: SpannableStringBuilder,
    val agreementContent: String?,
    val notAgreement : String?,
    val buttonTitle:String?,
    val eDevletAgreementContent : String? = null
)
