/*
 * Shows the best-offer-for-store popup, a one-button info dialog whose title, text and button
 * label are all read from the support page's CMS values.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation

import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.sysabex.local.cms.model.PageManager

internal class OnCreateViewBestOfferPopup(
    private val fragment: NearestStoreFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // requireContext throws if the fragment is not attached, so this must only be invoked
        // while it is.
        TDialogFactoryCommon.showOneButtonInfoDialog(
            fragment.requireContext(), fragment.cmsHelper.getCmsValueAsString(
                PageManager.NativeSupportPageManager,
                "native.storefinder.best.offer.for.store.pop.up.title"
            ), fragment.cmsHelper.getCmsValueAsString(
                PageManager.NativeSupportPageManager,
                "native.storefinder.best.offer.for.store.pop.up.text"
            ), fragment.cmsHelper.getCmsValueAsString(
                PageManager.NativeSupportPageManager,
                "native.storefinder.best.offer.for.store.pop.up.button.name"
            )

        )
    }
}
