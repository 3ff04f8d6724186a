/*
 * Carries an optional title and service list; @Parcelize generates its Parcelable code so it can
 * be passed in a Bundle.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServicesUiModel(
    val servicesTitle: String? = null,
    val servicesRedesign: List<MyProductsRedesignServiceItemUiModel>? = null
): Parcelable
