/*
 * Has no JsonProperty annotations, so serialized keys follow property names.
 */
package com.sysabex.passage.home.data.remote.dto.common

data class ClickEvent(
    val event: String? = null,
    val urun_id: String? = null,
    val urun_adi: String? = null
)
