/*
 * Holds one city entry by cityId and cityName; both are var, so they can change after parsing.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.address

import com.fasterxml.jackson.annotation.JsonProperty

data class CityDto(@JsonProperty("cityId") var cityId : String? = null,
                   @JsonProperty("cityName") var cityName : String? = null)
