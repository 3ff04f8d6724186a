/*
 * Represents the reply to a rating request and adds nothing to BaseResponseDto.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model

import androidx.annotation.Keep
import com.ralvetro.data.model.base.BaseResponseDto

class TechnicalCrewRatingResponseDto @Keep constructor() : BaseResponseDto()
