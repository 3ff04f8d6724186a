/*
 * Start-up request: language defaults to "tr" and isWidget to false, while connection, carrier and
 * deviceName stay null until set.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class AppStartRequestDto(
    var language: String = "tr",
    var connection: String? = null,
    var carrier: String? = null,
    var isWidget: Boolean = false,
    var deviceName: String? = null
): BaseRequestDto()
