/*
 * One-argument callback that hands the received non-null string, together with the activity as
 * context, to RedirectUtil.redirect.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil

class PopulateUiAction39(private val activity: DSSimCardChangeActivity) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        RedirectUtil.redirect(activity, it)
    }
}
