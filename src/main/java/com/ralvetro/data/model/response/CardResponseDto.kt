/*
 * Response wrapping a list of PoolCardDto; the list is non-nullable and defaults to an empty
 * ArrayList.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.card.PoolCardDto

import java.util.ArrayList

data class CardResponseDto(
    var cardList: List<PoolCardDto> = ArrayList()
) : BaseResponseDto()
