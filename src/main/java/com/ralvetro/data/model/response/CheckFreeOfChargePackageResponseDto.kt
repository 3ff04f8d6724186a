/*
 * Reports the result of a free-of-charge package check. The result defaults to false when unset.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class CheckFreeOfChargePackageResponseDto(
    var result: Boolean = false
) : BaseResponseDto()
