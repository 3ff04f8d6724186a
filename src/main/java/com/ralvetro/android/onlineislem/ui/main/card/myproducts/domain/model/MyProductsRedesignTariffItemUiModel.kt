/*
 * Holds one tariff entry's display values and its offer ids as a Parcelable value, so it can be
 * passed through an Intent or Bundle.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * campaignCpcmOfferIds alone has no default, so every constructor call must pass it, though null
 * is accepted.
 */
@Parcelize
data class MyProductsRedesignTariffItemUiModel(
    val imageUrl : String? = null,
    val packageName : String? = null,
    val packageDetailButton : ButtonUiModel? = null,
    val startToEndDateTitle: String? = null,
    val startToEndDate: String? = null,
    val inspectPackagesButton : ButtonUiModel? = null,
    val packageDescription : String? = null,
    val campaignCpcmOfferIds: List<String>?
) : Parcelable
