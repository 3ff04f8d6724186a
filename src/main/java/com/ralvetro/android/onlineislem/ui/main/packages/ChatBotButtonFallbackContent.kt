/*
 * Reads the chat-bot button URL from the current packages model state and passes it to the
 * activity's redirectDeeplink while composing.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import androidx.compose.runtime.Composable
import com.ralvetro.core.deeplink.redirectDeeplink
import com.sysabex.base.BaseActivity

@Composable
private fun SysabexPackageViewModel.ChatBotButtonFallbackContent(context: BaseActivity) {
    context.redirectDeeplink(
        packagesModelState.value.redirectPostpaidPackagesToChatBotButtonUrl
    )
}
