/*
 * Uploads identity details and an optional ID image through the repository and reports progress as
 * a flow of response states. The flow starts with Loading(true), then emits Success with an empty
 * response or Error with the failure message. It ends with Loading(false) from the finally block,
 * which also runs when building the request parts throws.
 */
package com.sysabex.transferapplication.domain.usecase

import com.ralvetro.data.extensions.createMultiPartBody
import com.ralvetro.data.extensions.createRequestBody
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.CommonString
import com.sysabex.transferapplication.domain.model.sendidentity.SendIdentifyInformationResponse
import com.sysabex.transferapplication.domain.repository.TransferApplicationRepository

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.RequestBody

class SendIdentityInformationUseCase @Inject constructor(
    internal val repository: TransferApplicationRepository
) {
    operator fun invoke(
        ticketId: String,
        citizenNumber: String,
        birthDate: String,
        identityFrontBackFace: File?,
        identityType: String
    ): Flow<ResponseState<SendIdentifyInformationResponse>> = flow {
        emit(ResponseState.Loading(true))
        try {
            // Null when no file is given, so the request then carries only the text parts.
            val multiPartFrontIdentity =
                identityFrontBackFace?.createMultiPartBody("identityFrontBackFace", "image/*")
            // Each text field becomes its own RequestBody keyed by its form field name.
            val requestBodyMap: HashMap<String, RequestBody> = HashMap<String, RequestBody>()
            requestBodyMap["ticketId"] = ticketId.createRequestBody()
            requestBodyMap["citizenNumber"] = citizenNumber.createRequestBody()
            requestBodyMap["birthDate"] = birthDate.createRequestBody()
            requestBodyMap["identityType"] = identityType.createRequestBody()
            repository.sendIdentityInformation(
                identityFrontBackFace = multiPartFrontIdentity, parts = requestBodyMap
            ).onSuccess {
                emit(ResponseState.Success(SendIdentifyInformationResponse()))
            }.onFailure {
                // Uses the shared general error text when the failure has no message.
                emit(ResponseState.Error(it.message ?: CommonString.generalErrorPopupDescription))
            }
        } finally {
            // Emitted after Success or Error, so collectors see the outcome before loading ends.
            emit(ResponseState.Loading(false))
        }
    }
}
