/*
 * Builds the order summary route from uiState's id, a flag for buying type 0 and the main package
 * type, and navigates there. It then sends a GA event whose label joins the package title with a
 * CMS subscription title, and last sends an Obsalio event.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail

import androidx.navigation.NavController
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.PackagesScreens
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.sendGAEvent
import com.ralvetro.data.model.postpaid.list.PackagesType
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

/**
 * Button action that opens the order summary, then sends an analytics event and a Obsalio event
 * for the buy-now tap.
 */
internal class OrderSummaryNavigationAction(
    private val navController: NavController,
    private val uiState: PackageDetailScreenUIState,
    private val cmsHelper: CmsHelper,
    private val state: PackageDetailScreenUIState,
) : () -> Unit {
    override fun invoke() {
        // The route segments are the route, the id, then true only when selectedCardBuyingType is
        // 0, then the package type. For example, id 42 with type 0 gives "/42/true/", while type 1
        // or null gives "/42/false/".
        navController.navigate(
            "${PackagesScreens.OrderSummaryScreen.route}/${uiState.id}/${(uiState.selectedCardBuyingType == 0)}/${PackagesType.MAIN_PACKAGE.packagesType}"
        )
        // Category and action are read from CMS keys. The label is the title plus the yearly title
        // when the buying type is 0, and the monthly title otherwise. A null response puts the
        // text "null" in place of the title.
        sendGAEvent(
            cmsHelper.getCmsValueAsString(
                PageManager.NativeJourneyPageManager,
                "nativejourney.event.category.mainpackages.detailpage.buy_now.packages_name",
            ),
            cmsHelper.getCmsValueAsString(
                PageManager.NativeJourneyPageManager,
                "nativejourney.event.action.mainpackages.detailpage.buy_now",
            ),
            if (uiState.selectedCardBuyingType == 0) {
                "${state.detailResponseDto?.title} ${
                    cmsHelper.getCmsValueAsString(
                        PageManager.NativeJourneyPageManager,
                        "nativepostpaid.yearlysubscription.title",
                    )
                }"
            } else {
                "${state.detailResponseDto?.title} ${
                    cmsHelper.getCmsValueAsString(
                        PageManager.NativeJourneyPageManager,
                        "nativepostpaid.monthlysubscription.title",
                    )
                }"
            },
        )

        // This runs after navigation and the GA event, and it takes no data from this screen.
        ObsalioHelper.sendPostpaidPaketDetayHemenAlEvent()
    }
}
