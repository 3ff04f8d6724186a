package com.ralvetro.android.onlineislem.core.ui.compose.component.datepicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey300
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

private val rowHeight = 40.dp

/**
 * A number wheel for a card's expiry month or year: the chosen value sits between two dividers,
 * its neighbours in [range] above and below. Tapping a neighbour, or dragging the wheel by a row,
 * reports the next value through [setValue]; the caller holds the value.
 */
@Composable
fun ExpirationDatePicker(
    value: Int,
    setValue: (Int) -> Unit,
    range: IntRange,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
    fontWeight: FontWeight? = null,
    dividersColor: Color = Color.Grey300,
    dividerThickness: Dp = 1.dp,
) {
    val shown = value.coerceIn(range.first, range.last)
    val current by rememberUpdatedState(shown)
    val onChange by rememberUpdatedState(setValue)
    val rowPx = with(LocalDensity.current) { rowHeight.toPx() }
    val drag = remember { floatArrayOf(0f) }
    Column(
        modifier = modifier
            .setId("expiration-date-picker-${range.first}")
            .pointerInput(range) {
                detectVerticalDragGestures(onDragEnd = { drag[0] = 0f }) { change, dy ->
                    change.consume()
                    drag[0] += dy
                    // Dragging up brings the next value into the middle, dragging down the previous.
                    while (drag[0] <= -rowPx && current < range.last) { drag[0] += rowPx; onChange(current + 1) }
                    while (drag[0] >= rowPx && current > range.first) { drag[0] -= rowPx; onChange(current - 1) }
                }
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        WheelRow(shown - 1, range, textStyle, fontWeight, faded = true) { setValue(it) }
        HorizontalDivider(modifier = Modifier.width(64.dp), thickness = dividerThickness, color = dividersColor)
        WheelRow(shown, range, textStyle, fontWeight, faded = false) {}
        HorizontalDivider(modifier = Modifier.width(64.dp), thickness = dividerThickness, color = dividersColor)
        WheelRow(shown + 1, range, textStyle, fontWeight, faded = true) { setValue(it) }
    }
}

@Composable
private fun WheelRow(
    number: Int,
    range: IntRange,
    textStyle: TextStyle,
    fontWeight: FontWeight?,
    faded: Boolean,
    onClick: (Int) -> Unit
) {
    Box(modifier = Modifier.height(rowHeight), contentAlignment = Alignment.Center) {
        // Outside the range the row stays empty, so the wheel keeps its height at either end.
        if (number in range) {
            Text(
                text = number.toString().padStart(2, '0'),
                modifier = Modifier
                    .alpha(if (faded) 0.5f else 1f)
                    .clickable { onClick(number) },
                style = textStyle,
                fontWeight = fontWeight
            )
        }
    }
}
