/*
 * Closes the activity hosting the payment success fragment when invoked.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.payment

class FinishHostActivity(private val fragment: BillPaymentSuccessFragment) : () -> Unit {
    override fun invoke() {
        // Does nothing when no activity is attached.
        fragment.activity?.finish()
    }

}
