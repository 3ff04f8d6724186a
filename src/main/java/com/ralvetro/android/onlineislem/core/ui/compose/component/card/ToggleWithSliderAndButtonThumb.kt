package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable

/**
 * The slider's thumb, in the card's slider colours. (A class can't be a composable function type,
 * so this gives the composable that the slider's thumb parameter takes.)
 */
@OptIn(ExperimentalMaterial3Api::class)
fun ToggleWithSliderAndButtonThumb(
    interactionSource: MutableInteractionSource,
    colors: SliderColors,
): @Composable (SliderState) -> Unit = {
    SliderDefaults.Thumb(interactionSource = interactionSource, colors = colors)
}
