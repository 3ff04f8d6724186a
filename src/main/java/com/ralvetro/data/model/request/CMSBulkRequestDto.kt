/*
 * Same fields and defaults as AppStartRequestDto, except that it has no deviceName.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class CMSBulkRequestDto(
    var language: String = "tr",
    var connection: String? = null,
    var carrier: String? = null,
    var isWidget: Boolean = false
): BaseRequestDto()
