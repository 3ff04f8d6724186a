/*
 * Fetches the SMS list by filling an InOutSMSRequestDTO, wrapping it with
 * RequestFactory.getRequestDto and passing it to HesabimService. The class is marked @Singleton
 * and holds only the service reference.
 */
package com.ralvetro.data.network.datasources.notifications.smsmessages

import com.ralvetro.data.model.enums.SmsCardFilterType
import com.ralvetro.data.model.request.InOutSMSRequestDTO
import com.ralvetro.data.model.response.InOutSMSResponseDTO
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SmsMessagesRemoteDataSourceImpl @Inject constructor(
    private val hesabimService: HesabimService
) : SmsMessagesRemoteDataSource {
    override suspend fun getSmsList(
        userFilter: Boolean,
        filterType: SmsCardFilterType?
    ): ResponseState<InOutSMSResponseDTO> {
        val dataObj = InOutSMSRequestDTO()
        // filterType is copied as given, so a null filter reaches the request unchanged.
        dataObj.smsCardFilterType = filterType
        return hesabimService.getInOutSMSList(RequestFactory.getRequestDto(dataObj))
    }
}
