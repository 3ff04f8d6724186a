/*
 * Groups promotion and creative fields; without Jackson annotations, any serializer sees these
 * snake_case property names as written.
 */
package com.sysabex.passage.home.data.remote.dto.common

data class EcommerceEventModel(

    val creative_name: String? = null,
    val creative_slot: String? = null,
    val promotion_id: String? = null,
    val promotion_name: String? = null,
    val component_name: String? = null,
    val location_id: String? = null

)
