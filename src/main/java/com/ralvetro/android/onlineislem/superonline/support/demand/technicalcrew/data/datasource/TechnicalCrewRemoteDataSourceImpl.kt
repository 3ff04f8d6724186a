/*
 * Forwards each technical-crew remote request to the injected Retrofit service and returns its
 * ResponseState unchanged, with no caching, mapping or error handling of its own. It implements
 * the domain-layer TechnicalCrewRemoteDataSource so callers depend on that abstraction rather than
 * on Retrofit. The calls are independent and share no state beyond the service instance, so they
 * can be made in any order.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.datasource

import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.TechnicalCrewService
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.CrewInfoResponseDto
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.TechnicalCrewCoordinatesResponseDto
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.TechnicalCrewRatingRequestDto
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.TechnicalCrewRatingResponseDto
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.TechnicianPhotoResponseDto
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.datasource.TechnicalCrewRemoteDataSource
import com.ralvetro.data.network.ResponseState
import javax.inject.Inject

class TechnicalCrewRemoteDataSourceImpl @Inject constructor(
    private val technicalCrewService: TechnicalCrewService
) : TechnicalCrewRemoteDataSource {

    override suspend fun getTechnicalCrewInformation(
        crmTaskId: String?,
        technicalTeamTaskId: String?
    ): ResponseState<CrewInfoResponseDto> {
        // The caller's technicalTeamTaskId is sent as the crmSubTaskId query parameter, and null
        // ids pass through as given.
        return technicalCrewService.getTechnicalCrewInformation(
            crmTaskId = crmTaskId,
            crmSubTaskId = technicalTeamTaskId
        )
    }

    override suspend fun getCrewLocation(
        crmTaskId: String?,
        technicalTeamTaskId: String?
    ): ResponseState<TechnicalCrewCoordinatesResponseDto> {
        // Uses the same id pairing as the crew-information call, with technicalTeamTaskId becoming
        // crmSubTaskId.
        return technicalCrewService.getCrewLocation(
            crmTaskId = crmTaskId,
            crmSubTaskId = technicalTeamTaskId
        )
    }

    override suspend fun sendTechnicalCrewAnswers(
        request: TechnicalCrewRatingRequestDto?
    ): ResponseState<TechnicalCrewRatingResponseDto> {
        // A null request is handed straight to the service, and this class does not check for it.
        return technicalCrewService.sendTechnicalCrewAnswers(request = request)
    }

    override suspend fun getTechnicianPhoto(userCode: String?): ResponseState<TechnicianPhotoResponseDto> {
        // A null userCode is passed through untouched.
        return technicalCrewService.getTechnicianPhoto(userCode = userCode)
    }

}
