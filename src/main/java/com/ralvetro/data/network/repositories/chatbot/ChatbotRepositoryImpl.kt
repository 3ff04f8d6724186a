/*
 * Implements ChatbotRepository as a thin singleton whose only method sends the remote call through
 * the inherited apiCall helper.
 */
package com.ralvetro.data.network.repositories.chatbot

import com.ralvetro.data.model.response.ChatbotParamListResponse
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.chatbot.ChatbotRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of [ChatbotRepository] that delegates to [ChatbotRemoteDataSource].
 */
@Singleton
class ChatbotRepositoryImpl @Inject constructor(
    private val chatbotRemoteDataSource: ChatbotRemoteDataSource
) : BaseRepository(), ChatbotRepository {

    override fun getChatbotParamList(): Flow<ResponseState<ChatbotParamListResponse?>> {
        // The payload inside the emitted ResponseState may be null, which matches the nullable
        // type the interface declares.
        return apiCall { chatbotRemoteDataSource.getChatbotParamList() }
    }
}
