/*
 * Draws a single filter bar that divides its width by weight between a date label, a service-type
 * dropdown, an empty gap, and download and upload labels. All texts arrive already formatted from
 * the caller. The dropdown's shown item comes only from selectedServiceTypeIndex. A pick in the
 * dropdown is passed back as a position through itemSelectedListener.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.BillSummaryScreenSpinner
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary

import kotlinx.collections.immutable.ImmutableList

@Composable
fun SolFilterSelectionRow(
    serviceTypeList: ImmutableList<String>,
    selectedServiceTypeIndex: Int,
    dateText: String,
    downloadText: String,
    uploadText: String,
    itemSelectedListener: (Int) -> Unit
) {
    // One base style is shared by the dropdown title and its menu items, so font changes made here
    // reach both.
    val spinnerDropDownStyle = TextStyle(
        color = Color.primary,
        fontSize = dimens.fontSize.s2,
        fontWeight = FontWeight.Bold,
        fontFamily = greyCliff,
        letterSpacing = dimens.letterSpacing.minus_xxxxs
    )
    // The copy sets the same Bold weight the base already has, so items currently render exactly
    // like the title.
    val spinnerDropDownItemStyle = spinnerDropDownStyle.copy(fontWeight = FontWeight.Bold)
    // Modifier order matters: the shadow goes first so it wraps the whole bar, and the background
    // comes before padding so the padded edges are tinted too.
    Row(
        modifier = Modifier
            .shadow(elevation = dimens.spacing.xxs)
            .fillMaxWidth()
            .background(Color.paleGray)
            .height(dimens.size.xl)
            .padding(
                horizontal = dimens.spacing.m1
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The outer weights 0.8, 1.1, 0.5, 0.8 and 0.8 sum to 4.0. The date area gets 20% of the
        // inner width, the spinner 27.5%, the gap 12.5% and each label 20%. The lone weighted
        // child inside this inner Row fills all of it.
        Row(
            modifier = Modifier.weight(.8f), horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            SolFilterItemRow(
                text = dateText,
                contentDescription = stringResource(R.string.content_description_sol_bill_detail_filter_date),
                modifier = Modifier.weight(.8f),
                viewId = "ui-main-card-bills-detail-row-sortByDate"
            )
        }

        Row(
            modifier = Modifier.weight(1.1f), horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // getOrNull gives null for an empty list or an out-of-range index such as -1, rather
            // than throwing.
            BillSummaryScreenSpinner(
                titleTextStyle = spinnerDropDownStyle,
                menuItemTextStyle = spinnerDropDownItemStyle,
                list = serviceTypeList,
                selectedItem = serviceTypeList.getOrNull(selectedServiceTypeIndex),
                onItemSelected = { position -> itemSelectedListener.invoke(position) },
                viewId = "ui-main-card-bills-detail"
            )
        }

        // This weighted gap pushes the two labels toward the end of the bar.
        Spacer(modifier = Modifier.weight(.5f))

        SolFilterItemRow(
            text = downloadText,
            contentDescription = stringResource(R.string.content_description_sol_bill_detail_filter_download),
            modifier = Modifier.weight(.8f),
            viewId = "ui-main-card-bills-detail-row-sortByAmount"
        )
        SolFilterItemRow(
            text = uploadText,
            contentDescription = stringResource(R.string.content_description_sol_bill_detail_filter_upload),
            modifier = Modifier.weight(.8f), viewId = "ui-main-card-bills-detail-row-sortByPrice"
        )
    }
}
