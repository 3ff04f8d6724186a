/*
 * Holds an optional title and a list of campaign items. Both default to null, so an empty instance
 * is valid.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyProductsCampaignsUiModel(
    val title: String? = null,
    val campaigns: List<MyProductsRedesignCampaignsItemUiModel>? = null
) : Parcelable
