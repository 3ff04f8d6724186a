/*
 * Renders a one-time-code entry as a row of bordered boxes on top of a hidden BasicTextField. The
 * caller owns the text: each edit is passed out through onValueChange as a plain string, and the
 * field is rebuilt from value with the caret fixed at the end. Focus is tracked in remembered
 * state, and it decides both the border colors from OTPInputFieldBorderColors and where a blinking
 * cursor bar is drawn. A LaunchedEffect keyed on focus restarts the blink animation.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.container.otpInputField

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff

/**
 * Boxes are created only for indices below otpCount, so any characters of value past otpCount are
 * kept in the field but never drawn.
 */
@Composable
fun OTPInputField(
    modifier: Modifier = Modifier,
    value: String,
    otpCount: Int,
    enabled: Boolean,
    textStyle: TextStyle = TextStyle(
        color = Color.C_FF253342,
        fontSize = dimens.fontSize.xl,
        fontWeight = FontWeight.SemiBold,
        fontFamily = greyCliff,
        textAlign = TextAlign.Center,
        lineHeight = dimens.fontSize.xxl
    ),
    borderColors: OTPInputFieldBorderColors = OTPInputFieldBorderColors(),
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    onValueChange: (String) -> Unit
) {
    var isFocused by remember { mutableStateOf(false) }
    // Starts at full opacity so the cursor is visible on the first frame, before the blink effect
    // runs.
    val cursorAlpha = remember { Animatable(1f) }

    LaunchedEffect(isFocused) {
        // Each change of isFocused relaunches this effect and cancels the previous animation, so
        // the snap makes the cursor reappear at once instead of resuming mid-blink.
        cursorAlpha.snapTo(1f)
        cursorAlpha.animateTo(
            0f,
            infiniteRepeatable(
                keyframes {
                    // Full opacity from 0 to 499 ms, a hard drop to 0 at 500 ms, hidden until 999
                    // ms, then repeat: a one-second on/off blink with no fade.
                    durationMillis = 1000
                    1f at 0
                    1f at 499
                    0f at 500
                    0f at 999
                }
            )
        )
    }

    // The selection is collapsed at value.length, so the caret stays at the end; new digits always
    // append and backspace removes the last one.
    val textFieldValue = TextFieldValue(
        text = value,
        selection = TextRange(value.length)
    )

    BasicTextField(
        value = textFieldValue,
        onValueChange = { newTfv -> onValueChange(newTfv.text) },
        modifier = modifier.onFocusChanged { isFocused = it.hasFocus && it.isFocused },
        enabled = enabled,
        keyboardOptions = keyboardOptions,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier.height(0.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The real text field sits in a zero-height box, so it still takes focus and
                // keyboard input while the boxes below show the characters.
                innerTextField()
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
                verticalAlignment = Alignment.Top
            ) {
                // The length is the index of the next empty box, so that box gets the focused
                // border; for example, value "12" highlights index 2.
                val currentLength = value.length
                repeat(otpCount) { index ->
                    val borderColor = borderColors.borderColor(
                        isFocused = isFocused,
                        focusedIndex = currentLength,
                        index = index
                    )

                    Row(
                        Modifier.size(dimens.spacing.xxl)
                            .border(
                                width = dimens.size.xxxs,
                                color = borderColor,
                                shape = RoundedCornerShape(dimens.radius.xs)
                            ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // getOrNull leaves the boxes past the end of value blank.
                        Text(
                            text = value.getOrNull(index)?.toString() ?: "",
                            style = textStyle
                        )

                        // With otpCount 4: "" puts the cursor in box 0, and "12" puts it in box 2.
                        // For "1234", no box has index 4, so the last clause puts it in box 3.
                        val shouldShowCursor = if (isFocused) {
                            // Show cursor in the next character's position
                            index == 0 && value.isEmpty() || // For empty text
                                    index == value.length || // For next position
                                    (value.length == otpCount && index == value.lastIndex) // For last character when full
                        } else false

                        if (shouldShowCursor) {
                            // A thin bar 65% of the box height whose alpha reads cursorAlpha, so
                            // the box redraws as the blink animation runs.
                            Spacer(
                                Modifier
                                    .fillMaxHeight(0.65f)
                                    .width(dimens.size.xxxs)
                                    .background(SolidColor(Color.Black), alpha = cursorAlpha.value)
                            )
                        }
                    }
                }
            }
        }
    )
}
