/*
 * Fetches photos for up to two technicians at once and turns each successful response into a
 * TechnicianImageModel with decoded bytes. A null or blank code contributes an empty flow, so no
 * request is made for it. merge collects both repository flows concurrently, so results arrive in
 * completion order, not argument order. When both codes are blank, the flow completes without
 * emitting.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.usecase

import android.util.Base64

import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.model.TechnicianImageModel
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.repository.TechnicalCrewRepository
import com.ralvetro.data.network.ResponseState

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.mapNotNull

class GetTechnicianPhotosUseCase @Inject constructor(
    private val technicalCrewRepository: TechnicalCrewRepository
) {

    /**
     * If both codes are equal and non-blank, two requests run and two equal models are emitted.
     */
    operator fun invoke(
        firstUserCode: String?, secondUserCode: String?
    ): Flow<TechnicianImageModel> = merge(
        firstUserCode?.takeIf { it.isNotBlank() }
            ?.let { technicalCrewRepository.getTechnicianPhoto(it) }?.mapNotNull { response ->
                val code = firstUserCode ?: return@mapNotNull null
                if (response is ResponseState.Success && code.isNotBlank()) {
                    TechnicianImageModel(
                        userCode = code,
                        encodedBase64Image = Base64.decode(response.data.technicianPhoto ?: "", 0)
                    )
                } else {
                    // Every non-Success state maps to null and is filtered out by mapNotNull, so
                    // callers never see loading or failure states.
                    null
                }
            } ?: emptyFlow(),
        secondUserCode?.takeIf { it.isNotBlank() }
            ?.let { technicalCrewRepository.getTechnicianPhoto(it) }?.mapNotNull { response ->
                val code = secondUserCode ?: return@mapNotNull null
                if (response is ResponseState.Success && code.isNotBlank()) {
                    TechnicianImageModel(
                        userCode = code,
                        encodedBase64Image = Base64.decode(response.data.technicianPhoto ?: "", 0)
                    )
                } else {
                    null
                }
            } ?: emptyFlow()
    )
}
