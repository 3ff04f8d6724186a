/*
 * Response type with no fields beyond those of BaseResponseDto.
 */
package com.sysabex.payment.data.remote.dto.response

import com.ralvetro.data.model.base.BaseResponseDto

class PaymentLogResponse : BaseResponseDto()
