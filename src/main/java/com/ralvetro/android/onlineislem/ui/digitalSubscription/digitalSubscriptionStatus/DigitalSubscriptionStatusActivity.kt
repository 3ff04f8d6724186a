/*
 * Hosts the digital subscription status screen, inflating its layout through the Hilt-generated
 * base class, and offers a factory for the intent that opens it.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus

import android.content.Context
import android.content.Intent
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.digitalSubscription.BaseDigitalSubscriptionActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DigitalSubscriptionStatusActivity :
    Hilt_DigitalSubscriptionStatusActivity(R.layout.activity_digital_subscription_status) {

    companion object {
        /**
         * The intent names only this activity and carries no extras.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, DigitalSubscriptionStatusActivity::class.java)
        }
    }
}
