/*
 * A response type with no fields of its own beyond BaseResponseDto's.
 */
package com.ralvetro.data.model.postpaid

import com.ralvetro.data.model.base.BaseResponseDto

class ActivationDto : BaseResponseDto()
