/*
 * Click action that passes the subscription's right-button URL to the deeplink redirector, using
 * the context and model fixed at construction.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus

import android.content.Context
import com.ralvetro.android.onlineislem.ui.main.explore.domain.model.BizPlusSubscriptionUiModel
import com.ralvetro.core.deeplink.redirectDeeplink

internal class OpenRightButtonUrl(
    private val context: Context,
    private val model: BizPlusSubscriptionUiModel,
): Function0<Unit> {
    override fun invoke() {
        context.redirectDeeplink(model.rightButtonUrl)
    }
}
