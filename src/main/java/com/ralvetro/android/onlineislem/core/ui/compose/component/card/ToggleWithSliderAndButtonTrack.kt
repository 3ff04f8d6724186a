package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * The slider's track: grey across, and in the primary colour up to the share of [maxRange] that
 * the position has reached. (A class can't be a composable function type, so this gives the
 * composable that the slider's track parameter takes.)
 */
@OptIn(ExperimentalMaterial3Api::class)
fun ToggleWithSliderAndButtonTrack(
    density: Float,
    viewId: MutableState<String>,
    maxRange: Int,
    currentSliderPosition: Float,
): @Composable (SliderState) -> Unit = {
    val fraction = if (maxRange <= 0) 0f else (currentSliderPosition / maxRange).coerceIn(0f, 1f)
    val strokeWidth = 4 * density
    Canvas(
        modifier = Modifier
            .setId(viewId.value + "-slider-track")
            .fillMaxWidth()
            .height(4.dp)
    ) {
        val y = size.height / 2
        drawLine(Color.grey400, Offset(0f, y), Offset(size.width, y), strokeWidth, StrokeCap.Round)
        drawLine(Color.primary, Offset(0f, y), Offset(size.width * fraction, y), strokeWidth, StrokeCap.Round)
    }
}
