package com.sysabex.ms_digital_subscription.models

import androidx.annotation.Keep

/**
 * Represents the different steps in a sequence.
 *
 * Use [value] to fetch the specific step represented by the enum.
 *
 * @property value The integer representation of the step.
 */
@Keep
enum class MsStep(val value: Int) {
    STEP_ONE(1),
    STEP_TWO(2),
    STEP_THREE(3),
    STEP_FOUR(4),
    STEP_FIVE(5),
    /**
     * Uses -1 as its value, outside the 1 to 5 range of the real steps.
     */
    STEP_NONE(-1)
}
