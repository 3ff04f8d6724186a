/*
 * A themed Material 3 button that drops taps arriving too soon after an accepted one, can give
 * haptic feedback, and lays out an optional leading icon, text, custom content and trailing icon
 * in one row. The style value picks default colors and border, and caller-supplied colors or
 * border replace them. The last accepted click time is held in remembered state, so the debounce
 * window survives recomposition of the same button. Text goes through AutoSizeText with a bold
 * base style that the caller's style is merged onto.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.secondary

/**
 * Text and content are both optional. With neither and no icons, the button shows an empty row at
 * its 48dp minimum height.
 */
@Composable
fun TButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    colors: ButtonColors? = null,
    textStyle: TextStyle? = null,
    style: TButtonStyle = TButtonStyle.PRIMARY,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = dimens.spacing.m1,
        vertical = 0.dp
    ),
    debounceDuration: Long = 500L,
    hapticTouchEnabled: Boolean = true,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(
        space = 4.dp,
        alignment = Alignment.CenterHorizontally
    ),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    contentDirection: LayoutDirection = LayoutDirection.Ltr,
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(dimens.radius.l),
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    content: @Composable (RowScope.() -> Unit)? = null,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Starting at 0 lets the first tap pass. With debounceDuration 500, a tap at 1000 is accepted,
    // one at 1300 (gap 300) is ignored, and one at 1600 (gap 600) is accepted. Ignored taps do not
    // move the stored time. A duration of 0 accepts every tap.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    val haptic = LocalHapticFeedback.current

    // Properties the caller's style specifies override these defaults. A null textStyle leaves the
    // base style unchanged.
    val mergedTextStyle = TextStyle(
        fontSize = dimens.fontSize.m2,
        fontWeight = FontWeight.Bold,
        fontFamily = greyCliff,
        letterSpacing = dimens.letterSpacing.s,
        lineHeight = dimens.fontSize.xl
    ).merge(textStyle)

    // Every style other than SECONDARY gets the filled colors. Secondary keeps a transparent
    // container and blackApp content whether enabled or not.
    val defaultColors = if (style == TButtonStyle.SECONDARY) {
        ButtonDefaults.outlinedButtonColors(
            containerColor = Color.Transparent,
            contentColor = Color.blackApp,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = Color.blackApp
        )
    } else {
        ButtonDefaults.buttonColors(
            containerColor = Color.secondary,
            contentColor = Color.blackApp,
            disabledContainerColor = Color.grey400,
            disabledContentColor = Color.grey500
        )
    }

    // Only SECONDARY gets a default outline, 2dp in the secondary color. Other styles have no
    // border unless the caller passes one.
    val defaultBorder = if (style == TButtonStyle.SECONDARY) {
        BorderStroke(width = 2.dp, color = Color.secondary)
    } else {
        null
    }

    Button(
        onClick = {
            // Ignore clicks that arrive within debounceDuration of the last accepted one
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime.longValue >= debounceDuration) {
                // The time is stored before haptics and onClick run, so a tap made while the
                // handler is still working falls inside the window.
                lastClickTime.longValue = currentTime
                if (hapticTouchEnabled) {
                    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                }
                onClick()
            }
        },
        modifier = modifier.defaultMinSize(minHeight = 48.dp),
        enabled = enabled,
        shape = shape,
        colors = colors ?: defaultColors,
        elevation = elevation,
        border = border ?: defaultBorder,
        contentPadding = contentPadding,
        interactionSource = interactionSource
    ) {
        // This inner Row, not the Button's own content row, applies the caller's arrangement and
        // alignment to the children.
        Row(
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment
        ) {
            leadingIcon?.invoke()
            // Ltr puts text before content, and any other value puts content first. The icons stay
            // at the ends either way. Only the child order changes, not the ambient layout
            // direction.
            when (contentDirection) {
                LayoutDirection.Ltr -> {
                    if (text != null) {
                        AutoSizeText(text = text, textStyle = mergedTextStyle)
                    }
                    // Content receives this Row's scope, so weight and align modifiers inside it
                    // apply to the inner Row.
                    content?.invoke(this)
                }

                else -> {
                    content?.invoke(this)
                    if (text != null) {
                        AutoSizeText(text = text, textStyle = mergedTextStyle)
                    }
                }
            }
            trailingIcon?.invoke()
        }
    }
}
