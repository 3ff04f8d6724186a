/*
 * Pairs each step with its number, one to five, while STEP_NONE carries -1.
 */
package com.sysabex.acquisition.digital_subscription.model

import androidx.annotation.Keep

@Keep
enum class Step(val value: Int) {
    STEP_ONE(1),
    STEP_TWO(2),
    STEP_THREE(3),
    STEP_FOUR(4),
    STEP_FIVE(5),
    STEP_NONE(-1),
}
