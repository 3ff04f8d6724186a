/*
 * Exposes the order lookup as a cold flow of states: loading on, then one success or error, then
 * loading off. The OTP hash key is wrapped in the request DTO and sent along with the MSISDN. A
 * null body, or a repository failure with no message, maps to the common general error text.
 * Nothing runs until the flow is collected, and each collection repeats the request.
 */
package com.sysabex.transferapplication.domain.usecase

import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.CommonString
import com.sysabex.transferapplication.data.model.request.getOrder.GetOrderRequestDto
import com.sysabex.transferapplication.data.model.response.checkstatus.GetOrderResponseDto
import com.sysabex.transferapplication.domain.repository.TransferApplicationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOrderUseCase @Inject constructor(
    private val repository: TransferApplicationRepository,
) {
    operator fun invoke(
        msisdn: String,
        otpHashKey: String
    ): Flow<ResponseState<GetOrderResponseDto>> = flow {
        // Loading is emitted before the request, so the collector can show progress while the
        // repository call suspends.
        emit(ResponseState.Loading(loading = true))

        try {
            val requestDto = GetOrderRequestDto(
                otpKey = otpHashKey,
            )

            val result = repository.getOrderByMsisdn(
                msisdn = msisdn,
                requestDto = requestDto
            )

            // On failure, the exception's own message is preferred, and the general error text is
            // used only when that message is null.
            result.fold(
                onSuccess = { response ->
                    val data = response.data
                    if (data != null) emit(ResponseState.Success(data))
                    else emit(
                        ResponseState.Error(
                            errorMessage = CommonString.generalErrorPopupDescription
                        )
                    )
                },
                onFailure = {
                    emit(
                        ResponseState.Error(
                            errorMessage = it.message ?: CommonString.generalErrorPopupDescription
                        )
                    )
                }
            )
        } finally {
            // Emitting in finally makes loading-off follow every success or error state, and it
            // also runs when the repository call throws, before the exception reaches the
            // collector.
            emit(ResponseState.Loading(loading = false))
        }
    }
}
