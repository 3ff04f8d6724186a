/*
 * Seller id, name and type bound by Jackson from JSON; any missing field stays null.
 */
package com.sysabex.passage.landingpage.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class Seller(
    @param:JsonProperty("id")
    val id: Int? = null,

    @param:JsonProperty("name")
    val name: String? = null,

    @param:JsonProperty("type")
    val type: String? = null
)
