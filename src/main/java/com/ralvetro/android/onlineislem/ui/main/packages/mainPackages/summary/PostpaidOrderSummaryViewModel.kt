/*
 * Injectable view model that only passes its three injected dependencies to
 * PackagesOrderSummaryViewModel and adds no members, so every behavior is inherited from that
 * superclass.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary

import com.ralvetro.data.network.repositories.packages.domain.repository.MsPackagesRepository
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.sysabex.pagemanager.cms.CmsHelper

import javax.inject.Inject

class PostpaidOrderSummaryViewModel @Inject constructor(
    packagesListRepository: PackagesListRepository,
    msPackagesListingRepository: MsPackagesRepository,
    cmsHelper: CmsHelper,
) : PackagesOrderSummaryViewModel(packagesListRepository, msPackagesListingRepository, cmsHelper)
