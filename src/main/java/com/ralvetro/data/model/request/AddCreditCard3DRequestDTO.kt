/*
 * Request that adds only a nullable ccAlias, unset by default, to BaseRequestDto's fields.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class AddCreditCard3DRequestDTO(
    var ccAlias: String? = null
) : BaseRequestDto()
