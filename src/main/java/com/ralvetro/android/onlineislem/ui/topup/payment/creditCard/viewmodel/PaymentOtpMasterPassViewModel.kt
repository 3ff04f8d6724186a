/*
 * Drives two calls for a saved card: creating a recurring payment and requesting a token to delete
 * that recurring order. Both requests are built from the card currently held in PaymentProvider
 * (selectedPaymentType and mpCard), so that selection should be set before either method runs.
 * Each call launches in viewModelScope and collects the repository's ResponseState flow. Loading
 * goes to the shared loading LiveData and Success goes to that call's own response LiveData. Only
 * the create call writes errors to errorInfoLiveData.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralvetro.android.onlineislem.util.provider.PaymentProvider
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.payment.request.CreateRecurringPaymentRequestDTO
import com.ralvetro.data.model.payment.request.DeleteMpTokenRequestDto
import com.ralvetro.data.model.payment.response.CreateRecurringPaymentResponseDTO
import com.ralvetro.data.model.payment.response.InitiateRecurringPaymentResponseDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.payment.PaymentRepository
import com.ralvetro.data.util.AccountUtils

import javax.inject.Inject

import kotlinx.coroutines.launch

class PaymentOtpMasterPassViewModel @Inject constructor(private val paymentRepository: PaymentRepository): BaseViewModel() {
    /**
     * Both calls write to this field, so if they overlap, either call's Loading state can replace
     * the other's value.
     */
    private val _showLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val showLoadingLiveData: LiveData<Boolean> =
        _showLoadingLiveData

    private val _errorInfoLiveData: MutableLiveData<String> = MutableLiveData()
    val errorInfoLiveData: LiveData<String> =
        _errorInfoLiveData

    private val _mpCreateRecurringResponse = MutableLiveData<CreateRecurringPaymentResponseDTO?>()
    val mpCreateRecurringResponse: LiveData<CreateRecurringPaymentResponseDTO?> = _mpCreateRecurringResponse

    private val _deleteTokenResponse = MutableLiveData<InitiateRecurringPaymentResponseDTO?>()
    val deleteTokenResponse: LiveData<InitiateRecurringPaymentResponseDTO?> = _deleteTokenResponse

    fun createMPRecurringPayment(){
        viewModelScope.launch {
            // The request is built inside the coroutine, so it reads PaymentProvider's selection
            // at launch time, not when the view model was created.
            paymentRepository.createMPRecurring(createMPCreateRecurringRequest()).collect { state ->
                when (state) {
                    is ResponseState.Loading -> _showLoadingLiveData.value = state.loading
                    is ResponseState.Success -> {
                        // Assigning value directly works because viewModelScope collects on the
                        // main thread.
                        _mpCreateRecurringResponse.value = state.data
                    }
                    is ResponseState.Error -> {
                        _errorInfoLiveData.value = state.errorMessage
                    }
                }
            }
        }
    }

    /**
     * Fills a default-constructed request inside run and returns that same instance. Each field
     * stays null when the selection or card is absent.
     */
    private fun createMPCreateRecurringRequest(): CreateRecurringPaymentRequestDTO {
        val mpPayment = PaymentProvider.selectedPaymentType
        return CreateRecurringPaymentRequestDTO().run {
            // Strips spaces and then takes the first six digits, so a grouped number such as
            // "4543 2199 ..." yields "454321". A card number with fewer than six digits gives a
            // shorter BIN. A null selection or card number gives a null BIN.
            cardBinNumber = mpPayment?.cardNo?.replace(" ","")?.take(6)
            // The reference number is read from mpCard, not from the selected payment type that
            // supplies the other fields.
            cardReferenceNumber = PaymentProvider.mpCard?.referenceNo
            cardUniqueId = mpPayment?.mpUniqueId
            // The card number is sent unchanged, spaces included, as the masked account number.
            maskedAccountNumber = mpPayment?.cardNo
            cardName = mpPayment?.cardName
            this
        }
    }

    fun getMPDeleteRecurringOrderToken(){
        viewModelScope.launch {
            val mpPayment = PaymentProvider.selectedPaymentType
            // Carries the same card fields as the create request, plus the target MSISDN from
            // AccountUtils.
            val request = DeleteMpTokenRequestDto(
                cardInfoDTO = DeleteMpTokenRequestDto.CardInfoDTO(
                    binNumber = mpPayment?.cardNo?.replace(" ","")?.take(6),
                    cardRefNumber = PaymentProvider.mpCard?.referenceNo,
                    cardUniqueId = mpPayment?.mpUniqueId,
                    maskedAccountNo = mpPayment?.cardNo,
                    cardName = mpPayment?.cardName
                ),
                targetMsisdn = AccountUtils.getMsisdn()
            )
            // On failure, deleteTokenResponse is left unchanged, so observers of it see only
            // successful results.
            paymentRepository.getMPDeleteRecurringPaymentOrderToken(request).collect { state ->
                when (state) {
                    is ResponseState.Loading -> _showLoadingLiveData.value = state.loading
                    is ResponseState.Success -> _deleteTokenResponse.value = state.data
                    is ResponseState.Error -> {
                        // errors are not reported for token deletion
                    }
                }
            }
        }
    }
}
