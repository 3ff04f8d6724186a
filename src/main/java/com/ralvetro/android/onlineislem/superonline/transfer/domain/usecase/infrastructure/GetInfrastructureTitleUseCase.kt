/*
 * Maps an infrastructure type to its display label, read as CMS text from the native transfer page
 * manager. The single invoke call is a plain lookup: each branch asks CmsHelper for one label key
 * and returns the string as is.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.infrastructure

import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.infrastructure.InfrastructureType
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class GetInfrastructureTitleUseCase @Inject constructor(
    private val cmsHelper: CmsHelper
) {
    operator fun invoke(type: InfrastructureType): String {
        // The when is used as an expression and has no else, so it must list every
        // InfrastructureType value. Adding a new value breaks compilation here until a label key
        // is chosen for it.
        return when (type) {
            // FIBER and VFIBER both resolve to the fiber key, so the user sees the same label for
            // either type.
            InfrastructureType.FIBER, InfrastructureType.VFIBER -> cmsHelper.getCmsValueAsString(
                PageManager.NativeSolTransferPageManager,
                "sol.transfer.infrastructure.fiber.label"
            )

            InfrastructureType.KABLONET -> cmsHelper.getCmsValueAsString(
                PageManager.NativeSolTransferPageManager,
                "sol.transfer.infrastructure.kablonet.label"
            )

            InfrastructureType.SUPERBOX -> cmsHelper.getCmsValueAsString(PageManager.NativeSolTransferPageManager, "sol.transfer.infrastructure.superbox.label")

            InfrastructureType.VDSL -> cmsHelper.getCmsValueAsString(
                PageManager.NativeSolTransferPageManager,
                "sol.transfer.infrastructure.vdsl.label"
            )

            InfrastructureType.ADSL -> cmsHelper.getCmsValueAsString(
                PageManager.NativeSolTransferPageManager,
                "sol.transfer.infrastructure.adsl.label"
            )
        }
    }
}
