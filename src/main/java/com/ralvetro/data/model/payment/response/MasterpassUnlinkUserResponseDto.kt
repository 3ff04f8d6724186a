/*
 * Unlink outcome flag: nullable and defaulting to false, so null remains a separate state.
 */
package com.ralvetro.data.model.payment.response

import com.ralvetro.data.model.base.BaseResponseDto

data class MasterpassUnlinkUserResponseDto (
    var operationSuccesful : Boolean? = false
): BaseResponseDto()
