/*
 * Composable body for the small square package cards. It casts cardList to square package cards
 * for SmallPackageCardList and hands every tap to a SmallPackageCardListOnClick built from the
 * group, the navigation callbacks, the popup state, the view model and the redirect callbacks.
 * Unlike the other list bodies, it takes the card list separately from the group, and the group
 * itself may be null.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.ralvetro.android.onlineislem.ui.main.packages.component.smallPackageCard.SmallPackageCardList
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.invoiceInstructionControl.InvoiceInstructionControlViewModel
import com.ralvetro.data.model.card.BaseCardDTO
import com.ralvetro.data.model.card.SquarePackageCardDTO
import com.ralvetro.data.model.creditcard.CardListGroupDTO
import com.sysabex.base.BaseActivity

internal class SmallPackageCardListContent(
    private val cardList: List<BaseCardDTO>?,
    private val cardListGroupDTO: CardListGroupDTO?,
    private val navigateToPackagesDetailInfoScreen: (SquarePackageCardDTO) -> Unit,
    private val showPopup: MutableState<Boolean>,
    private val viewModelIIC: InvoiceInstructionControlViewModel,
    private val context: BaseActivity,
    private val cllBckAdditionalPckgOfferId: (offerId: String) -> Unit,
    private val redirectFromCard: (url: String) -> Unit,
    private val navigateToPaymentActivity: (SquarePackageCardDTO) -> Unit
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip only when the parameters are unchanged and the composer allows skipping
        if ((!(changed and 0xb == 2) || !composer.skipping)) {
            if (isTraceInProgress())
                traceEventStart(
                    1124387979,
                    changed,
                    -1,
                    "com.ralvetro.android.onlineislem.ui.main.packages.SysabexPackageScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SysabexPackageScreen.kt:262)"
                )

            SmallPackageCardList(
                sfPackageCardList = cardList as List<SquarePackageCardDTO>,
                sfPackageCardOnClick = SmallPackageCardListOnClick(
                    cardListGroupDTO,
                    navigateToPackagesDetailInfoScreen,
                    showPopup,
                    viewModelIIC,
                    context,
                    cllBckAdditionalPckgOfferId,
                    redirectFromCard,
                    navigateToPaymentActivity,
                )
            )
            if (isTraceInProgress())

                traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
