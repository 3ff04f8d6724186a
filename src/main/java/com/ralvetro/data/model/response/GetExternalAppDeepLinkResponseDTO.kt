/*
 * Carries one nullable url, null when the response omits it.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class GetExternalAppDeepLinkResponseDTO(
    var url: String? = null
) : BaseResponseDto()
