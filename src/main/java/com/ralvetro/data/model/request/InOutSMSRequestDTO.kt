/*
 * Request carrying one optional SmsCardFilterType, null when the caller sets no filter.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto
import com.ralvetro.data.model.enums.SmsCardFilterType

class InOutSMSRequestDTO(
    var smsCardFilterType: SmsCardFilterType? = null

) : BaseRequestDto()
