/*
 * Forwards each network-complaint operation to the injected remote data source and adds no logic
 * of its own. Eight methods pass their call through the inherited apiCall helper, so callers get a
 * Flow of ResponseState, while three suspend methods return the data source's result, or nothing,
 * directly. The calls share no state here and need no order.
 */
package com.ralvetro.data.network.repositories.networkcomplaint

import com.ralvetro.data.model.problem.NetworkProblemDto
import com.ralvetro.data.model.request.NCMapSearchByCoordinatesRequestDtoV3
import com.ralvetro.data.model.request.NCMapSearchByTextRequestDtoV3
import com.ralvetro.data.model.request.NetworkComplaintReopenRequestDTO
import com.ralvetro.data.model.request.NetworkComplaintRequestDtoV3
import com.ralvetro.data.model.request.NetworkComplaintSelectedItemRequestDtoV3
import com.ralvetro.data.model.response.NCMapSearchByCoordinatesResponseDtoV3
import com.ralvetro.data.model.response.NCMapSearchByTextResponseDtoV3
import com.ralvetro.data.model.response.NetworkComplaintReopenResponseDto
import com.ralvetro.data.model.response.NetworkComplaintResponseDtoV3
import com.ralvetro.data.model.response.NetworkComplaintSendResponseDtoV3
import com.ralvetro.data.model.response.NetworkProblemCorrectionResponseDto
import com.ralvetro.data.model.response.NetworkProblemResponseDto
import com.ralvetro.data.model.response.SettingsGetLocationUpdateTimeResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.networkcomplaint.NetworkComplaintRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The only state is the injected data source, so one instance can serve every caller of the
 * NetworkComplaintRepository interface.
 */
class NetworkComplaintRepositoryImpl @Inject constructor(
    private val networkComplaintRemoteDataSource: NetworkComplaintRemoteDataSource
) : BaseRepository(),
    NetworkComplaintRepository {

    /**
     * The data-source call sits inside the apiCall lambda, so apiCall decides when it runs and how
     * its outcome becomes a ResponseState.
     */
    override fun getNetworkProblemList(): Flow<ResponseState<NetworkProblemResponseDto>> {
        return apiCall {
            networkComplaintRemoteDataSource.getNetworkProblemList()
        }
    }

    /**
     * This call is not wrapped in apiCall and returns nothing, so no ResponseState is produced and
     * any exception from the data source reaches the suspend caller unchanged.
     */
    override suspend fun reportNetworkProblem(orderId: Int) {
        networkComplaintRemoteDataSource.reportNetworkProblem(orderId)
    }

    /**
     * The serviceType is passed on as given, with no check or mapping here.
     */
    override fun correctNetworkProblem(serviceType: NetworkProblemDto.ServiceType): Flow<ResponseState<NetworkProblemCorrectionResponseDto>> {
        return apiCall {
            networkComplaintRemoteDataSource.correctNetworkProblem(serviceType)
        }
    }

    override fun getNetworkProblemCategoryList(): Flow<ResponseState<NetworkComplaintResponseDtoV3>> {
        return apiCall {
            networkComplaintRemoteDataSource.getNetworkProblemCategoryList()
        }
    }

    /**
     * The request is expected to carry the item picked from the category list, and it is forwarded
     * untouched.
     */
    override fun getNetworkProblemSubCategoryList(request: NetworkComplaintSelectedItemRequestDtoV3): Flow<ResponseState<NetworkComplaintResponseDtoV3>> {
        return apiCall {
            networkComplaintRemoteDataSource.getNetworkProblemSubCategoryList(request)
        }
    }

    override fun sendNetworkProblemDemand(request: NetworkComplaintRequestDtoV3): Flow<ResponseState<NetworkComplaintSendResponseDtoV3>> {
        return apiCall {
            networkComplaintRemoteDataSource.sendNetworkProblemDemand(request)
        }
    }

    /**
     * The coordinate search and the text search below use separate request and response types, so
     * each keeps its own ResponseState.
     */
    override fun getMapSearchByCoordinates(request: NCMapSearchByCoordinatesRequestDtoV3):
            Flow<ResponseState<NCMapSearchByCoordinatesResponseDtoV3>> {
        return apiCall {
            networkComplaintRemoteDataSource.getMapSearchByCoordinates(request)
        }
    }

    override fun getMapSearchByText(request: NCMapSearchByTextRequestDtoV3): Flow<ResponseState<NCMapSearchByTextResponseDtoV3>> {
        return apiCall {
            networkComplaintRemoteDataSource.getMapSearchByText(request)
        }
    }

    /**
     * Reopening goes through apiCall like the send call, so callers watch the same kind of Flow
     * for both.
     */
    override fun reopenNetworkProblemDemand(request: NetworkComplaintReopenRequestDTO): Flow<ResponseState<NetworkComplaintReopenResponseDto>> {
        return apiCall {
            networkComplaintRemoteDataSource.reopenNetworkProblemDemand(request)
        }
    }

    /**
     * This returns the data source's Result directly instead of a Flow, so the caller handles
     * success or failure itself.
     */
    override suspend fun getLocationUpdateTime(): Result<SettingsGetLocationUpdateTimeResponseDto> {
        return networkComplaintRemoteDataSource.getLocationUpdateTime()
    }

    /**
     * This also passes the data source's Result<Boolean> straight through, and no flag value is
     * checked here.
     */
    override suspend fun locationReset(): Result<Boolean> {
        return networkComplaintRemoteDataSource.locationReset()
    }
}
