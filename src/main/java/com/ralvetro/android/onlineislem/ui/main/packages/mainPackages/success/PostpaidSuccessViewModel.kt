/*
 * Adds no behaviour of its own. It injects the repository and CMS helper and passes both to
 * PackagesSuccessViewModel, so the postpaid flow reuses that success logic unchanged.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success

import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject

internal class PostpaidSuccessViewModel @Inject constructor(
    packagesListRepository: PackagesListRepository,
    cmsHelper: CmsHelper
) : PackagesSuccessViewModel(packagesListRepository, cmsHelper)
