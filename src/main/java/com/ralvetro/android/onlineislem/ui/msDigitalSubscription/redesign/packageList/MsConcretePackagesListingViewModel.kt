/*
 * Gives PackagesListingViewModel a concrete subclass that can be built through constructor
 * injection. It hands the injected repository and CMS helper unchanged to the parent and adds no
 * behavior of its own.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList

import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.PackagesListingViewModel
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.sysabex.pagemanager.cms.CmsHelper

import javax.inject.Inject

/**
 * Neither parameter is declared as a property here, so only the parent class keeps or uses them.
 */
class MsConcretePackagesListingViewModel @Inject constructor(packagesListRepository: PackagesListRepository,
                                                             cmsHelper: CmsHelper) :
        PackagesListingViewModel(packagesListRepository, cmsHelper)
