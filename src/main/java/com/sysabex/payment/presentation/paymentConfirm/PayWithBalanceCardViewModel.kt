/*
 * Holds the state of the pay-with-balance card: at construction it fills the card title and a
 * balance text template from CMS values, and getBalance later fetches the remaining balance and
 * writes it into that template. The balance request reads the transaction id and msisdn from the
 * injected PaymentHelper. The provider is kept separately, and setPaymentOptionProvider must run
 * before anything reads it.
 */
package com.sysabex.payment.presentation.paymentConfirm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.data.model.PaymentMethod
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.topup.PaymentTopupBalanceProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PayWithBalanceCardViewModel @Inject constructor(
    val pgwRepository: PgwRepository,
    val paymentHelper: PaymentHelper,
    private val cmsHelper: CmsHelper
) : ViewModel() {

    /**
     * Reading this before setPaymentOptionProvider has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var provider: PaymentTopupBalanceProvider
    private val _uiState = MutableStateFlow(PayWithBalanceCardContainerUiState())
    val uiState: StateFlow<PayWithBalanceCardContainerUiState> = _uiState.asStateFlow()

    init {
        val pageID = PageManager.NativePaymentPageManager
        _uiState.update {
            it.copy(
                paymentTypeCardTitle = cmsHelper.getCmsValueAsString(pageID, "payment.method.tl.for.topup.title"),
                balanceText = cmsHelper.getCmsValueAsString(pageID, "payment.method.tl.for.topup.detail")
            )
        }
    }

    fun setPaymentOptionProvider(paymentMethod: PaymentMethod) {
        // The cast throws ClassCastException if the helper returns any other provider type for
        // this payment method.
        provider = (paymentHelper.getProvider(paymentMethod) as PaymentTopupBalanceProvider)
    }

    fun getBalance() {
        viewModelScope.launch {
            // Loading is cleared only on Success or Error, so any other response state leaves the
            // card loading.
            _uiState.update { it.copy(isLoading = true) }
            when (val response = pgwRepository.getBalance(
                paymentHelper.transactionId_19Digit,
                paymentHelper.paymentType.msisdn
            )) {
                is ResponseState.Success -> _uiState.update {
                    it.copy(
                        isLoading = false,
                        balanceText = uiState.value.balanceText.replace(
                            "{0}",
                            response.data.remainingBalance.toString()
                        )
                    )
                }
                is ResponseState.Error -> _uiState.update { it.copy(isLoading = false) }
                else -> {

                }
            }
        }
    }
}
