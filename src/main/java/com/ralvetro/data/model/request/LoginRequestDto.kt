/*
 * Mutable login fields, each with a default, so an empty instance can be created and filled in
 * later.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class LoginRequestDto(
    var authToken: String? = null,
    var loginType: String? = null,
    var solPushAccount: Boolean = false,
    var source: String? = null,
    var isSdkLogin: Boolean = false,
    var sdkType: String? = null,
    var loginFromWeb: Boolean? = false
) : BaseRequestDto()
