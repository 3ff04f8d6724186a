/*
 * Adds no members to BaseRequestDto, so only its type sets it apart.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

class LoyaltyCorpBenefitHistoryRequestDto : BaseRequestDto()
