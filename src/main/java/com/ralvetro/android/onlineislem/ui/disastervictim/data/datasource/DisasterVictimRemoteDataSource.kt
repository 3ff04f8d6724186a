/*
 * Thin pass-through over DisasterVictimMicroService. Each suspend method forwards its arguments
 * unchanged to one service call and returns that result, with no mapping, error handling or retry.
 * Five methods return a Retrofit Response wrapping BaseResponseMicroService, so callers must check
 * the HTTP status and body themselves. saveBiometricPermission instead returns the service's
 * ResponseState directly.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim.data.datasource

import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.DisasterVictimMicroService
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.request.CheckMissingDocsRequestDTO
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.request.DocumentTicketRequestDto
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.request.OwnerVerificationRequestDto
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.request.SaveBiometricPermissionRequestDto
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.response.DocumentTicketResponseDto
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.response.LastOrderResponseDto
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.response.SaveBiometricPermissionResponseDto
import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.network.ResponseState
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * The service is supplied through the constructor, which lets a different implementation be passed
 * in.
 */
class DisasterVictimRemoteDataSource(
    private val service: DisasterVictimMicroService
) {

    /**
     * mainReasonId is forwarded as is, with no validation here.
     */
    suspend fun getLatestOrder(mainReasonId : Int) : Response<BaseResponseMicroService<LastOrderResponseDto>> {
        return service.getLatestOrder(mainReasonId)
    }

    /**
     * The response body carries a Boolean, which callers read after checking the Response.
     */
    suspend fun checkMissingDocs(
        requestDTO: CheckMissingDocsRequestDTO
    ): Response<BaseResponseMicroService<Boolean>> = service.checkMissingDocuments(requestDTO)

    suspend fun ownerVerification(
        requestDto: OwnerVerificationRequestDto
    ): Response<BaseResponseMicroService<Unit>> =
        service.ownerVerification(requestDto)

    suspend fun digitalDocumentTicket(
        requestDto: DocumentTicketRequestDto
    ): Response<BaseResponseMicroService<DocumentTicketResponseDto>> =
        service.digitalDocumentTicket(requestDto)

    /**
     * Both parts go to the service in one multipart call. The caller builds the image part and the
     * ticket id body beforehand.
     */
    suspend fun digitalDocumentStore(
        identityFrontBackFace: MultipartBody.Part,
        ticketId: RequestBody,
    ): Response<BaseResponseMicroService<Unit>> =
        service.digitalDocumentStore(
            identityFrontBackFace = identityFrontBackFace,
            ticketId = ticketId,
        )

    /**
     * Unlike the other methods, the service already yields a ResponseState here, so no Response
     * unwrapping happens at this layer.
     */
    suspend fun saveBiometricPermission(
        request : SaveBiometricPermissionRequestDto
    ): ResponseState<SaveBiometricPermissionResponseDto> =
        service.saveBiometricPermission(request)
}
