/*
 * Draws the expanded bill summary's header as a thin gradient strip with rounded top corners,
 * followed by a tappable row showing the total's description, amount, currency and an arrow icon.
 * The strip is an empty Card whose look comes only from its background brush, so it has no content
 * of its own. The three strings are shown exactly as passed in, with no formatting. Every element
 * gets a view id built from viewId plus a fixed suffix.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.component.expanded

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Row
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
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_116BE1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_273A7D
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey300
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * viewId is only used as a prefix for the child ids, so "bill" yields "bill-gradient-top-divider",
 * "bill-row", "bill-desc-text" and so on. onClick fires only for taps on the row, not on the strip
 * above it.
 */
@Composable
fun GradientDividerAndTotalBillHeader(
    viewId: String,
    description: String,
    amount: String,
    currency: String,
    onClick: () -> Unit,
) {
    // Thin gradient strip drawn above the total bill row
    Card(
        modifier = Modifier
            .padding(top = dimens.spacing.m1)
            .height(dimens.size.xs)
            .fillMaxWidth()
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        Color.C_116BE1,
                        Color.C_273A7D
                    )
                ), shape = RoundedCornerShape(topStart = dimens.spacing.l, topEnd = dimens.spacing.l)
            )
            .padding(vertical = dimens.spacing.xxs)
            .setId("$viewId-gradient-top-divider")
    ) {}
    // The background and clickable modifiers come before the padding. As a result, the grey fill
    // and the tap area both cover the padded space as well as the content.
    Row(
        modifier = Modifier
            .background(Color.grey300)
            .clickable { onClick.invoke() }
            .padding(dimens.spacing.xs, dimens.spacing.xs)
            .setId("$viewId-row"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) hands this text all width the other children leave over. The amount, currency
        // and icon therefore keep their natural sizes and sit together at the row's end.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = dimens.spacing.m1)
                .setId("$viewId-desc-text"),
            text = description,
            color = Color.primary,
            fontSize = dimens.fontSize.s3,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.xs,
        )
        // The fixed height keeps the large amount text from changing the row's height when its
        // font metrics vary.
        Text(
            text = amount,
            color = Color.primary,
            fontSize = dimens.fontSize.l2,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            modifier = Modifier
                .height(dimens.spacing.xl)
                .setId("$viewId-amount-text")
        )
        // Under CenterVertically alignment, the extra bottom padding raises the small currency
        // text within its slot relative to the amount beside it.
        Text(
            text = currency,
            color = Color.primary,
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            modifier = Modifier
                .wrapContentSize()
                .padding(start = dimens.spacing.xxxs, bottom = dimens.spacing.s2)
                .setId("$viewId-currency-text")
        )
        // Padding is applied before size, so the icon itself is l wide and tall. It takes up l
        // plus twice xs of horizontal space in the row.
        Icon(
            imageVector = Icons.Default.KeyboardArrowUp,
            contentDescription = stringResource(id = R.string.content_description_arrow_down),
            tint = Color.LightGray,
            modifier = Modifier
                .padding(horizontal = dimens.spacing.xs).setId("$viewId-arrowDown-icon")
                .size(dimens.spacing.l)
        )
    }
}
