/*
 * Holds one popup button's title, links and icon address; @Parcelize generates the parcel code and
 * the creator that BasePopupDTO uses.
 */
package com.ralvetro.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonDto(var title: String? = null,
                var url: String? = null,
                var androidAppUrl: String? = null,
                var androidPlayStoreUrl: String? = null,
                var iconUrl: String? = null) : Parcelable
