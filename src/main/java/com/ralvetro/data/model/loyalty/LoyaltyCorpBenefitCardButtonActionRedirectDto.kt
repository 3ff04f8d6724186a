/*
 * Redirect button action holding an optional deeplink; its toString appends the deeplink to the
 * base text that shows buttonName.
 */
package com.ralvetro.data.model.loyalty

data class LoyaltyCorpBenefitCardButtonActionRedirectDto(
    var deeplink: String? = null
) : LoyaltyCorpBenefitCardButtonActionDto(TYPE) {
    override fun toString(): String {
        return super.toString() + ", LoyaltyCorpBenefitCardButtonActionRedirectDto[deeplink=$deeplink]"
    }

    companion object {
        const val TYPE = "LoyaltyCorpBenefitCardButtonActionRedirectDto"
    }
}
