/*
 * Implements PennaRepository by passing each msisdn and promo code pair unchanged to the injected
 * remote data source. Each call is wrapped in BaseRepository's apiCall, so every result comes back
 * as a Flow of ResponseState.
 */
package com.ralvetro.data.network.repositories.penna

import com.ralvetro.data.model.response.penna.PennaPromoCodeResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.penna.PennaRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * One instance is shared through injection, and it keeps only the data source reference between
 * calls.
 */
@Singleton
class PennaRepositoryImpl @Inject constructor(
    private val pennaRemoteDataSource: PennaRemoteDataSource
) : BaseRepository(), PennaRepository {

    override fun promoCodeValidate(
        msisdn: String,
        promoCode: String
    ): Flow<ResponseState<PennaPromoCodeResponseDto>> {
        return apiCall { pennaRemoteDataSource.promoCodeValidate(msisdn, promoCode) }
    }

    override fun promoCodeActivate(
        msisdn: String,
        promoCode: String
    ): Flow<ResponseState<PennaPromoCodeResponseDto>> {
        return apiCall { pennaRemoteDataSource.promoCodeActivate(msisdn, promoCode) }
    }

    override fun promoCodeInActivate(
        msisdn: String,
        promoCode: String
    ): Flow<ResponseState<PennaPromoCodeResponseDto>> {
        // Only the data source method differs from the two calls above, so all three yield the
        // same response type.
        return apiCall { pennaRemoteDataSource.promoCodeInActivate(msisdn, promoCode) }
    }

}
