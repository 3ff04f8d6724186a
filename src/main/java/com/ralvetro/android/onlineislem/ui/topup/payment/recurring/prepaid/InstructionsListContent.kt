/*
 * Renders a list of a user's recurring top-up instructions of two kinds, prepaid and TKU, from a
 * PrepaidRecurringOrderListUiState. A description text sits above a lazy list in which all prepaid
 * rows come first and all TKU rows follow, each drawn with the shared RecurringOrderItem card.
 * Card labels come from the state, and per-row values come from each DTO, with nulls shown as
 * empty text. Cancel taps are not handled here: the tapped DTO goes to the matching callback from
 * the caller.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.recurring.prepaid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.RecurringOrderItem
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toFormattedDate
import com.ralvetro.data.model.payment.response.QueryRecurringPrepaidPaymentResponseDTO
import com.ralvetro.data.model.response.TkuInstructionDto

/**
 * Holds no state of its own and redraws from the given uiState; viewIdPrefix starts every view id
 * set here, so prefix "x" gives "x-top-description".
 */
@Composable
fun InstructionsListContent(
    viewIdPrefix: String,
    uiState: PrepaidRecurringOrderListUiState,
    onClickCancelPrepaidInstruction: (QueryRecurringPrepaidPaymentResponseDTO) -> Unit,
    onClickCancelTkuInstruction: (TkuInstructionDto) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The description sits outside the LazyColumn, so it stays in place while the rows scroll.
        Text(
            text = uiState.pageDescription,
            modifier = Modifier
                .padding(horizontal = getDimens().spacing.m1)
                .setId("$viewIdPrefix-top-description"),
            color = Color.grey600,
            style = TextStyle(
                fontSize = getDimens().fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = getDimens().fontSize.l2
            )
        )

        // Both lists share one LazyColumn, so prepaid and TKU rows scroll together with the xs
        // spacing between them.
        LazyColumn(verticalArrangement = Arrangement.spacedBy(getDimens().spacing.xs)) {

            // An empty prepaid list adds no rows and no placeholder.
            if (uiState.prepaidInstructionsList.isNotEmpty())
                // i counts within this list only, so the first prepaid row gets
                // "<prefix>-prepaid-instruction-item-0"; a null nextChargingDate shows as empty
                // text instead of a formatted date.
                itemsIndexed(uiState.prepaidInstructionsList) { i, dto ->
                    RecurringOrderItem(
                        title = uiState.recurringOrderItemCardTitleForPrepaid,
                        msisdn = dto.msisdn.orEmpty(),
                        packageName = dto.offerDescription.orEmpty(),
                        renewDateLabel = uiState.recurringOrderItemCardRenewDateLabelForPrepaid,
                        renewDate = dto.nextChargingDate?.toFormattedDate().orEmpty(),
                        creditCardName = dto.creditCardName.orEmpty(),
                        creditCardNumber = dto.creditCardNumber.orEmpty(),
                        creditCardInfoErrorText = uiState.creditCardInfoErrorText,
                        viewId = "$viewIdPrefix-prepaid-instruction-item-$i",
                        onDeleteClick = {
                            onClickCancelPrepaidInstruction(dto)
                        }
                    )
                }

            // TKU indices also restart at 0, and the "tku" segment keeps their ids apart from the
            // prepaid ones.
            if (uiState.tkuInstructionsList.isNotEmpty())
                // Unlike prepaid rows, each TKU row shows the same package label from the state,
                // shows nextDeductionDate without formatting, takes the card alias and masked
                // account number, and passes a card type logo.
                itemsIndexed(uiState.tkuInstructionsList) { i, dto ->
                    RecurringOrderItem(
                        title = uiState.recurringOrderItemCardTitleForTku,
                        msisdn = dto.msisdn.orEmpty(),
                        packageName = uiState.recurringOrderItemCardPackageNameForTku,
                        renewDateLabel = uiState.recurringOrderItemCardRenewDateLabelForTku,
                        renewDate = dto.nextDeductionDate.orEmpty(),
                        creditCardName = dto.cardAlias.orEmpty(),
                        creditCardNumber = dto.maskedAccountNo.orEmpty(),
                        creditCardInfoErrorText = uiState.creditCardInfoErrorText,
                        cardTypeLogoResId = dto.cardTypeLogoResId,
                        viewId = "$viewIdPrefix-tku-instruction-item-$i",
                        onDeleteClick = {
                            onClickCancelTkuInstruction(dto)
                        }
                    )
                }
        }
    }
}
