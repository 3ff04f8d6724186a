/*
 * One future-date choice with a maxDate and a description. The two property-list ids are private,
 * so callers cannot read them, yet they still count in data-class equality.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.preferences

import com.fasterxml.jackson.annotation.JsonProperty

data class FutureDateItem(
    @JsonProperty("propertyListId")
    private val propertyListId: String? = null,

    @JsonProperty("propertyListChoiceId")
    private val propertyListChoiceId: String? = null,

    @JsonProperty("maxDate")
    val maxDate: Long? = null,

    @JsonProperty("description")
    val description: String? = null,
)
