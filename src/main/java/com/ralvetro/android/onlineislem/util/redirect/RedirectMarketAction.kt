/*
 * A no-argument action that, when invoked, passes its activity and URL to TUtil.redirectMarket.
 */
package com.ralvetro.android.onlineislem.util.redirect

import com.ralvetro.android.onlineislem.util.TUtil
import com.sysabex.base.BaseActivity

class RedirectMarketAction(
    private val activity: BaseActivity,
    private val url: String,
) : () -> Unit {
    override fun invoke() {
        TUtil.redirectMarket(activity, url)
    }
}
