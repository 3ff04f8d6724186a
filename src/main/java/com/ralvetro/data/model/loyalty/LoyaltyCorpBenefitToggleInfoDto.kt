/*
 * Holds display data for a toggle: a title, an auth type that defaults to EMPLOYEE, and optional
 * text, enabled start/end and disabled colors.
 */
package com.ralvetro.data.model.loyalty

import com.ralvetro.data.model.enums.LoyaltyCorpBenefitCardAuthType

data class LoyaltyCorpBenefitToggleInfoDto(
    var title: String = "",
    var authType: LoyaltyCorpBenefitCardAuthType = LoyaltyCorpBenefitCardAuthType.EMPLOYEE,
    var textColor: String? = null,
    var enableStartColor: String? = null,
    var enableEndColor: String? = null,
    var disableColor: String? = null
)
