/*
 * Declares two agreement types, SA and SMNT, which are kept intact by code shrinking.
 */
package com.sysabex.ms_digital_subscription.models

import androidx.annotation.Keep

@Keep
enum class MsAgreementType {
    SA,
    SMNT
}
