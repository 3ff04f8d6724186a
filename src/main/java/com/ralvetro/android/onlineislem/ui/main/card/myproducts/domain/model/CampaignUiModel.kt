/*
 * One campaign's display texts, optional detail and application buttons, and offer, campaign and
 * URL-suffix ids; all fields default to null, and @Parcelize generates its Parcelable code.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignUiModel(
    val campaignName: String? = null,
    val startDateTitle: String? = null,
    val startDate: String? = null,
    val endDateTitle: String? = null,
    val endDate: String? = null,
    val detailInfoButton: ButtonUiModel? = null,
    val chooseApplicationButton: ButtonUiModel? = null,
    val cpcmOfferId: String? = null,
    val campaignId: String? = null,
    val urlPostfix: String? = null,
) : Parcelable
