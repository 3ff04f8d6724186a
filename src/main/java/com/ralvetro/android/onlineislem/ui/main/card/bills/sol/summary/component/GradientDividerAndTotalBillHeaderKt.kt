/*
 * Draws a bill summary header: a thin blue gradient strip with rounded top corners, then a grey
 * clickable row with an uppercased description, an amount, a currency label and an arrow icon.
 * Values come from a CollapsableItem and a currency string, and onClick decides what a tap does,
 * since the composable holds no state. Each element gets an id made of viewId plus a fixed suffix,
 * so viewId "total" yields "total-row" and "total-amount-text".
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.*
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

import java.util.Locale

@Composable
fun GradientDividerAndTotalBillHeader(
    viewId: String,
    dataItem: CollapsableItem,
    currency: String,
    onClick: () -> Unit
) {
    // Modifier order matters here: the top padding comes first, so the gradient and its rounded
    // corners are drawn below that gap. The vertical padding after background only shrinks the
    // empty content area, since the Card has no content and acts as a decorative strip.
    Card(
        modifier = Modifier
            .padding(top = dimens.spacing.m1)
            .height(dimens.spacing.xs)
            .fillMaxWidth()
            .background(
                brush = Brush.horizontalGradient(listOf(Color.C_116BE1, Color.C_273A7D)),
                shape = RoundedCornerShape(
                    topStart = dimens.spacing.l,
                    topEnd = dimens.spacing.l
                )
            )
            .padding(vertical = dimens.spacing.xxs)
            .setId("$viewId-gradient-top-divider")
    ) {}

    // Because clickable comes before padding, the whole grey area, padding included, responds to
    // taps, which go straight to onClick.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .background(Color.Grey300)
            .clickable { onClick() }
            .padding(all = dimens.spacing.xs)
            .setId("$viewId-row")
    ) {
        // Locale.ROOT keeps uppercasing independent of the device locale, so "i" becomes "I" even
        // under a Turkish locale, and a null description shows as empty text. The 1f weight gives
        // this text the free width, pushing the amount, currency and icon to the end.
        Text(
            text = dataItem.description.orEmpty().uppercase(Locale.ROOT),
            fontSize = dimens.fontSize.s3,
            fontWeight = FontWeight.Bold,
            fontFamily = GreyCliff,
            color = Color.Primary,
            letterSpacing = dimens.letterSpacing.xs,
            modifier = Modifier
                .weight(weight = 1f)
                .padding(start = dimens.spacing.m1)
                .setId("$viewId-desc-text"),
        )

        Text(
            text = dataItem.amount.orEmpty(),
            fontSize = dimens.fontSize.m2,
            fontWeight = FontWeight.Bold,
            fontFamily = GreyCliff,
            color = Color.Primary,
            modifier = Modifier.height(dimens.spacing.xl).setId("$viewId-amount-text")
        )

        // Smaller than the amount text, and its bottom padding lifts it within the vertically
        // centered row.
        Text(
            text = currency,
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.Bold,
            fontFamily = GreyCliff,
            color = Color.Primary,
            modifier = Modifier
                .wrapContentSize()
                .padding(start = dimens.spacing.xxxs, bottom = dimens.spacing.s2)
                .setId("$viewId-currency-text")
        )

        Icon(
            Icons.Default.KeyboardArrowUp,
            contentDescription = stringResource(R.string.content_description_arrow_down),
            modifier = Modifier
                .padding(horizontal = dimens.spacing.xs)
                .setId("$viewId-arrowDown-icon")
                .size(dimens.spacing.l),
            tint = Color.LightGray
        )
    }
}
