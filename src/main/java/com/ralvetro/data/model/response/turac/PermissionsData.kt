/*
 * Groups the two permission blocks of a response, and either one is null when it is absent.
 */
package com.ralvetro.data.model.response.turac

import com.fasterxml.jackson.annotation.JsonProperty

data class PermissionsData(
    @JsonProperty("etkPermissionsContent") val etkPermissionsContent: EtkPermissionsContent? = null,
    @JsonProperty("kvkkPermissionContent") val kvkkPermissionContent: KvkkPermissionContent? = null,
)
