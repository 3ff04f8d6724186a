/*
 * Chatbot reply that combines output text with optional url and deep link targets, an action type,
 * bill period, bill and bill response data, and webchat and live chat tokens. Every field is
 * nullable, so any single reply may fill only some of them.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.bill.BillDto
import com.ralvetro.data.model.bill.BillPeriodDto
import com.ralvetro.data.model.chatbot.BotButtonDto
import com.ralvetro.data.model.support.ChatBotActionType

import java.util.ArrayList

data class ChatBotResponseDTO(
    var outputText: String? = null,
    var url: String? = null,
    var deepLink: String? = null,
    var actionType: ChatBotActionType? = null,
    var billPeriodDto: BillPeriodDto? = null,
    var webchatToken: String? = null,
    var billDto: BillDto? = null,
    var billResponseDto: BillResponseDto? = null,
    var botButtonList: List<BotButtonDto>? = ArrayList(),
    var liveChatToken: String? = null
) : BaseResponseDto()
