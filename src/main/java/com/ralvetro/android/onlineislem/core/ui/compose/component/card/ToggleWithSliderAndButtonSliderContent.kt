/*
 * Draws the lower part of a toggle card: a grey spacer, a title and, only while a slider position
 * exists, a slider with its range labels and an optional action button. The public composable
 * turns the caller's plain position value and setter into a MutableState, passes it with the other
 * settings to a private class, and invokes that class at once. The class holds no state of its
 * own. Whatever the slider handlers write to that state goes to updateSliderPosition, and a new
 * position shows only once the caller recomposes with it. Every element id is viewId.value plus a
 * fixed suffix.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

import kotlin.ranges.ClosedFloatingPointRange

/**
 * Slider bottom content.
 */
private class ToggleWithSliderAndButtonSliderContent(
    private val viewId: MutableState<String>,
    private val title: String,
    private val sliderPosition: MutableState<Float?>,
    private val bottomContent: String,
    private val enabled: Boolean,
    private val colors: SliderColors,
    private val interactionSource: MutableInteractionSource,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val buttonText: String?,
    private val steps: List<Int>,
    private val onRadiusChange: (Double) -> Unit,
    private val onValueChange: (Double) -> Unit,
    private val selectedValue: Float?,
    private val density: Float,
    private val maxRange: Int,
    private val minRange: Int,
    private val onButtonClick: () -> Unit,
) {

    /**
     * The invoke operator lets an instance be called like a composable function, which is how the
     * wrapper below runs it. The opt-in is needed for the experimental Material 3 APIs used in
     * this body.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Each test id is built from viewId.value plus its own suffix, so the ids stay distinct
        // between cards as long as their viewId values differ.
        Column(
            modifier = Modifier.setId(viewId.value + "-bottom-column"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A full-width grey band with a fixed height of 33 dp that separates the switch above
            // from the slider section.
            Spacer(
                modifier = Modifier
                    .setId(viewId.value + "-bottom-spacer")
                    .height(33.dp)
                    .fillMaxWidth()
                    .padding(dimens.spacing.m1)
                    .background(Color.grey400),
            )
            // The title is the same bottomContent string that the slider also uses as its
            // accessibility description.
            Text(
                text = title,
                modifier = Modifier
                    .setId(viewId.value + "-bottom-content")
                    .fillMaxWidth()
                    .padding(
                        start = dimens.spacing.m1,
                        end = dimens.spacing.m1,
                        bottom = dimens.spacing.xs,
                    ),
                color = Color.grey600,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.m3,
            )
            // The position is read once into a non-null local for this pass. When it is null, the
            // box, slider, range labels and button are all skipped, and only the spacer and title
            // show.
            sliderPosition.value?.let { currentSliderPosition ->
                BoxWithConstraints(
                    modifier = Modifier
                        .setId(viewId.value + "-box-with-constraints")
                        .fillMaxWidth(),
                ) {
                    // BoxWithConstraints exposes the available width to its content, which
                    // receives the current position, the range and the id source.
                    ToggleWithSliderAndButtonBoxContent(
                        currentSliderPosition = currentSliderPosition,
                        valueRange = valueRange,
                        viewId = viewId,
                    )
                }
                // The change handler gets the state object itself, so its writes reach the caller
                // through the adapter. The finish handler gets both the position snapshot taken
                // for this pass and that state, together with selectedValue. The min and max
                // labels below come from minRange and maxRange, not from valueRange, so nothing
                // here keeps the two in step.
                Slider(
                    value = currentSliderPosition,
                    onValueChange = ToggleWithSliderAndButtonValueChange(
                        steps = steps,
                        onRadiusChange = onRadiusChange,
                        currentSliderPosition = sliderPosition,
                        onValueChange = onValueChange,
                    ),
                    modifier = Modifier
                        .setId(viewId.value + "-slider")
                        .fillMaxWidth()
                        .height(dimens.spacing.l)
                        .padding(horizontal = dimens.spacing.xxs)
                        .semantics { contentDescription = bottomContent },
                    enabled = enabled,
                    onValueChangeFinished = ToggleWithSliderAndButtonFinished(
                        selectedValue = selectedValue,
                        currentSliderPosition = currentSliderPosition,
                        steps = steps,
                        sliderPosition = sliderPosition,
                    ),
                    colors = colors,
                    interactionSource = interactionSource,
                    thumb = ToggleWithSliderAndButtonThumb(
                        interactionSource = interactionSource,
                        colors = colors,
                    ),
                    track = ToggleWithSliderAndButtonTrack(
                        density = density,
                        viewId = viewId,
                        maxRange = maxRange,
                        currentSliderPosition = currentSliderPosition,
                    ),
                    valueRange = valueRange,
                )
                // Each label takes weight 0.5, so they split the row evenly: the minimum sits at
                // the start edge and the maximum is end-aligned.
                Row(
                    modifier = Modifier
                        .setId(viewId.value + "-slider-row")
                        .padding(
                            start = dimens.spacing.m1,
                            end = dimens.spacing.m1,
                            bottom = dimens.spacing.m1,
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Shows the integer as written followed by " TL", e.g. minRange 100 gives "100
                    // TL".
                    Text(
                        text = "$minRange TL",
                        modifier = Modifier
                            .setId(viewId.value + "-slider-min-range")
                            .weight(0.5f),
                        color = Color.grey500,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.m3,
                    )
                    // With maxRange 5000, this shows "5000 TL" flush against the right end of the
                    // row.
                    Text(
                        text = "$maxRange TL",
                        modifier = Modifier
                            .setId(viewId.value + "-slider-max-range")
                            .weight(0.5f),
                        color = Color.grey500,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        textAlign = TextAlign.End,
                        lineHeight = dimens.fontSize.m3,
                    )
                }
                // With a null buttonText, no button is drawn, while the slider and its labels
                // still show.
                buttonText?.let {
                    // The button is active only when the card is enabled and the slider has moved
                    // off the selected value. With selectedValue 50f and the position at 50f it is
                    // disabled, and at 60f it is enabled. A null selectedValue never equals the
                    // non-null position, so the button then follows enabled alone.
                    TButton(
                        modifier = Modifier
                            .setId(viewId.value + "-button")
                            .defaultMinSize(minHeight = dimens.spacing.xxl)
                            .fillMaxWidth()
                            .padding(horizontal = dimens.spacing.m1),
                        text = buttonText,
                        style = TButtonStyle.PRIMARY,
                        enabled = enabled && selectedValue != currentSliderPosition,
                        onClick = { onButtonClick() },
                    )
                }
            }
        }
    }

}

/**
 * The slider part of [ToggleWithSliderAndButton] below its switch: the caller keeps the position
 * and is told of each new one through [updateSliderPosition].
 */
@Composable
internal fun ToggleWithSliderAndButtonBottomContent(
    viewId: MutableState<String>,
    bottomContent: String,
    sliderPosition: Float?,
    updateSliderPosition: (Float?) -> Unit,
    enabled: Boolean,
    sliderColors: SliderColors,
    interactionSource: MutableInteractionSource,
    range: ClosedFloatingPointRange<Float>,
    buttonText: String?,
    steps: List<Int>,
    onRadiusChange: ((Double) -> Unit)?,
    onValueChange: ((Double) -> Unit)?,
    selectedValue: Float?,
    density: Float,
    maxRange: Int,
    minRange: Int,
    onButtonClick: () -> Unit,
) {
    // The caller's position seen as a state: reads give its value, writes go to the caller.
    val positionState = object : MutableState<Float?> {
        // The getter returns the sliderPosition passed to this call, so after a write, reads still
        // return the old value until the caller recomposes. The setter does not store anything
        // here.
        override var value: Float?
            get() = sliderPosition
            set(newValue) = updateSliderPosition(newValue)

        // Supports destructuring as val (v, set) = state. The first part is the same value the
        // getter returns.
        override fun component1(): Float? = value
        // The second part is a setter that goes through value, so it also ends in
        // updateSliderPosition.
        override fun component2(): (Float?) -> Unit = { value = it }
    }
    // A new instance is built on every call and invoked at once through the trailing parentheses.
    // Null onRadiusChange or onValueChange become lambdas that do nothing, so the class always
    // gets non-null callbacks.
    ToggleWithSliderAndButtonSliderContent(
        viewId = viewId,
        title = bottomContent,
        sliderPosition = positionState,
        bottomContent = bottomContent,
        enabled = enabled,
        colors = sliderColors,
        interactionSource = interactionSource,
        valueRange = range,
        buttonText = buttonText,
        steps = steps,
        onRadiusChange = { onRadiusChange?.invoke(it) },
        onValueChange = { onValueChange?.invoke(it) },
        selectedValue = selectedValue,
        density = density,
        maxRange = maxRange,
        minRange = minRange,
        onButtonClick = onButtonClick,
    )()
}
