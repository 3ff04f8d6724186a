/*
 * Opens a search result URL through DeepLinkRouter; if the router cannot handle it, the URL is
 * stored on the application as deeplinkUrl and the activity finishes. Because it is a Function2,
 * the object itself can be passed as a callback.
 */
package com.ralvetro.android.onlineislem.ui.search.old

import com.sysabex.base.HesabimApplication
import com.sysabex.base.BaseActivity
import routing.DeepLinkRouter

internal object UrlOpener : Function2<BaseActivity, String, Unit>
{
    @JvmStatic
    fun openUrl(activity: BaseActivity, url: String)
    {
        val result = DeepLinkRouter.route(activity, url)
        if (!result.isHandled) {
            HesabimApplication.getInstance().deeplinkUrl = url
            activity.finish()
        }
    }

    override fun invoke(activity: BaseActivity, url: String)
    {
        openUrl(activity,url)
    }
}
