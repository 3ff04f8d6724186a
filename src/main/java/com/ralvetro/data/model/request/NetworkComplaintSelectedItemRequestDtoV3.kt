/*
 * Carries one selected combo entry, its name and key, as a BaseRequestDto.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class NetworkComplaintSelectedItemRequestDtoV3(
    var comboName: String? = null,
    var key: String? = null,
    var isV2Request: Boolean = false

): BaseRequestDto()
