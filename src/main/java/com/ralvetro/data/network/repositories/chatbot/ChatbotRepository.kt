/*
 * Declares one operation that delivers the chatbot parameter list as a Flow of ResponseState whose
 * payload may be null.
 */
package com.ralvetro.data.network.repositories.chatbot

import com.ralvetro.data.model.response.ChatbotParamListResponse
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for chatbot related operations.
 */
interface ChatbotRepository {
    fun getChatbotParamList(): Flow<ResponseState<ChatbotParamListResponse?>>
}
