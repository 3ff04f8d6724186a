/*
 * Handles a tap on a small square package card. A card with a button URL goes through
 * onSmallPackageCardClick. Otherwise the group's headerKey decides: "SWITCH" opens the package
 * detail screen, and any other group shows the invoice-instruction popup, but only for logged-in
 * prepaid accounts.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import androidx.compose.runtime.MutableState

import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.invoiceInstructionControl.InvoiceInstructionControlViewModel
import com.ralvetro.data.model.card.SquarePackageCardDTO
import com.ralvetro.data.model.creditcard.CardListGroupDTO
import com.ralvetro.data.util.AccountUtils
import com.sysabex.base.BaseActivity

/**
 * Implements a plain function type, so an instance can be passed wherever a card click callback is
 * expected.
 */
class SmallPackageCardClickHandler(
    private val cardListGroupDTO: CardListGroupDTO,
    private val navigateToPackagesDetailInfoScreen: (item: SquarePackageCardDTO) -> Unit,
    private val showPopup: MutableState<Boolean>,
    private val viewModelIIC: InvoiceInstructionControlViewModel,
    private val context: BaseActivity,
    private val cllBckAdditionalPckgOfferId: (cllBckAdditionalPckgOfferIdString: String) -> Unit,
    private val redirectFromCard: (buttonUrl: String?) -> Unit,
    private val navigateToPaymentActivity: (card: SquarePackageCardDTO) -> Unit,
) : (SquarePackageCardDTO) -> Unit {
    override fun invoke(item: SquarePackageCardDTO) {
        // Any non-empty buttonUrl takes priority over the group-specific handling below.
        if (item.buttonUrl.isNullOrEmpty().not()) {
            onSmallPackageCardClick(
                squarePackageCardDTO = item,
                context = context,
                cardListGroupDTO = cardListGroupDTO,
                cllBckAdditionalPckgOfferId = cllBckAdditionalPckgOfferId,
                redirectFromCard = redirectFromCard,
                navigateToPaymentActivity = navigateToPaymentActivity
            )
        } else {
            when (cardListGroupDTO.headerKey) {
                "SWITCH" -> {
                    navigateToPackagesDetailInfoScreen(item)
                }

                else -> {
                    // For postpaid or logged-out users in non-"SWITCH" groups, a card without a
                    // button URL does nothing.
                    if (AccountUtils.isPaymentTypePrepaid && AccountUtils.isLoggedIn()) {
                        // The popup flag is raised before the instructions are requested for this
                        // card and group.
                        showPopup.value = true
                        viewModelIIC.getTlPopupInstructionsActive(
                            squarePackageCardDTO = item,
                            cardListGroupDTO = cardListGroupDTO
                        )
                    }
                }
            }
        }
    }
}
