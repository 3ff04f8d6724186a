/*
 * Click action that calls showMultiplyAndExtendButtonDialog with the flag true, like
 * MultiplyDialogOpen, but hands it a MultiplyRedirectClickSecond built from the same four values.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage.component

import android.content.Context
import com.ralvetro.data.model.balance.MultiplyAndExtendButtonGroup
import com.sysabex.pagemanager.cms.CmsHelper

internal class MultiplyDialogOpenSecond(
    private val context: Context,
    private val cmsHelper: CmsHelper,
    private val redirectUrlForMultiplyAndExtendButtons: (String) -> Unit,
    private val multiply: MultiplyAndExtendButtonGroup
) : () -> Unit {
    override fun invoke() {
        // MultiplyRedirectClickSecond reads the same CMS key as MultiplyRedirectClick, so both
        // dialogs report the same click event.
        showMultiplyAndExtendButtonDialog(context, true, MultiplyRedirectClickSecond(context,cmsHelper, redirectUrlForMultiplyAndExtendButtons, multiply), cmsHelper)
    }
}
