/*
 * Carries a button's title, icon and link strings; @Parcelize generates its Parcelable code for
 * Bundles.
 */
package com.ralvetro.data.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonDto(
    var title: String? = null,
    var url: String? = null,
    var androidAppUrl: String? = null,
    var androidPlayStoreUrl: String? = null,
    var iconUrl: String? = null
) : Parcelable
