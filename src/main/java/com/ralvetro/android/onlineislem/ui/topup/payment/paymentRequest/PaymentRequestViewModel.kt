/*
 * Validates a payment invitation link through PgwRepository and exposes the outcome as LiveData
 * for PaymentRequestActivity. handlePaymentRequest runs the repository call in viewModelScope and
 * routes the returned ResponseState to one of three private MutableLiveData fields. Those fields
 * are exposed read-only through the getters below.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.paymentRequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.payment.response.PaymentInvitationValidationDto
import com.ralvetro.data.network.ResponseState
import com.sysabex.payment.domain.repository.PgwRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentRequestViewModel @Inject constructor(
    private val paymentRepository: PgwRepository
) : BaseViewModel() {
    private val _paymentRequestInvitationValidationResponse =
        MutableLiveData<PaymentInvitationValidationDto>()

    private val _errorInvitationValidationLiveData = MutableLiveData<String>()

    private val _showLoadingLiveData = MutableLiveData<Boolean>()

    fun handlePaymentRequest(uid: String, paymentInitiatedByIvr: Boolean) {
        viewModelScope.launch {
            // The IVR flag picks the request type: true sends "ivr", false sends
            // "payment-request", with the UID as the link.
            val flow = paymentRepository.run {
                paymentInvitationValidation(
                    type = if (paymentInitiatedByIvr) "ivr" else "payment-request",
                    link = uid
                )
            }

            // Exactly one field is updated per call. Setting .value directly works because
            // viewModelScope runs on the main dispatcher.
            when (flow) {
                is ResponseState.Loading -> _showLoadingLiveData.value = flow.loading
                is ResponseState.Success -> _paymentRequestInvitationValidationResponse.value =
                    flow.data
                is ResponseState.Error -> _errorInvitationValidationLiveData.value =
                    flow.errorMessage
            }
        }
    }

    val errorInvitationValidationLiveData: LiveData<String>
        get() = _errorInvitationValidationLiveData

    val paymentRequestInvitationValidationResponse: LiveData<PaymentInvitationValidationDto>
        get() = _paymentRequestInvitationValidationResponse

    val showLoadingLiveData: LiveData<Boolean>
        get() = _showLoadingLiveData
}
