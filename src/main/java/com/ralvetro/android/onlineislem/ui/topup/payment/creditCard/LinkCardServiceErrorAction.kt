/*
 * On this error the loading dialog is dismissed first, then a one-button error dialog appears on
 * the activity.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard

import com.ralvetro.core.dialog.TDialogFactoryCommon

class LinkCardServiceErrorAction(private val fragment: PaymentConfirmFragment) {
    operator fun invoke() {
        fragment.hideLoadingDialog()
        TDialogFactoryCommon.showOneButtonErrorDialog(fragment.activity)
    }
}
