/*
 * Renders a white card with a bold title, a switch and a description. When bottomContent is given,
 * it adds a section below them that animates in and out with the switch state and holds a slider
 * and an optional button, drawn by ToggleWithSliderAndButtonBottomContent. The card keeps its own
 * slider position, seeded from selectedValue and reset whenever selectedValue changes, while the
 * switch's checked state stays with the caller through isChecked and onChecked. Helpers map a
 * value in the range to a horizontal offset, snap a float to the nearest step, and label a value
 * with a TL suffix.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TSwitch
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

import kotlin.math.abs

/**
 * Only onChecked is a required callback. When enabled is false, card clicks and the switch are
 * disabled and the card is drawn at 0.7 alpha. minRange and maxRange both default to 0, which
 * gives a 0f..0f range.
 */
@Composable
fun ToggleWithSliderAndButton(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    enabled: Boolean = true,
    bottomContent: String? = null,
    buttonText: String? = null,
    minRange: Int = 0,
    maxRange: Int = 0,
    steps: List<Int> = listOf(),
    selectedValue: Float? = null,
    isChecked: Boolean,
    onButtonClick: (() -> Unit)? = null,
    onCardClick: (() -> Unit)? = null,
    onChecked: (Boolean) -> Unit,
    onRadiusChange: ((Double) -> Unit)? = null,
    onValueChange: ((Double) -> Unit)? = null
) {
    // remember has no key, so this keeps only the first selectedValue; the LaunchedEffect below
    // resyncs it, and slider drags replace it through updateSliderPosition.
    var sliderPosition by remember { mutableStateOf(selectedValue) }
    val interactionSource = remember { MutableInteractionSource() }
    // This is rebuilt on every recomposition. minRange must not exceed maxRange, or coerceIn in
    // getSliderOffset throws once the bottom section is composed.
    val range = minRange.toFloat()..maxRange.toFloat()
    // Held in state and passed down as the State object, so this one prefix builds every setId tag
    // here and in the bottom content.
    val viewId = remember { mutableStateOf("ui-compose-component-bill-settings-toggleable-with-switch") }

    // Raw pixels-per-dp factor as a Float, not a Dp value.
    val density = LocalDensity.current.density
    val sliderColors = SliderDefaults.colors(
        thumbColor = Color.primary,
        activeTrackColor = Color.primary,
        activeTickColor = Color.primary,
    )


    // This restarts on each new selectedValue and overwrites any position the user dragged to
    // locally. It runs after composition, so a changed value shows up one frame later.
    LaunchedEffect(selectedValue) {
        sliderPosition = selectedValue
    }

    Card(
        modifier = modifier
            .setId("${viewId.value}-card")
            .clickable(enabled = onCardClick != null && enabled) {
                onCardClick?.invoke()
            }
            .alpha(if (enabled) 1f else 0.7f),
        shape = RoundedCornerShape(dimens.radius.s2),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Column(
            modifier = Modifier
                .setId("${viewId.value}-top-column")
                .padding(vertical = dimens.spacing.m1),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .setId("${viewId.value}-row")
                    .fillMaxWidth()
                    .height(dimens.spacing.xxl)
                    .padding(
                        start = dimens.spacing.m1,
                        top = 0.dp,
                        end = dimens.spacing.m1,
                        bottom = dimens.spacing.m1
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives the title all width left after the spacer and switch, so the
                // switch stays at the end and long titles wrap.
                Text(
                    modifier = Modifier
                        .setId("${viewId.value}-title")
                        .weight(
                            weight = 1f
                        ),
                    text = title,
                    color = Color.blackApp,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minusXxxxs,
                    lineHeight = dimens.fontSize.xl
                )
                Spacer(
                    modifier = Modifier
                        .setId("${viewId.value}-spacer")
                        .width(dimens.size.xs)
                )
                // The switch only reports toggles; it moves only when the caller feeds a new
                // isChecked back in.
                TSwitch(
                    modifier = Modifier.setId("${viewId.value}-tswitch"),
                    checked = isChecked,
                    enabled = enabled,
                    onCheckedChange = { onChecked(it) }
                )
            }

            Text(
                modifier = Modifier
                    .setId("${viewId.value}-description")
                    .padding(
                        horizontal = dimens.spacing.m1,
                        vertical = 0.dp
                    )
                    .fillMaxWidth(),
                text = description,
                color = Color.grey600,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minusXxxxs,
                lineHeight = dimens.fontSize.m3
            )

            // Without bottomContent no slider section is ever composed. With it,
            // AnimatedVisibility shows the section only while isChecked is true.
            if (bottomContent != null) {
                AnimatedVisibility(
                    visible = isChecked
                ) {
                    val sliderPosX = getSliderOffset(
                        value = selectedValue ?: range.start,
                        range = range,
                        width = (density * LocalConfiguration.current.screenWidthDp).dp
                    )

                    // Wrapping onButtonClick gives the child a non-null lambda that does nothing
                    // when the caller passed null.
                    ToggleWithSliderAndButtonBottomContent(
                        viewId = viewId,
                        bottomContent = bottomContent,
                        sliderPosition = sliderPosition,
                        updateSliderPosition = { sliderPosition = it },
                        enabled = enabled,
                        sliderColors = sliderColors,
                        interactionSource = interactionSource,
                        range = range,
                        buttonText = buttonText,
                        steps = steps,
                        onRadiusChange = onRadiusChange,
                        onValueChange = onValueChange,
                        selectedValue = selectedValue,
                        density = density,
                        maxRange = maxRange,
                        minRange = minRange,
                        onButtonClick = { onButtonClick?.invoke() }
                    )
                }
            }
        }
    }
}

/**
 * Clamps value into range, turns it into a 0..1 fraction, and scales the given width minus
 * spacing.xxxl by it. For range 0..100, value 25 and a reduced width of 300dp, the result is 75dp.
 * It is composable only because it reads dimens.
 */
@Composable
private fun getSliderOffset(value: Float, range: ClosedFloatingPointRange<Float>, width: Dp): Dp {
    val coercedValue = value.coerceIn(range.start, range.endInclusive)
    val fraction = calcFraction(range.start, range.endInclusive, coercedValue)
    val dpWidth = width - dimens.spacing.xxxl
    return dpWidth * fraction
}

/**
 * A zero-width range returns 0 rather than dividing by zero. Otherwise the fraction is linear and
 * clamped, for example a=10, b=50, pos=30 gives 0.5, and pos=60 gives 1.
 */
private fun calcFraction(a: Float, b: Float, pos: Float) =
    (if (b - a == 0f) 0f else (pos - a) / (b - a)).coerceIn(0f, 1f)


/**
 * Appends " TL" to the label text and tags the view with the given id plus "-slider-text".
 */
@Composable
fun SliderLabel(label: String, modifier: Modifier = Modifier, viewId: String) {
    Text(
        modifier = modifier.setId("$viewId-slider-text"),
        text = "$label TL",
        color = Color.c_FF253342,
        fontSize = dimens.fontSize.l1,
        fontWeight = FontWeight.Bold,
        fontFamily = greyCliff,
        letterSpacing = dimens.letterSpacing.minusXxxxs,
        textAlign = TextAlign.Center,
        lineHeight = dimens.fontSize.xl
    )
}

/**
 * Picks the step with the smallest absolute distance to value, and on a tie the earlier list entry
 * wins. For values [5, 10, 20] and value 14 the distances are 9, 4 and 6, so it returns 10f.
 * values must be non-empty: for an empty list minByOrNull yields null and values.first() throws
 * NoSuchElementException.
 */
fun findClosestStep(
    value: Float,
    values: List<Int>
): Float {
    val closest = values.minByOrNull { abs(it - value) } ?: values.first()
    return closest.toFloat()
}
