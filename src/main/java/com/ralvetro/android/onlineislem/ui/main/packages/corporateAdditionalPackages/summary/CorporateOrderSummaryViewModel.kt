/*
 * Reuses the shared order-summary view model for the corporate additional-packages screen, passing
 * its three injected dependencies unchanged to PackagesOrderSummaryViewModel.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.summary

import androidx.compose.runtime.internal.StabilityInferred

import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.PackagesOrderSummaryViewModel
import com.ralvetro.data.network.repositories.packages.domain.repository.MsPackagesRepository
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.sysabex.pagemanager.cms.CmsHelper

import javax.inject.Inject

/**
 * Declares no members or overrides, so changes to summary behaviour must be made in
 * PackagesOrderSummaryViewModel.
 */
@StabilityInferred(parameters = 1)
class CorporateOrderSummaryViewModel @Inject constructor(
    packagesListRepository: PackagesListRepository,
    msPackagesListingRepository: MsPackagesRepository,
    cmsHelper: CmsHelper
) : PackagesOrderSummaryViewModel(
    packagesListRepository,
    msPackagesListingRepository,
    cmsHelper
)
