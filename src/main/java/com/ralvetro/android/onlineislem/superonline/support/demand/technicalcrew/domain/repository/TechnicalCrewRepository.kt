/*
 * Declares the remote operations of the technical crew feature: locating the crew, loading crew
 * details, sending a rating and fetching a technician photo. Each returns a Flow of ResponseState
 * wrapping a response DTO, so callers watch request states and read data only from Success, as
 * GetTechnicianPhotosUseCase does.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.repository

import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.CrewInfoResponseDto
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.TechnicalCrewCoordinatesResponseDto
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.TechnicalCrewRatingResponseDto
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.TechnicianPhotoResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.Flow

interface TechnicalCrewRepository {

    /**
     * technicalTeamTaskId is nullable here and in getTechnicalCrewInformation, so a caller can
     * query with the CRM task id alone.
     */
    fun getCrewLocation(
        crmTaskId: String,
        technicalTeamTaskId: String?
    ): Flow<ResponseState<TechnicalCrewCoordinatesResponseDto>>

    fun getTechnicalCrewInformation(
        crmTaskId: String,
        technicalTeamTaskId: String?
    ): Flow<ResponseState<CrewInfoResponseDto>>

    /**
     * rating is a plain Int with no range enforced by this interface, and comment may be null.
     */
    fun sendTechnicalCrewAnswers(
        crmTaskId: String,
        rating: Int,
        comment: String?
    ): Flow<ResponseState<TechnicalCrewRatingResponseDto>>

    fun getTechnicianPhoto(userCode: String): Flow<ResponseState<TechnicianPhotoResponseDto>>
}
