/*
 * Holds two nullable version strings from the app-start reply, both null by default.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class AppStartResponseDto(
    var forceCMSVersion: String? = null,
    var cmsversion: String? = null
) : BaseResponseDto()
