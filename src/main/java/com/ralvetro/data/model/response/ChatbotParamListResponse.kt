/*
 * Carries a nullable map from parameter name to a value of any type, including null.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class ChatbotParamListResponse(
    var parameterMap: Map<String, Any?>? = null
) : BaseResponseDto()
