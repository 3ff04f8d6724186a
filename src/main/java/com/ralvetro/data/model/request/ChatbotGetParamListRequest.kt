/*
 * Adds no fields; only its type sets it apart from other BaseRequestDto requests.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

class ChatbotGetParamListRequest : BaseRequestDto()
