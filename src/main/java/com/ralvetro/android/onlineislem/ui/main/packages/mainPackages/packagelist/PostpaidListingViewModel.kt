/*
 * Registers the shared listing view model with Hilt for the postpaid screen, adding no behaviour
 * and only forwarding the injected repository and CMS helper to PackagesListingViewModel.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist

import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.sysabex.pagemanager.cms.CmsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PostpaidListingViewModel @Inject constructor(
    packagesListRepository: PackagesListRepository,
    cmsHelper: CmsHelper
) : PackagesListingViewModel (packagesListRepository = packagesListRepository, cmsHelper = cmsHelper)
