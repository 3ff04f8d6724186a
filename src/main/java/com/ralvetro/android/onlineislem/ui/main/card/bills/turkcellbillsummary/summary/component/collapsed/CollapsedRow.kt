/*
 * Draws one clickable row that shows, from left to right, a description, an amount, a currency and
 * a down arrow. A tap anywhere on the row calls onClick, so the caller decides what the tap does.
 * Each child gets an id through setId, built from viewId plus its own suffix, so callers that pass
 * distinct viewIds get distinct child ids. All text uses the greyCliff font and sizes from dimens.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.component.collapsed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

import java.util.Locale

/**
 * A null description also renders as empty text, while currency is always shown exactly as given.
 */
@Composable
fun CollapsedRow(
    description: String?,
    amount: String?,
    currency: String,
    viewId: String,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the padded border is part of the tap target, not just the
    // content.
    Row(
        modifier = Modifier
            .clickable { onClick.invoke() }
            .padding(
                horizontal = dimens.spacing.m1,
                vertical = dimens.spacing.s2
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = description?.uppercase(Locale("tr", "TR")) ?: "",
            modifier = Modifier
                .weight(1f)
                .padding(start = dimens.spacing.xs)
                .setId("${viewId}--desc-text"),
            color = Color.C_FF253342,
            fontWeight = FontWeight.SemiBold,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.xs,
        )
        // A null amount shows as empty text.
        Text(
            text = amount ?: "",
            modifier = Modifier
                .height(dimens.spacing.xl)
                .setId("${viewId}-amount-text"),
            color = Color.primary,
            fontSize = dimens.fontSize.xl,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff
        )
        // Uses a smaller font than the amount. wrapContentSize keeps it at its text size, and the
        // bottom padding raises it relative to the vertically centered amount.
        Text(
            text = currency,
            modifier = Modifier
                .wrapContentSize()
                .padding(start = dimens.spacing.xxxs, bottom = dimens.spacing.xs)
                .setId("${viewId}-currency-text"),
            color = Color.primary,
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff
        )
        // The trailing arrow is tinted light grey and sized by dimens.spacing.l. Its content
        // description comes from the content_description_arrow_up string resource.
        Icon(
            imageVector = Icons.Filled.KeyboardArrowDown,
            contentDescription = stringResource(id = R.string.content_description_arrow_up),
            modifier = Modifier
                .padding(start = dimens.spacing.xs)
                .size(dimens.spacing.l)
                .setId("${viewId}-arrowDown-icon"),
            tint = Color.LightGray,
        )
    }
}
