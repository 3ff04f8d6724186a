/*
 * Lays out a payment-plan block as a top-aligned column: optional top text, then a row pairing
 * optional center text with a price drawn by AscendedText, then optional bottom text. Every child
 * gets an id built from viewIdPrefix plus a fixed suffix, so distinct prefixes keep ids apart when
 * several plans share a screen. Center and bottom texts share paymentInfoStyle.
 */
package com.sysabex.superonline.core.component.campaign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * The text parameters default to an empty string rather than null, so the top, center and bottom
 * Text nodes are emitted even when empty; only passing null drops them. The default
 * paymentInfoStyle reads paymentInfoColor, so a caller-supplied paymentInfoStyle makes
 * paymentInfoColor have no effect.
 */
@Composable
fun CampaignPaymentPlan(
    modifier: Modifier = Modifier,
    viewIdPrefix: String = "",
    topInfoText: String? = "",
    topInfoTextStyle: TextStyle =
        TextStyle(
            color = Color.primary,
            fontSize = dimens.fontSize.s1,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.m1,
        ),
    centerInfoText: String? = "",
    paymentInfoColor: Color = Color.grey600,
    paymentInfoStyle: TextStyle =
        TextStyle(
            color = paymentInfoColor,
            fontSize = dimens.fontSize.s1,
            fontWeight = FontWeight.SemiBold,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.m1,
        ),
    bottomInfoText: String? = "",
    price: String = "",
    priceStyle: TextStyle =
        TextStyle(
            color = Color.blackApp,
            fontSize = dimens.fontSize.l1,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
        ),
    ascendedFontSize: TextUnit = dimens.fontSize.s1,
    ascendedText: String = "",
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
) {
    Column(
        modifier = modifier.setId("$viewIdPrefix-column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment,
    ) {
        // A null top text skips this node entirely, while an empty string still adds an empty Text
        // to the column.
        topInfoText?.let { text ->
            Text(
                text = text,
                modifier = Modifier.setId("$viewIdPrefix-top-info-text"),
                style = topInfoTextStyle,
            )
        }

        Row(
            modifier = Modifier.setId("$viewIdPrefix-center-row"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight with fill = false is measured after the unweighted price, so the price
            // keeps its full width and the center text only shrinks or wraps when the row is too
            // narrow, without stretching when it is short.
            centerInfoText?.let { text ->
                Row(
                    modifier = Modifier.weight(1f, fill = false),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = text,
                        modifier = Modifier.setId("$viewIdPrefix-center-info-text"),
                        style = paymentInfoStyle,
                    )

                    // The gap is added only when the label has visible characters, so an empty or
                    // blank label leaves no space before the price.
                    if (centerInfoText.isNotBlank()) {
                        Spacer(modifier = Modifier.setId("$viewIdPrefix-center-info-text-spacer").width(dimens.size.xxs))
                    }
                }
            }

            // The price's ids nest under the caller's prefix; for example, the prefix "plan" gives
            // "plan-ascended-text".
            AscendedText(
                horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xxxs),
                viewIdPrefix = "$viewIdPrefix-ascended-text",
                text = price,
                ascendedText = ascendedText,
                priceStyle = priceStyle,
                ascendedFontSize = ascendedFontSize,
            )
        }

        // The bottom text has no style parameter of its own and always uses the same style as the
        // center text.
        bottomInfoText?.let { text ->
            Text(
                text = text,
                modifier = Modifier.setId("$viewIdPrefix-bottom-info-text"),
                style = paymentInfoStyle,
            )
        }
    }
}
