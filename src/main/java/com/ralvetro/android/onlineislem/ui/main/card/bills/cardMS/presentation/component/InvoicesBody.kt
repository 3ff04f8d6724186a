/*
 * Renders the body of a card bill widget. A header row holds a month spinner, an optional title
 * and the selected invoice's amount with its currency, and below it come the payment info text and
 * the action buttons. The caller owns the selection: `model` is the invoice shown, and choosing
 * another in the spinner only reports it through `onInvoiceSelected`. Which buttons appear depends
 * on `showPayNowButton` and on whether `paidStatus` is `LEGAL_ACTION`.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.BillSpinnerStateless
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.bills.BillPaymentInfoText
import com.ralvetro.android.onlineislem.ui.main.card.bills.PayNowButton
import com.ralvetro.android.onlineislem.ui.main.card.bills.component.ReviewBillButton
import com.ralvetro.data.model.bill.InvoiceUiModel
import com.ralvetro.data.model.bill.getCardBoldText
import com.ralvetro.data.model.bill.getSpinnerTitle
import com.ralvetro.data.model.enums.BillPaidStatus

@Composable
fun InvoicesBody(
    model: InvoiceUiModel?,
    invoiceList: List<InvoiceUiModel>,
    widgetBgColor: Color,
    viewId: String,
    currencyText: String,
    payNowButtonText: String,
    pastBillsButtonText: String,
    pastBillsButtonUrl: String,
    reviewButtonText: String,
    onInvoiceSelected: (InvoiceUiModel) -> Unit,
    openDeeplink: (String) -> Unit,
    reviewClicked: () -> Unit,
    payClicked: () -> Unit,
) {

    Row(
        modifier = Modifier.padding(top = dimens.spacing.m1, end = dimens.spacing.m1),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Null titles become empty strings, so every invoice keeps one slot in the spinner. The
        // list is mutable so the past-bills entry can be appended after the invoices.
        val billMonthList = invoiceList.map { it.getSpinnerTitle().orEmpty() }.toMutableList()

        // The past bills entry opens a deeplink instead of selecting an invoice
        if (pastBillsButtonText.isNotEmpty())
            billMonthList.add(pastBillsButtonText)

        val currentBillMonthTitle = model?.getSpinnerTitle().orEmpty()

        // The selection is matched back by its text, not its position. An item equal to
        // `pastBillsButtonText` always goes to the deeplink, even if an invoice has the same
        // title. Otherwise the first invoice with that title is reported, so of two invoices
        // sharing a title only the earlier one can be chosen.
        BillSpinnerStateless(billMonthList, currentBillMonthTitle, { selectedItem ->
            if (selectedItem == pastBillsButtonText)
                openDeeplink(pastBillsButtonUrl)
            else
                onInvoiceSelected(invoiceList.first { it.getSpinnerTitle() == selectedItem })
        }, modifier = Modifier.setId("${viewId}drop-down-bill-months-spinner"), widgetColor = widgetBgColor)

        // The divider and title appear only when the model exists and has a non-empty title. A
        // null model hides both.
        if (model?.title.isNullOrEmpty().not()) {
            VerticalDivider(
                modifier = Modifier
                    .height(dimens.spacing.m1)
                    .padding(horizontal = dimens.spacing.xxs), color = Color.grey500
            )
            Text(
                text = model?.title.orEmpty(),
                color = Color.grey500,
                fontSize = dimens.fontSize.s1,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff
            )
        }

        // The weighted spacer takes the free width, which pushes the amount and currency group to
        // the end of the row.
        Spacer(modifier = Modifier.weight(1f))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // With a null model the amount is empty, but the currency text is still drawn.
            Text(
                text = model?.invoiceAmount.orEmpty(),
                modifier = Modifier.setId("${viewId}total-amount-text"),
                color = Color.blackTextColor,
                fontSize = dimens.fontSize.l1,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff
            )
            Text(
                text = currencyText,
                modifier = Modifier
                    .padding(top = dimens.spacing.xxxs)
                    .setId("${viewId}total-amount-currency-text"),
                color = Color.blackTextColor,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.SemiBold,
                fontFamily = greyCliff
            )
        }
    }

    // Null values are passed through unchanged when no invoice is selected.
    BillPaymentInfoText(
        model?.preStatementText,
        model?.getCardBoldText,
        viewId
    )
    // This is the only case with a single full-width review button: a selected invoice that can't
    // be paid now and isn't under legal action. Every other case, including a null model, falls
    // into the row below.
    if (model != null && model.showPayNowButton.not() && model.paidStatus != BillPaidStatus.LEGAL_ACTION) {
        ReviewBillButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimens.spacing.m1,
                    top = dimens.spacing.l,
                    end = dimens.spacing.m1
                ), text = reviewButtonText, onClick = reviewClicked
        )
    } else {
        Row(
            modifier = Modifier
                .padding(start = dimens.spacing.m1, top = dimens.spacing.l, end = dimens.spacing.m1)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
            verticalAlignment = Alignment.Top
        ) {

            // A null model also passes this check, because null is not `LEGAL_ACTION`. Example: a
            // null model shows only the review button, while a `LEGAL_ACTION` invoice with pay-now
            // shows only the pay button.
            if (model?.paidStatus != BillPaidStatus.LEGAL_ACTION) {
                ReviewBillButton(
                    modifier = Modifier
                        .weight(1f)
                        .setId("${viewId}review-bill-button"),
                    text = reviewButtonText,
                    onClick = reviewClicked
                )
            }

            // Both buttons use a weight of 1. Together they split the row in half, and a single
            // one fills it. A `LEGAL_ACTION` invoice without pay-now leaves the row empty.
            if (model != null && model.showPayNowButton) {
                PayNowButton(
                    modifier = Modifier
                        .weight(1f)
                        .setId("${viewId}pay-now-button"),
                    payNowButtonText,
                    payClicked
                )
            }
        }
    }
}
