/*
 * Tells whether the flow started normally, from edit, or from progress edit.
 */
package com.sysabex.ms_digital_subscription.models

import androidx.annotation.Keep

@Keep
enum class MsDSSourceScreenEnum {
    NORMAL_FLOW,
    FROM_EDIT,
    FROM_PROGRESS_EDIT
}
