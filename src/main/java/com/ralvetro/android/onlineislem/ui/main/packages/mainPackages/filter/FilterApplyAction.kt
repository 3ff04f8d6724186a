/*
 * Applies the chosen package filters when clicked. It freezes the currently selected filters into
 * a passed map and turns that map into a route suffix. Then, depending on package type and account
 * kind, it either navigates with that suffix or hands it to a callback. Main packages go to one of
 * two listing routes. Other packages go to the additional listing route, or, for corporate
 * accounts, save the filter UI state and call back instead. Analytics events are sent only on the
 * paths that navigate.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import androidx.compose.runtime.State
import androidx.navigation.NavController

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.AdditionalNavigation
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.PackagesScreens
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.sendGAEvent
import com.ralvetro.data.model.postpaid.list.PackagesType
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesFilterViewModel
import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesListingFilterUiState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

import java.util.HashSet

class FilterApplyAction(
    private val thisWith: PackagesListingFilterUiState,
    private val packagesType: String,
    private val viewModel: PackagesFilterViewModel,
    private val campaignTypeInfo: String,
    private val navController: NavController,
    private val cmsHelper: CmsHelper,
    private val onClickToBackCorporateAdditionalScreen: ((String) -> Unit)?,
    private val uiStateDelegate: State<PackagesListingFilterUiState>
) : () -> Unit {
    override fun invoke() {
        val map = thisWith.selectedFilterMap
        // Each value set is copied into a new HashSet, so later edits to the selected sets do not
        // change the map that was passed on.
        thisWith.passedSelectedFilterMap = map
            .map { (key, values) -> key to HashSet(values) }
            .toMap()
            .toMutableMap()

        // The suffix is a slash followed by the map's toString form, so one key size with values 5
        // and 10 gives something like /{size=[5, 10]}, and the order inside the brackets follows
        // HashSet iteration.
        val filterParams = "/${thisWith.passedSelectedFilterMap}"

        if (packagesType == PackagesType.MAIN_PACKAGE.packagesType) {
            // The GA4 screen-view event is sent before navigating, while the second event follows
            // the navigation and uses the passed map's text as its label.
            viewModel.sendGA4EventForSuperBoxFilterScreenView(
                eventNameOrResId = R.string.ga_event_name_superboxpaketal_filtre_click,
                campaignTypeInfo = campaignTypeInfo
            )
            if (AccountUtils.isUserHaveSuperBox) {
                navController.navigate(PackagesScreens.SuperBoxListingScreen.route + filterParams)
            } else {
                navController.navigate(PackagesScreens.ListingScreen.route + filterParams)
            }
            sendGAEvent(
                eventCategory = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativejourney.event.category.mainpackages.filter"
                ),
                eventAction = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativejourney.event.action.mainpackages.filter"
                ),
                eventLabel = thisWith.passedSelectedFilterMap.toString(),
            )
        } else {
            // Corporate accounts do not navigate here: the delegate's current state is saved
            // first, then the suffix goes to the callback, and a null callback leaves only the
            // save.
            if (AccountUtils.isActiveAccountCorporate) {
                viewModel.saveFilterUiState(uiStateDelegate.value)
                onClickToBackCorporateAdditionalScreen?.invoke(filterParams)
            } else {
                // This path uses the add-on category key but reuses the main packages filter
                // action key for its event.
                navController.navigate(AdditionalNavigation.AdditionalPackagesListingScreen.route + filterParams)
                sendGAEvent(
                    eventCategory = cmsHelper.getCmsValueAsString(
                        PageManager.NativeJourneyPageManager,
                        "nativejourney.event.category.addonpackages"
                    ),
                    eventAction = cmsHelper.getCmsValueAsString(
                        PageManager.NativeJourneyPageManager,
                        "nativejourney.event.action.mainpackages.filter"
                    ),
                    eventLabel = thisWith.passedSelectedFilterMap.toString(),
                )
            }
        }
    }
}
