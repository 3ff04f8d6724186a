/*
 * Answers the cancellation repository calls by handing each one to the injected remote data source
 * inside BaseRepository's apiCall, so every method returns a Flow of ResponseState rather than a
 * plain DTO. There are three independent calls: fetch the list, fetch one detail by id, and send
 * an SMS. They share no state beyond the data source.
 */
package com.sysabex.superonline.cancellation.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.superonline.cancellation.data.remote.dto.request.SmsRequestDto
import com.sysabex.superonline.cancellation.data.remote.dto.response.SmsResponseDto
import com.sysabex.superonline.cancellation.data.remote.dto.response.SubscriptionCancellationDetailResponseDto
import com.sysabex.superonline.cancellation.data.remote.dto.response.SubscriptionCancellationListResponseDto
import com.sysabex.superonline.cancellation.domain.datasource.SubscriptionCancellationRemoteDataSource
import com.sysabex.superonline.cancellation.domain.repository.SubscriptionCancellationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class SubscriptionCancellationRepositoryImpl @Inject constructor(
    private val remoteDataSource: SubscriptionCancellationRemoteDataSource
) : BaseRepository(), SubscriptionCancellationRepository {

    override fun getSolSubscriptionCancellation(): Flow<ResponseState<SubscriptionCancellationListResponseDto>> {
        return apiCall { remoteDataSource.getSolSubscriptionCancellation() }
    }

    /**
     * The id goes to the data source unchanged, with no blank or format check here.
     */
    override fun getSolSubscriptionCancellationDetail(
        cancellationId: String
    ): Flow<ResponseState<SubscriptionCancellationDetailResponseDto>> {
        return apiCall {
            remoteDataSource.getSolSubscriptionCancellationDetail(cancellationId)
        }
    }

    override fun sendSms(reminderText: String): Flow<ResponseState<SmsResponseDto>> {
        return apiCall {
            // This request is built inside the apiCall block, so it is created only when that
            // block runs. The raw text is first wrapped in SmsRequestDto, and then
            // RequestFactory.getRequestDto shapes it before it is sent.
            val requestDto = RequestFactory.getRequestDto(SmsRequestDto(reminderText))
            remoteDataSource.sendSms(requestDto)
        }
    }
}
