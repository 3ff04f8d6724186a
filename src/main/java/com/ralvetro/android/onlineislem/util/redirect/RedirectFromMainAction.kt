/*
 * Takes the pending chatbot deep link kept on RedirectUtil and, if it is not empty, has the main
 * screen navigate to it.
 */
package com.ralvetro.android.onlineislem.util.redirect

import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.sysabex.base.BaseActivity

class RedirectFromMainAction(
    private val currentActivity: BaseActivity,
) : () -> Unit {
    override fun invoke() {
        RedirectUtil.pendingChatbotDeeplinkUrl?.let { deepLinkUrl ->
            RedirectUtil.pendingChatbotDeeplinkUrl = null
            if (deepLinkUrl.isNotEmpty()) {
                val mainActivity = currentActivity as MainActivity
                mainActivity.navigateToDeeplinkIfAvailable(deepLinkUrl)
            }
        }
    }
}
