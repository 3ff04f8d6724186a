/*
 * Maps one apartment entry of a JSON response by apartmentNo and uavtCode, both nullable Strings.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.address

import com.fasterxml.jackson.annotation.JsonProperty

data class ApartmentDTO(@JsonProperty("apartmentNo") val apartmentNo : String? = null,
                        @JsonProperty("uavtCode") val uavtCode : String? = null)
