/*
 * Lambda-shaped provider that returns the card's image1Url, which may be null.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate

import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCardDto

internal class CorporateBigCardImageUrl(private val data: LoyaltyCorpBenefitCardDto) : () -> String? {
    override fun invoke(): String? = data.image1Url
}
