/*
 * Holds the state of the stored Paycell card screen in one MutableStateFlow, shown read-only as
 * uiState, and every change replaces it with a copy. On creation it fills the CMS texts and starts
 * loading the card list through the Paycell provider taken from PaymentHelper. A failed load
 * becomes a one-button dialog that dismissDialog clears, and a picked card goes straight to the
 * provider.
 */
package com.sysabex.payment.presentation.registeredCard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.data.model.OneButtonDialogData
import com.sysabex.payment.data.remote.dto.response.CardInfo
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.PaymentPaycellProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PaycellRegisteredCardViewModel @Inject constructor(
    paymentHelper: PaymentHelper,
    private val cmsHelper: CmsHelper,
    private val cmsCommon: CmsCommon
) : ViewModel() {
    private val _uiState = MutableStateFlow(RegisteredCardUiState())
    val uiState: StateFlow<RegisteredCardUiState> = _uiState.asStateFlow()

    /**
     * The unchecked cast throws ClassCastException at construction unless the helper's current
     * provider is a PaymentPaycellProvider.
     */
    val provider: PaymentPaycellProvider = paymentHelper.getProvider() as PaymentPaycellProvider

    /**
     * The CMS texts are set synchronously, and the card request then runs in viewModelScope, so it
     * is cancelled when the ViewModel is cleared.
     */
    init {
        readCmsValues()
        getPaycellCardList()
    }

    private fun readCmsValues() {
        fun readFromPaymentPM(key: String) =
            cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, key)

        _uiState.update { state ->
            state.copy(
                //General CMS Data
                backButtonTextFromCms = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "general.back.title"
                ),

                //Payment Page CMS Data
                paycellSecureDescTextFromCms = readFromPaymentPM("stored.card.paycell.secure.desc"),
                expiredErrorTextFromCms = readFromPaymentPM("payment.card.expired.error"),
                creditCardNameBoxTitleFromCms =  readFromPaymentPM("payment.card.name"),
                saveWithDifferentCardTextFromCms =  readFromPaymentPM("save.new.card.paycell.button"),
                continueWithThisCardTextFromCms =  readFromPaymentPM("saved.card.paycell.button"),
            )
        }
    }

    /**
     * Each call sets isLoading before launching. The Success and Error branches both clear it, and
     * a Loading result leaves it set.
     */
    fun getPaycellCardList() {
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            when (val state = provider.getPaycellCardList()) {
                is ResponseState.Success -> {
                    _uiState.update {
                        // A null cardInfoList becomes an empty list, so the state never holds a
                        // null list.
                        it.copy(isLoading = false, cardList = state.data.cardInfoList ?: emptyList())
                    }
                }

                is ResponseState.Error -> {
                    // The null title makes showErrorDialog use the general CMS error title, and
                    // that call also clears isLoading.
                    showErrorDialog(OneButtonDialogData(null, state.errorMessage))
                }

                is ResponseState.Loading -> {}
            }
        }
    }

    fun setSelectedCard(card: CardInfo) {
        // Only the provider keeps the selection, and uiState is left unchanged.
        provider.setSelectedCard(card)
    }

    /**
     * Each null field falls back to its general CMS error text. For example,
     * OneButtonDialogData(null, "X") shows the CMS title, "X" and the CMS button text.
     */
    fun showErrorDialog(oneButtonDialogData: OneButtonDialogData) {
        _uiState.update {
            it.copy(
                isLoading = false,
                oneButtonDialog = OneButtonDialogData(
                    title = oneButtonDialogData.title
                        ?: cmsCommon.getGeneralErrorPopupTitle(),
                    message = oneButtonDialogData.message
                        ?: cmsCommon.getGeneralErrorPopupDescription(),
                    buttonText = oneButtonDialogData.buttonText
                        ?: cmsCommon.getGeneralErrorPopupButtonText()
                )
            )
        }
    }

    fun dismissDialog() {
        // Leaves isLoading and cardList untouched.
        _uiState.update { it.copy(oneButtonDialog = null) }
    }
}
