/*
 * Forwards a URL from a fragment's hosting activity to UrlOpener, casting that activity to
 * BaseActivity first.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.solmyproducts.detail

import androidx.fragment.app.FragmentActivity
import com.ralvetro.android.onlineislem.ui.base.BaseActivity
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener

internal object OpenUrlAction {

    fun openUrl(activity: FragmentActivity, url:String){
        UrlOpener.openUrl(activity as BaseActivity, url)
    }
}
