/*
 * Opens the package detail URL by passing it as the encoded data parameter of a web deeplink
 * through the activity. It then sends a GA event using the detail-page category and a CMS action
 * text, with the package title as its label.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail

import android.net.Uri
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.MainPackagesActivity
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.sendGAEvent
import com.ralvetro.core.deeplink.HandleResultCaller
import com.ralvetro.core.deeplink.redirectDeeplink
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

internal class PackageDetailWebRedirectAction(
    private val activity: MainPackagesActivity,
    private val state: PackageDetailScreenUIState,
    private val cmsHelper: CmsHelper,
) : () -> Unit {
    override fun invoke() {
        // The URL is encoded into the data parameter; if the response or its URL is null, the
        // literal text "null" ends up there.
        activity.redirectDeeplink(
            "tcellhesabim://web?data=${Uri.encode(state.detailResponseDto?.packageDetailUrl)}",
            HandleResultCaller.LandingPageQuickTransactionListRecyclerAdapter
        )
        // Here the action comes from the nativepostpaid.sss.text key. A null title gives an empty
        // label rather than the text "null", unlike the order summary action.
        sendGAEvent(
            cmsHelper.getCmsValueAsString(
                PageManager.NativeJourneyPageManager,
                "nativejourney.event.category.mainpackages.detailpage.buy_now.packages_name"
            ),
            cmsHelper.getCmsValueAsString(
                PageManager.NativeJourneyPageManager,
                "nativepostpaid.sss.text"
            ),

            state.detailResponseDto?.title.orEmpty()
        )
    }
}
