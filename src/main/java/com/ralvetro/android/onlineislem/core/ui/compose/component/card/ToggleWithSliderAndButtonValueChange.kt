package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.runtime.MutableState

/**
 * The slider's value change: the thumb follows the finger, [onRadiusChange] hears the raw value
 * and [onValueChange] the step nearest to it (the raw value when there are no steps).
 */
class ToggleWithSliderAndButtonValueChange(
    private val steps: List<Int>,
    private val onRadiusChange: (Double) -> Unit,
    private val currentSliderPosition: MutableState<Float?>,
    private val onValueChange: (Double) -> Unit,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        currentSliderPosition.value = value
        onRadiusChange(value.toDouble())
        onValueChange((if (steps.isEmpty()) value else findClosestStep(value, steps)).toDouble())
    }
}
