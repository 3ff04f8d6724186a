/*
 * Click action matching MultiplyRedirectClick step for step: it sends the analytics click read
 * from the same CMS key, then redirects to the group's url when one exists.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage.component

import android.content.Context
import com.ralvetro.data.model.balance.MultiplyAndExtendButtonGroup
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

internal class MultiplyRedirectClickSecond(
    private val context: Context,
    private val cmsHelper: CmsHelper,
    private val redirectUrlForMultiplyAndExtendButtons: (String) -> Unit,
    private val multiply: MultiplyAndExtendButtonGroup
) : () -> Unit {
    override fun invoke() {
        // Same key as MultiplyRedirectClick, so analytics cannot tell the two actions apart.
        sendGAEventClick(
            context, cmsHelper.getCmsValueAsString(
                PageManager.NativeGeneralPageManager, "ga.event.kalan.katla.click.el"
            )
        )
        // A null url ends the action after the event, without calling the callback.
        multiply.url?.let(redirectUrlForMultiplyAndExtendButtons)
    }
}
