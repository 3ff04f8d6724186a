/*
 * Carries the display data for one campaign: name, image URL, price, detail button, and a date
 * range with its label. Every field is nullable.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model

import android.os.Parcelable
import com.ralvetro.data.model.product.MyProductsPriceModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from these constructor properties, so the nested price
 * and button types must be parcelable too.
 */
@Parcelize
data class MyProductsRedesignCampaignDataUiModel(
    val name: String? = null,
    val imageUrl: String? = null,
    val price: MyProductsPriceModel? = null,
    val detailButton: ButtonUiModel? = null,
    val startToEndDateTitle: String? = null,
    val startToEndDate: String? = null
) : Parcelable
