/*
 * Runs ticket creation as a cold flow of UI states. The request is mapped to a DTO, sent through
 * the repository, and the reply is mapped to a CreateTicketResponse. Loading(true) comes before
 * the single Success or Error, and Loading(false) comes after it.
 */
package com.sysabex.transferapplication.domain.usecase

import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.CommonString
import com.sysabex.transferapplication.domain.mapper.toDto
import com.sysabex.transferapplication.domain.mapper.toResponse
import com.sysabex.transferapplication.domain.model.createticket.CreateTicketRequest
import com.sysabex.transferapplication.domain.model.createticket.CreateTicketResponse
import com.sysabex.transferapplication.domain.repository.TransferApplicationRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateTicketUseCase @Inject constructor(
    private val repository: TransferApplicationRepository,
) {
    operator fun invoke(request: CreateTicketRequest): Flow<ResponseState<CreateTicketResponse>> =
        flow {
            emit(ResponseState.Loading(true))
            try {
                val requestDto = request.toDto()
                // Null data on success gives a response built from an empty string rather than an
                // error; a failure with no message uses the generic popup text.
                repository.createTicket(requestDto).onSuccess { result ->
                    emit(ResponseState.Success(result.data?.toResponse() ?: CreateTicketResponse("")))
                }.onFailure {
                    emit(
                        ResponseState.Error(
                            it.message ?: CommonString.generalErrorPopupDescription
                        )
                    )
                }
            } finally {
                // Sits in finally so loading is cleared even when toDto or the repository call
                // throws; that exception is not caught here and still propagates to the collector.
                emit(ResponseState.Loading(false))
            }
        }
}
