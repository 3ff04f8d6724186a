package com.sysabex.passage.landingpage.data.remote.dto.componentsresponse

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Single component entry from componentsData.componentInfoItems.
 */
data class ComponentInfoDto(
    @param:JsonProperty("name") val name: String? = null,
    @param:JsonProperty("type") val type: String? = null,
    @param:JsonProperty("layout") val layout: String? = null
)
