/*
 * One nullable menu node whose subMenuItems hold the same type, so the tree nests to any depth;
 * itemOrder is a String, so numeric ordering needs conversion.
 */
package com.sysabex.passage.categories.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty

data class MenuItemResponseDto(
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("linkNative") val linkNative: String? = null,
    @JsonProperty("itemOrder") val itemOrder: String? = null,
    @JsonProperty("menuLevel") val menuLevel: Int? = null,
    @JsonProperty("appIcon") val appIcon: String? = null,
    @JsonProperty("subMenuItems") val subMenuItems: ArrayList<MenuItemResponseDto>? = null
)
