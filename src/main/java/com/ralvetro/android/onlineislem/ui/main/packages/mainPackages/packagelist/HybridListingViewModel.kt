/*
 * Declares an injectable view model with no behaviour of its own, handing the injected
 * packagesListRepository and cmsHelper straight to PackagesListingViewModel.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist

import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.sysabex.pagemanager.cms.CmsHelper

import javax.inject.Inject

class HybridListingViewModel @Inject constructor(
    packagesListRepository: PackagesListRepository, cmsHelper: CmsHelper
) : PackagesListingViewModel(packagesListRepository, cmsHelper)
