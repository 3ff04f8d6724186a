/*
 * Wraps the properties endpoint result and falls back to an empty list when built without entries.
 */
package com.sysabex.pagemanager.network

import com.ralvetro.data.model.base.BaseResponseDto
import com.sysabex.pagemanager.model.PageManagerProperties

data class PageManagerPropertiesResponse(
    val pageManagerProperties: List<PageManagerProperties> = emptyList()
) : BaseResponseDto()
