/*
 * Shows the subscription cancellation screen in a Compose activity. populateUI hands the whole UI
 * to SubscriptionCancellationContent, and that content's back action closes the activity. Callers
 * start the screen with the intent that newIntent builds.
 */
package com.ralvetro.android.onlineislem.superonline.subscriptioncancellation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.superonline.BaseSolComposeActivity
import com.sysabex.superonline.cancellation.presentation.SubscriptionCancellationContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionCancellationActivity : Hilt_SubscriptionCancellationActivity() {

    override fun getScreenName(): String = getString(R.string.gtm_screen_name_subscription_cancellation)

    override fun populateUI(savedInstanceState: Bundle?) {
        setContent {
            SubscriptionCancellationContent(
                onBackClick = {
                    finish()
                },
            )
        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras, so the caller passes no data to this screen.
         */
        fun newIntent(context: Context): Intent = Intent(context, SubscriptionCancellationActivity::class.java)
    }
}
