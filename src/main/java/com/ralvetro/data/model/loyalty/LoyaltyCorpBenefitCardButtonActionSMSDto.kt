/*
 * SMS button action with no fields of its own; because it is not a data class, equality is by
 * identity.
 */
package com.ralvetro.data.model.loyalty

class LoyaltyCorpBenefitCardButtonActionSMSDto: LoyaltyCorpBenefitCardButtonActionDto(TYPE) {
    override fun toString(): String {
        return super.toString() + ", LoyaltyCorpBenefitCardButtonActionSMSDto[]"
    }

    companion object {
        const val TYPE = "LoyaltyCorpBenefitCardButtonActionSMSDto"
    }
}
