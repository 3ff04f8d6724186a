/*
 * Renders one row of an itemised bill: the date and time stacked on the left, the category and
 * call description in the middle, and the volume and price right-aligned at the end. The middle
 * column measures its own height into composition state. That height is then applied as a fixed
 * height to the date cell and both value cells, so they center vertically against however many
 * lines the description wraps to. On first composition the height is 0.dp; the row settles once
 * the middle column reports its size and the state change triggers recomposition.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.bill.ItemisedBillDetail
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Draws a single list entry; index is used only to build the setId tags, so each item in the list
 * needs a distinct index to keep the tags apart.
 */
@Composable
fun ItemisedBillDetailListItems(itemisedBillDetail: ItemisedBillDetail, index: Int) {
    val density = LocalDensity.current
    // Written only by the onSizeChanged callback on the middle column; remember keeps the last
    // measured value across recompositions of this item.
    var columnHeightDp by remember { mutableStateOf(0.dp) }

    // The divider sits above the row and outside its paleGray background, so the first item in a
    // list also gets a line on top.
    HorizontalDivider(
        thickness = 1.dp,
        color = Color.grey400
    )
    // Children share the padded width by weight: 0.8 + 1 + 0.4 (spacer) + 1.8 = 4.0, giving the
    // date 20%, description 25%, gap 10% and the value block 45%, which its two 0.5-weight cells
    // split into 22.5% each.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.paleGray)
            .padding(horizontal = dimens.spacing.m1, vertical = dimens.spacing.xs)
            .setId("ui-main-card-bills-detail-row-itemisedBill-${index}")
    ) {
        Row(
            modifier = Modifier
                .height(columnHeightDp)
                .weight(0.8f)
        ) {
            Column(Modifier.align(Alignment.CenterVertically)) {
                // The single space in the pattern is the delimiter the two Text calls below split
                // on, the part before it going to the first line and the part after to the second;
                // the Turkish locale is fixed regardless of device settings.
                val date = itemisedBillDetail.itemisedDate?.let {
                    SimpleDateFormat("dd.MM.yy HH:mm", Locale("tr", "TR")).format(it)
                } ?: ""
                Text(
                    text = date.substringBeforeLast(" "),
                    modifier = Modifier
                        .wrapContentWidth()
                        .setId("ui-main-card-bills-detail-row-itemisedBill-date-dd.mm.yy-${index}"),
                    color = Color.grey500,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    maxLines = 1,
                )
                Text(
                    text = date.substringAfterLast(" "),
                    modifier = Modifier
                        .wrapContentWidth()
                        .setId("ui-main-card-bills-detail-row-itemisedBill-date-hh:mm-${index}"),
                    color = Color.primary,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    maxLines = 1,
                )
            }
        }
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f)
                .padding(start = dimens.spacing.xs)
                // The measured height of this column is applied to the date and value cells
                .onSizeChanged(
                    remember(density) {
                        {
                            // Converts the measured pixel height to dp with the current density;
                            // remember(density) keeps one lambda instance until the density
                            // changes instead of creating a new one each recomposition.
                            columnHeightDp = with(density) { it.height.toDp() }
                        }
                    }
                )
        ) {
            // The masked number plus a line break is prefixed only for "call" and "sms" service
            // types, compared case-insensitively; every other type shows the call description
            // alone.
            val callDescription = if (itemisedBillDetail.serviceType.equals("call", ignoreCase = true) ||
                itemisedBillDetail.serviceType.equals("sms", ignoreCase = true)
            ) "${itemisedBillDetail.maskedBNumber}\n" else ""
            Text(
                text = itemisedBillDetail.categoryDescription.orEmpty(),
                modifier = Modifier
                    .wrapContentSize()
                    .setId("ui-main-card-bills-detail-row-itemisedBill-categoryDesc-${index}"),
                color = Color.c_FF253342,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.SemiBold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs
            )
            Text(
                text = callDescription.plus(itemisedBillDetail.callDescription.orEmpty()),
                modifier = Modifier
                    .wrapContentSize()
                    .setId("ui-main-card-bills-detail-row-itemisedBill-callDesc-${index}"),
                color = Color.grey500,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.SemiBold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs
            )
        }
        // The spacer holds its weighted share of width empty between the description and the value
        // cells.
        Spacer(modifier = Modifier.weight(0.4f))
        Row(
            modifier = Modifier.weight(1.8f),
        ) {
            Row(
                modifier = Modifier
                    .weight(0.5f)
                    .height(columnHeightDp),
                horizontalArrangement = Arrangement.End
            ) {
                // Volume and unit are joined by a space even when either is missing, so with both
                // absent the text is a single space.
                val amount = "${itemisedBillDetail.volume.orEmpty()} ${itemisedBillDetail.serviceUnit.orEmpty()}"
                Text(
                    text = amount,
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterVertically)
                        .setId("ui-main-card-bills-detail-row-itemisedBill-amount-${index}"),
                    color = Color.c_FF253342,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                )
            }
            Row(
                modifier = Modifier
                    .weight(0.5f)
                    .height(columnHeightDp),
                horizontalArrangement = Arrangement.End
            ) {
                // The price gets extra end padding on top of the row's own horizontal m1 padding,
                // pushing it further in from the right edge than the amount cell.
                val price = "${itemisedBillDetail.price.orEmpty()} ${itemisedBillDetail.priceUnit.orEmpty()}"
                Text(
                    text = price,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(end = dimens.spacing.m1)
                        .align(Alignment.CenterVertically)
                        .setId("ui-main-card-bills-detail-row-itemisedBill-price-${index}"),
                    color = Color.c_FF253342,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    maxLines = 1,
                )
            }
        }
    }
}
