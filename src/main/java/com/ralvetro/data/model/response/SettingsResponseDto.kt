/*
 * Response DTO that extends BaseResponseDto with a list of settings menu items, optional data
 * settings and a list show size.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.settings.DataSettingsDto
import com.ralvetro.data.model.settings.SettingsMenuItemDto

/**
 * Every field has a default (empty list, null and zero), so an instance can be built with no
 * arguments.
 */
data class SettingsResponseDto(
    var settingsMenuList: List<SettingsMenuItemDto> = emptyList(),
    var dataSettings: DataSettingsDto? = null,
    var listShowSize: Int = 0
) : BaseResponseDto()
