/*
 * eSIM order confirmation request that adds nothing to DigitalSubscriptionBaseRequestDto.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto

class DigitalSubscriptionEsimOrderConfirmationRequestDto: DigitalSubscriptionBaseRequestDto()
