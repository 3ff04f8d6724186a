/*
 * Opens the TV plus web tab from a token map, ignoring emissions while the main screen is anything
 * else. The value is looked up by the lowercased screen name; when present it is appended to the
 * tab URL after a CMS query parameter and a web view fragment replaces the current one, and when
 * absent a loading dialog is shown and a seamless token is requested.
 */
package com.ralvetro.android.onlineislem.ui.main

import com.ralvetro.android.onlineislem.ui.main.appbar.AppBarViewModel
import com.ralvetro.android.onlineislem.ui.main.webview.ToggleWebViewFragment
import com.ralvetro.core.MainScreen
import com.ralvetro.core.extension.lowerCaseEnglish
import com.ralvetro.data.model.response.ToggleItem
import com.sysabex.local.cms.model.PageManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class TvPlusTabCollector(
    private val activity: MainActivity,
    private val scope: CoroutineScope,
    private val tabWeb: String?,
    private val toggleItem: ToggleItem?,
    private val appBarViewModel: AppBarViewModel
) : FlowCollector<Map<String, String>> {
    override suspend fun emit(value: Map<String, String>) {
        if (activity.actionMainScreen != MainScreen.TVPLUS) return
        value.get(activity.actionMainScreen?.name?.lowerCaseEnglish())?.let {
            var url: String? = tabWeb
            // An empty value or keySeamlessTokenError still opens the fragment, but with the tab
            // URL and nothing appended.
            if (it.isNotEmpty() && it != "keySeamlessTokenError") {
                url += activity.getCmsPropertyValue(
                    PageManager.NativeSysabexRedesignPageManager,
                    "superapp.toggle.tvplus.queryparam"
                ) + it
            }
            activity.replaceFragment(
                ToggleWebViewFragment.newInstance(
                    url.orEmpty(),
                    activity.actionMainScreen?.name ?: "",
                    toggleItem?.backgroundColor
                ),
                true, "toggleWebViewFragmentTag"
            )
            activity.hideLoadingDialog()
        } ?: apply {
            val screen = activity.actionMainScreen?.name?.lowerCaseEnglish() ?: ""
            activity.showLoadingDialog()
            appBarViewModel.getSeamlessToken(screen)
        }
    }
}
