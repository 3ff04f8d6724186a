/*
 * Response to an unfreeze request that adds no fields beyond BaseResponseDto.
 */
package com.ralvetro.data.model.superboxFreeze

import com.ralvetro.data.model.base.BaseResponseDto

class UnFreezeResponseDto : BaseResponseDto()
