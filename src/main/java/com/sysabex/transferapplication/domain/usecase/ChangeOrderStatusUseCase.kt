/*
 * Wraps the repository's updateStatus call in a cold Flow of ResponseState for callers that render
 * loading, success and error. Each collection maps the domain request to its DTO, calls the
 * repository once, and emits Loading(true), then Success or Error, then Loading(false).
 */
package com.sysabex.transferapplication.domain.usecase

import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.CommonString
import com.sysabex.transferapplication.domain.mapper.toChangeOrderStatusRequestDto
import com.sysabex.transferapplication.domain.mapper.toChangeOrderStatusResponse
import com.sysabex.transferapplication.domain.model.updatestatus.ChangeOrderStatusRequest
import com.sysabex.transferapplication.domain.model.updatestatus.ChangeOrderStatusResponse
import com.sysabex.transferapplication.domain.repository.TransferApplicationRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChangeOrderStatusUseCase @Inject constructor(private val repository: TransferApplicationRepository) {
    operator fun invoke(request: ChangeOrderStatusRequest): Flow<ResponseState<ChangeOrderStatusResponse>> {
        return flow {
            emit(ResponseState.Loading(true))
            try {
                val requestDto = request.toChangeOrderStatusRequestDto()
                // Result.onSuccess and onFailure are inline, so emit can be called inside them
                // within the flow coroutine. A failed Result becomes Error carrying the exception
                // message, or the generic popup text when that message is null.
                repository.updateStatus(requestDto).onSuccess { response ->
                    val data = response.data
                    if (data == null) {
                        // A missing payload still counts as success and is reported as an empty
                        // status with id 0.
                        emit(ResponseState.Success(ChangeOrderStatusResponse("", 0L)))
                    } else {
                        val mappedData = data.toChangeOrderStatusResponse()
                        emit(ResponseState.Success(mappedData))
                    }
                }.onFailure { exception ->
                    emit(
                        ResponseState.Error(
                            exception.message ?: CommonString.generalErrorPopupDescription
                        )
                    )
                }
            } finally {
                // Runs even when mapping or the repository throws, so collectors always leave the
                // loading state; the exception still reaches the collector afterwards.
                emit(ResponseState.Loading(false))
            }
        }
    }
}
