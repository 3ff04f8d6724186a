/*
 * Holds a JSON request body with a required phone number and an optional content id and content
 * date, the date kept as a String.
 */
package com.sysabex.superonline.campaignchange.data.network.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class UpdatePermissionRequestDTO(
    @field:JsonProperty("permissionPhoneNumber")
    val permissionPhoneNumber: String,
    @field:JsonProperty("permissionContentId")
    val permissionContentId: String?,
    @field:JsonProperty("permissionContentDate")
    val permissionContentDate: String?
) : BaseRequestDto()
