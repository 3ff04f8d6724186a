/*
 * Request DTO whose nullable deeplink and pageUrl default to empty strings rather than null.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class ReportTabRequestDto(
    var deeplink: String? = "",
    var pageUrl: String? = ""
) : BaseRequestDto()
