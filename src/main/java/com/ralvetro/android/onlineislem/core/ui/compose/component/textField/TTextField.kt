/*
 * Wraps the Material 3 TextField in a themed input with a fixed 56dp height, a white container, a
 * rounded border in place of the indicator line, and a label whose size animates. Focus is read
 * from the interaction source that is also handed to the inner TextField, so one focus state
 * drives the border colour, the label colour and the label animation. Optional supporting text is
 * drawn under the field in the same column.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.textField

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.lerp
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Error
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

/**
 * The borderColor lambda is called with the current focus flag, so callers can return different
 * colours for focused and unfocused states. maxLines defaults to 1 only when singleLine is true. A
 * caller that passes its own interactionSource can observe the same focus events used here.
 */
@Composable
fun TTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: String,
    placeholder: String? = null,
    supportingText: String? = null,
    supportingTextColor: Color = Color.Error,
    borderColor: (Boolean) -> Color = { Color.Grey400 },
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    trailingContent: @Composable () -> Unit = {},
) {
    // This State reflects the inner field's focus only because the same interactionSource is
    // passed to TextField below. If a different source were passed there, focus would never
    // register here and the label would only rise once text is typed.
    val focused = interactionSource.collectIsFocusedAsState()
    // The label floats up while the field is focused or holds text.
    val transInProgress = updateTransition(
        focused.value || value.isNotEmpty(),
        label = "labelTransition",
    )
    // Maps the transition's boolean target to a fraction from 0 to 1 over 150 ms. For example,
    // focusing an empty field moves progress from 0 to 1, and at 0.5 the label style is halfway
    // between bodyLarge and bodySmall.
    val progress by transInProgress.animateFloat(
        transitionSpec = { tween(durationMillis = 150) },
        label = "labelAnimationProgress",
    ) { isLabelUp ->
        if (isLabelUp) 1f else 0f
    }

    // The caller's modifier sizes and places this column, not the TextField itself. The field
    // fills the column's width, and the supporting text sits xxxs spacing below it.
    Column(
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.xxxs),
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // The indicator colours are transparent, so the border modifier is the field's only
        // outline. It uses the same rounded radius as the field's shape so the two corners line
        // up. The label's size is interpolated by progress, but its colour switches to Grey500
        // immediately once the field is focused or non-empty.
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .border(
                    width = dimens.size.xxxs,
                    color = borderColor.invoke(focused.value),
                    shape = RoundedCornerShape(dimens.radius.xs),
                ),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = TextStyle(
                fontSize = dimens.fontSize.m3,
                fontFamily = GreyCliff,
                fontWeight = FontWeight.Medium,
                color = Color.BlackApp,
                lineHeight = dimens.fontSize.xl,
            ),
            label = {
                val lerpTextStyle = lerp(
                    start = MaterialTheme.typography.bodyLarge,
                    stop = MaterialTheme.typography.bodySmall,
                    fraction = progress,
                )
                Text(
                    text = label,
                    color = if (focused.value || value.isNotEmpty()) Color.Grey500 else Color.BlackApp,
                    style = lerpTextStyle,
                    fontFamily = GreyCliff,
                    fontWeight = FontWeight.Medium,
                )
            },
            placeholder = if (placeholder != null && value.isEmpty()) {
                {
                    // Uses the same size, font and weight as the input text, so the hint lines up
                    // with what the user will type.
                    Text(
                        text = placeholder,
                        color = Color.Grey500,
                        fontSize = dimens.fontSize.m3,
                        fontFamily = GreyCliff,
                        fontWeight = FontWeight.Medium,
                    )
                }
            } else {
                // Passing null rather than an empty lambda gives TextField no placeholder slot at
                // all once text is present or no placeholder is given.
                null
            },
            trailingIcon = { trailingContent() },
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            interactionSource = interactionSource,
            shape = RoundedCornerShape(dimens.radius.xs),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.White,
                unfocusedContainerColor = Color.White,
                cursorColor = Color.BlackApp,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
        )

        // The text is drawn only when supportingText is non-null. An empty string still adds a
        // Text plus the column spacing.
        supportingText?.let {
            // Indented by m1 spacing so it starts in from the field's rounded edge. The line
            // height is set to the m3 size so the text stays compact under the field.
            Text(
                text = it,
                modifier = Modifier.padding(
                    start = dimens.spacing.m1,
                ),
                style = TextStyle(
                    color = supportingTextColor,
                    fontSize = dimens.fontSize.s1,
                    fontFamily = GreyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xs,
                    lineHeight = dimens.fontSize.m3,
                ),
            )
        }
    }
}
