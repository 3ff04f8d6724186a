/*
 * Models one availability result of an infrastructure query, which Jackson fills by matching each
 * JSON key to a nullable constructor parameter that defaults to null.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.infrastructure

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * available is a Boolean?, so callers see three states: true, false, or null when the key is
 * missing. Speeds, IDs and priority stay Strings. turksatDoorId is private, so outside code cannot
 * read it, though the data class's equals, hashCode and toString still include it.
 */
data class AvailabilityDTO(
    @param:JsonProperty("type")
    val type: String? = null,
    @param:JsonProperty("available")
    val available: Boolean? = null,
    @param:JsonProperty("message")
    val message: String? = null,
    @param:JsonProperty("productId")
    val productId: String? = null,
    @param:JsonProperty("productCode")
    val productCode: String? = null,
    @param:JsonProperty("maxSpeed")
    val maxSpeed: String? = null,
    @param:JsonProperty("fiberLocationID")
    val fiberLocationID: String? = null,
    @param:JsonProperty("locationUnitUUID")
    val locationUnitUUID: String? = null,
    @param:JsonProperty("ipTVStatus")
    val ipTVStatus: String? = null,
    @param:JsonProperty("turksatBuildingId")
    val turksatBuildingId: String? = null,
    @param:JsonProperty("turksatDoorId")
    private val turksatDoorId: String? = null,
    @param:JsonProperty("bundleProduct")
    val bundleProduct: String? = null,
    @param:JsonProperty("subProduct")
    val subProduct: String? = null,
    @param:JsonProperty("priority")
    val priority: String? = null,
    @param:JsonProperty("transactionType")
    val transactionType: String? = null
)
