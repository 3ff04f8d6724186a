/*
 * Holds one district entry from a JSON response as three nullable String fields, each read-only
 * once the object is built.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.address

import com.fasterxml.jackson.annotation.JsonProperty

data class DistrictDto(@JsonProperty("districtId") val districtId : String? = null,
                       @JsonProperty("districtName") val districtName : String? = null,
                       @JsonProperty("refAdminId") val refAdminId : String? = null)
