/*
 * Specializes the shared package-detail view model for one package kind. It passes both injected
 * dependencies unchanged to the base class.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail

import com.ralvetro.core.model.PackageType
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject

class HybridDetailViewModel @Inject constructor(
    packagesListRepository: PackagesListRepository, cmsHelper: CmsHelper
) : PackagesDetailViewModel(packagesListRepository, cmsHelper) {

    /**
     * A getter rather than a stored value, so it yields HYBRID on every read, including reads made
     * during base-class construction.
     */
    override val packageType: PackageType
        get() = PackageType.HYBRID
}
