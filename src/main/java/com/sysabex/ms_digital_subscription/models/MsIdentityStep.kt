/*
 * Lists the two identity steps, kept by the Keep annotation.
 */
package com.sysabex.ms_digital_subscription.models

import androidx.annotation.Keep

@Keep
enum class MsIdentityStep {
    APPLY, STATUS
}
