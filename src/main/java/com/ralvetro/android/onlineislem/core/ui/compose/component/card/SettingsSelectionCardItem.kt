/*
 * Draws one settings option as a rounded, bordered card with a radio button, a bold title and an
 * optional description. Selection state is owned by the caller: isSelected sets the border colour
 * and the radio button, and every tap target calls onClickToSelectionRadioButton instead of
 * changing anything locally. Each node gets a test id built by appending a fixed suffix to viewId
 * through setId. The disabled flag dims the whole card, greys the title, hides the description and
 * turns off all three click handlers.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.SelectionRadioButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Nothing here is remembered between recompositions, so a tap changes the look only if the caller
 * updates isSelected in response to the callback.
 */
@Composable
fun SettingsSelectionCardItem(
    modifier: Modifier = Modifier,
    viewId: String,
    title: String,
    description: String? = null,
    disabled: Boolean = false,
    isSelected: Boolean = false,
    onClickToSelectionRadioButton: () -> Unit,
) {
    // The Card's own clickable, the inner Column and the radio button all honour disabled, so
    // no tap reaches onClickToSelectionRadioButton while disabled is true.
    Card(
        modifier = modifier
            .setId(viewId + "main-card")
            .clickable(
                enabled = disabled.not(),
                onClick = { onClickToSelectionRadioButton() }
            )
            .alpha(
                if (disabled) {
                    // Alpha is applied to the card's modifier, so the border, radio button and
                    // text are all drawn at 70% opacity together.
                    0.7f
                } else {
                    // Full opacity is used only when the card is enabled.
                    1.0f
                }
            ),
        shape = RoundedCornerShape(dimens.radius.xs),
        border = BorderStroke(
            width = dimens.size.xxxs, if (isSelected) Color.primary else Color.grey400
        ),
    ) {
        // The column fills the card's width and wraps its content height, so it covers the card's
        // content area; a tap there is handled by this clickable, which calls the same callback as
        // the card.
        Column(
            modifier = Modifier
                .setId(viewId + "-main-column")
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(
                    enabled = disabled.not()
                ) {
                    onClickToSelectionRadioButton()
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The padding is set on the row inside the column, so the padded margin still belongs
            // to the column's clickable area.
            Row(
                modifier = Modifier
                    .setId(viewId + "-top-row")
                    .padding(dimens.spacing.m1),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The radio button calls the same callback through its own listener, so tapping
                // the icon or the card body has the same effect.
                SelectionRadioButton(
                    modifier = Modifier,
                    iconSize = dimens.spacing.l,
                    enabled = disabled.not(),
                    isSelected = isSelected,
                    onClickListener = { onClickToSelectionRadioButton() },
                    viewIdPrefix = viewId + "-check-box"
                )
                Spacer(modifier = Modifier.width(dimens.size.m))
                Column(
                    modifier = Modifier.setId(viewId + "-content-column"),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This spacer pushes the title down by the xxxs size relative to the top of
                    // the radio button.
                    Spacer(modifier = Modifier.height(dimens.size.xxxs))
                    Text(
                        text = title,
                        modifier = Modifier.setId(viewId + "-title"),
                        color = if (disabled) {
                            // A disabled title switches from the black text colour to grey500, and
                            // the card's 0.7 alpha is applied on top of that.
                            Color.grey500
                        } else {
                            Color.blackTextColor
                        },
                        fontSize = dimens.fontSize.m3,
                        fontFamily = greyCliff,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.xl,
                    )
                    // The description appears only when the card is enabled and the text is
                    // neither null nor empty. For example, passing null, passing "", or passing
                    // any text with disabled = true leaves just the title. The isNullOrEmpty check
                    // also lets description be passed to Text as a non-null String.
                    if (!disabled && !description.isNullOrEmpty()) {
                        Spacer(modifier = Modifier.height(dimens.size.xs))
                        Text(
                            text = description,
                            modifier = Modifier.setId(viewId + "-text-description"),
                            color = colorResource(R.color.c_5f6b76),
                            fontSize = dimens.fontSize.m1,
                            fontFamily = greyCliff,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.l2
                        )
                    }
                }
            }
        }
    }
}
