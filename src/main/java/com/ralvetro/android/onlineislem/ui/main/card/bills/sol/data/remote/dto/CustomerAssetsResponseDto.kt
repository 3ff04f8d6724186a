/*
 * Holds one customer asset returned by the assets endpoint, carrying billing account, contract,
 * delivery address, offer and product details.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property is nullable and defaults to null, so a property absent from the JSON leaves that
 * field null, and callers must check each one before use.
 */
data class CustomerAssetsResponseDto(
    @JsonProperty("billAccountId")
    val billAccountId: String? = null,
    @JsonProperty("parentContractDetailId")
    val parentContractDetailId: String? = null,
    @JsonProperty("parentContractDetailAutoID")
    val parentContractDetailAutoID: Long? = null,
    @JsonProperty("deliveryAddressId")
    val deliveryAddressId: String? = null,
    @JsonProperty("cityName")
    val cityName: String? = null,
    @JsonProperty("districtName")
    val districtName: String? = null,
    @JsonProperty("fullAddress")
    val fullAddress: String? = null,
    @JsonProperty("parentOfferCode")
    val parentOfferCode: String? = null,
    @JsonProperty("parentOfferName")
    val parentOfferName: String? = null,
    @JsonProperty("productCode")
    val productCode: String? = null
)
