/*
 * Groups a product's msisdn and campaign strings with its nested address object. Every field is
 * nullable and defaults to null.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class SuperBoxSettingsProductDto constructor(
    @JsonProperty("msisdn")
    val msisdn: String? = null,
    @JsonProperty("campaign")
    val campaign: String? = null,
    @JsonProperty("address")
    val address: SuperBoxSettingsAddressDto? = null
)
