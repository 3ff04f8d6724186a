/*
 * Carries a page's label and property maps, and Long.MIN_VALUE stands for an unknown modification
 * date.
 */
package com.sysabex.pagemanager.network

import com.ralvetro.data.model.base.BaseResponseDto

data class PageManagerData(
    val labelDTOList: Map<String, Any> = emptyMap(),
    val propertyDTOList: Map<String, Any> = emptyMap(),
    val modifiedDate: Long = Long.MIN_VALUE
) : BaseResponseDto()
