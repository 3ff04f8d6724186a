/*
 * Gives the shared additional-packages listing view model the postpaid package type and forwards
 * the injected repository and CMS helper as they are.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist

import com.ralvetro.core.model.PackageType
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.sysabex.pagemanager.cms.CmsHelper

import javax.inject.Inject

class PostpaidAdditionalPackagesListingViewModel @Inject constructor(
    postpaidHomePackagesListRepository: PackagesListRepository,
    cmsHelper: CmsHelper,
) : AdditionalPackagesListingViewModel(postpaidHomePackagesListRepository, cmsHelper) {

    /**
     * A constant getter, so every read gives POSTPAID.
     */
    override val packageType: PackageType get() = PackageType.POSTPAID
}
