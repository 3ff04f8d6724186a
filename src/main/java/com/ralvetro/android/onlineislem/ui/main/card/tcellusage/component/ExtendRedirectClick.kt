/*
 * Click action that reports an analytics click through sendGAEventClick, then hands the button
 * group's url to the redirect callback; a null url means the callback is never invoked.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage.component

import android.content.Context
import com.ralvetro.data.model.balance.MultiplyAndExtendButtonGroup
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

internal class ExtendRedirectClick(
    private val context: Context,
    private val cmsHelper: CmsHelper,
    private val redirectUrlForMultiplyAndExtendButtons: (String) -> Unit,
    private val multiply: MultiplyAndExtendButtonGroup
) : () -> Unit {
    override fun invoke() {
        // The event value is read from the CMS under the extend click key each time the action
        // runs, not once at construction.
        sendGAEventClick(
                context, cmsHelper.getCmsValueAsString(
                        PageManager.NativeGeneralPageManager, "ga.event.kalan.uzat.click.el"
                )
        )
        // let calls the callback only for a non-null url; with a null url the analytics event has
        // still been sent.
        multiply.url?.let(redirectUrlForMultiplyAndExtendButtons)
    }
}
