/*
 * Response type that adds no fields to BaseResponseDto; @Keep stops code shrinking from removing
 * its no-argument constructor.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.relocationhistory

import androidx.annotation.Keep
import com.ralvetro.data.model.base.BaseResponseDto

class CancelOrderResponseDTO @Keep constructor(): BaseResponseDto()
