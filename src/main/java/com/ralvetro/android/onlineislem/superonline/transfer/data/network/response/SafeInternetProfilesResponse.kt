/*
 * Wraps the top-level list of option trees; it stays null when safeInternetProfiles is absent.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class SafeInternetProfilesResponse(
    @JsonProperty("safeInternetProfiles")
    val safeInternetProfiles: List<SafeInternetOption>? = null
) : BaseResponseDto()
