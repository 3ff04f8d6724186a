/*
 * Implements the opportunities repository by forwarding each request to the injected remote data
 * source. Each method passes its arguments through unchanged inside a lambda given to apiCall from
 * BaseRepository, and apiCall turns that lambda into the Flow of ResponseState that the interface
 * returns. No state is kept beyond the data source reference.
 */
package com.ralvetro.data.network.repositories.opportunities

import com.ralvetro.data.model.response.opportunities.OpportunitiesResponseDto
import com.ralvetro.data.model.response.opportunities.detail.OpportunitiesDetailResponseDto
import com.ralvetro.data.model.response.opportunities.detail.OpportunityCouponResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.opportunities.OpportunitiesRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The injection framework supplies the remote data source through the constructor, and it is the
 * class's only dependency.
 */
class OpportunitiesRepositoryImpl @Inject constructor(private val remoteDataSource: OpportunitiesRemoteDataSource) :
    OpportunitiesRepository,BaseRepository() {

    override fun getOpportunities(): Flow<ResponseState<OpportunitiesResponseDto>> {
        // The request sits inside the lambda rather than running here, so apiCall decides when and
        // whether it runs.
        return apiCall {
            remoteDataSource.getOpportunities()
        }
    }

    override fun getOpportunities(
        categoryName: String,
        isStoryVisible:Boolean
    ): Flow<ResponseState<OpportunitiesResponseDto>> {
        return apiCall {
            remoteDataSource.getOpportunities(categoryName, isStoryVisible)
        }
    }

    override fun getOpportunities(categoryName: String): Flow<ResponseState<OpportunitiesResponseDto>> {
        return apiCall {
            remoteDataSource.getOpportunities(categoryName)
        }
    }

    override fun getOpportunitiesDetail(name: String): Flow<ResponseState<OpportunitiesDetailResponseDto>> {
        return apiCall {
            remoteDataSource.getOpportunitiesDetail(name)
        }
    }

    override fun getPromoCoupon(campaignId: String,urlPostFix:String): Flow<ResponseState<OpportunityCouponResponseDto>> {
        return apiCall {
            remoteDataSource.getPromoCoupon(campaignId,urlPostFix)
        }
    }
}
