/*
 * UI holder for a button's title, link targets and icon. Every field is optional and null by
 * default, and the class is Parcelable so it can travel in a Bundle.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonUiModel(
    val title: String? = null,
    val url: String? = null,
    val androidAppUrl: String? = null,
    val androidPlayStoreUrl: String? = null,
    val iconUrl: String? = null,
) : Parcelable
