/*
 * Abstract response base that adds gift box and privilege lists, each mutable and starting empty,
 * plus a nullable BizPlusDto, to the inherited header field.
 */
package com.ralvetro.data.model.loyalty

import com.ralvetro.data.model.loyalty.bizplus.BizPlusDto

abstract class LoyaltyGiftBoxAndPrivilegeBaseResponseDto(
    var giftBoxList: MutableList<LoyaltyGiftBoxInformationDto> = mutableListOf(),
    var privilegeList: MutableList<LoyaltyGiftPrivilegeInformationDto> = mutableListOf(),
    var turkcellbizPlusGiftBoxDto: BizPlusDto? = null
) : LoyaltyGiftBaseResponseDto()
