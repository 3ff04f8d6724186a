/*
 * Holds one optional fromPermissionPopup value, typed String rather than Boolean and null by
 * default.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class LogoutRequestDto(
    var fromPermissionPopup: String? = null
) : BaseRequestDto()
