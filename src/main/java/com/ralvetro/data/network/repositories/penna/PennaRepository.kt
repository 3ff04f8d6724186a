/*
 * Declares three promo-code calls, each taking an msisdn and a promo code and each returning a
 * Flow of ResponseState with the same response type.
 */
package com.ralvetro.data.network.repositories.penna

import com.ralvetro.data.model.response.penna.PennaPromoCodeResponseDto
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.Flow

interface PennaRepository {
    fun promoCodeValidate(msisdn: String, promoCode: String): Flow<ResponseState<PennaPromoCodeResponseDto>>
    fun promoCodeActivate(msisdn: String, promoCode: String): Flow<ResponseState<PennaPromoCodeResponseDto>>
    fun promoCodeInActivate(msisdn: String, promoCode: String): Flow<ResponseState<PennaPromoCodeResponseDto>>
}
