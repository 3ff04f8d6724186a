/*
 * Wraps the top-level menu list, which may be null.
 */
package com.sysabex.passage.categories.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty

data class CategoryMenuItemResponseDto(
    @JsonProperty("menuItems") val menuItems: ArrayList<MenuItemResponseDto>? = null
)
