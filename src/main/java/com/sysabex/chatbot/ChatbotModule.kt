/*
 * Dagger module that supplies the injected ChatbotHandlerImpl wherever ChatbotHandler is
 * requested.
 */
package com.sysabex.chatbot

import com.sysabex.base.ChatbotHandler
import dagger.Binds
import dagger.Module

@Module
abstract class ChatbotModule {

    @Binds
    abstract fun bindChatbotHandler(chatbotHandlerImpl: ChatbotHandlerImpl): ChatbotHandler
}
