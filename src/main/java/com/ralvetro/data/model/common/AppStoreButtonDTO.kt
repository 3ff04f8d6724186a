/*
 * Holds a store button's title, URL, Android package name and iOS URL schema as nullable fields;
 * Parcelize generates the Parcelable code.
 */
package com.ralvetro.data.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppStoreButtonDTO(
    var title: String? = null,
    var url: String? = null,
    var androidPackageName: String? = null,
    var iosUrlSchema: String? = null
) : Parcelable
