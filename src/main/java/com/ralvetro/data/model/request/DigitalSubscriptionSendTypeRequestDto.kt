/*
 * Holds the chosen subscription type, null until set. Data-class equality compares only this
 * field, not any inherited ones.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto
import com.ralvetro.data.model.digitalsubscription.SubscriptionType

data class DigitalSubscriptionSendTypeRequestDto(var selectedType: SubscriptionType? = null): DigitalSubscriptionBaseRequestDto()
