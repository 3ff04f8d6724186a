/*
 * Adds no members and only gives LoyaltyGiftBoxAndPrivilegeBaseResponseDto its own type.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.loyalty.LoyaltyGiftBoxAndPrivilegeBaseResponseDto

class LoyaltyGiftPrivilegeResponseDto : LoyaltyGiftBoxAndPrivilegeBaseResponseDto()
