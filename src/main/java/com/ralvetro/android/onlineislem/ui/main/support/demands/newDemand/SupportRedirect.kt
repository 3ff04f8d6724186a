/*
 * Passes a support target and the activity to RedirectUtil.redirect, and skips the call when the
 * activity is null.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import com.ralvetro.android.onlineislem.ui.main.support.demands.BaseDemandActivity
import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil

class SupportRedirect(private val activity: BaseDemandActivity?) : (String) -> Unit {
    override fun invoke(target: String) { activity?.let { RedirectUtil.redirect(it, target) } }
}
