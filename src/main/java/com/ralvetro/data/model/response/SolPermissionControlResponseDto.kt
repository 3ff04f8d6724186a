/*
 * Response model with one flag, showPermissionSection, defaulting to false.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class SolPermissionControlResponseDto(
    var showPermissionSection: Boolean = false
) : BaseResponseDto()
