/*
 * Implements the gift-box privilege contract by handing each remote data-source call to apiCall,
 * inherited from BaseRepository. apiCall produces the Flow of ResponseState that the interface
 * requires, so this class holds no request or error-handling logic of its own.
 */
package com.ralvetro.data.network.repositories.loyalty

import com.ralvetro.data.model.response.LoyaltyGiftPrivilegeResponseDto
import com.ralvetro.data.model.response.LoyaltyReportResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.loyalty.GiftBoxPrivilegeRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class GiftBoxPrivilegeRepositoryImpl @Inject constructor(private val giftBoxPrivilegeRemoteDataSource: GiftBoxPrivilegeRemoteDataSource): GiftBoxPrivilegeRepository,BaseRepository() {
    override fun getPrivilegeList():Flow<ResponseState<LoyaltyGiftPrivilegeResponseDto>>{
       // The data-source call is passed as a lambda, so apiCall decides when the request runs
       // rather than this method.
       return  apiCall { giftBoxPrivilegeRemoteDataSource.getLoyaltyGiftPrivilege() }
    }

   override fun reportLoyaltyAction(offerId: String): Flow<ResponseState<LoyaltyReportResponseDto>>{
        // offerId goes to the data source unchanged.
        return apiCall { giftBoxPrivilegeRemoteDataSource.reportLoyaltyAction(offerId) }
    }
}
