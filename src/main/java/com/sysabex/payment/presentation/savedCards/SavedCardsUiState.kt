/*
 * Immutable saved-cards screen state holding loading and error flags, empty-view texts, two card
 * containers and dialog flags with optional dialog data; isCardListEmpty derives the empty case
 * from several of them.
 */
package com.sysabex.payment.presentation.savedCards

import com.sysabex.payment.data.model.OneButtonDialogData
import com.sysabex.payment.data.model.TwoButtonDialogData

/**
 * isLoading defaults to true, so a default-built state never counts as empty until loading is set
 * false.
 */
data class SavedCardsUiState(
    val isLoading: Boolean = true,
    val isEmpty: Boolean = false,
    val navigateToAutoPaymentListandCancelPage: Boolean = false,
    val toolbarTitle: String = "",
    val emptyViewIconUrl: String = "",
    val emptyViewTitle: String = "",
    val emptyViewDescription: String = "",
    val emptyViewButtonText: String = "",
    val emptyViewButtonUrl: String = "",
    val cardExpiredText: String = "",
    val paycellCardsContainerUiState: PaycellCardsContainerUiState = PaycellCardsContainerUiState(),
    val masterpassCardsContainerUiState: MasterpassCardsContainerUiState = MasterpassCardsContainerUiState(),
    val showTwoButtonDialog: Boolean = false,
    val twoButtonDialogData: TwoButtonDialogData? = null,
    val showOneButtonDialog: Boolean = false,
    val oneButtonDialogData: OneButtonDialogData? = null,
    val pageFinish: Boolean = false,
    val hasAnyError: Boolean = false
){
    fun isCardListEmpty(): Boolean {
        // Returns true only when neither list has cards, loading is done and there is no error;
        // for example, both lists empty but hasAnyError true gives false.
        return (masterpassCardsContainerUiState.cardList.isEmpty()
                && paycellCardsContainerUiState.cardList.isEmpty() && !isLoading  && !hasAnyError)
    }
}
