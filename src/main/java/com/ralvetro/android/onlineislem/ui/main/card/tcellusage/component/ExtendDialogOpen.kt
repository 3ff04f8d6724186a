/*
 * Packages a no-argument click action that calls showMultiplyAndExtendButtonDialog with the flag
 * false and an ExtendRedirectClick built from the same four constructor values.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage.component

import android.content.Context
import com.ralvetro.data.model.balance.MultiplyAndExtendButtonGroup
import com.sysabex.pagemanager.cms.CmsHelper

internal class ExtendDialogOpen(
    private val context: Context,
    private val cmsHelper: CmsHelper,
    private val redirectUrlForMultiplyAndExtendButtons: (String) -> Unit,
    private val multiply: MultiplyAndExtendButtonGroup
) : () -> Unit {
    override fun invoke() {
        // The false flag separates this from MultiplyDialogOpen, which passes true and a
        // MultiplyRedirectClick.
        showMultiplyAndExtendButtonDialog(context, false, ExtendRedirectClick(context,cmsHelper,redirectUrlForMultiplyAndExtendButtons, multiply), cmsHelper)
    }
}
