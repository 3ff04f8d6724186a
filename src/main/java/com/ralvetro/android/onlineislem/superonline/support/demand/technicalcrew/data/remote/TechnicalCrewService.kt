/*
 * Declares the Retrofit endpoints for technical-crew data: crew details and crew location for a
 * task, posting crew rating answers, and a technician photo looked up by user code. Each suspend
 * call is declared to return a ResponseState wrapper, which a converter or call adapter configured
 * with Retrofit has to produce. The paths start with a slash, so Retrofit resolves them against
 * the host of the base URL and drops any path the base URL carries.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote

import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.CrewInfoResponseDto
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.TechnicalCrewCoordinatesResponseDto
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.TechnicalCrewRatingRequestDto
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.TechnicalCrewRatingResponseDto
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.TechnicianPhotoResponseDto
import com.ralvetro.data.network.ResponseState
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TechnicalCrewService {

    /**
     * Both ids are nullable, and Retrofit leaves a query parameter out of the URL when its value
     * is null.
     */
    @GET("/turkcellim_native/crew/info")
    suspend fun getTechnicalCrewInformation(
        @Query("crmTaskId") crmTaskId: String?,
        @Query("crmSubTaskId") crmSubTaskId: String?,
    ): ResponseState<CrewInfoResponseDto>

    @GET("/turkcellim_native/crew/location")
    suspend fun getCrewLocation(
        @Query("crmTaskId") crmTaskId: String?,
        @Query("crmSubTaskId") crmSubTaskId: String?,
    ): ResponseState<TechnicalCrewCoordinatesResponseDto>

    @POST("/turkcellim_native/crew/answer")
    suspend fun sendTechnicalCrewAnswers(
        @Body request: TechnicalCrewRatingRequestDto?
    ): ResponseState<TechnicalCrewRatingResponseDto>

    @GET("/turkcellim_native/crew/photo")
    suspend fun getTechnicianPhoto(
        @Query("userCode") userCode: String?
    ): ResponseState<TechnicianPhotoResponseDto>
}
