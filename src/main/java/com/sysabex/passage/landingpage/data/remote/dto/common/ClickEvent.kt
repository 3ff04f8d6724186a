/*
 * Unlike its sibling DTOs, it has no JsonProperty annotations, and all fields are nullable.
 */
package com.sysabex.passage.landingpage.data.remote.dto.common

data class ClickEvent(
    val event: String? = null,
    val urun_id: String? = null,
    val urun_adi: String? = null,
)
