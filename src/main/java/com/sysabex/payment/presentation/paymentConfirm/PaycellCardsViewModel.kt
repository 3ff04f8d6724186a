/*
 * Holds the screen state for picking a saved Paycell card and exposes it as a read-only StateFlow.
 * CMS titles are filled in at construction. setPaymentOptionProvider must run before
 * getPaycellCardList, because the provider is lateinit. getPaycellCardList fetches cards through
 * the provider, selects one on it, and writes the list and selection back into the state.
 */
package com.sysabex.payment.presentation.paymentConfirm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.data.model.PaymentMethod
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.PaymentPaycellProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PaycellCardsViewModel @Inject constructor(
    private val paymentHelper: PaymentHelper,
    private val cmsHelper: CmsHelper
) : ViewModel() {
    /**
     * Set only by setPaymentOptionProvider; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var provider: PaymentPaycellProvider

    private val _uiState = MutableStateFlow(PaycellCardContainerUiState())
    val uiState = _uiState.asStateFlow()

    init {
        readCmsValues()
    }

    fun setPaymentOptionProvider(paymentMethod: PaymentMethod) {
        val paymentOptionProvider = paymentHelper.getProvider(paymentMethod)
        // Throws ClassCastException if the helper returns another provider type for this method.
        provider = paymentOptionProvider as PaymentPaycellProvider
    }

    fun getPaycellCardList() {
        _uiState.update {
            it.copy(isLoading = true, newCardInfo = provider.newCard, lastActiveCardInfoBeforePaycellSwitch = provider.lastActiveCardInfoBeforePaycellSwitch)
        }

        // Guests get no fetch, but the new-card and last-active info copied above stays in the
        // state.
        if (!AccountUtils.isLoggedIn()) {
            _uiState.update {
                it.copy(isLoading = false)
            }
            return
        }

        viewModelScope.launch {
            when (val response = provider.getPaycellCardList()) {
                is ResponseState.Success -> {
                    // After a card is added, this flag selects the last list entry; resetting it
                    // makes later reloads select the first card instead.
                    if (provider.selectLastAddedCardAfterGetCardList) {
                        response.data.cardInfoList?.lastOrNull()?.let { provider.setSelectedCard(it) }
                        provider.selectLastAddedCardAfterGetCardList = false
                    } else {
                        // A null or empty list leaves the provider's earlier selection untouched,
                        // and that value still lands in selectedCardInfo.
                        response.data.cardInfoList?.firstOrNull()?.let { provider.setSelectedCard(it) }
                    }
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            cardList = response.data.cardInfoList ?: emptyList(),
                            selectedCardInfo = provider.selectedCard
                        )
                    }
                }

                is ResponseState.Error -> {
                    // On error the previous list and selection are kept; other response states
                    // leave isLoading true.
                    _uiState.update {
                        it.copy(isLoading = false)
                    }
                }

                else -> Unit
            }
        }
    }

    fun setMaskedCardNumber(maskedCardNumber: String) {
        _uiState.update {
            it.copy(maskedCardNumber = maskedCardNumber)
        }
    }

    private fun readCmsValues() {
        _uiState.update {
            it.copy(
                changeButtonTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "payment.approval.credit.card.change"
                ),
                paymentTypeCardTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    if (AccountUtils.isLoggedIn()) "payment.card.title" else "payment.method.credit.card.title"
                )
            )
        }

    }
}
