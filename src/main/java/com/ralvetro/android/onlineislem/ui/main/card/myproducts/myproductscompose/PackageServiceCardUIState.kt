/*
 * Immutable display state for the package/service card, which callers change by copying. Every
 * field has a default, so an empty instance starts hidden and not loaded.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose

import com.ralvetro.core.model.ButtonDto

/**
 * Unlike the other flags, loading is a nullable Boolean, so null must be handled separately from
 * false.
 */
data class PackageServiceCardUIState(
    val showContent: Boolean = false,
    val startToEndDateTitle: String? = null,
    val startToEndDate: String? = null,
    val packageName: String? = null,
    val packageDetailButton: ButtonDto? = null,
    val title: String? = null,
    val packageDescription: String? = null,
    val inspectPackagesButton: ButtonDto? = null,
    val changeCampaignButton: ButtonDto? = null,
    val imageUrl: String? = null,
    val loading: Boolean? = false,
    val contentLoaded: Boolean = false,
    val isSpacerViewVisible: Boolean = false,
    val showCampaignButton: Boolean = false
)
