/*
 * Request body carrying a list of indexes and a single password string under "indexList" and
 * "password". Both default to null, and it extends BaseRequestDto.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class SuperBoxSettingsChangePasswordRequestDto constructor(
    @JsonProperty("indexList")
    val indexList: List<Int>? = null,
    @JsonProperty("password")
    val password: String? = null
) : BaseRequestDto()
