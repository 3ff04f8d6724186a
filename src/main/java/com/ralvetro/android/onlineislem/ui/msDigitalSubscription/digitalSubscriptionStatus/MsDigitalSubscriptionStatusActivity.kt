/*
 * Hosts the digital subscription status screen in its layout. newIntent builds an explicit intent
 * with no extras, so callers only supply a Context.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus

import android.content.Context
import android.content.Intent
import com.ralvetro.android.onlineislem.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MsDigitalSubscriptionStatusActivity :
    Hilt_MsDigitalSubscriptionStatusActivity(R.layout.activity_ms_digital_subscription_status) {
    companion object {
        fun newIntent(context: Context) = Intent(context, MsDigitalSubscriptionStatusActivity::class.java)
    }
}
