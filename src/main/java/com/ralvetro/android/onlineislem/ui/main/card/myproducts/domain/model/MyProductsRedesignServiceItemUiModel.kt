/*
 * Holds one service entry's display values (texts, image URL, price and two buttons) as a
 * Parcelable value, so it can be passed through an Intent or Bundle.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyProductsRedesignServiceItemUiModel(
    val serviceName : String? = null,
    val serviceImageUrl: String? = null,
    val price: String? = null,
    val priceUnit: String? = null,
    val detailInfoButton : ButtonUiModel? = null,
    val cancelButton : ButtonUiModel? = null,
    val startToEndDateTitle: String? = null,
    val startToEndDate: String? = null,
    val offerId: String? = null,
    val warningDescription : String? = null,
    val serviceType : String? = null,
) : Parcelable
