/*
 * Password-entry button action with optional messages for the loading and success states. As a
 * data class, its equality compares only loadingMsg and successMsg, not type or buttonName.
 */
package com.ralvetro.data.model.loyalty

data class LoyaltyCorpBenefitCardButtonActionPasswordDto(
    var loadingMsg: String? = null,
    var successMsg: String? = null
) : LoyaltyCorpBenefitCardButtonActionDto(TYPE) {
    override fun toString(): String {
        return super.toString() + ", LoyaltyCorpBenefitCardButtonActionPasswordDto[loadingMsg=$loadingMsg, successMsg=$successMsg]"
    }

    companion object {
        const val TYPE = "LoyaltyCorpBenefitCardButtonActionPasswordDto"
    }
}
