/*
 * Number search request holding last-four-digits text, full number text and a search type, all
 * nullable and defaulting to null.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto
import com.ralvetro.data.model.digitalsubscription.SearchNumberType

data class DigitalSubscriptionSearchNumberRequestDto(
    var last4DigitsTxt: String? = null,
    var allNumberTxt: String? = null,
    var searchNumberType: SearchNumberType? = null
): DigitalSubscriptionBaseRequestDto()
