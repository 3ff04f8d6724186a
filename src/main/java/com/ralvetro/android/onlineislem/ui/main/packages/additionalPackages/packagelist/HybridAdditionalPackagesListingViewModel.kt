/*
 * Gives the shared additional-packages listing view model the hybrid package type and passes the
 * injected repository and CMS helper through unchanged.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist

import com.ralvetro.core.model.PackageType
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.sysabex.pagemanager.cms.CmsHelper

import javax.inject.Inject

class HybridAdditionalPackagesListingViewModel @Inject constructor(
    packagesListRepository: PackagesListRepository,
    cmsHelper: CmsHelper,
) : AdditionalPackagesListingViewModel(packagesListRepository, cmsHelper) {

    /**
     * A getter that returns a constant, so every read yields HYBRID.
     */
    override val packageType: PackageType get() = PackageType.HYBRID
}
