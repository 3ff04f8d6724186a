/*
 * SMS reply with no fields of its own; @Keep guards the constructor against shrinking.
 */
package com.sysabex.superonline.cancellation.data.remote.dto.response

import androidx.annotation.Keep
import com.ralvetro.data.model.base.BaseResponseDto

class SmsResponseDto @Keep constructor() : BaseResponseDto()
