/*
 * Carries a segment title, an optional icon URL and an auth type, which defaults to EMPLOYEE.
 */
package com.ralvetro.data.model.loyalty

import com.ralvetro.data.model.enums.LoyaltyCorpBenefitCardAuthType

data class LoyaltyCorpSegmentInfoDto(
    var segmentTitle: String = "",
    var segmentIconUrl: String? = null,
    var authType: LoyaltyCorpBenefitCardAuthType = LoyaltyCorpBenefitCardAuthType.EMPLOYEE
)
