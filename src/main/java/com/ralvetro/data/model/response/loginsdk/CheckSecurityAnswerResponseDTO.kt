/*
 * Security answer check response carrying only fields inherited from BaseResponseDto.
 */
package com.ralvetro.data.model.response.loginsdk

import com.ralvetro.data.model.base.BaseResponseDto

class CheckSecurityAnswerResponseDTO : BaseResponseDto()
