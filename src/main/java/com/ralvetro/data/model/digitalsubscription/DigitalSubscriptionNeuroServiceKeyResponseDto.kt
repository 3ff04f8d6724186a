/*
 * Response that adds a nullable licence key, null by default, to BaseResponseDto.
 */
package com.ralvetro.data.model.digitalsubscription

import com.ralvetro.data.model.base.BaseResponseDto

data class DigitalSubscriptionNeuroServiceKeyResponseDto(
    var neuroLicenceKey: String? = null
) : BaseResponseDto()
