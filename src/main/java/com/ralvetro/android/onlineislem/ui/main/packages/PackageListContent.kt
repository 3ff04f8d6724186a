/*
 * Composable body that renders a group's cards as a PackageList. It gives the list a header
 * identifier derived from itemHeaderTitle and a PackageCardClickHandler bound to the same group
 * and callbacks.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.ralvetro.android.onlineislem.ui.main.packages.component.packageCard.PackageList
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.invoiceInstructionControl.InvoiceInstructionControlViewModel
import com.ralvetro.data.model.card.PackageCardDTO
import com.ralvetro.data.model.creditcard.CardListGroupDTO
import com.sysabex.base.BaseActivity

internal class PackageListContent(
    private val cardListGroupDTO: CardListGroupDTO,
    private val itemHeaderTitle: String?,
    private val context: BaseActivity,
    private val viewModelIIC: InvoiceInstructionControlViewModel,
    private val cllBckAdditionalPckgOfferId: (offerId: String) -> Unit,
    private val redirectFromCard: (url: String) -> Unit
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Recomposition runs unless changed masked with 0xb is 2 and the composer is skipping.
        if ((!(changed and 0xb == 2) || !composer.skipping)) {
            if (isTraceInProgress())
                traceEventStart(
                    1993075249,
                    changed,
                    -1,
                    "com.ralvetro.android.onlineislem.ui.main.packages.SysabexPackageScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SysabexPackageScreen.kt:297)"
                )

            PackageList(
                packageCardList = cardListGroupDTO.cardList as List<PackageCardDTO>,
                // Header title becomes a lowercase, dash-separated identifier
                itemHeaderTitle = itemHeaderTitle!!.lowercase().replace(" ", "-"),
                onPackageCardClick = PackageCardClickHandler(
                    context,
                    viewModelIIC,
                    cardListGroupDTO,
                    cllBckAdditionalPckgOfferId,
                    redirectFromCard
                )
            )


            if (isTraceInProgress())

                traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
