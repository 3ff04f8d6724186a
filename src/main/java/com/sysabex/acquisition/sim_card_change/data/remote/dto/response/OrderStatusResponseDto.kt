/*
 * Adds no fields to BaseResponseDto; @Keep keeps its no-argument constructor from shrinking.
 */
package com.sysabex.acquisition.sim_card_change.data.remote.dto.response

import androidx.annotation.Keep
import com.ralvetro.data.model.base.BaseResponseDto

class OrderStatusResponseDto @Keep constructor() : BaseResponseDto()
