/*
 * Benefit history entry states: code issued or code redeemed.
 */
package com.ralvetro.data.model.enums

enum class LoyaltyCorpBenefitHistoryStatus {
    CODE_ISSUED,
    CODE_REDEEMED
}
