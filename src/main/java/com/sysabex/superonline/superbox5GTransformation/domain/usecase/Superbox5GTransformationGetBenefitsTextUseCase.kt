/*
 * Turns a list of benefit codes into one comma-separated string of CMS labels.
 */
package com.sysabex.superonline.superbox5GTransformation.domain.usecase

import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.core.extension.getSolKey

import javax.inject.Inject

class Superbox5GTransformationGetBenefitsTextUseCase @Inject constructor(
    private val cmsHelper: CmsHelper
) {
    operator fun invoke(benefitList: List<String>?): String? {
        // A null list returns null, and an empty list returns an empty string.
        return benefitList?.joinToString(", ") { benefit ->
            cmsHelper.getSolKey("campaignChange.benefit.$benefit.label")
        }
    }
}
