/*
 * Handles a tap on a small square SuperBox card, given its index: it opens that card's offer
 * detail screen, then records analytics. The injected CMS lookup supplies the event category and
 * action, the card title is the event label, and sendGAEventForPackageList reports the same index
 * with the context and UI state.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.superboxpackagelist

import android.content.Context
import androidx.navigation.NavController
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.PackagesScreens
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.SuperBoxListingUiState
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.sendGAEvent
import com.sysabex.local.cms.model.PageManager

class SuperBoxCardClickHandler(
    private val navController: NavController,
    private val superBoxUiState: SuperBoxListingUiState,
    private val getCmsValueAsString: (PageManager, String) -> String,
    private val context: Context
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // The route is the detail route, the card's offer id and a literal true joined by slashes,
        // e.g. offer 123 gives route/123/true.
        navController.navigate(PackagesScreens.SuperBoxDetailScreen.route + "/" + superBoxUiState.squareSuperBoxSmallCardList?.getOrNull(index)?.cpcmOfferId + "/true")
        sendGAEvent(
            getCmsValueAsString(PageManager.NativeJourneyPageManager, "nativejourney.event.category.mainpackages.listpage"),
            getCmsValueAsString(PageManager.NativeJourneyPageManager, "nativejourney.event.action.packages"),
            superBoxUiState.squareSuperBoxSmallCardList?.getOrNull(index)?.title.toString()
        )
        sendGAEventForPackageList(context, superBoxUiState, index)
    }
}
