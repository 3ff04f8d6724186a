/*
 * Sends a target to RedirectUtil.redirect after casting the activity to BaseActivity.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import com.ralvetro.android.onlineislem.ui.main.support.demands.BaseDemandActivity
import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil
import com.sysabex.base.BaseActivity

class RedirectToUrlHandler(
    private val activity: BaseDemandActivity?
) : (String) -> Unit {
    /**
     * A null activity makes this non-null cast throw, whereas the other redirect handlers skip the
     * call in that case.
     */
    override fun invoke(target: String) { RedirectUtil.redirect(activity as BaseActivity, target) }
}
