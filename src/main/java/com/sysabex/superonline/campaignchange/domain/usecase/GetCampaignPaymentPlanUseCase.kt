/*
 * Builds the display model for a campaign's monthly price and up to three stepped offer lines from
 * optional price details, with labels taken from the CMS. A plan counts as stepped when any of the
 * three offer descriptions is present. When none is present and the caller asks for it, the top
 * line shows a total-amount label instead.
 */
package com.sysabex.superonline.campaignchange.domain.usecase

import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.domain.model.CampaignPaymentPlanModel
import com.sysabex.superonline.campaignchange.domain.model.PriceDetails
import com.sysabex.superonline.core.extension.getSolKey

import javax.inject.Inject

class GetCampaignPaymentPlanUseCase @Inject constructor(
    private val cmsHelper: CmsHelper,
) {
    operator fun invoke(
        priceDetails: PriceDetails?,
        useTotalAmountLabel: Boolean = false,
    ): CampaignPaymentPlanModel {
        // This is also true when priceDetails itself is null, because every safe call then yields
        // null.
        val shouldShowTotal = priceDetails?.firstOfferDescription == null &&
                priceDetails?.secondOfferDescription == null &&
                priceDetails?.thirdOfferDescription == null
        // When useTotalAmountLabel is false, missing descriptions become "" so that all three rows
        // keep their space. When it is true, they stay null.
        val firstOffer =
            getPaymentLabel(priceDetails?.firstOfferDescription, !useTotalAmountLabel)
        val secondOffer =
            getPaymentLabel(priceDetails?.secondOfferDescription, !useTotalAmountLabel)
        val thirdOffer =
            getPaymentLabel(priceDetails?.thirdOfferDescription, !useTotalAmountLabel)

        return CampaignPaymentPlanModel(
            price = priceDetails?.mainPrice,
            ascendedText = cmsHelper.getSolKey("campaignChange.monthlyPrice.label"),
            topInfoText = if (shouldShowTotal && useTotalAmountLabel) {
                cmsHelper.getSolKey("campaignChange.totalAmount.label")
            } else {
                firstOffer
            },
            centerInfoText = secondOffer,
            bottomInfoText = thirdOffer,
            hasSteppedPaymentPlan = !shouldShowTotal,
        )
    }

    // A missing description becomes an empty label when its space should be kept.
    private fun getPaymentLabel(
        offerDescription: String?,
        shouldPreserveSpace: Boolean,
    ): String? = if (shouldPreserveSpace && offerDescription == null) {
        ""
    } else {
        offerDescription
    }
}
