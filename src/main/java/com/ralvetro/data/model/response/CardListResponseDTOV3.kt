/*
 * Card list response with a group-tab flag and card groups, defaulting to false and empty.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.card.CardGroupDTO

data class CardListResponseDTOV3(
    var showGroupTab: Boolean = false,
    var cardGroupList: List<CardGroupDTO> = arrayListOf()
) : BaseResponseDto()
