/*
 * Request data for the chatbot: input text, a ProcessResult, source and request types, the
 * selected button key and several flags; memoryUsagePercentage defaults to the string "0", every
 * other field to null or false.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class ChatBotRequestDTO(
    var inputText: String? = null,
    var processResult: ProcessResult? = null,
    var isConversationEnd: Boolean = false,
    var chatbotSource: SourceType? = null,
    var memoryUsagePercentage: String? = "0",
    var selectedButtonKey: String? = null,
    var isOfferShow: Boolean = false,
    var isOfferReportDetail: Boolean = false,
    var isGoBack: Boolean = false,
    var chatbotRequestType: ChatbotRequestType? = null
) : BaseRequestDto()
