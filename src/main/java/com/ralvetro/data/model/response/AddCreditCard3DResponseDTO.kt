/*
 * Declares a response type that adds no fields to BaseResponseDto.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

class AddCreditCard3DResponseDTO : BaseResponseDto()
