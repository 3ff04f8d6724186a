/*
 * Lambda-shaped provider returning image1Url, the same field CorporateBigCardImageUrl reads.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate

import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCardDto

internal class CorporateSmallCardImageUrl(private val data: LoyaltyCorpBenefitCardDto) : () -> String? {
    override fun invoke(): String? = data.image1Url
}
