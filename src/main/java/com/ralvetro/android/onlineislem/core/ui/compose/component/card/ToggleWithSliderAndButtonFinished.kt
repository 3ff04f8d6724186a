package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.runtime.MutableState

/**
 * The end of a drag: the thumb snaps to the step nearest to where it was let go. Without steps it
 * stays where it is. [selectedValue], the value the card was opened with, is left as it is.
 */
class ToggleWithSliderAndButtonFinished(
    private val selectedValue: Float?,
    private val currentSliderPosition: Float,
    private val steps: List<Int>,
    private val sliderPosition: MutableState<Float?>,
) : () -> Unit {
    override fun invoke() {
        if (steps.isNotEmpty()) {
            sliderPosition.value = findClosestStep(currentSliderPosition, steps)
        }
    }
}
