/*
 * Groups six nullable promotion and placement strings, named in snake_case and, unlike the other
 * classes here, without @JsonProperty.
 */
package com.sysabex.passage.landingpage.data.remote.dto.common

data class EcommerceEventModel (
    val creative_name: String? = null,
    val creative_slot: String? = null,
    val promotion_id: String? = null,
    val promotion_name: String? = null,
    val component_name: String? = null,
    val location_id: String? = null
)
