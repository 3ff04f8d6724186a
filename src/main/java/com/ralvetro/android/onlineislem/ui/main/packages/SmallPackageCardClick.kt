/*
 * Adapts a square package card tap into a call to onSmallPackageCardClick. It captures the
 * activity, the card group and both navigation callbacks, so the card list only has to supply the
 * tapped card.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import com.ralvetro.data.model.card.SquarePackageCardDTO
import com.ralvetro.data.model.creditcard.CardListGroupDTO
import com.sysabex.base.BaseActivity

internal fun SysabexPackageViewModel.SmallPackageCardClick(
    context: BaseActivity,
    cardListGroupDTO: CardListGroupDTO,
    onAdditionalPackageOfferClick: (String) -> Unit,
    redirectFromCard: (String?) -> Unit
) = { squarePackageCardDTO: SquarePackageCardDTO ->
    onSmallPackageCardClick(
        squarePackageCardDTO,
        context,
        cardListGroupDTO,
        onAdditionalPackageOfferClick,
        redirectFromCard
    )
}
