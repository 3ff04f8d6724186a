/*
 * Request DTO whose nullable etkCheckBoxSelected stays null unless explicitly assigned.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class PermissionControlRequestDto(
    var etkCheckBoxSelected: Boolean? = null
) : BaseRequestDto()
