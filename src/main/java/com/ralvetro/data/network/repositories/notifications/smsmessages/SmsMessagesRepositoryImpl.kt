/*
 * Implements SmsMessagesRepository by wrapping SmsMessagesRemoteDataSource.getSmsList in
 * BaseRepository's apiCall, the same pattern the notifications repository uses. Callers receive a
 * Flow of ResponseState rather than a direct result.
 */
package com.ralvetro.data.network.repositories.notifications.smsmessages

import com.ralvetro.data.model.enums.SmsCardFilterType
import com.ralvetro.data.model.response.InOutSMSResponseDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.notifications.smsmessages.SmsMessagesRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class SmsMessagesRepositoryImpl @Inject constructor(
    private val smsMessagesRemoteDataSource: SmsMessagesRemoteDataSource
) : BaseRepository(), SmsMessagesRepository {

    override fun getSmsList(
        userFilter: Boolean,
        filterType: SmsCardFilterType
    ): Flow<ResponseState<InOutSMSResponseDTO>> {
        return apiCall {
            // userFilter and filterType reach the data source unchanged and in the same order.
            smsMessagesRemoteDataSource.getSmsList(userFilter,filterType)
        }
    }
}
