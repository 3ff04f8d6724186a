/*
 * Implements the promo-code contract by putting each call's msisdn and code into a
 * PennaPromoCodeRequestDto, passing it through RequestFactory.getRequestDto and returning the
 * matching HesabimService call's ResponseState unchanged. The three methods build the same request
 * and differ only in which service method they call, so validate, activate and deactivate all send
 * the same request shape.
 */
package com.ralvetro.data.network.datasources.penna

import com.ralvetro.data.model.request.penna.PennaPromoCodeRequestDto
import com.ralvetro.data.model.response.penna.PennaPromoCodeResponseDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton-scoped, so every injection point shares this one instance and its HesabimService; the
 * class holds no other state between calls.
 */
@Singleton
class PennaRemoteDataSourceImpl @Inject constructor(private var hesabimService: HesabimService) :
    PennaRemoteDataSource {
    override suspend fun promoCodeValidate(
        msisdn: String,
        promoCode: String
    ): ResponseState<PennaPromoCodeResponseDto> {
        val request = PennaPromoCodeRequestDto(msisdn, promoCode)
        val requestDto = RequestFactory.getRequestDto(request)
        return hesabimService.promoCodeValidate(requestDto)
    }

    override suspend fun promoCodeActivate(
        msisdn: String,
        promoCode: String
    ): ResponseState<PennaPromoCodeResponseDto> {
        val request = PennaPromoCodeRequestDto(msisdn, promoCode)
        val requestDto = RequestFactory.getRequestDto(request)
        return hesabimService.promoCodeActivate(requestDto)
    }

    override suspend fun promoCodeInActivate(
        msisdn: String,
        promoCode: String
    ): ResponseState<PennaPromoCodeResponseDto> {
        // Deactivation builds the same request as validate and activate; only the HesabimService
        // method called below tells them apart.
        val request = PennaPromoCodeRequestDto(msisdn, promoCode)
        val requestDto = RequestFactory.getRequestDto(request)
        return hesabimService.promoCodeInActivate(requestDto)
    }

}
