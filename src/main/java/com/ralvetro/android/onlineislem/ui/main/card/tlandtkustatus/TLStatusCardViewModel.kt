/*
 * Loads TL card data through a use case into a UI state flow, and tracks an OTP send request in a
 * second, separate flow. loadContent and getTlOperations run on viewModelScope. A successful
 * result is turned into the card model plus visibility flags, and an error result into an error
 * message; the base card state is updated in both cases. checkAndSendOtp sets the OTP flow to
 * Loading, and the repository callbacks then set it to Success or Error. setOtpStateIdle resets it
 * once the UI has handled the result.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus

import androidx.lifecycle.viewModelScope

import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.domain.usecase.GetMsTLCardUiModelUseCase
import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.model.response.SendOtpResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.OtpRepository
import com.sysabex.pagemanager.cms.CmsHelper

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class TLStatusCardViewModel @Inject constructor(
    private val otpRepository: OtpRepository,
    val cmsHelper: CmsHelper,
    private val getMsTLCardUiModelUseCase: GetMsTLCardUiModelUseCase
) : BaseCardViewModel() {
    private val _tlStatusUiState: MutableStateFlow<TlStatusCardUIState> = MutableStateFlow(TlStatusCardUIState())
    val tlStatusUiState: StateFlow<TlStatusCardUIState> = _tlStatusUiState.asStateFlow()

    override fun loadContent() {
        // getTlOperations launches its own coroutine, so this outer launch only schedules that
        // call.
        viewModelScope.launch {
            getTlOperations()
        }
    }

    private val _otpState = MutableStateFlow<OtpState>(OtpState.Idle)
    val otpState: StateFlow<OtpState> = _otpState.asStateFlow()

    fun getTlOperations() {
        viewModelScope.launch {
            val responseState = getMsTLCardUiModelUseCase.invoke()

            when (responseState) {
                is ResponseState.Loading -> {
                    // Only a Loading state whose flag is true changes the card state; a false flag
                    // is ignored.
                    if (responseState.loading)
                        setBaseCardState(false, true, false, false, false)
                }

                is ResponseState.Success -> {
                    val tlCardUiModel = responseState.data
                    _tlStatusUiState.update {
                        // The tax area needs non-blank detail, but the description only needs
                        // non-null detail, so an empty string shows the description without the
                        // area. DAB shows only when the charge parses above zero: "12.5" shows it,
                        // while null or "abc" falls back to 0.0 and hides it.
                        it.copy(
                            tlCardUiModel = tlCardUiModel,

                            isTaxAreaVisible = tlCardUiModel.tkuUsageChargeDetail?.isNotBlank() ?: false,
                            isTaxDescVisible = tlCardUiModel.tkuUsageChargeDetail != null,
                            isDABVisible = (tlCardUiModel.dynamicAdvanceDebtCharge?.toDoubleOrNull() ?: 0.0) > 0.0
                        )
                    }
                    setBaseCardState(false, false, false, true, true)
                }

                else -> {
                    // Non-success states other than Error and Loading leave both the card state
                    // and the UI state unchanged.
                    if (responseState is ResponseState.Error) {
                        setAllowSendingRequestAgain(true)
                        setBaseCardState(false, false, true, false, false)
                        _tlStatusUiState.update {
                            it.copy(
                                errorMessage = responseState.errorMessage
                            )
                        }
                    }
                }
            }
        }
    }

    fun checkAndSendOtp(otpType: OtpType) {
        _otpState.value = OtpState.Loading
        // A null response DTO still yields Success, wrapping a default-constructed
        // SendOtpResponseDto; the onSuccess callback does nothing.
        otpRepository.checkAndSendOtp(
            otpType,
            onSuccess = { _, _ -> },
            onResponseSuccess = { responseDto ->
                _otpState.value = OtpState.Success(responseDto ?: SendOtpResponseDto())
            },
            onFail = { errorMessage ->
                _otpState.value = OtpState.Error(errorMessage)
            }
        )
    }

    /**
     * StateFlow keeps its last value, so collectors keep seeing an earlier Success or Error until
     * this runs.
     */
    fun setOtpStateIdle() {
        _otpState.value = OtpState.Idle
    }

    companion object TlStatusCmsKeys {
    }
}
