/*
 * Wraps each call of the injected remote data source in a Flow of ResponseState, covering the
 * subscriber lookups, the captcha request and check, and the auto-payment check. Each override
 * passes a lambda that calls the matching suspend method of dataSource to apiCall, which is
 * inherited from BaseRepository, and returns the resulting Flow unchanged. The class keeps no
 * state beyond the data source and does not require any order between its calls.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.repository

import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request.CaptchaCheckRequestDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request.CaptchaRequestDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request.SubscriberRequestDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.CaptchaResponseDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.CheckResponseDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.MySubscribersResponse
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.SubscribersResponse
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.datasource.PayBillOfAnotherPersonRemoteDataSource
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.repository.PayBillOfAnotherPersonRepository
import com.ralvetro.data.model.response.AutoPaymentInfoResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * Scoped as a singleton, so the injector supplies one shared instance; the data source is its only
 * field, so sharing it carries no mutable state.
 */
@Singleton
class PayBillOfAnotherPersonRepositoryImpl @Inject constructor(
    private val dataSource: PayBillOfAnotherPersonRemoteDataSource
) : BaseRepository(), PayBillOfAnotherPersonRepository {

    override fun getSysabexSubscribers(requestDto: SubscriberRequestDTO): Flow<ResponseState<SubscribersResponse>> {
        // The request DTO is captured by the lambda and forwarded as is, with no validation or
        // mapping at this layer.
        return apiCall { dataSource.getSysabexSubscribers(requestDto) }
    }

    override fun getMySubscribers(companyTypes: String): Flow<ResponseState<MySubscribersResponse>> {
        // companyTypes is passed through as the same string, without any parsing here.
        return apiCall { dataSource.getMySubscribers(companyTypes) }
    }

    override fun getCaptcha(requestDto: CaptchaRequestDTO): Flow<ResponseState<CaptchaResponseDTO>> {
        return apiCall { dataSource.getCaptcha(requestDto) }
    }
    override fun checkCaptcha(requestDto: CaptchaCheckRequestDTO): Flow<ResponseState<CheckResponseDTO>>{
        return apiCall { dataSource.checkCaptcha(requestDto) }
    }

    override fun checkAutoPayment(): Flow<ResponseState<AutoPaymentInfoResponseDto>> {
        // Takes no input, so the data source call receives nothing from this layer.
        return apiCall { dataSource.checkAutoPayment() }
    }
}
