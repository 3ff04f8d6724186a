/*
 * Permission-save response carrying one success flag, which stays false unless it is set.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class PermissionSaveResponseDto(
    var isSuccess: Boolean = false
) : BaseResponseDto()
