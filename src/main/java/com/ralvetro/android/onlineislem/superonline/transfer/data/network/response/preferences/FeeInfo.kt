/*
 * Describes one fee offer by name, code and numeric id. installationRequired is non-nullable, so
 * it reads false rather than null when not given.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.preferences

import com.fasterxml.jackson.annotation.JsonProperty

data class   FeeInfo(
    @JsonProperty("offerName")
    val offerName: String? = null,
    @JsonProperty("offerCode")
    val offerCode: String? = null,
    @JsonProperty("offerAutoId")
    val offerAutoId: Long? = null,
    @JsonProperty("installationRequired")
    val installationRequired: Boolean = false
)
