package com.sysabex.superonline.campaignchange.domain.usecase

import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.core.extension.getSolKey
import javax.inject.Inject

/**
 * A use case class for retrieving the appropriate speed label based on the product type.
 *
 * This class is responsible for determining whether a given product type is categorized as a fiber-based product.
 * It reads configuration values from the CMS (Content Management System) for the fiber label, non-fiber label, and the list of fiber product types.
 *
 * @property cmsHelper A [CmsHelper] instance used to retrieve the necessary CMS values for labels and product types.
 */
class GetSpeedLabelUseCase @Inject constructor(
    private val cmsHelper: CmsHelper
) {

    operator fun invoke(
        productType: String?,
        fiberLabel: String = cmsHelper.getSolKey("campaignChange.allCampaigns.fiber.speed.label"),
        nonFiberLabel: String? = cmsHelper.getSolKey("campaignChange.allCampaigns.nonfiber.speed.label"),
    ): String? {
        // The fiber product types come as one comma-separated CMS value; entries are not trimmed,
        // so spaces after commas stop a match.
        val fiberTypes = cmsHelper.getSolKey("config.campaignChange.download.fiber.label").split(",")

        // A null productType never matches a split entry, so it always receives the non-fiber
        // label.
        return if (productType !in fiberTypes) {
            nonFiberLabel
        } else {
            fiberLabel
        }
    }
}
