/*
 * Renders one saved payment card as a white bordered card, with the card type and masked number
 * stacked on the left and a clickable resource icon on the right. Passing a non-null
 * expiredCardErrorText greys out both text lines and emits a red message after the card. The
 * message sits outside the Card, so its position depends on the caller's parent layout. The index
 * parameter only suffixes the test ids so that several items in one list stay distinguishable.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.error
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * endIcon is a drawable resource id handed to painterResource. Index only feeds the id suffixes. A
 * null expiredCardErrorText means the card has no error state at all.
 */
@Composable
fun CreditCardPaymentCardItem(
    cardType: String,
    maskedCardNo: String,
    modifier: Modifier = Modifier,
    border: BorderStroke = BorderStroke(
        width = dimens.size.xxxs,
        color = Color.grey400
    ),
    endIcon: Int,
    index: Int,
    expiredCardErrorText: String?,
    onClickLastIcon: () -> Unit
) {
    // The caller's modifier applies to the Card alone, not to the trailing error text. The
    // container stays white even when the card is expired; only the text colours change.
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = border
    ) {
        // SpaceBetween pushes the text column to the start and the icon to the end, whatever the
        // text widths.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimens.spacing.l,
                    vertical = 13.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The text turns grey500 only when the error text is non-null and non-empty. An
                // empty string "" keeps blackApp, while the error Text below still renders because
                // it checks for null only.
                Text(
                    modifier = Modifier.setId(
                        id = "ui-compose-component-card-type-$index"
                    ),
                    text = cardType,
                    color = if (expiredCardErrorText != null && expiredCardErrorText.isNotEmpty()) Color.grey500 else Color.blackApp,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.l2
                )

                // This line uses the same grey/black condition as the card type, with a larger
                // font size and line height, so the number reads as the main line.
                Text(
                    modifier = Modifier.setId(
                        id = "ui-compose-component-masked-card-no-$index"
                    ),
                    text = maskedCardNo,
                    color = if (expiredCardErrorText != null && expiredCardErrorText.isNotEmpty()) Color.grey500 else Color.blackApp,
                    fontSize = dimens.fontSize.l1,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.xl
                )
            }

            // Tint Unspecified keeps the drawable's own colours. Only this icon is clickable, not
            // the whole card or row.
            Icon(
                modifier = Modifier
                    .size(dimens.size.l)
                    .align(Alignment.CenterVertically)
                    .setId(
                        id = "ui-compose-component-credit-card-payment-card-item-last-icon-$index"
                    )
                    .clickable {
                        // The callback takes no arguments, so the caller must capture which item
                        // was tapped, for example by using the same index.
                        onClickLastIcon()
                    },
                painter = painterResource(endIcon),
                contentDescription = stringResource(R.string.content_description_last_icon),
                tint = Color.Unspecified
            )
        }
    }

    // This Text is a sibling of the Card rather than its child. In a Column parent it appears
    // below the card; in a Row or Box it would be placed according to that parent instead.
    if (expiredCardErrorText != null) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimens.spacing.xxs
                )
                .setId(id = "ui-compose-component-card-expired-description-text"),
            text = expiredCardErrorText,
            fontSize = dimens.fontSize.s2,
            fontFamily = greyCliff,
            fontWeight = FontWeight.Medium,
            color = Color.error,
            textAlign = TextAlign.Start,
            lineHeight = dimens.fontSize.l2,
            letterSpacing = dimens.letterSpacing.minus_xxxxs
        )
    }
}
