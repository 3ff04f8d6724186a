/*
 * Opens a screen that takes an optional flow type from its launching intent and passes it to a
 * view model to choose navigation. newIntent stores the value under a private key, and populateUI
 * reads it back under that same key after the base setup has run.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.FlowTypeDto
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DigitalSubscriptionActivity :
    Hilt_DigitalSubscriptionActivity(R.layout.activity_digital_subscription) {

    private val viewModel: DigitalSubscriptionViewModel by viewModels()

    override fun populateUI(savedInstanceState: Bundle?) {
        super.populateUI(savedInstanceState)

        // From API 33 the typed getter is used. Older releases read an untyped Parcelable and
        // safe-cast it, so an extra of another type gives null instead of a crash.
        val dto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(BUNDLE_KEY_FLOW_TYPE, FlowTypeDto::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(BUNDLE_KEY_FLOW_TYPE) as? FlowTypeDto
        }
        // Navigation runs even without a flow type in the intent
        viewModel.navigateTo(dto?.flowType)
    }

    companion object {
        private const val BUNDLE_KEY_FLOW_TYPE = "bundle.key.flow_type"

        /**
         * A null flowType reaches populateUI as a null dto.
         */
        fun newIntent(context: Context, flowType: FlowTypeDto?): Intent =
            Intent(context, DigitalSubscriptionActivity::class.java).apply {
                putExtra(BUNDLE_KEY_FLOW_TYPE, flowType)
            }
    }
}
