/*
 * Describes one component by its name and type key plus its property parameters, all nullable and
 * bound to same-named JSON keys.
 */
package com.sysabex.passage.home.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class ComponentInfo(
    @JsonProperty("componentName") val componentName: String? = null,
    @JsonProperty("componentTypeKey") val componentTypeKey: String? = null,
    @JsonProperty("componentPropertyParam") val componentPropertyParam: ComponentPropertyParam? = null
)
