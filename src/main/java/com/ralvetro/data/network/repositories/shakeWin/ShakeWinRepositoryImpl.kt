/*
 * Implements the shake-to-win repository by forwarding each operation to the injected
 * ShakeWinDataSource. Every override hands its data-source call as a block to apiCall, inherited
 * from BaseRepository, and returns the Flow that apiCall builds. No results are cached and no
 * state is held beyond the data source reference.
 */
package com.ralvetro.data.network.repositories.shakeWin

import com.ralvetro.data.model.request.ShakeWinActivateRequestDto
import com.ralvetro.data.model.request.ShakeWinSelectedRelatedRequestDto
import com.ralvetro.data.model.request.ShakeWinShareOfferRequestDto
import com.ralvetro.data.model.response.ShakeWinActivateResponseDto
import com.ralvetro.data.model.response.ShakeWinCheckResponseDto
import com.ralvetro.data.model.response.ShakeWinSelectedRelatedResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.shakeWin.ShakeWinDataSource
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * The javax.inject Singleton scope shares one instance per injecting component, so the data source
 * is shared too.
 */
@Singleton
class ShakeWinRepositoryImpl @Inject constructor(val dataSource: ShakeWinDataSource) :
    BaseRepository(), ShakeWinRepository {

    /**
     * The nullable category id is passed through unchanged, without a default or check here.
     */
    override fun checkEligibility(categoryId: String?): Flow<ResponseState<ShakeWinCheckResponseDto>> = apiCall {
        dataSource.checkEligibility(categoryId)
    }

    override fun activateOffer(req: ShakeWinActivateRequestDto): Flow<ResponseState<ShakeWinActivateResponseDto>> = apiCall {
        dataSource.activateOffer(req)
    }

    override fun activatePaidOffer(req: ShakeWinActivateRequestDto): Flow<ResponseState<ShakeWinActivateResponseDto>> = apiCall {
        dataSource.activatePaidOffer(req)
    }

    /**
     * Sharing reuses the activation response type, so collectors handle it like an activation
     * result.
     */
    override fun shareOffer(req: ShakeWinShareOfferRequestDto): Flow<ResponseState<ShakeWinActivateResponseDto>> = apiCall {
        dataSource.shareOffer(req)
    }

    override fun selectedRelatedOffer(req: ShakeWinSelectedRelatedRequestDto): Flow<ResponseState<ShakeWinSelectedRelatedResponseDto>> = apiCall {
        dataSource.selectedRelatedOffer(req)
    }
}
