/*
 * Request data carrying one optional web link, built on the shared base request type.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class DeepLinkRequestDto(
    var webLink: String? = null,
) : BaseRequestDto()
