/*
 * Event name and component_name for a view-all button, each defaulting to null.
 */
package com.sysabex.passage.landingpage.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class ViewAllButtonAnalyticEvent(
    @param:JsonProperty("event")
    val event: String? = null,

    val component_name: String? = null
)
