/*
 * Response with no fields of its own; @Keep preserves its no-argument constructor during
 * shrinking.
 */
package com.sysabex.payment.data.remote.dto.response

import androidx.annotation.Keep

import com.ralvetro.data.model.base.BaseResponseDto

class PromoCodeValidateResponseDTO @Keep constructor() : BaseResponseDto()
