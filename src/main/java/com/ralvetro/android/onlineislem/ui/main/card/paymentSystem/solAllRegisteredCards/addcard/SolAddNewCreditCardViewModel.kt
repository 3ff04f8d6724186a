package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.addcard

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.request.AddCreditCard3DRequestDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.paymentsystem.SolAllRegisteredCardRepository
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Backs the SOL add-card screen: checks the entered card, and once the 3D step approved it, saves
 * the card under its name.
 */
class SolAddNewCreditCardViewModel @Inject constructor(
    private val solAllRegisteredCardRepository: SolAllRegisteredCardRepository,
    val cmsHelper: CmsHelper,
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(SolAddNewCreditCardUIState.initWithCms(cmsHelper))
    val uiState: StateFlow<SolAddNewCreditCardUIState> = _uiState.asStateFlow()

    /** The expiry date comes from the month/year sheet as "MM / YY". */
    fun setExpirationDate(expirationDate: String) {
        _uiState.update { it.copy(expirationDateValue = expirationDate, expirationDateErrorState = false) }
    }

    /**
     * Marks each field that is not complete (a 16-digit card number, an expiry date, a 3-digit
     * CVV) and tells whether all of them are.
     */
    fun checkValidation(): Boolean {
        val state = _uiState.value
        val cardNumberError = state.creditCardNumberValue.value.filter { it.isDigit() }.length != CARD_NUMBER_LENGTH
        val expirationDateError = state.expirationDateValue.length != EXPIRATION_DATE_LENGTH
        val cvvError = state.cvvValue.value.filter { it.isDigit() }.length != CVV_LENGTH
        _uiState.update {
            it.copy(
                creditCardNumberErrorState = cardNumberError,
                expirationDateErrorState = expirationDateError,
                cvvErrorState = cvvError
            )
        }
        return !cardNumberError && !expirationDateError && !cvvError
    }

    fun addCreditCard(model: AddCreditCard3DRequestDTO) {
        viewModelScope.launch {
            solAllRegisteredCardRepository.addSolCreditCard(model).collect { result ->
                when (result) {
                    is ResponseState.Loading -> if (result.loading) _uiState.update { it.copy(loading = true) }
                    is ResponseState.Success -> _uiState.update {
                        it.copy(
                            loading = false,
                            addCreditCardSuccessState = true,
                            addCreditCardSuccessPopupContent = result.data.popupContent?.popupDescription
                                ?: result.data.resultMessage
                        )
                    }
                    is ResponseState.Error -> _uiState.update {
                        it.copy(loading = false, addCreditCardErrorDialogState = true)
                    }
                }
            }
        }
    }

    /** Clears the success flag once the screen has moved on, so it does not navigate again. */
    fun fixStateIssue() {
        _uiState.update { it.copy(addCreditCardSuccessState = null) }
    }

    fun closeDialogs() {
        _uiState.update { it.copy(loading = false, addCreditCardErrorDialogState = false) }
    }

    fun openAgreementDialog() {
        _uiState.update { it.copy(openAgreementDialog = true) }
    }

    fun closeAgreementDialog() {
        _uiState.update { it.copy(openAgreementDialog = false) }
    }

    private companion object {
        const val CARD_NUMBER_LENGTH = 16
        const val EXPIRATION_DATE_LENGTH = 7
        const val CVV_LENGTH = 3
    }
}
