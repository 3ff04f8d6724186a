/*
 * Address suggestion request body carrying optional city, county, district, content text and an
 * Int limit, all null by default.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto

data class DigitalSubscriptionAddressSuggestionRequestDto(
  var city: String? = null,
  var county: String? = null,
  var district: String? = null,
  var content: String? = null,
  var limit: Int? = null
) : DigitalSubscriptionBaseRequestDto()
