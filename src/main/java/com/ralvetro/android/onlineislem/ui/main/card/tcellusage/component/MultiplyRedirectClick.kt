/*
 * Click action that reports an analytics click through sendGAEventClick, then passes the button
 * group's url to the redirect callback, which is skipped when url is null.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage.component

import android.content.Context
import com.ralvetro.data.model.balance.MultiplyAndExtendButtonGroup
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

internal class MultiplyRedirectClick(
    private val context: Context,
    private val cmsHelper: CmsHelper,
    private val redirectUrlForMultiplyAndExtendButtons: (String) -> Unit,
    private val multiply: MultiplyAndExtendButtonGroup
) : () -> Unit {
    override fun invoke() {
        // The event value is looked up in the CMS under the multiply click key on every
        // invocation.
        sendGAEventClick(
            context, cmsHelper.getCmsValueAsString(
                PageManager.NativeGeneralPageManager, "ga.event.kalan.katla.click.el"
            )
        )
        // let calls the callback only for a non-null url; the analytics event has already gone out
        // either way.
        multiply.url?.let(redirectUrlForMultiplyAndExtendButtons)
    }
}
