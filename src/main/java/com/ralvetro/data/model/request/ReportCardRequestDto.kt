/*
 * Request DTO pairing a nullable cardId and pageUrl, both null by default.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class ReportCardRequestDto(
    var cardId: String? = null,
    var pageUrl: String? = null
) : BaseRequestDto()
