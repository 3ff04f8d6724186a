/*
 * Describes one benefit history entry: the benefit, its status, left and right status labels, and
 * start and end colours for a status bar.
 */
package com.ralvetro.data.model.loyalty

import com.fasterxml.jackson.annotation.JsonIgnore
import com.ralvetro.data.model.enums.LoyaltyCorpBenefitHistoryStatus

import java.util.Date

data class LoyaltyCorpBenefitHistoryCardDto(
    var benefit: LoyaltyCorpBenefitCardDto? = null,
    var status: LoyaltyCorpBenefitHistoryStatus? = null,
    var statusLeftLabel: String? = "",
    var statusRightLabel: String? = "",
    var statusBarStartColor: String? = null,
    var statusBarEndColor: String? = null,
    @JsonIgnore
    var redeemedDate: Date? = null,
    @JsonIgnore
    var issuedDate: Date? = null,
)
