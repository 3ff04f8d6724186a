/*
 * Pairs the list of component entries with layout info from JSON; either stays null when absent.
 */
package com.sysabex.passage.landingpage.data.remote.dto.componentsresponse

import com.fasterxml.jackson.annotation.JsonProperty

data class ComponentsData(
    @param:JsonProperty("componentInfoItems") val componentInfoItems: List<ComponentInfoDto>? = null,
    @param:JsonProperty("layoutInfo") val layoutInfo: LayoutInfoDto? = null
)
