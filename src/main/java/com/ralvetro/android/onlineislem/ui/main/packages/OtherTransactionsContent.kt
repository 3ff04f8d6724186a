/*
 * Composable body that shows a group's cards as an OtherTransactionsList and wires each tap to an
 * OtherTransactionClickHandler built from the same activity, redirect callback and view model.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.ralvetro.android.onlineislem.ui.main.packages.component.otherTransactionsCard.OtherTransactionsList
import com.ralvetro.data.model.card.TransactionCardDTO
import com.ralvetro.data.model.creditcard.CardListGroupDTO
import com.sysabex.base.BaseActivity

internal class OtherTransactionsContent(
    private val cardListGroupDTO: CardListGroupDTO,
    private val context: BaseActivity,
    private val redirectFromCard: (url: String) -> Unit,
    private val viewModel: SysabexPackageViewModel
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skipping needs both a changed value whose 0xb-masked bits equal 2 and a skipping
        // composer. For example, changed 6 masks to 2 and may skip, while changed 1 masks to 1 and
        // recomposes.
        if ((!(changed and 0xb == 2) || !composer.skipping)) {
            if (isTraceInProgress())
                traceEventStart(
                    -1428551572,
                    changed,
                    -1,
                    "com.ralvetro.android.onlineislem.ui.main.packages.SysabexPackageScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SysabexPackageScreen.kt:321)"
                )

            OtherTransactionsList(
                otherTransactionsCardDTO = cardListGroupDTO.cardList as List<TransactionCardDTO>,
                onOtherTransactionCardClick = OtherTransactionClickHandler(
                    context,
                    redirectFromCard,
                    viewModel
                )
            )

            if (isTraceInProgress())

                traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
