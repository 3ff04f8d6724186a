/*
 * Parcelable holder for two optional SettingInfoDto lists, for buttons and list entries, both null
 * by default.
 */
package com.ralvetro.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubMenuListDto(
        var buttonSettings: List<SettingInfoDto>? = null,
        var listSettings: List<SettingInfoDto>? = null,
) : Parcelable
