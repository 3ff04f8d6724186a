/*
 * QR button action with the same optional loading and success messages as the password action,
 * registered with Jackson under its own type name.
 */
package com.ralvetro.data.model.loyalty

data class LoyaltyCorpBenefitCardButtonActionQRDto(
    var loadingMsg: String? = null,
    var successMsg: String? = null
) : LoyaltyCorpBenefitCardButtonActionDto(TYPE) {
    override fun toString(): String {
        return super.toString() + ", LoyaltyCorpBenefitCardButtonActionQRDto[loadingMsg=$loadingMsg, successMsg=$successMsg]"
    }

    companion object {
        const val TYPE = "LoyaltyCorpBenefitCardButtonActionQRDto"
    }
}
