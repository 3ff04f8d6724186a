/*
 * Adds nothing to the base request, so instances compare by identity, not by value.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto

class DigitalSubscriptionShowPreferencesRequestDto : DigitalSubscriptionBaseRequestDto()
