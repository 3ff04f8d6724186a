/*
 * Extends the shared gift box and privilege base with two nullable lists.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.loyalty.LoyaltyGiftBoxAndPrivilegeBaseResponseDto
import com.ralvetro.data.model.loyalty.LoyaltyGiftBoxInformationDto
import com.ralvetro.data.model.loyalty.bizplus.BizPlusCategoryDto

data class LoyaltyGiftBoxResponseDto(
    var highPriorityGiftBoxList: List<LoyaltyGiftBoxInformationDto>? = ArrayList(),
    var highPriorityTurkcellbizPlusGiftBoxCategoryDto: List<BizPlusCategoryDto>? = emptyList()
) : LoyaltyGiftBoxAndPrivilegeBaseResponseDto()
