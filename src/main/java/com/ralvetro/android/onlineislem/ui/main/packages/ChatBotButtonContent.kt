/*
 * Composable extension that, when composed, passes the view model's current postpaid-packages
 * chat-bot button URL to redirectDeeplink on the given activity.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import androidx.compose.runtime.Composable
import com.ralvetro.core.deeplink.redirectDeeplink
import com.sysabex.base.BaseActivity

@Composable
private fun SysabexPackageViewModel.ChatBotButtonContent(context: BaseActivity) {
    context.redirectDeeplink(
        packagesModelState.value.redirectPostpaidPackagesToChatBotButtonUrl
    )
}
