/*
 * Request pairing an optional address selection with subscription preferences on top of the base
 * request fields.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto
import com.ralvetro.data.model.digitalsubscription.SubscriptionPreferenceDto

/**
 * Preferences default to an empty list, not null.
 */
data class DigitalSubscriptionSaveAddressAndPreferencesRequestDto(
    var addressSelection: DigitalSubscriptionAddressSelectionDto? = null,
    var subscriptionPreferencesList: List<SubscriptionPreferenceDto> = mutableListOf()
) : DigitalSubscriptionBaseRequestDto()
