/*
 * Declares the SMS list contract: one query, narrowed by a user-filter flag and an
 * SmsCardFilterType, that returns a Flow of ResponseState wrapping InOutSMSResponseDTO.
 */
package com.ralvetro.data.network.repositories.notifications.smsmessages

import com.ralvetro.data.model.enums.SmsCardFilterType
import com.ralvetro.data.model.response.InOutSMSResponseDTO
import com.ralvetro.data.network.ResponseState
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
interface SmsMessagesRepository {

    fun getSmsList(
        userFilter: Boolean, filterType: SmsCardFilterType
    ): Flow<ResponseState<InOutSMSResponseDTO>>
}
