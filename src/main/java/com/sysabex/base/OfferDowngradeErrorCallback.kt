/*
 * Error callback that hides the loading dialog and shows a generic CMS error popup; the received
 * errorMessage is not displayed.
 */
package com.sysabex.base

import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.sysabex.local.cms.CommonString

internal class OfferDowngradeErrorCallback(private val activity: BaseActivity):Function1<String,Unit> {
    override fun invoke(errorMessage: String) {
        activity.hideLoadingDialog()
        // Replaces activity.dialog so that the button lambda dismisses this popup.
        activity.dialog = TDialogFactoryCommon.showOneButtonInfoDialog(
            activity,
            CommonString.generalErrorPopupTitle,
            CommonString.generalErrorPopupDescription,
            CommonString.generalErrorPopupButtonText
        ) {
            activity.dialog?.dismiss()
        }
    }
}
