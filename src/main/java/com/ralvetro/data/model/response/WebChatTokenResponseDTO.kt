/*
 * Response carrying a web chat token, null until one is set.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class WebChatTokenResponseDTO(
    var webChatToken: String? = null
) : BaseResponseDto()
