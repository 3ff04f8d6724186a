/*
 * Wraps the multi-page response as a map from string key to PageManagerData.
 */
package com.sysabex.pagemanager.network

import com.ralvetro.data.model.base.BaseResponseDto

data class PageManagerDataListResponse(
    val response: Map<String, PageManagerData> = emptyMap()
) : BaseResponseDto()
