/*
 * Declares an injectable view model that adds no members of its own, so its whole behaviour comes
 * from PackagesOrderSummaryViewModel.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary

import com.ralvetro.data.network.repositories.packages.domain.repository.MsPackagesRepository
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject

/**
 * The injected dependencies are passed to the parent constructor unchanged and in the same order,
 * so they must match its parameter list.
 */
class HybridOrderSummaryViewModel @Inject constructor(
    packagesListRepository: PackagesListRepository,
    msPackagesListingRepository: MsPackagesRepository,
    cmsHelper: CmsHelper
) : PackagesOrderSummaryViewModel(
    packagesListRepository,
    msPackagesListingRepository,
    cmsHelper
)
