/*
 * Response carrying the digital subscription details for the SIM card type preference, plus
 * BaseResponseDto's fields.
 */
package com.ralvetro.data.model.digitalsubscription

import com.ralvetro.data.model.base.BaseResponseDto

class DigitalSubscriptionSimCardTypePreferenceResponseDto(
    var digitalSubscriptionInformation: DigitalSubscriptionInformationDto? = null
) : BaseResponseDto()
