/*
 * Renders one row of an itemised bill detail list. It draws a thin divider, then a full-width row
 * with the entry's date and hour stacked on the left, its description in the middle, and download
 * and upload amounts with units on the right. The index is used only to build the setId tags, so
 * each row's elements get distinct ids only while the caller passes distinct indices.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.domain.model.ItemisedBillDetailUiModel

/**
 * Emits two sibling nodes, the divider and the row, straight into the caller's layout rather than
 * wrapping them, so the caller's container decides how they stack.
 */
@Composable
fun SolItemisedBillDetailListItems(detailUiModel: ItemisedBillDetailUiModel, index: Int) {

    // Drawn above the row, so every row, the first included, starts with a divider line.
    HorizontalDivider(thickness = 1.dp, color = Color.grey400)

    // Children share the width left after padding by weight: 0.8 + 1.1 + 0.5 + 0.8 + 0.8 = 4.0.
    // The description gets 1.1/4 (27.5%), each 0.8 column gets 20%, and the spacer gets 12.5%.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.paleGray)
            .padding(dimens.spacing.m1, dimens.spacing.xs)
            .setId("ui-main-card-bills-detail-row-itemisedBill-$index"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // Date and hour share one weighted column, so they sit stacked inside a single 20% slot.
        Column(
            modifier = Modifier
                .weight(0.8f)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Limited to one line so a long date cannot push the hour text down.
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .setId("ui-main-card-bills-detail-row-itemisedBill-date=info-$index"),
                text = detailUiModel.dateInfo.toString(),
                fontFamily = greyCliff,
                fontWeight = FontWeight.SemiBold,
                color = Color.grey500,
                letterSpacing = dimens.letterSpacing.minus_xl,
                fontSize = dimens.fontSize.s1,
                maxLines = 1
            )

            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .setId("ui-main-card-bills-detail-row-itemisedBill-date-hour-info-$index"),
                text = detailUiModel.hourInfo.toString(),
                fontFamily = greyCliff,
                fontWeight = FontWeight.SemiBold,
                color = Color.primary,
                letterSpacing = dimens.letterSpacing.minus_xl,
                fontSize = dimens.fontSize.s1,
                maxLines = 1
            )
        }

        // A null description shows as empty text. There is no maxLines here, so long text wraps
        // inside its 27.5% slot and is centred.
        Text(
            modifier = Modifier
                .setId("ui-main-card-bills-detail-row-itemisedBill-categoryDesc-$index")
                .weight(1.1f),
            text = detailUiModel.description ?: "",
            fontFamily = greyCliff,
            fontWeight = FontWeight.SemiBold,
            color = Color.c_FF253342,
            letterSpacing = dimens.letterSpacing.minus_xl,
            fontSize = dimens.fontSize.s1,
            textAlign = TextAlign.Center
        )

        // Spacer with weight only, leaving a fixed share of blank space between the description
        // and the amount columns.
        Spacer(
            modifier = Modifier.weight(0.5f)
        )

        // Each part falls back to an empty string, but the separating space always stays. For
        // example "12.5" and "GB" give "12.5 GB", and two nulls give a single space. This column
        // has no line limit, so it may wrap.
        Text(
            modifier = Modifier
                .weight(0.8f)
                .setId("ui-main-card-bills-detail-row-itemisedBill-download-$index"),
            text = "${detailUiModel.downloadAmount ?: ""} ${detailUiModel.downloadAmountUnit ?: ""}",
            fontFamily = greyCliff,
            fontWeight = FontWeight.SemiBold,
            color = Color.c_FF253342,
            letterSpacing = dimens.letterSpacing.minus_xl,
            fontSize = dimens.fontSize.s1
        )

        // Built the same way as download, but capped at one line.
        Text(
            modifier = Modifier.weight(0.8f)
                .setId("ui-main-card-bills-detail-row-itemisedBill-upload-$index"),
            text = "${detailUiModel.uploadAmount ?: ""} ${detailUiModel.uploadAmountUnit ?: ""}",
            fontFamily = greyCliff,
            fontWeight = FontWeight.SemiBold,
            color = Color.c_FF253342,
            letterSpacing = dimens.letterSpacing.minus_xl,
            fontSize = dimens.fontSize.s1,
            maxLines = 1
        )
    }
}
