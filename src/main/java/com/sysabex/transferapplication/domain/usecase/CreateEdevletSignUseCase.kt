/*
 * Runs one e-signature creation request as a cold flow of UI states. The request is mapped to a
 * DTO and sent through the repository, and the reply is mapped back to a domain response or turned
 * into an error message. Each collection emits Loading(true), then one Success or Error, then
 * Loading(false).
 */
package com.sysabex.transferapplication.domain.usecase

import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.CommonString
import com.sysabex.transferapplication.domain.mapper.toDomain
import com.sysabex.transferapplication.domain.mapper.toDto
import com.sysabex.transferapplication.domain.model.createedevlesign.CreateEdevletSignRequest
import com.sysabex.transferapplication.domain.model.createedevlesign.CreateEdevletSignResponse
import com.sysabex.transferapplication.domain.repository.TransferApplicationRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateEdevletSignUseCase @Inject constructor(
    private val repository: TransferApplicationRepository,
) {
    operator fun invoke(request: CreateEdevletSignRequest): Flow<ResponseState<CreateEdevletSignResponse>> =
        flow {
            emit(ResponseState.Loading(true))
            try {
                val requestDto = request.toDto()
                // A success with null data still counts as success and yields a response with an
                // empty list; a failure without a message falls back to the shared generic popup
                // text.
                repository.createEdevletSign(requestDto).onSuccess { result ->
                    emit(ResponseState.Success(result.data?.toDomain() ?: CreateEdevletSignResponse(emptyList())))
                }.onFailure {
                    emit(
                        ResponseState.Error(
                            it.message ?: CommonString.generalErrorPopupDescription
                        )
                    )
                }

            } finally {
                // Sits in finally so loading is cleared after either outcome; with no catch, an
                // exception from toDto or the repository call still reaches the collector.
                emit(ResponseState.Loading(false))
            }
        }
}
