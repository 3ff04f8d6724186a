/*
 * Jackson DTO naming a component and its type key, plus a nested ComponentPropertyParam, all
 * nullable and defaulting to null.
 */
package com.sysabex.passage.landingpage.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class ComponentInfo(
    @JsonProperty("componentName")
    val componentName: String? = null,
    @JsonProperty("componentTypeKey")
    val componentTypeKey: String? = null,
    @JsonProperty("componentPropertyParam")
    val componentPropertyParam: ComponentPropertyParam? = null
)
