/*
 * Renders a selectable payment card in Compose. The card has a bordered body with a radio button,
 * a title above a masked card number with an optional icon, an optional clickable text on the
 * right, and an optional error line under the card. The caller owns all state: the composable only
 * reads checked and enabled, and it reports taps through three separate optional callbacks for the
 * card body, the radio button and the right-side text. Nothing is remembered between
 * recompositions, so a tap changes nothing on screen until the caller passes a new checked value.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.payment

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TRadioButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.error
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.noRippleClickable
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Every callback is nullable, and a null callback makes the matching tap do nothing. Any of the
 * nullable text or icon parameters left null drops that element from the layout.
 */
@Composable
fun FilledPaymentTypeCard(
    viewId: String,
    checked: Boolean = false,
    title: String,
    rightClickableText: String? = null,
    maskedCardNumber: String,
    @DrawableRes paymentIcon: Int? = null,
    enabled: Boolean = true,
    invalidCardErrorText: String? = null,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    onRightClickableTextClick: (() -> Unit)? = null,
    onCardClick: (() -> Unit)? = null
) {
    // The border follows checked only, not enabled, so a disabled card that is checked still gets
    // the primary border.
    val borderColor = if (checked) Color.primary else Color.grey400
    // The id goes on this outer column, so it covers both the card and the error text that may
    // appear below it.
    Column(
        modifier = Modifier
            .setId(viewId)
            .fillMaxWidth()
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .noRippleClickable {
                    // A tap on the card body calls only onCardClick and never onCheckedChange, so
                    // selecting a card by tapping its body is up to the caller's onCardClick
                    // handler.
                    onCardClick?.invoke()
                }
                .semantics(mergeDescendants = false) {
                    // Exposes the checked state as the selected state for accessibility services.
                    // With mergeDescendants false, the children are not merged into this node.
                    selected = checked
                },
            shape = RoundedCornerShape(dimens.radius.xs),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = dimens.elevation.xxs),
            border = BorderStroke(dimens.size.xxxs, borderColor)
        ) {
            Row(
                modifier = Modifier.padding(dimens.spacing.m1),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The arguments are passed by position, so their order must match TRadioButton's
                // parameter order. The lambda forwards the new value to onCheckedChange, or does
                // nothing when that callback is null.
                TRadioButton(
                    checked,
                    enabled,
                    { onCheckedChange?.invoke(it) }
                )
                // Fills the width left after the radio button and pushes the text column and the
                // right-side text to opposite ends.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The 0.8 weight pairs with the 0.2 weight on the right text, which gives an
                    // 80/20 split of the row. When the right text is absent, this column is the
                    // only weighted child and takes all of the remaining width.
                    Column(
                        modifier = Modifier
                            .weight(0.8f)
                            .padding(end = dimens.spacing.xs),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = title,
                            color = Color.grey500,
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.l1
                        )
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.s2),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The title is always grey, but the card number turns from black to
                            // grey when enabled is false.
                            Text(
                                text = maskedCardNumber,
                                modifier = Modifier.padding(top = dimens.spacing.xxs),
                                color = if (enabled) Color.blackApp else Color.grey500,
                                fontSize = dimens.fontSize.l1,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = greyCliff,
                                letterSpacing = dimens.letterSpacing.minus_xxxs,
                                lineHeight = dimens.fontSize.xl
                            )
                            // The icon is drawn only when a drawable id is given, at a fixed 24dp
                            // next to the number.
                            if (paymentIcon != null) {
                                Image(
                                    painter = painterResource(paymentIcon),
                                    contentDescription = stringResource(R.string.content_description_image),
                                    modifier = Modifier.size(24.dp)
                                )
                            }
                        }
                    }
                    // When this text is null, neither the text nor its click handler exists, so
                    // onRightClickableTextClick cannot fire.
                    if (rightClickableText != null) {
                        Text(
                            text = rightClickableText,
                            modifier = Modifier
                                .weight(0.2f)
                                .noRippleClickable {
                                    // This handler sits on a child inside the clickable card, and
                                    // it calls only its own callback, not onCardClick.
                                    onRightClickableTextClick?.invoke()
                                },
                            color = Color.primary,
                            fontSize = dimens.fontSize.s2,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.xxxs,
                            lineHeight = dimens.fontSize.m3
                        )
                    }
                }
            }
        }

        // The error line sits outside the card, below it, so it does not change the card's border
        // or size. Any non-null value shows the line, and null hides it.
        if (invalidCardErrorText != null) {
            Text(
                text = invalidCardErrorText,
                modifier = Modifier.padding(dimens.spacing.xs),
                color = Color.error,
                fontSize = dimens.fontSize.s1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xs,
                lineHeight = dimens.fontSize.m3
            )
        }
    }
}
