/*
 * Holds the state for the Masterpass card picker as a StateFlow. CMS titles are loaded at
 * construction. Cards are then fetched through a provider chosen by payment method.
 * setPaymentOptionProvider must run before getMasterpassCardList, because provider is lateinit.
 * Users who are not logged in get no fetch.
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
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.BasePaymentMasterPassProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MasterpassCardsViewModel @Inject constructor(
    private val paymentHelper: PaymentHelper,
    private val cmsHelper: CmsHelper
) : ViewModel() {
    private val _uiState = MutableStateFlow(MasterpasssCardContainerUiState())
    val uiState = _uiState.asStateFlow()
    /**
     * Assigned only in setPaymentOptionProvider. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var provider: BasePaymentMasterPassProvider


    init {
        readCmsValues()
    }

    fun setPaymentOptionProvider(paymentMethod: PaymentMethod) {
        // The cast throws ClassCastException if the helper returns a provider that is not a
        // BasePaymentMasterPassProvider.
        provider = paymentHelper.getProvider(paymentMethod) as BasePaymentMasterPassProvider
    }

    fun getMasterpassCardList() {
        // newCard goes into state before the login check, so logged-out users still get the
        // new-card info.
        _uiState.update {
            it.copy(isLoading = true, newCardInfo = provider.newCard)
        }
        // When the user is not logged in, loading is cleared and no request is made. cardList
        // keeps whatever it held before.
        if (!AccountUtils.isLoggedIn()) {
            _uiState.update {
                it.copy(isLoading = false)
            }
            return
        }
        viewModelScope.launch {
            val masterpassCardList = provider.getMasterpassCardList()
            // A result that is neither Success nor Error leaves the state untouched.
            if (masterpassCardList is ResponseState.Success) {
                // Preselect the first card of the fetched list
                masterpassCardList.data.orEmpty().filterNotNull().firstOrNull()?.let {
                    // selectedCard is read only after this call, so the state shows the
                    // preselected card. With an empty list, the provider keeps its earlier
                    // selection.
                    provider.setSelectedCard(it)
                }
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        cardList = masterpassCardList.data.orEmpty().filterNotNull(),
                        selectedCardInfo = provider.selectedCard,
                    )
                }
            } else if (masterpassCardList is ResponseState.Error) {
                _uiState.update {
                    it.copy(isLoading = false)
                }
            }
        }

    }


    /**
     * The value is stored exactly as given. No masking is applied here.
     */
    fun setMaskedCardNumber(maskedCardNumber: String){
        _uiState.update {
            it.copy(maskedCardNumber = maskedCardNumber)
        }
    }

    /**
     * Runs from init, so both titles are in the state before any observer collects it.
     */
    private fun readCmsValues() {
        _uiState.update {
            it.copy(
                changeButtonTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "payment.approval.credit.card.change"
                ),
                paymentTypeCardTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "payment.method.credit.card.title"
                )
                )

        }
    }

}
