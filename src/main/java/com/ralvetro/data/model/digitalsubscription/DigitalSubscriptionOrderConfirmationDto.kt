/*
 * Adds nothing to BaseResponseDto; being open, it can be subclassed.
 */
package com.ralvetro.data.model.digitalsubscription

import com.ralvetro.data.model.base.BaseResponseDto

open class DigitalSubscriptionOrderConfirmationDto: BaseResponseDto()
