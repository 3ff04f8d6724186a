/*
 * Lists three source values: a normal flow and two edit entry points.
 */
package com.sysabex.acquisition.digital_subscription.model

import androidx.annotation.Keep

@Keep
enum class DSSourceScreenEnum {
    NORMAL_FLOW,

    FROM_EDIT,

    FROM_PROGRESS_EDIT
}
