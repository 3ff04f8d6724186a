/*
 * Jackson model of one benefit inside a package; each of its five string fields defaults to null
 * when its key is absent.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class BenefitDto(
    @param:JsonProperty("name")
    val name: String? = null,
    @param:JsonProperty("value")
    val value: String? = null,
    @param:JsonProperty("unitValue")
    val unitValue: String? = null,
    @param:JsonProperty("type")
    val type: String? = null,
    @param:JsonProperty("key")
    val key: String? = null
)
