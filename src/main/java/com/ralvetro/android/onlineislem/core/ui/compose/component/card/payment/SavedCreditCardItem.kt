/*
 * Renders a saved payment card as a bordered white card holding a title and a masked card number,
 * with a trash icon that reports taps through an optional callback. When expired is true, both
 * text lines turn grey and an error-coloured message is drawn below the card. All content comes
 * from parameters; the only state kept is a remembered interaction source for the icon's click
 * handling.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.payment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.error
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * viewId is handed to setId on the card, expiredText is shown only when expired is true, and a
 * null onDeleteIconClick leaves the icon clickable but makes a tap do nothing.
 */
@Composable
fun SavedCreditCardItem(
    modifier: Modifier = Modifier,
    viewId: String,
    title: String,
    expired: Boolean = false,
    expiredText: String = "",
    maskedCardNumber: String,
    onDeleteIconClick: (() -> Unit)? = null
) {
    // The caller's modifier is applied to this outer column, not to the card, so any size or
    // padding it sets covers both the card and the expiry message beneath it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The card has a fixed height of 72dp, so the inner padding plus the two text lines must
        // fit inside it; longer content is not given extra room.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .setId(viewId)
                .height(72.dp),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            border = BorderStroke(2.dp, Color.grey400),
        ) {
            // SpaceBetween pushes the trash icon to the far end of the row, and vertical centring
            // keeps it level with the two-line text block.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.m1,
                        end = dimens.spacing.l,
                        bottom = dimens.spacing.s2,
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // weight(1f) gives this column all the width left after the icon, so a long title
                // cannot push the icon out of the card; the end padding keeps a gap between text
                // and icon.
                Column(
                    modifier = Modifier
                        .padding(end = dimens.spacing.xs)
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title colour depends on expired: grey500 when the card is expired,
                    // blackApp otherwise. The masked number below uses the same rule.
                    Text(
                        text = title,
                        modifier = Modifier,
                        color = if (expired) Color.grey500 else Color.blackApp,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.l1,
                        // The font has extra space above and below the text.
                        // To align with the design specs, these padding settings remove this extra blank space.
                        style = TextStyle(
                            platformStyle = PlatformTextStyle(
                                includeFontPadding = false,
                            ),
                        ),
                    )
                    // The number is printed exactly as passed in, with no masking done here. It
                    // uses a larger font size and tighter letter spacing than the title.
                    Text(
                        text = maskedCardNumber,
                        modifier = Modifier
                            .padding(top = dimens.spacing.xxs),
                        color = if (expired) Color.grey500 else Color.blackApp,
                        fontSize = dimens.fontSize.l1,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xl,
                        lineHeight = dimens.fontSize.xl,
                        // The font has extra space above and below the text.
                        // To align with the design specs, these padding settings remove this extra blank space.
                        style = TextStyle(
                            platformStyle = PlatformTextStyle(
                                includeFontPadding = false,
                            ),
                        ),
                    )
                }
                // The icon is tinted primary whether or not the card is expired, so an expired
                // card can still be removed.
                Icon(
                    painter = painterResource(id = R.drawable.ic_trash),
                    contentDescription = stringResource(id = R.string.content_description_remove_credit_card),
                    modifier = Modifier
                        .size(dimens.size.l)
                        // Clickable without a ripple indication
                        .composed {
                            // remember keeps the same interaction source across recompositions,
                            // since composed gives each element using this modifier its own
                            // composition scope.
                            val source = remember { MutableInteractionSource() }
                            // Passing indication as null removes the ripple. The safe call means a
                            // null callback gives a no-op, while the icon still takes the tap.
                            clickable(
                                interactionSource = source,
                                indication = null,
                                onClick = { onDeleteIconClick?.invoke() }
                            )
                        },
                    tint = Color.primary
                )
            }
        }
        // When expired is false nothing is drawn here, so the column is only as tall as the card.
        if (expired) {
            Text(
                text = expiredText,
                modifier = Modifier
                    .padding(start = dimens.spacing.xxs),
                color = Color.error,
                fontSize = dimens.fontSize.s1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.s,
                lineHeight = dimens.fontSize.m3,
            )
        }
    }
}
