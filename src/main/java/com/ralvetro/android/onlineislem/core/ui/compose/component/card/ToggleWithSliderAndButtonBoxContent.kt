package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

/**
 * The value label above the slider, moved along the box's width as far as the thumb is along the
 * range, so it stays over the thumb.
 */
@Composable
internal fun BoxWithConstraintsScope.ToggleWithSliderAndButtonBoxContent(
    currentSliderPosition: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    viewId: MutableState<String>,
) {
    val span = valueRange.endInclusive - valueRange.start
    val fraction = if (span == 0f) 0f else ((currentSliderPosition - valueRange.start) / span).coerceIn(0f, 1f)
    SliderLabel(
        label = currentSliderPosition.toInt().toString(),
        modifier = Modifier.offset(x = (maxWidth - dimens.spacing.xxxl) * fraction),
        viewId = viewId.value,
    )
}
