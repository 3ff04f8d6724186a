/*
 * Holds the state of a screen that lists stored credit cards: a loading flag, an error text, the
 * card list, flags for the delete and add dialogs, and the texts those dialogs show. The only
 * function, initWithCms, builds a starting instance by filling the text fields from CmsHelper.
 * Every other field keeps its constructor default. Being a data class, any later change to the
 * state means building a new instance, for example with the generated copy.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.allcards

import com.ralvetro.data.model.payment.CreditCardDto
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

/**
 * Each Boolean flag is nullable, so it has three states: null, false and true. The loading flag
 * defaults to false, while the four dialog flags default to null. The list and the error text also
 * default to null, so the text fields are the only ones that initWithCms changes.
 */
data class SolAllCreditCardsUIState(
    val loading: Boolean? = false,
    val cardListError: String? = null,
    val creditCardList: List<CreditCardDto>? = null,
    val askDeleteCreditCardDialogState: Boolean? = null,
    val isDeletedCreditCardDialogStateForSuccess: Boolean? = null,
    val isDeletedCreditCardDialogStateForError: Boolean? = null,
    val addedCreditCardDialogState: Boolean? = null,
    val askToDeleteCreditCardDialogTitle: String = "",
    val askToDeleteCreditCardDialogDescription: String = "",
    val askToDeleteCreditCardDialogPositiveButtonText: String = "",
    val askToDeleteCreditCardDialogNegativeButtonText: String = "",
    val deleteCreditCardSuccessDialogTitle: String = "",
    val deleteCreditCardSuccessDialogDescription: String = "",
    val deleteCreditCardSuccessDialogButtonText: String = "",
    val deleteCreditCardErrorDialogTitle: String = "",
    val deleteCreditCardErrorDialogDescription: String = "",
    val deleteCreditCardErrorDialogButtonText: String = "",
    val showAddNewCardTextAndButtonState: String = "",
    val addANewCreditCardSuccessDialogTitle: String = "",
    val addANewCreditCardSuccessDialogButtonText: String = ""
) {
    companion object {
        /**
         * Makes 13 lookups, all under PageManager.NativePaymentPageManager with fixed keys. Twelve
         * of them use getCmsValueAsString. The one for showAddNewCardTextAndButtonState uses
         * getPropertyValueFromDb instead. Its String result is stored exactly as returned and is
         * not turned into a Boolean here, even though the field is named as a state.
         */
        fun initWithCms(cmsHelper: CmsHelper): SolAllCreditCardsUIState {
            // Only named arguments are passed. So loading, cardListError, creditCardList and the
            // dialog flags keep their defaults, and the result describes a screen with no cards
            // loaded yet and no dialog open.
            return SolAllCreditCardsUIState(
                askToDeleteCreditCardDialogTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "sol.stored.card.paycell.deletecard.popup.title"
                ),
                askToDeleteCreditCardDialogDescription = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "sol.stored.card.paycell.deletecard.popup.desc"
                ),
                askToDeleteCreditCardDialogPositiveButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "sol.stored.card.paycell.deletecard.popup.ok"
                ),
                askToDeleteCreditCardDialogNegativeButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "sol.stored.card.paycell.deletecard.popup.cancel"
                ),
                deleteCreditCardSuccessDialogTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "sol.stored.card.deletecard.popup.success.title"
                ),
                deleteCreditCardSuccessDialogDescription = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "sol.stored.card.deletecard.popup.success.description"
                ),
                deleteCreditCardSuccessDialogButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "sol.stored.card.deletecard.popup.success.button"
                ),
                deleteCreditCardErrorDialogTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "sol.stored.card.popup.fail.title"
                ),
                deleteCreditCardErrorDialogDescription = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "sol.stored.card.popup.fail.description"
                ),
                deleteCreditCardErrorDialogButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "sol.stored.card.popup.fail.button"
                ),

                showAddNewCardTextAndButtonState = cmsHelper.getPropertyValueFromDb(
                    PageManager.NativePaymentPageManager,
                    "sol.add.card.button.on"
                ),
                addANewCreditCardSuccessDialogTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "sol.add.card.success.popup.title"
                ),
                addANewCreditCardSuccessDialogButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "sol.add.card.success.button.title"
                )
            )
        }
    }
}
