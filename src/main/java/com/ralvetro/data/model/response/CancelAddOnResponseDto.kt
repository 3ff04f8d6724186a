/*
 * Adds no fields of its own; all its content comes from BaseResponseDto.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

class CancelAddOnResponseDto : BaseResponseDto()
