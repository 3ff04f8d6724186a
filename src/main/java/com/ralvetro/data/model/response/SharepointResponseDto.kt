/*
 * Response DTO holding a CMS version string and two string-keyed maps of untyped values, all
 * nullable and null by default.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class SharepointResponseDto(
    var currentCMSVersion: String? = null,
    var cmsBulkMap: Map<String, Any>? = null,
    var propertyMap: Map<String, Any>? = null,
) : BaseResponseDto()
