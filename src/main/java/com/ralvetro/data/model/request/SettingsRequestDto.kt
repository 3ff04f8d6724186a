/*
 * Request on BaseRequestDto; settingType is a non-null Int defaulting to 0, while type may stay
 * null.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto
import com.ralvetro.data.model.settings.SettingCategory

data class SettingsRequestDto(
    var settingType: Int = 0,
    var type: SettingCategory? = null
) : BaseRequestDto()
