package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.packageList

import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.PackagesListingViewModel
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.sysabex.pagemanager.cms.CmsHelper

import javax.inject.Inject

/**
 * Injectable concrete implementation of [PackagesListingViewModel].
 */
class ConcretePackagesListingViewModel @Inject constructor(
    packagesListRepository: PackagesListRepository,
    cmsHelper: CmsHelper
) : PackagesListingViewModel(packagesListRepository, cmsHelper)
