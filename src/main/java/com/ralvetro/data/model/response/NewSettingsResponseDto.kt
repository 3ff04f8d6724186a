/*
 * Response model holding two optional lists of setting entries, both null by default.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class NewSettingsResponseDto(
        var buttonSettings: MutableList<SettingInfoDto>? = null,
        var listSettings : MutableList<SettingInfoDto>? = null
        ): BaseResponseDto()
