/*
 * Feeds a Compose card from two separate state flows. One flow holds the loaded TL card content
 * and its availability flags. The other tracks the lifecycle of a single OTP request. onStart
 * collects repository.tlOperations() in viewModelScope and maps each NetworkResult into the
 * content state or into base-class flags. sendOtp moves status from Loading to Success or Error
 * through repository callbacks, and resetStatus returns it to Idle so a later request starts
 * clean.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlstatus.compose

import androidx.lifecycle.viewModelScope
import bi.OtpRepository
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BillDetailBaseViewModel
import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.model.response.SendOtpResponseDto
import com.ralvetro.data.network.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import qj.TLStatusRepository

class TLStatusCardViewModel @Inject constructor(
    private val repository: TLStatusRepository,
    private val otpRepository: OtpRepository
): BillDetailBaseViewModel() {
    private val mutableState = MutableStateFlow(TLStatusCardState())
    val state: StateFlow<TLStatusCardState> = mutableState.asStateFlow()

    /**
     * Kept apart from state so an OTP outcome can be cleared through resetStatus without touching
     * the loaded card data.
     */
    private val mutableStatus = MutableStateFlow<TLStatusCardStatus>(TLStatusCardStatus.Idle)
    val status: StateFlow<TLStatusCardStatus> = mutableStatus.asStateFlow()

    override fun onStart() {
        loadTlOperations()
    }


    /**
     * Loading is set before the request so the UI can react at once. onProgress is ignored, so
     * nothing is emitted between Loading and the final Success or Error.
     */
    fun sendOtp(otpType: OtpType) {
        mutableStatus.value = TLStatusCardStatus.Loading
        otpRepository.requestOtp(
            otpType,
            onProgress = { _, _ ->
            },
            onSuccess = { response: SendOtpResponseDto ->
                mutableStatus.value = TLStatusCardStatus.Success(response)
            },
            onFailure = { failCause ->
                mutableStatus.value = TLStatusCardStatus.Error(failCause)
            }
        )
    }
    fun resetStatus() {
        mutableStatus.value = TLStatusCardStatus.Idle
    }
    private fun loadTlOperations() {
        viewModelScope.launch {
            // Collection runs for the life of the flow, so every emission is applied, not just the
            // first. Each onStart call launches another collector.
            repository.tlOperations().collect { result ->
                when (result) {
                    is NetworkResult.BooleanResult -> {
                        // A false BooleanResult leaves the state unchanged; only true marks the
                        // card as empty.
                        if (result.value) updateState(isEmpty = true)
                    }

                    is NetworkResult.Error -> {
                        setErrorVisible(true)
                        updateState(error = true)
                    }

                    is NetworkResult.Success -> {
                        mutableState.update { state ->
                            val tlCard = result.data.tlCardRedesign
                            // Each flag needs its source field to be non-null. The charge flag
                            // needs both label and amount, so a label with a null amount gives
                            // false.
                            state.copy(
                                tlCard = tlCard,
                                tkuChargeAvailable = tlCard?.tkuTotalUsageChargeLabel != null && tlCard.tkuTotalUsageChargeAmount != null,
                                tkuUsageDetailAvailable = tlCard?.tkuUsageChargeDetail != null,
                                dynamicDebtAvailable = tlCard?.dynamicAdvanceDebtDetail != null
                            )
                        }
                        // Called after mutableState.update, so tlCard and its flags are already in
                        // state when content and dataLoaded are passed on.
                        updateState(content = true, dataLoaded = true)
                    }
                }

            }
        }
    }

}
