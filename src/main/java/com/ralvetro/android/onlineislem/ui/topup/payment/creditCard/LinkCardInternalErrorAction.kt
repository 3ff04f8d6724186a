/*
 * Handles this error by hiding the fragment's loading dialog, then showing a one-button error
 * dialog over its activity.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard

import com.ralvetro.core.dialog.TDialogFactoryCommon

class LinkCardInternalErrorAction(private val fragment: PaymentConfirmFragment) {
    operator fun invoke() {
        fragment.hideLoadingDialog()
        TDialogFactoryCommon.showOneButtonErrorDialog(fragment.activity)

    }

}
