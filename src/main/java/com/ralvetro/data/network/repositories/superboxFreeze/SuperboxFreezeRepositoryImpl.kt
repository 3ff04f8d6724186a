/*
 * Injected singleton that satisfies SuperboxFreezeRepository by forwarding each operation to
 * SuperboxFreezeRemoteDataSource inside BaseRepository's apiCall. Every method follows the same
 * path: its arguments go to the data source unchanged, and the Flow that apiCall builds around
 * that call is returned. The only state kept is the data source. Nothing here enforces an order,
 * so validate, getPrice and the other calls can be collected independently.
 */
package com.ralvetro.data.network.repositories.superboxFreeze

import com.ralvetro.data.model.request.superboxFreeze.FreezeRequestDto
import com.ralvetro.data.model.superboxFreeze.FreezeResponseDto
import com.ralvetro.data.model.superboxFreeze.PriceResponseDto
import com.ralvetro.data.model.superboxFreeze.UnFreezeResponseDto
import com.ralvetro.data.model.superboxFreeze.ValidateResponseDto
import com.ralvetro.data.model.superboxFreeze.history.HistoryResponseDto
import com.ralvetro.data.model.superboxFreeze.reason.ReasonResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.superboxFreeze.SuperboxFreezeRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class SuperboxFreezeRepositoryImpl @Inject constructor(
    private val superboxFreezeRemoteDataSource: SuperboxFreezeRemoteDataSource
) : SuperboxFreezeRepository, BaseRepository() {

    override fun getFreezeHistory(): Flow<ResponseState<HistoryResponseDto>> {
        return apiCall {
            superboxFreezeRemoteDataSource.getFreezeHistory()
        }
    }

    override fun unFreeze(status: String): Flow<ResponseState<UnFreezeResponseDto>> {
        // The status string reaches the data source as given, with no check at this layer.
        return apiCall {
            superboxFreezeRemoteDataSource.unFreeze(status)
        }
    }

    override fun validate(): Flow<ResponseState<ValidateResponseDto>> {
        return apiCall {
            superboxFreezeRemoteDataSource.validate()
        }
    }

    override fun getPrice(): Flow<ResponseState<PriceResponseDto>> {
        return apiCall {
            superboxFreezeRemoteDataSource.getPrice()
        }
    }

    override fun getReasons(): Flow<ResponseState<ReasonResponseDto>> {
        // The interface name getReasons maps onto the data source's getFreezeReasons.
        return apiCall {
            superboxFreezeRemoteDataSource.getFreezeReasons()
        }
    }

    override fun freeze(freezeRequestDto: FreezeRequestDto): Flow<ResponseState<FreezeResponseDto>> {
        // The request DTO is forwarded whole, so this method adds no checks on its fields.
        return apiCall {
            superboxFreezeRemoteDataSource.freeze(freezeRequestDto)
        }
    }
}
