/*
 * Opens MpRegisterOtpFragment, picking the route by the current payment page type, then hides the
 * fragment's loading dialog.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard

import androidx.navigation.fragment.findNavController
import com.ralvetro.android.onlineislem.NavigationTopupDirections
import com.ralvetro.android.onlineislem.util.PaymentUtil
import com.ralvetro.core.util.replaceFragment
import com.sysabex.base.BaseActivityDefaultLayout

class LinkCardVerifyUserAction(private val fragment: PaymentConfirmFragment) {
    operator fun invoke() {
        // On the "TOP_UP_PAYMENT" page the navigation graph's generated direction is used; other
        // pages swap fragments through the activity.
        if (PaymentUtil.isPaymentPageType("TOP_UP_PAYMENT")) {
            fragment.findNavController().navigate(NavigationTopupDirections.actionMpRegisterOtpFragment())
        } else {
            // The host activity must be a BaseActivityDefaultLayout here, or the cast throws
            // ClassCastException.
            fragment.activity.apply {
                (this as BaseActivityDefaultLayout).replaceFragment(
                    MpRegisterOtpFragment.newInstance(),
                    true
                )
            }
        }

        // Both branches reach this line, so the dialog closes whichever route was taken.
        fragment.hideLoadingDialog()
    }


}
