/*
 * Request carrying nullable tckn and birthDate strings, plus isPermission defaulting to false.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

class IdentityValidationRequestDto(
    var tckn: String? = null,
    var birthDate: String? = null,
    var isPermission: Boolean = false
) : BaseRequestDto()
