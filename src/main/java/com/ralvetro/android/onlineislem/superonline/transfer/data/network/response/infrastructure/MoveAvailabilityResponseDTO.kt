/*
 * Gives the move availability call its own response type, adding nothing to BaseResponseDto.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.infrastructure

import androidx.annotation.Keep
import com.ralvetro.data.model.base.BaseResponseDto

class MoveAvailabilityResponseDTO @Keep constructor() : BaseResponseDto()
