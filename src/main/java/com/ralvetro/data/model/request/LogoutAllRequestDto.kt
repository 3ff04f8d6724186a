/*
 * Holds one optional showPopup flag; it is null by default, so unset differs from false.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class LogoutAllRequestDto(
    var showPopup: Boolean? = null
) : BaseRequestDto()
