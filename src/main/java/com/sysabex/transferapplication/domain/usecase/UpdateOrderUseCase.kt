/*
 * Wraps one order update in a cold Flow of states: Loading(true), then a single Success or Error
 * from the repository's Result, then Loading(false). Nothing runs until the flow is collected.
 */
package com.sysabex.transferapplication.domain.usecase

import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.CommonString
import com.sysabex.transferapplication.domain.mapper.toResponse
import com.sysabex.transferapplication.domain.mapper.toUpdateOrderRequestDto
import com.sysabex.transferapplication.domain.model.updateorder.UpdateOrderRequest
import com.sysabex.transferapplication.domain.model.updateorder.UpdateOrderResponse
import com.sysabex.transferapplication.domain.repository.TransferApplicationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateOrderUseCase @Inject constructor(
    private val repository: TransferApplicationRepository
) {
    operator fun invoke(
        orderId: Long,
        request: UpdateOrderRequest
    ): Flow<ResponseState<UpdateOrderResponse>> = flow {
        emit(ResponseState.Loading(true))
        try {
            val dto = request.toUpdateOrderRequestDto()
            // A failure returned in the Result becomes an Error state carrying its message, or the
            // shared fallback text when the message is null.
            repository.updateOrder(orderId, dto).fold(
                onSuccess = { result ->
                    val body = result.data
                    if (body == null) {
                        // A success with no body still emits Success, using a default response
                        // with id 0L, so collectors never see an error for this case.
                        emit(ResponseState.Success(UpdateOrderResponse(0L, "")))
                    } else {
                        emit(ResponseState.Success(body.toResponse()))
                    }
                },
                onFailure = { error ->
                    emit(
                        ResponseState.Error(
                            error.message ?: CommonString.generalErrorPopupDescription
                        )
                    )
                }
            )
        } finally {
            // Runs whether the fold completes or an exception escapes mapping or the repository
            // call, so the loading flag is turned off in both cases.
            emit(ResponseState.Loading(false))
        }
    }
}
