/*
 * Reports a screen view to analytics for each activity creation. onCreate reads the subclass's
 * screenName once, and if it is non-empty it launches a coroutine that waits 400 ms and then sends
 * it. TextUtils.isEmpty also treats null as empty, so the !! cannot fail.
 */
package com.ralvetro.android.onlineislem.ui.base

import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.BaseActivityWorkAround
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseScreenActivity constructor(
    @LayoutRes contentLayoutId: Int
) : BaseActivityWorkAround(contentLayoutId) {

    /** Screen name reported to analytics; no screen view is sent when empty. */
    protected abstract val screenName: String?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentName = screenName
        if (!TextUtils.isEmpty(fragmentName)) {

            // The coroutine runs in lifecycleScope, so it is cancelled if the activity is
            // destroyed during the delay, and then no screen view is sent.
            lifecycleScope.launch {
                delay(400)
                AnalyticsUtil.sendGTMScreenView(fragmentName!!)
            }
        }
    }
}
