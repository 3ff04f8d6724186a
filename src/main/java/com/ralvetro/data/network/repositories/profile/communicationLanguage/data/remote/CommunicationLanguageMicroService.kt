/*
 * Declares the Retrofit calls that read (GET) and change (PUT) the customer's communication
 * language at one path, each suspending and returning the raw Response so the caller can branch on
 * the HTTP code.
 */
package com.ralvetro.data.network.repositories.profile.communicationLanguage.data.remote

import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.model.request.ChangeCommunicationLanguageRequestDto
import com.ralvetro.data.model.response.ChangeCommunicationLanguageResponseDto
import com.ralvetro.data.model.response.CommunicationLanguageResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface CommunicationLanguageMicroService {
    @GET("/api/customer-settings/v10/communication-language")
    suspend fun getLanguageSettings(): Response<BaseResponseMicroService<CommunicationLanguageResponseDto>>

    /**
     * Same path as the GET; the DTO goes out as the request body.
     */
    @PUT("/api/customer-settings/v10/communication-language")
    suspend fun changeLanguageSettings(
        @Body requestDto: ChangeCommunicationLanguageRequestDto
    ): Response<BaseResponseMicroService<ChangeCommunicationLanguageResponseDto>>

}
