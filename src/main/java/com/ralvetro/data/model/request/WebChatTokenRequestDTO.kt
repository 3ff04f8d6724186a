/*
 * Request for a web chat token that selects the chat type, bot mode and an optional
 * sysabexBotConversationId.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto
import com.ralvetro.data.model.enums.WebChatType

/**
 * Plain class, not a data class, so two instances are equal only if they are the same object.
 */
class WebChatTokenRequestDTO(
    var webChatType: WebChatType? = null,
    var isChatBot: Boolean = false,
    var sysabexBotConversationId: String? = null
) : BaseRequestDto()
