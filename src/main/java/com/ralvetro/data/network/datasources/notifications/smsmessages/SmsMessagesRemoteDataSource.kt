/*
 * Defines a single suspending call that fetches incoming and outgoing SMS entries, which can be
 * narrowed by an SmsCardFilterType.
 */
package com.ralvetro.data.network.datasources.notifications.smsmessages

import com.ralvetro.data.model.enums.SmsCardFilterType
import com.ralvetro.data.model.response.InOutSMSResponseDTO
import com.ralvetro.data.network.ResponseState

interface SmsMessagesRemoteDataSource {
    suspend fun getSmsList(userFilter: Boolean, filterType: SmsCardFilterType?): ResponseState<InOutSMSResponseDTO>
}
