/*
 * Response body holding a list of settings category items, empty when none are supplied.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.general.SysabexSettingsCategoryItemDTO

data class SysabexSettingsResponseDto(
    var settingsList: MutableList<SysabexSettingsCategoryItemDTO> = mutableListOf(),
) : BaseResponseDto()
