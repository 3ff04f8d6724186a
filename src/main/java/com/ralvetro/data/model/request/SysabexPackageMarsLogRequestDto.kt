/*
 * Request body that adds one nullable cpcmOfferId to the fields of BaseRequestDto.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

/**
 * Generated equals, hashCode, toString and copy use only cpcmOfferId and ignore inherited fields.
 */
data class SysabexPackageMarsLogRequestDto(
    var cpcmOfferId: String? = null
) : BaseRequestDto()
