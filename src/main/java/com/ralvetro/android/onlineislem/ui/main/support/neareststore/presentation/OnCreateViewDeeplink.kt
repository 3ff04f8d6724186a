/*
 * Passes the given link, null included, to redirectDeeplink on the fragment's context, which
 * decides how to open it.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation

import com.ralvetro.core.deeplink.redirectDeeplink

internal class OnCreateViewDeeplink(
    private val fragment: NearestStoreFragment
) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        fragment.requireContext().redirectDeeplink(it)
    }
}
