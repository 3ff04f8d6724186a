/*
 * Retrofit endpoints for the disaster-victim flow: SIM orders, digital document checks and
 * tickets, document upload, owner verification and biometric permission. Each suspend method
 * becomes one HTTP request. Five methods wrap their payload in BaseResponseMicroService inside a
 * Retrofit Response, so callers read the HTTP status and the body separately. The biometric call
 * returns ResponseState instead. Every path starts with a slash, so Retrofit resolves it from the
 * host root and drops any path that is part of the base URL.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto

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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface DisasterVictimMicroService {

    /**
     * The reason id goes into the query string. For example, mainReasonId = 3 requests
     * /api/sim-operations/orders/latest?mainReasonId=3.
     */
    @GET("/api/sim-operations/orders/latest")
    suspend fun getLatestOrder(
        @Query("mainReasonId") mainReasonId: Int
    ): Response<BaseResponseMicroService<LastOrderResponseDto>>

    @POST("/api/documents/v2/digital/missing/check")
    suspend fun checkMissingDocuments(
        @Body requestDto: CheckMissingDocsRequestDTO
    ): Response<BaseResponseMicroService<Boolean>>


    @POST("/api/documents/v2/digital/ticket")
    suspend fun digitalDocumentTicket(
        @Body requestDto: DocumentTicketRequestDto,
    ): Response<BaseResponseMicroService<DocumentTicketResponseDto>>

    @Multipart
    @POST("/api/sim-operations/documents/store")
    suspend fun digitalDocumentStore(
        @Part identityFrontBackFace: MultipartBody.Part,
        @Part("ticketId") ticketId: RequestBody,
    ): Response<BaseResponseMicroService<Unit>>

    @POST("/api/sim-operations/owner-verification")
    suspend fun ownerVerification(
        @Body requestDto: OwnerVerificationRequestDto
    ): Response<BaseResponseMicroService<Unit>>

    /**
     * Uses a different path prefix from the other endpoints and returns ResponseState rather than
     * Response, so callers do not get the HTTP status the same way.
     */
    @POST("/turkcellim_native/v1/simoperations/e-sim/biometric-permission")
    suspend fun saveBiometricPermission(
        @Body request: SaveBiometricPermissionRequestDto,
    ): ResponseState<SaveBiometricPermissionResponseDto>


}
