/*
 * Declares the suspend calls that the repository wraps. Each call returns a single ResponseState
 * for one request instead of a Flow, so turning results into Flows is left to the caller. Every
 * parameter is nullable, so each implementation must decide what happens when an id, user code or
 * request is null, even though the repository only ever passes a non-null crmTaskId.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.datasource

import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.CrewInfoResponseDto
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.TechnicalCrewCoordinatesResponseDto
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.TechnicalCrewRatingRequestDto
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.TechnicalCrewRatingResponseDto
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.TechnicianPhotoResponseDto
import com.ralvetro.data.network.ResponseState

interface TechnicalCrewRemoteDataSource {
    suspend fun getTechnicalCrewInformation(
        crmTaskId: String?,
        technicalTeamTaskId: String?
    ): ResponseState<CrewInfoResponseDto>

    suspend fun getCrewLocation(
        crmTaskId: String?,
        technicalTeamTaskId: String?
    ): ResponseState<TechnicalCrewCoordinatesResponseDto>

    /**
     * Takes the whole rating DTO instead of separate fields. The repository fills it with the
     * result of RequestFactory.getRequestDto.
     */
    suspend fun sendTechnicalCrewAnswers(
        request: TechnicalCrewRatingRequestDto?
    ): ResponseState<TechnicalCrewRatingResponseDto>

    suspend fun getTechnicianPhoto(
        userCode: String?
    ): ResponseState<TechnicianPhotoResponseDto>
}
