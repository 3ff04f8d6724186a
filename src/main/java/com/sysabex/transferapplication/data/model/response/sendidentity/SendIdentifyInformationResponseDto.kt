/*
 * Response type for the identity upload that adds nothing to BaseResponseDto and keeps its
 * no-argument constructor from being removed by code shrinking.
 */
package com.sysabex.transferapplication.data.model.response.sendidentity

import androidx.annotation.Keep
import com.ralvetro.data.model.base.BaseResponseDto

class SendIdentifyInformationResponseDto @Keep constructor() : BaseResponseDto()
