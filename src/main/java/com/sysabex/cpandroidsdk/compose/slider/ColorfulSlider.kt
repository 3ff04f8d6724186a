package com.sysabex.cpandroidsdk.compose.slider

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** A colour, or a brush that wins over it when given. */
@Immutable
data class SliderBrushColor(val color: Color = Color.Unspecified, val brush: Brush? = null) {
    val activeBrush: Brush get() = brush ?: androidx.compose.ui.graphics.SolidColor(color)
}

/** Colours of the slider: the passed part (progress) and the rest of the track. */
@Immutable
data class SliderColors(val progressColor: SliderBrushColor, val activeTrackColor: SliderBrushColor, val thumbColor: Color)

object MaterialSliderDefaults {
    fun defaultColors(
        progressColor: SliderBrushColor = SliderBrushColor(Color(0xFF0C509F)),
        activeTrackColor: SliderBrushColor = SliderBrushColor(Color(0xFFDEE3ED)),
        thumbColor: Color = Color.White,
    ) = SliderColors(progressColor, activeTrackColor, thumbColor)
}

/**
 * A slider of [value] in 0..1 with a brush-coloured track. Taps and drags report the new value
 * through [onValueChange]; the thumb is drawn from [thumbSrc] when given. With [coerceThumbInTrack]
 * the thumb stays inside the track's ends.
 */
@Composable
fun ColorfulSlider(
    modifier: Modifier = Modifier,
    value: Float,
    onValueChange: (Float) -> Unit,
    thumbSize: Dp = 16.dp,
    trackHeight: Dp = 4.dp,
    colors: SliderColors = MaterialSliderDefaults.defaultColors(),
    thumbBorder: BorderStroke? = null,
    thumbSrc: String? = null,
    coerceThumbInTrack: Boolean = false,
) {
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .height(maxOf(thumbSize, trackHeight))
            .pointerInput(Unit) {
                detectTapGestures { onValueChange((it.x / size.width).coerceIn(0f, 1f)) }
            }
            .pointerInput(Unit) {
                detectDragGestures { change, _ -> onValueChange((change.position.x / size.width).coerceIn(0f, 1f)) }
            },
        contentAlignment = Alignment.CenterStart,
    ) {
        val fraction = value.coerceIn(0f, 1f)
        Canvas(Modifier.fillMaxWidth().height(trackHeight)) {
            val radius = CornerRadius(size.height / 2, size.height / 2)
            drawRoundRect(colors.activeTrackColor.activeBrush, cornerRadius = radius)
            drawRoundRect(colors.progressColor.activeBrush, size = Size(size.width * fraction, size.height), cornerRadius = radius)
        }
        val widthPx = with(LocalDensity.current) { maxWidth.toPx() }
        val thumbPx = with(LocalDensity.current) { thumbSize.toPx() }
        val x = if (coerceThumbInTrack) (widthPx - thumbPx) * fraction else widthPx * fraction - thumbPx / 2
        val thumbModifier = Modifier
            .offset(x = with(LocalDensity.current) { x.toDp() })
            .size(thumbSize)
            .clip(CircleShape)
            .let { m -> thumbBorder?.let { m.border(it, CircleShape) } ?: m }
        if (thumbSrc != null) AsyncImage(model = thumbSrc, contentDescription = null, modifier = thumbModifier)
        else Box(thumbModifier.background(colors.thumbColor))
    }
}
