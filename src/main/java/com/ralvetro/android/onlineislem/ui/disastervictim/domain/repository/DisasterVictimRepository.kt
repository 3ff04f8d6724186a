/*
 * Declares the feature's data operations as the domain layer sees them. Five are suspend calls
 * returning a Result that wraps an MSResult, so a caller handles both a failed Result and the
 * service's own result. saveBiometricPermission differs: it returns a Flow of ResponseState that
 * the caller must collect.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim.domain.repository

import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.request.CheckMissingDocsRequestDTO
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.request.DocumentTicketRequestDto
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.request.OwnerVerificationRequestDto
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.request.SaveBiometricPermissionRequestDto
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.response.DocumentTicketResponseDto
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.response.LastOrderResponseDto
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.response.SaveBiometricPermissionResponseDto
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface DisasterVictimRepository {
    /**
     * Takes the main reason id as an Int and yields the latest order, any of whose fields may be
     * null.
     */
    suspend fun getLatestOrder(mainReasonId: Int): Result<MSResult<LastOrderResponseDto>>
    /**
     * The Boolean inside the MSResult is the service's answer for the given request.
     */
    suspend fun checkMissingDocument(requestDTO: CheckMissingDocsRequestDTO): Result<MSResult<Boolean>>
    /**
     * Both parts are required: the card image and the ticket id it is filed under.
     */
    suspend fun digitalDocumentStore(
        identityFrontBackFace: MultipartBody.Part,
        ticketId: RequestBody
    ): Result<MSResult<Unit>>

    /**
     * Unit payload: success carries no data, only the outcome.
     */
    suspend fun ownerVerification(requestDto: OwnerVerificationRequestDto): Result<MSResult<Unit>>
    /**
     * The response's ticketId is a nullable String, while digitalDocumentStore takes a ticket id
     * as a RequestBody.
     */
    suspend fun digitalDocumentTicket(requestDto: DocumentTicketRequestDto): Result<MSResult<DocumentTicketResponseDto>>
    /**
     * Not a suspend function: results arrive as states through the returned Flow.
     */
    fun saveBiometricPermission(request: SaveBiometricPermissionRequestDto): Flow<ResponseState<SaveBiometricPermissionResponseDto>>
}
