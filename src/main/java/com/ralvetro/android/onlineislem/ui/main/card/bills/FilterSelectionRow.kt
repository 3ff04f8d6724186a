/*
 * Draws the header bar above an itemised bill list. The bar is a shadowed pale-gray strip that
 * holds, from left to right, a tappable date sort label, a service-type dropdown, an empty gap,
 * and tappable amount and price sort labels. The composable keeps no state of its own. Each sort
 * label passes a FilterCriteria value to sortBySomethingClickListener. The dropdown passes the
 * picked position in the bill's service-type filter list to itemSelectedListener. The caller holds
 * both the sort choice and the selected index.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.BillSummaryScreenSpinner
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.SysabexBillSummaryActivity
import com.ralvetro.data.model.response.ItemisedBillResponseDto

/**
 * The dropdown's shown selection is taken only from selectedServiceTypeIndex, which should index
 * currentItemisedBillDto.filters.serviceType. The caller therefore has to pass the new index back
 * in after itemSelectedListener fires.
 */
@Composable
fun FilterSelectionRow(
    currentItemisedBillDto: ItemisedBillResponseDto,
    selectedServiceTypeIndex: Int,
    sortBySomethingClickListener: (FilterCriteria) -> Unit,
    itemSelectedListener: (Int) -> Unit
) {
    // Height is fixed at dimens.spacing.xl with no vertical padding, and children are centered
    // vertically. The five children split the width by weight: 0.8 + 1.1 + 0.5 + 0.8 + 0.8 = 4.0.
    // For example, the dropdown gets 1.1 / 4.0, about 27.5% of the width left after the horizontal
    // padding.
    Row(
        modifier = Modifier
            .shadow(elevation = dimens.elevation.xs)
            .fillMaxWidth()
            .background(Color.paleGray)
            .height(dimens.spacing.xl)
            .padding(
                horizontal = dimens.spacing.m1, vertical = 0.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,

        ) {
        // The click handler sits on this inner row, so tapping either the text or the icon
        // triggers the date sort.
        Row(
            modifier = Modifier
                .weight(0.8f)
                .setId("ui-main-card-bills-detail-row-sortByDate")
                .clickable {
                    // ByDate is sent on every tap; any toggling of sort direction is left to the
                    // caller.
                    sortBySomethingClickListener(FilterCriteria.ByDate)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // The displayed text is the constant itself, used as is and not looked up through a
            // string resource. maxLines = 1 keeps a long title from growing past the bar's fixed
            // height.
            Text(
                text = SysabexBillSummaryActivity.CMS_KEY_BILL_DROPDOWN_DATE_TITLE,
                modifier = Modifier
                    .wrapContentSize()
                    .setId("ui-main-card-bills-detail-row-sortByDate-text"),
                color = Color.primary,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                maxLines = 1,
            )
            // All three sort labels use the same unfold icon; only the content description
            // differs.
            Icon(
                painter = painterResource(R.drawable.ic_icon_navigation_unfold_more_24_px),
                contentDescription = stringResource(R.string.content_description_sort_by_date),
                modifier = Modifier
                    .size(dimens.size.m)
                    .setId("ui-main-card-bills-detail-row-sortByDate-icon")
            )
        }
        // This row has no id and no click handler, so all interaction here goes through the
        // spinner.
        Row(
            modifier = Modifier
                .weight(1.1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The title style and the menu item style below hold identical values but are separate
            // objects, so changing one leaves the other as it is.
            val textStyle = TextStyle(
                color = Color.primary,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
            )
            val dropdownTextStyle = TextStyle(
                color = Color.primary,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
            )
            // An empty list still reaches the spinner.
            val items = currentItemisedBillDto.filters.serviceType
            // getOrNull returns null instead of throwing when the index is out of range. For
            // example, index -1, or index 3 in a three-item list, gives the spinner a null
            // selectedItem.
            val initialSelectedText = items.getOrNull(selectedServiceTypeIndex)
            // The picked index is forwarded unchanged. viewId is the prefix handed to the spinner
            // for its own ids.
            BillSummaryScreenSpinner(
                titleTextStyle = textStyle, menuItemTextStyle = dropdownTextStyle, iconSize = dimens.size.m,
                list = items, selectedItem = initialSelectedText,
                onItemSelected = { pickedIndex ->
                    itemSelectedListener(pickedIndex)
                }, viewId = "ui-main-card-bills-detail")
        }
        // This empty 0.5-weight gap separates the dropdown from the amount and price labels.
        Spacer(
            modifier = Modifier
                .weight(0.5f)
        )
        // Tapping the amount label sends FilterCriteria.ByVolume. Arrangement.End pushes the text
        // and icon to the right edge of this row's 0.8 share.
        Row(
            modifier = Modifier
                .weight(0.8f)
                .setId("ui-main-card-bills-detail-row-sortByAmount")
                .clickable {
                    sortBySomethingClickListener(FilterCriteria.ByVolume)
                },
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // align(CenterVertically) overrides the row's Top alignment for this child, so the
            // text lines up with the icon at the bar's center.
            Text(
                text = SysabexBillSummaryActivity.CMS_KEY_BILL_DROPDOWN_AMOUNT_TITLE,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .setId("ui-main-card-bills-detail-row-sortByAmount-text"),
                color = Color.primary,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                maxLines = 1,
            )
            Icon(
                painter = painterResource(R.drawable.ic_icon_navigation_unfold_more_24_px),
                contentDescription = stringResource(R.string.content_description_sort_by_amount),
                modifier = Modifier
                    .size(dimens.size.m)
                    .align(Alignment.CenterVertically)
                    .setId("ui-main-card-bills-detail-row-sortByAmount-icon")
            )
        }
        // Mirrors the amount row, but sends FilterCriteria.ByPrice on tap.
        Row(
            modifier = Modifier
                .weight(0.8f)
                .setId("ui-main-card-bills-detail-row-sortByPrice")
                .clickable {
                    sortBySomethingClickListener(FilterCriteria.ByPrice)
                },
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // The text is taken straight from the activity constant, like the other two sort
            // labels.
            Text(
                text = SysabexBillSummaryActivity.CMS_KEY_BILL_DROPDOWN_PRICE_TITLE,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .setId("ui-main-card-bills-detail-row-sortByPrice-text"),
                color = Color.primary,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                maxLines = 1,
            )
            // Centered vertically on its own, matching the text beside it.
            Icon(
                painter = painterResource(R.drawable.ic_icon_navigation_unfold_more_24_px),
                contentDescription = stringResource(R.string.content_description_sort_by_price),
                modifier = Modifier
                    .size(dimens.size.m)
                    .align(Alignment.CenterVertically)
                    .setId("ui-main-card-bills-detail-row-sortByPrice-icon")
            )
        }
    }
}
