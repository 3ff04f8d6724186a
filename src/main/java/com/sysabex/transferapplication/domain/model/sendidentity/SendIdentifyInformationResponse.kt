/*
 * Response type that adds nothing to BaseResponseDto; @Keep stops code shrinking from removing its
 * no-argument constructor.
 */
package com.sysabex.transferapplication.domain.model.sendidentity

import androidx.annotation.Keep
import com.ralvetro.data.model.base.BaseResponseDto

class SendIdentifyInformationResponse @Keep constructor(): BaseResponseDto()
