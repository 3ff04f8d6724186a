/*
 * Wraps one campaign's data model; the campaigns model holds these wrappers in its nullable list.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyProductsRedesignCampaignsItemUiModel(
    val data: MyProductsRedesignCampaignDataUiModel? = null
) : Parcelable
