/*
 * Turns onPackageCardClick into a one-argument callback for package lists. The activity, the
 * invoice instruction control view model, the card group and both callbacks are fixed at
 * construction, so each tap forwards the tapped card together with that same group.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.invoiceInstructionControl.InvoiceInstructionControlViewModel
import com.ralvetro.data.model.card.PackageCardDTO
import com.ralvetro.data.model.creditcard.CardListGroupDTO
import com.sysabex.base.BaseActivity

internal class PackageCardClickHandler(
    private val context: BaseActivity,
    private val viewModelIIC: InvoiceInstructionControlViewModel,
    private val cardListGroupDTO: CardListGroupDTO,
    private val cllBckAdditionalPckgOfferId: (offerId: String) -> Unit,
    private val redirectFromCard: (url: String?) -> Unit
) : Function1<PackageCardDTO, Unit> {

    override fun invoke(packageCardDTO: PackageCardDTO) {
        onPackageCardClick(
            packageCardDTO,
            context,
            viewModelIIC,
            cardListGroupDTO,
            cllBckAdditionalPckgOfferId,
            redirectFromCard
        )
    }
}
