/*
 * Shows package cards in a horizontally scrolling grid and sends one analytics view event from the
 * grid's content builder. Per card, account state picks either the SuperBox card or the standard
 * card. Taps on either card are passed to the caller's onItemClick with the tapped DTO. The event
 * helper adds the current customer package name as a parameter.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.component.smallPackageCard

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.data.model.card.SquarePackageCardDTO
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil

@Composable
fun SmallPackageCardList(
    squarePackageCardList: List<SquarePackageCardDTO>,
    superBox5gIconUrl: String? = null,
    superBoxBaseBenefitIconUrl: String = "",
    onItemClick: (SquarePackageCardDTO) -> Unit,
) {
    val context = LocalContext.current
    // Non-prepaid accounts with three or more cards get 320dp plus m1, which fits two 160dp rows
    // with m1 spacing between them, so the Adaptive(160.dp) rows give two rows. A prepaid account,
    // or only two cards, gets 160dp and a single row.
    val heightDp =
        if (!AccountUtils.isPaymentTypePrepaid && squarePackageCardList.size >= 3) 320.dp + getDimens().spacing.m1 else 160.dp

    LazyHorizontalGrid(
        modifier = Modifier
            .fillMaxWidth()
            .height(heightDp),
        rows = GridCells.Adaptive(160.dp),
        contentPadding = PaddingValues(horizontal = getDimens().spacing.m1),
        horizontalArrangement = Arrangement.spacedBy(
            space = getDimens().spacing.xs,
        ),
        verticalArrangement = Arrangement.spacedBy(getDimens().spacing.m1),
    ) {
        items(squarePackageCardList) { packageItem ->
            val packageIndex = squarePackageCardList.indexOf(packageItem)
            if (AccountUtils.isUserHaveSuperBox) {
                // icons is null when fourGBenefits is null; otherwise each image is appended to
                // the base URL, and with the default empty base the image value is used as-is.
                val icons =
                    packageItem.fourGBenefits?.map { superBoxBaseBenefitIconUrl + it.image }
                SmallSuperBoxPackageCard(
                    squarePackageCardDTO = packageItem,
                    itemIndex = packageIndex,
                    isSuperBox5G = packageItem.superboxPackageNetworkType
                        .equals("5G", ignoreCase = true),
                    benefitIcons = icons,
                    superBox5gIconUrl = superBox5gIconUrl,
                    onItemClick = { onItemClick(it) },
                )
            } else {
                SmallPackageCard(
                    squarePackageCardDTO = packageItem,
                    itemIndex = packageIndex,
                    onItemClick = { onItemClick(it) },
                )
            }
        }

        // This sits in the grid's content builder, not inside items, so it sends one event each
        // time the builder runs rather than one per card.
        if (AccountUtils.isUserHaveSuperBox) {
            sendPackageViewEvent(
                context,
                R.string.ga_event_name_superbox_paket_al_paket_listele_paket_view
            )
        } else {
            val activeAccount = AccountUtils.getActiveAccount()
            // A null account or payment type makes this comparison false, so no event is sent; the
            // match ignores case.
            if (activeAccount?.paymentType.equals("POSTPAID", true)) {
                sendPackageViewEvent(
                    context,
                    R.string.ga_event_name_faturali_paket_al_paket_listele_paket_view
                )
            }
        }
    }
}

private fun sendPackageViewEvent(context: Context, eventNameRes: Int) {
    AnalyticsUtil.sendGA4Event(
        eventNameRes,
        mapOf(
            context.getString(R.string.ga_event_parameter_name_customer_package) to AccountUtils
                .currentCustomerPackageName,
        ),
    )
}
