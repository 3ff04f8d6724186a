/*
 * Fills the shared listing UI state with superbox-specific filter data from CMS as soon as the
 * view model is built, and reports SUPERBOX as its package type. Two comma-separated CMS strings
 * become lists of ids and groups, and a data label property sets the filter range. All three go
 * into one state copy through `_uiState.update`.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist

import com.ralvetro.core.model.PackageType
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.update

class SuperboxAdditionalPackagesListingViewModel @Inject constructor(
    packagesListRepository: PackagesListRepository,
    cmsHelper: CmsHelper
) : AdditionalPackagesListingViewModel(packagesListRepository, cmsHelper) {

    init {
        // Runs once per instance at construction, so the superbox lists are already in the state
        // when the screen first reads it.
        initCmsKeys()
    }

    // Loads the comma separated superbox filter lists and the data label from CMS
    fun initCmsKeys() {
        // Each CMS string is split on commas with no trimming, so "A, B" gives ["A", " B"].
        // `ArrayList(...)` wraps each result in a new mutable list.
        _uiState.update {
            (uiState.value).copy(
                categoryListForSuperbox = ArrayList(
                    cmsHelper.getCmsValueAsString(
                        PageManager.NativeJourneyPageManager,
                        NATIVE_SUPERBOX_MAIN_PACK_UNIQUE_IDS
                    ).split(",")
                ),
                groupIdForSuperbox = ArrayList(
                    cmsHelper.getCmsValueAsString(
                        PageManager.NativeJourneyPageManager,
                        GROUP_LIST
                    ).split(",")
                ),
                superboxFilterRange = cmsHelper.getPropertyValueFromDb(
                    PageManager.DcPackageCampaignServicePageManager,
                    DATA_LABEL_KEY
                )
            )
        }
    }

    override val packageType: PackageType get() = PackageType.SUPERBOX

    /**
     * The first two keys are read from `NativeJourneyPageManager` with `getCmsValueAsString`. The
     * third is read from `DcPackageCampaignServicePageManager` with `getPropertyValueFromDb`.
     */
    companion object {
        private const val NATIVE_SUPERBOX_MAIN_PACK_UNIQUE_IDS = "nativesuperbox.mainpackage.uniqueid"
        private const val GROUP_LIST = "superbox.addon.packages.grouplist"
        private const val DATA_LABEL_KEY = "packagelist.filter.superbox_dataList"
    }
}
