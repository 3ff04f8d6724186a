/*
 * Stacks price rows in a left-aligned column, giving each row a view id built from the caller's
 * prefix and its list position.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

@Composable
fun PriceDetailsContainer(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    priceDetails: List<PriceDetailInfo>,
    gradualPriceApplied: Boolean? = null,
    space: Dp? = null,
) {
    // Rows are spaced only when gradualPriceApplied is true, by space or else the theme's xxs
    // spacing; null and false both center the rows without gaps and ignore space.
    Column(
        modifier = modifier,
        verticalArrangement = if (gradualPriceApplied == true) Arrangement.spacedBy(
            space = space ?: dimens.spacing.xxs,
            alignment = Alignment.CenterVertically
        ) else Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // Ids follow list order: prefix "cart" gives "cart-price-detail-row-0", then "-1", so
        // reordering priceDetails moves ids between rows.
        priceDetails.forEachIndexed { index, priceDetail ->
            PriceDetailRow(
                priceDetailInfo = priceDetail,
                viewIdPrefix = "$viewIdPrefix-price-detail-row-$index",
                horizontalArrangement = priceDetail.detailHorizontalArrangement
            )
        }
    }
}
