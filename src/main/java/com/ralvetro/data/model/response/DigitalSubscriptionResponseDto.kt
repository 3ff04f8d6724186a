package com.ralvetro.data.model.response

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseResponseDto

/**
 * Response of the digital subscription screens; every section comes from DigitalSubscriptionBaseResponseDto.
 */
class DigitalSubscriptionResponseDto : DigitalSubscriptionBaseResponseDto()
