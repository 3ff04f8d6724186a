/*
 * Success page request with no fields beyond DigitalSubscriptionBaseRequestDto.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto

class DigitalSubscriptionGetSuccessPageRequestDto: DigitalSubscriptionBaseRequestDto()
