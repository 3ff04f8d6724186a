/*
 * Click action that calls showMultiplyAndExtendButtonDialog with the flag true and a
 * MultiplyRedirectClick built from the same context, CMS helper, redirect callback and button
 * group.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage.component

import android.content.Context
import com.ralvetro.data.model.balance.MultiplyAndExtendButtonGroup
import com.sysabex.pagemanager.cms.CmsHelper

internal class MultiplyDialogOpen(
    private val context: Context,
    private val cmsHelper: CmsHelper,
    private val redirectUrlForMultiplyAndExtendButtons: (String) -> Unit,
    private val multiply: MultiplyAndExtendButtonGroup
) : () -> Unit {
    override fun invoke() {
        // True here, where ExtendDialogOpen passes false with an ExtendRedirectClick.
        showMultiplyAndExtendButtonDialog(context, true, MultiplyRedirectClick(context,cmsHelper, redirectUrlForMultiplyAndExtendButtons, multiply), cmsHelper)
    }
}
