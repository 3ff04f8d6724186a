/*
 * Pairs a title with a nullable campaign list; parcelable, as each CampaignUiModel is.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignsUiModel(
    val campaignsTitle: String? = null,
    val campaigns: List<CampaignUiModel>? = null
) : Parcelable
