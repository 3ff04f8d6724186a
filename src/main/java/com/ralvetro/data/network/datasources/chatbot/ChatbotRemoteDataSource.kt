/*
 * Declares a single suspend call that fetches the chatbot parameter list, wrapped in a
 * ResponseState.
 */
package com.ralvetro.data.network.datasources.chatbot

import com.ralvetro.data.model.response.ChatbotParamListResponse
import com.ralvetro.data.network.ResponseState

interface ChatbotRemoteDataSource {

    suspend fun getChatbotParamList() : ResponseState<ChatbotParamListResponse>
}
