/*
 * Adds no fields to BaseResponseDto; @Keep preserves its empty constructor for reflective
 * creation.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto.response

import androidx.annotation.Keep
import com.ralvetro.data.model.base.BaseResponseDto

class CancelDocumentStateResponseDto @Keep constructor(

    ) : BaseResponseDto()
