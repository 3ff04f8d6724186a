/*
 * Handles a banner tap by logging an analytics click event first, then either opening the banner's
 * buttonUrl as a deep link or, when that URL is null or empty, showing a one-button info dialog
 * whose title, text and button label all come from the support page's CMS values.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation

import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.data.model.v4.BannerCardDTO
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager

internal class OnCreateViewBannerClick(
    private val fragment: NearestStoreFragment
) : Function1<BannerCardDTO, Unit> {
    override fun invoke(it: BannerCardDTO) {
        // The label is the CMS storefinder label with the banner title appended and no separator
        // added, so any spacing between them must come from the CMS value.
        AnalyticsUtil.sendGAEvent(
            fragment.requireContext().getString(R.string.gtm_event_category_banner),
            fragment.requireContext().getString(R.string.gtm_event_action_click),
            fragment.cmsHelper.getCmsValueAsString(
                PageManager.NativeAnalyticsPageManager,
                "eventLabel.storefinder"
            ) + it.title
        )

        // Null and empty URLs both take the dialog path, so redirectDeeplink below only receives a
        // non-empty URL.
        if (it.buttonUrl.isNullOrEmpty())
            TDialogFactoryCommon.showOneButtonInfoDialog(
                fragment.requireContext(),
                fragment.cmsHelper.getCmsValueAsString(
                    PageManager.NativeSupportPageManager,
                    "native.storefinder.banner.none.button.url.pop.up.title"
                ),
                fragment.cmsHelper.getCmsValueAsString(
                    PageManager.NativeSupportPageManager,
                    "native.storefinder.banner.none.button.url.pop.up.text"
                ),
                fragment.cmsHelper.getCmsValueAsString(
                    PageManager.NativeSupportPageManager,
                    "native.storefinder.banner.none.button.url.pop.up.button.name"
                )
            )
        else fragment.requireContext().redirectDeeplink(it.buttonUrl)
    }
}
