/*
 * Response for the relocation availability check, adding no fields to BaseResponseDto; @Keep stops
 * shrinking from removing its constructor.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.serviceselection

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import com.ralvetro.data.model.base.BaseResponseDto

@StabilityInferred(parameters = 1)
class RelocationAvailabilityResponseDTO @Keep constructor() : BaseResponseDto()
