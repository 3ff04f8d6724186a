/*
 * Defines the two stored-card navigation destinations, each pairing a fixed route string with a
 * title read from CMS.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.navigation

import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment
import com.sysabex.local.cms.model.PageManager

sealed class SolCreditCardsScreens(val route: String, val title: String) {

    /**
     * Each title is fetched from the native payment page manager once, when its object is first
     * initialized, and is not read again afterwards.
     */
    data object SolCreditCardsScreen : SolCreditCardsScreens(
        "solCreditCardsScreenRoute",
        title = ConstantsForPayment.cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, "sol.stored.card.screen.title")
    )

    data object SolAddCreditCardScreen : SolCreditCardsScreens(
        "solAddCreditCardScreenRoute",
        title = ConstantsForPayment.cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, "sol.stored.card.add.card.screen.title")
    )


}
