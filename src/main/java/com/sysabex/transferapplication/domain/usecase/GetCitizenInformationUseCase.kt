/*
 * Fetches citizen information as a cold flow of UI states and passes the repository's data DTO
 * through without mapping it to a domain model. Collectors see Loading(true), then one Success or
 * Error, then Loading(false).
 */
package com.sysabex.transferapplication.domain.usecase

import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.CommonString
import com.sysabex.transferapplication.data.model.response.mernis.CitizenInformationResponseDto
import com.sysabex.transferapplication.domain.mapper.toRequestDto
import com.sysabex.transferapplication.domain.model.mernis.CitizenInformationRequest
import com.sysabex.transferapplication.domain.repository.TransferApplicationRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCitizenInformationUseCase @Inject constructor(
    private val repository: TransferApplicationRepository,
) {
    operator fun invoke(request: CitizenInformationRequest): Flow<ResponseState<CitizenInformationResponseDto>> =
        flow {
            emit(ResponseState.Loading(true))
            try {
                // A success whose data is null is reported as an Error with the generic popup
                // text, unlike the create use cases, so a Success here carries a non-null DTO. A
                // failure uses its own message when present.
                repository.getCitizenInformation(request.toRequestDto()).onSuccess { result ->
                    result.data?.let { data ->
                        emit(ResponseState.Success(data))
                    } ?: emit(ResponseState.Error(CommonString.generalErrorPopupDescription))
                }.onFailure { throwable ->
                    emit(
                        ResponseState.Error(
                            throwable.message ?: CommonString.generalErrorPopupDescription
                        )
                    )
                }
            } finally {
                // Sits in finally so loading is cleared after the call even if mapping or the
                // repository throws, since nothing here catches the exception.
                emit(ResponseState.Loading(false))
            }
        }
}
