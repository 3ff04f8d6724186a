/*
 * Request carrying one nullable appType string, null unless the caller supplies it.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class GetExternalAppDeepLinkRequestDTO(
    var appType: String? = null

) : BaseRequestDto()
