/*
 * Binds the shared package-detail logic to postpaid packages for Hilt, passing the repository and
 * CMS helper straight through. packageType is a getter, so it is ready when the base init reads
 * it.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail

import com.ralvetro.core.model.PackageType
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.sysabex.pagemanager.cms.CmsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PostpaidDetailViewModel @Inject constructor(
    packagesListRepository: PackagesListRepository,
    cmsHelper: CmsHelper
) : PackagesDetailViewModel(packagesListRepository, cmsHelper) {

    override val packageType: PackageType
        get() = PackageType.POSTPAID
}
