/*
 * Jackson model of one add-on package entry; every property is nullable with a null default, so a
 * key missing from the JSON leaves that property null.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class AddOnPackageItemDto(
    @param:JsonProperty("uniqueId")
    val uniqueId: String? = null,
    @param:JsonProperty("offerId")
    val offerId: String? = null,
    @param:JsonProperty("cancellable")
    val cancellable: Boolean? = null,
    @param:JsonProperty("fullUrl")
    val fullUrl: String? = null,
    @param:JsonProperty("colors")
    val colors: List<String>? = null,
    @param:JsonProperty("shortDescription")
    val shortDescription: String? = null,
    @param:JsonProperty("image")
    val image: String? = null,
    @param:JsonProperty("title")
    val title: String? = null,
    @param:JsonProperty("benefits")
    val benefits: List<BenefitDto>? = null,
    @param:JsonProperty("campaignCpcmOfferIds")
    val campaignCpcmOfferIds: List<String>? = null,
    @param:JsonProperty("packageType")
    val packageType: Int? = null,
    @param:JsonProperty("productCategory")
    val productCategory: Int? = null
)
