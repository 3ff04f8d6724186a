/*
 * Implements the chatbot data source as an injected singleton over HesabimService. Each call
 * builds a new ChatbotGetParamListRequest, passes it through RequestFactory.getRequestDto, and
 * returns the service's ResponseState unchanged.
 */
package com.ralvetro.data.network.datasources.chatbot

import com.ralvetro.data.model.request.ChatbotGetParamListRequest
import com.ralvetro.data.model.response.ChatbotParamListResponse
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatbotRemoteDataSourceImpl @Inject constructor(private val hesabimService: HesabimService) :
    ChatbotRemoteDataSource {

    override suspend fun getChatbotParamList(): ResponseState<ChatbotParamListResponse> {
        // A new request is made on every call, so this singleton holds no request state between
        // calls.
        val request = ChatbotGetParamListRequest()
        return hesabimService.getChatbotParamlist(RequestFactory.getRequestDto(request))
    }
}
