/*
 * Request carrying a nullable network type code, null unless set.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class DataSettingsChangeRequestDto(
    var networkType: Int? = null
) : BaseRequestDto()
