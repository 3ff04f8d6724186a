/*
 * Search body for subscribers, where tckn, nameSurname and subscriberId each default to null, so
 * callers set only what they have.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty

data class SubscriberRequestDTO(
    @JsonProperty("tckn") val tckn: String? = null,
    @JsonProperty("nameSurname") val nameSurname: String? = null,
    @JsonProperty("subscriberId") val subscriberId: String? = null
)
