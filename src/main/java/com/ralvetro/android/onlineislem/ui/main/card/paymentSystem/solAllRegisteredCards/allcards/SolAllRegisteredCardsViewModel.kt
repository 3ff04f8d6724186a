/*
 * Holds the screen state for a list of saved cards: it loads the cards from the repository when
 * created, and sends deletions through the same repository before removing the deleted card from
 * the list it already holds. Both calls turn each Loading, Success and Error response into a copy
 * of one state object, which is exposed read-only as a StateFlow. The delete dialog flags stay set
 * until closeDialogs clears them.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.allcards

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.request.DeleteCreditCardRequestDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.paymentsystem.SolAllRegisteredCardRepository
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SolAllRegisteredCardsViewModel @Inject constructor(
    private val solAllRegisteredCardRepository: SolAllRegisteredCardRepository,
    val cmsHelper: CmsHelper,
) : BaseViewModel() {

    /**
     * Seeded from cmsHelper, so a state exists before any repository response arrives.
     */
    private val _uiState: MutableStateFlow<SolAllCreditCardsUIState> =
        MutableStateFlow(SolAllCreditCardsUIState.initWithCms(cmsHelper))

    val uiState: StateFlow<SolAllCreditCardsUIState> = _uiState.asStateFlow()

    private fun getSolCreditCards() {
        viewModelScope.launch {
            // Every emission updates the state. A Loading whose loading is false changes nothing,
            // and any other response kind falls into the empty else branch.
            solAllRegisteredCardRepository.getSolPaycellSavedCards().collect { result ->
                when (result) {
                    is ResponseState.Loading -> {
                        if (result.loading) {
                            _uiState.update {
                                it.copy(loading = true)
                            }
                        }
                    }
                    is ResponseState.Success -> {
                        // A null paycellCardList gives a null creditCardList, not an empty one.
                        _uiState.update {
                            it.copy(
                                loading = false,
                                creditCardList = result.data.paycellCardList?.toMutableList()
                            )
                        }
                    }
                    is ResponseState.Error -> {
                        // Uses the popup description when one is present, and falls back to
                        // errorMessage when the popup or its description is null.
                        _uiState.update {
                            it.copy(
                                loading = false,
                                cardListError = result.popupContent?.popupDescription
                                    ?: result.errorMessage
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    fun deletePaycellSavedCard(requestDTO: DeleteCreditCardRequestDTO) {
        viewModelScope.launch {
            solAllRegisteredCardRepository.deleteSolPaycellSavedCard(requestDTO).collect { result ->
                when (result) {
                    is ResponseState.Loading -> {
                        if (result.loading) {
                            _uiState.update {
                                it.copy(loading = true)
                            }
                        }
                    }
                    is ResponseState.Success -> {
                        _uiState.update {
                            // Drop the deleted card from the current list before publishing it
                            val list = uiState.value.creditCardList?.toMutableList()
                            list?.let { creditCardList ->
                                val deletedItem =
                                    creditCardList.find { card -> card.creditCardId == requestDTO.paymentId }
                                deletedItem?.let { item ->
                                    creditCardList.remove(item)
                                }
                            }

                            it.copy(
                                loading = false,
                                creditCardList = list,
                                isDeletedCreditCardDialogStateForSuccess = true,
                            )
                        }
                    }
                    is ResponseState.Error -> {
                        // A failed delete leaves the list as it is and only raises the error
                        // dialog flag.
                        _uiState.update {
                            it.copy(
                                loading = false,
                                isDeletedCreditCardDialogStateForError = true,
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Clears loading and every dialog flag in a single update. The card list and cardListError are
     * left as they are.
     */
    fun closeDialogs() {
        _uiState.update {
            it.copy(
                loading = false,
                askDeleteCreditCardDialogState = false,
                isDeletedCreditCardDialogStateForSuccess = false,
                isDeletedCreditCardDialogStateForError = false,
                addedCreditCardDialogState = false,
            )
        }
    }

    init {
        // The fetch runs once per view model instance. The init block comes after the property
        // initializers, so _uiState already exists when the first update runs.
        getSolCreditCards()
    }
}
