/*
 * Contract for validating, activating and deactivating a promo code; all three take an msisdn and
 * a code and return a ResponseState of the same response type.
 */
package com.ralvetro.data.network.datasources.penna

import com.ralvetro.data.model.response.penna.PennaPromoCodeResponseDto
import com.ralvetro.data.network.ResponseState

interface PennaRemoteDataSource {
    suspend fun promoCodeValidate(msisdn:String, promoCode:String):ResponseState<PennaPromoCodeResponseDto>
    suspend fun promoCodeActivate(msisdn:String, promoCode:String):ResponseState<PennaPromoCodeResponseDto>
    suspend fun promoCodeInActivate(msisdn:String, promoCode:String):ResponseState<PennaPromoCodeResponseDto>
}
