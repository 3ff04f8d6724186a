/*
 * Builds a recurring-payment token request from the card selection held in PaymentProvider, sends
 * it through PaymentRepository, and republishes each emitted state in one of three LiveData
 * streams. Screens should observe the loading, error and response streams before calling
 * getMPRecurringToken. Only the read-only LiveData views are public; the mutable backing fields
 * are written only inside the collector.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.util.provider.PaymentProvider
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.payment.request.InitiateRecurringPaymentRequestDTO
import com.ralvetro.data.model.payment.response.InitiateRecurringPaymentResponseDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.payment.PaymentRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class RecurringPaymentViewModel @Inject constructor(
    private val paymentRepository: PaymentRepository
) : BaseViewModel() {

    fun getMPRecurringToken() {

        viewModelScope.launch {
            // The flow is collected in viewModelScope, so collection stops when the ViewModel is
            // cleared. That scope runs on the main thread, which lets each branch set value
            // directly instead of posting it.
            paymentRepository.getMPRecurringToken(createMPRecurringTokenRequest()).collect {

                when (it) {
                    is ResponseState.Loading -> {
                        // The Loading state carries its own boolean, so the same stream both shows
                        // and hides the progress indicator.
                        _showLoadingLiveData.value = it.loading
                    }

                    is ResponseState.Success -> {
                        _mpRecurringTokenResponse.value = it.data
                    }

                    is ResponseState.Error -> {
                        // An error only publishes its message; the loading stream keeps whatever
                        // value the flow last sent.
                        _errorInfoLiveData.value = it.errorMessage
                    }
                }
            }
        }
    }

    private fun createMPRecurringTokenRequest(): InitiateRecurringPaymentRequestDTO {

        // The selection is read once, so every card field comes from the same snapshot. If nothing
        // is selected, those fields stay null, while cardReferenceNumber still comes separately
        // from mpCard.
        val selectedPaymentType = PaymentProvider.selectedPaymentType
        return InitiateRecurringPaymentRequestDTO().apply {
            // Card BIN: first six characters of the card number, spaces stripped
            cardBinNumber = selectedPaymentType?.cardNo?.replace(" ", "")?.take(6)
            cardReferenceNumber = PaymentProvider.mpCard?.referenceNo
            cardUniqueId = selectedPaymentType?.mpUniqueId
            cardName = selectedPaymentType?.cardName
            // The full card number is sent here as it stands, spaces included, unlike the stripped
            // six-character BIN above.
            maskedAccountNumber = selectedPaymentType?.cardNo
        }
    }

    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    val showLoadingLiveData: LiveData<Boolean>
        get() = _showLoadingLiveData

    private val _errorInfoLiveData = MutableLiveData<String>()
    val errorInfoLiveData: LiveData<String>
        get() = _errorInfoLiveData

    private val _mpRecurringTokenResponse = MutableLiveData<InitiateRecurringPaymentResponseDTO>()
    val mpRecurringTokenResponse: LiveData<InitiateRecurringPaymentResponseDTO>
        get() = _mpRecurringTokenResponse

}
