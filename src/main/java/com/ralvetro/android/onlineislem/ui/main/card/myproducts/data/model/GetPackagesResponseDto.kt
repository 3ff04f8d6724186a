/*
 * Top-level Jackson response holding lists of main and add-on packages plus tariffInfo, which
 * reuses the main package model; each part may be null.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class GetPackagesResponseDto(
    @param:JsonProperty("mainPackageList")
    val mainPackageList: List<MainPackageItemDto>? = null,
    @param:JsonProperty("addonPackageList")
    val addonPackageList: List<AddOnPackageItemDto>? = null,
    @param:JsonProperty("tariffInfo")
    val tariffInfo: MainPackageItemDto? = null
)
