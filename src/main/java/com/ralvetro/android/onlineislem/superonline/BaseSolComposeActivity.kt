package com.ralvetro.android.onlineislem.superonline

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Base of the home-internet activities whose whole content is Compose (set in [populateUI]): the
 * screen name is reported to analytics once, shortly after creation, as the app's other screen
 * activities do.
 */
abstract class BaseSolComposeActivity : BaseActivity() {

    abstract fun getScreenName(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screenName = getScreenName()
        if (screenName.isNotEmpty()) {
            lifecycleScope.launch {
                delay(400)
                AnalyticsUtil.sendGTMScreenView(screenName)
            }
        }
    }
}
