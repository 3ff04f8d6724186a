/*
 * One option read from JSON; subProfiles nests options of the same type, so options form a tree of
 * any depth.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty

data class SafeInternetOption (
    @JsonProperty("code")
    val code: String?=null,
    @JsonProperty("name")
    val name: String?=null,
    @JsonProperty("isDefaultValue")
    private val isDefaultValue : Boolean = false,
    @JsonProperty("subProfiles")
    val subProfiles: List<SafeInternetOption>?=null
)
