/*
 * Picks the fiber or non-fiber speed label, depending on whether the product type is in a
 * comma-separated list read from the CMS.
 */
package com.sysabex.superonline.superbox5GTransformation.domain.usecase

import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.core.extension.getSolKey

import javax.inject.Inject

class Superbox5GTransformationGetSpeedLabelUseCase @Inject constructor(
    private val cmsHelper: CmsHelper
) {
    operator fun invoke(productType: String?, fiberLabel: String, nonFiberLabel: String?): String? {
        val list = cmsHelper.getSolKey("config.campaignChange.download.fiber.label").split(",")
        // A null productType is never in the list, so it gets nonFiberLabel.
        return if (list.contains(productType)) fiberLabel else nonFiberLabel
    }
}
