/*
 * Declares the contract for the shake-to-win offer operations: checking eligibility, activating a
 * free or paid offer, sharing an offer and choosing a related offer. Every operation returns a
 * Flow of ResponseState, so callers collect results rather than receiving a value directly.
 */
package com.ralvetro.data.network.repositories.shakeWin

import com.ralvetro.data.model.request.ShakeWinActivateRequestDto
import com.ralvetro.data.model.request.ShakeWinSelectedRelatedRequestDto
import com.ralvetro.data.model.request.ShakeWinShareOfferRequestDto
import com.ralvetro.data.model.response.ShakeWinActivateResponseDto
import com.ralvetro.data.model.response.ShakeWinCheckResponseDto
import com.ralvetro.data.model.response.ShakeWinSelectedRelatedResponseDto
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.Flow

interface ShakeWinRepository {
    /**
     * The category id is nullable, so eligibility can be requested without a category.
     */
    fun checkEligibility(categoryId: String?): Flow<ResponseState<ShakeWinCheckResponseDto>>
    fun activateOffer(req: ShakeWinActivateRequestDto): Flow<ResponseState<ShakeWinActivateResponseDto>>
    fun activatePaidOffer(req: ShakeWinActivateRequestDto): Flow<ResponseState<ShakeWinActivateResponseDto>>
    fun shareOffer(req: ShakeWinShareOfferRequestDto): Flow<ResponseState<ShakeWinActivateResponseDto>>
    fun selectedRelatedOffer(req: ShakeWinSelectedRelatedRequestDto): Flow<ResponseState<ShakeWinSelectedRelatedResponseDto>>
}
