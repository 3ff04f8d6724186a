/*
 * Carries a single optional offer id, bound to the JSON key offerId.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class SafeInternetProfilesRequestDTO(
   @JsonProperty("offerId") private val offerId: String? = null
): BaseRequestDto()
