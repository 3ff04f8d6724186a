/*
 * Response model carrying a mutable list of card groups, empty by default.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.creditcard.CardListGroupDTO

data class PasajHomeResponseDTO(
        var groupList: MutableList<CardListGroupDTO> = mutableListOf()
) : BaseResponseDto()
