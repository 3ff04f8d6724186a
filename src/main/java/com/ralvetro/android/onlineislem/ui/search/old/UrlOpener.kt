package com.ralvetro.android.onlineislem.ui.search.old

import com.sysabex.base.HesabimApplication
import com.ralvetro.android.onlineislem.ui.base.BaseActivity3
import routing.DeepLinkRouter

/**
 * Also a Function2, so it can be handed to BillSelector as the URL callback.
 */
internal object UrlOpener : Function2<BaseActivity3, String, Unit>
{
    @JvmStatic
    fun openUrl(activity: BaseActivity3, url: String)
    {
        val result = DeepLinkRouter.route(activity, url)
        // When the router cannot handle the URL, the URL is passed to setRefreshToken and this
        // screen closes.
        if (!result.isHandled) {
            HesabimApplication.getInstance().deeplinkUrl = url
            activity.finish()
        }
    }

    override fun invoke(activity: BaseActivity3, url: String)
    {
        openUrl(activity,url)
    }
}
