/*
 * Declares the suspend network calls for the ShakeWin offers: an eligibility check, free and paid
 * activation, sharing an offer, and picking a related offer. Every call returns a ResponseState
 * around a response DTO, so callers handle results and failures through that one type.
 */
package com.ralvetro.data.network.datasources.shakeWin

import com.ralvetro.data.model.request.ShakeWinActivateRequestDto
import com.ralvetro.data.model.request.ShakeWinSelectedRelatedRequestDto
import com.ralvetro.data.model.request.ShakeWinShareOfferRequestDto
import com.ralvetro.data.model.response.ShakeWinActivateResponseDto
import com.ralvetro.data.model.response.ShakeWinCheckResponseDto
import com.ralvetro.data.model.response.ShakeWinSelectedRelatedResponseDto
import com.ralvetro.data.network.ResponseState

interface ShakeWinDataSource {

    /**
     * categoryId may be null; the implementation puts it into the check request unchanged.
     */
    suspend fun checkEligibility(categoryId: String?): ResponseState<ShakeWinCheckResponseDto>

    suspend fun activateOffer(req: ShakeWinActivateRequestDto): ResponseState<ShakeWinActivateResponseDto>

    suspend fun activatePaidOffer(req: ShakeWinActivateRequestDto): ResponseState<ShakeWinActivateResponseDto>

    /**
     * Sharing returns the same response type as activation.
     */
    suspend fun shareOffer(req: ShakeWinShareOfferRequestDto): ResponseState<ShakeWinActivateResponseDto>

    suspend fun selectedRelatedOffer(req: ShakeWinSelectedRelatedRequestDto): ResponseState<ShakeWinSelectedRelatedResponseDto>
}
