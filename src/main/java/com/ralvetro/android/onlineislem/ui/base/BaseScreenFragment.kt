/*
 * Tracks fragment screen views along two paths. After the view is created, one view is sent after
 * 400 ms, but only if the fragment is visible then. Each time the fragment is un-hidden, one view
 * is sent immediately. An empty or null screenName disables both paths.
 */
package com.ralvetro.android.onlineislem.ui.base

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import com.sysabex.analytics.AnalyticsUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseScreenFragment constructor(
    @LayoutRes contentLayoutId: Int
) : BaseFragment(contentLayoutId) {

    /** Screen name reported to analytics; no screen view is sent when empty. */
    protected abstract val screenName: String?


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        val fragmentName = screenName
        if (!hidden && !TextUtils.isEmpty(fragmentName)) {
            fragmentName?.let { AnalyticsUtil.sendGTMScreenView(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentName = screenName
        if (!TextUtils.isEmpty(fragmentName)) {
            lifecycleScope.launch {
                delay(400)
                // Checked after the delay, so a fragment that is hidden or detached within those
                // 400 ms sends nothing here.
                if (isVisible) {
                    AnalyticsUtil.sendGTMScreenView(fragmentName!!)
                }
            }
        }
    }

}
