/*
 * Holds the request details of a relocation summary: an order id, three bundle offer names, an
 * order status and three times kept as plain strings.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.relocationsummary

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field but cancellable is nullable with a null default; cancellable is a non-null Boolean
 * that is false when the constructor gets no value, and orderAutoId is a Long rather than text.
 */
data class RequestInfo(
    @JsonProperty("orderAutoId")
    val orderAutoId: Long? = null,
    @JsonProperty("bundleOfferName")
    val bundleOfferName: String? = null,
    @JsonProperty("currentBundleOfferName")
    val currentBundleOfferName: String? = null,
    @JsonProperty("newBundleOfferName")
    val newBundleOfferName: String? = null,
    @JsonProperty("orderCreateTime")
    val orderCreateTime: String? = null,
    @JsonProperty("orderStatus")
    val orderStatus: String? = null,
    @JsonProperty("completedTime")
    val completedTime: String? = null,
    @JsonProperty("cancelTime")
    val cancelTime: String? = null,
    @JsonProperty("cancellable")
    val cancellable: Boolean = false
)
