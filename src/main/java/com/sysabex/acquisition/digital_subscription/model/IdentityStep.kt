/*
 * Enumerates the identity steps APPLY and STATUS, and @Keep protects them from code shrinking.
 */
package com.sysabex.acquisition.digital_subscription.model

import androidx.annotation.Keep

@Keep
enum class IdentityStep {
    APPLY,
    STATUS
}
