/*
 * Exposes four technical-crew operations as Flows of ResponseState: crew details, crew
 * coordinates, rating submission and technician photo. Each method forwards its arguments to the
 * injected remote data source inside apiCall, which comes from BaseRepository and turns the data
 * source's suspend result into the returned Flow. The class keeps no state besides the data
 * source, so the calls do not depend on each other or on any call order.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.repository

import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.CrewInfoResponseDto
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.TechnicalCrewCoordinatesResponseDto
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.TechnicalCrewRatingRequestDto
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.TechnicalCrewRatingResponseDto
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.TechnicianPhotoResponseDto
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.datasource.TechnicalCrewRemoteDataSource
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.repository.TechnicalCrewRepository
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The only collaborator is the constructor-injected data source. Nothing is cached or mapped here,
 * so callers receive the DTO types the data source returns.
 */
class TechnicalCrewRepositoryImpl @Inject constructor(
    private val remoteDataSource: TechnicalCrewRemoteDataSource
) : BaseRepository(), TechnicalCrewRepository {
    /**
     * crmTaskId must be non-null here, while technicalTeamTaskId may be null. Both are forwarded
     * by name, so a null team id reaches the data source unchanged.
     */
    override fun getTechnicalCrewInformation(
        crmTaskId: String,
        technicalTeamTaskId: String?
    ): Flow<ResponseState<CrewInfoResponseDto>> = apiCall {
        remoteDataSource.getTechnicalCrewInformation(
            crmTaskId = crmTaskId,
            technicalTeamTaskId = technicalTeamTaskId
        )
    }

    /**
     * Takes the same argument pair as getTechnicalCrewInformation. Nothing here stores a previous
     * location, so callers that want fresh coordinates must call this again.
     */
    override fun getCrewLocation(
        crmTaskId: String,
        technicalTeamTaskId: String?
    ): Flow<ResponseState<TechnicalCrewCoordinatesResponseDto>> = apiCall {
        remoteDataSource.getCrewLocation(
            crmTaskId = crmTaskId,
            technicalTeamTaskId = technicalTeamTaskId
        )
    }

    /**
     * rating and comment are not checked here. Any Int, including zero or a negative value, and a
     * null comment go into the DTO unchanged.
     */
    override fun sendTechnicalCrewAnswers(
        crmTaskId: String,
        rating: Int,
        comment: String?
    ): Flow<ResponseState<TechnicalCrewRatingResponseDto>> = apiCall {
        // RequestFactory wraps the DTO before the call, so the data source receives the
        // wrapped request rather than these raw arguments.
        remoteDataSource.sendTechnicalCrewAnswers(
            request = RequestFactory.getRequestDto(
                TechnicalCrewRatingRequestDto(
                    crmTaskId = crmTaskId,
                    rating = rating,
                    comment = comment
                )
            )
        )
    }

    /**
     * userCode is the only argument and is forwarded as-is.
     */
    override fun getTechnicianPhoto(
        userCode: String
    ): Flow<ResponseState<TechnicianPhotoResponseDto>> = apiCall {
        remoteDataSource.getTechnicianPhoto(userCode = userCode)
    }
}
