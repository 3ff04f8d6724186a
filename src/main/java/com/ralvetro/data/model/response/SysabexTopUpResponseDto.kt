/*
 * Response body holding card groups and an optional description, defaulting to an empty list and
 * null.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.creditcard.CardListGroupDTO

data class SysabexTopUpResponseDto(
    var groupList: MutableList<CardListGroupDTO> = mutableListOf(),
    var description: String? = null
) : BaseResponseDto()
