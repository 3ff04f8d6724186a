/*
 * Response model that adds a card group list to the base response.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.creditcard.CardListGroupDTO

data class SysabexAppResponseDto(
    var groupList: List<CardListGroupDTO> = mutableListOf()
) : BaseResponseDto()
