/*
 * Result of sending a complaint: a nullable reopen flag and an instance id.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class NetworkComplaintSendResponseDtoV3(
        var reopen: Boolean? = false,
        var instanceId: String? = null
) : BaseResponseDto()
