/*
 * Holds a button's title and deep link, both nullable; Parcelize generates its Parcelable code.
 */
package com.ralvetro.data.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppStoreButtonDTOV3(
    var title: String? = null,
    var deepLink: String? = null
) : Parcelable
