/*
 * Starts the digital subscription flow. newIntent stores an optional flow type in the launching
 * Intent, and populateUI reads it back and passes its flowType to the view model for navigation.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import com.ralvetro.android.onlineislem.R
import com.sysabex.ms_digital_subscription.models.MsFlowTypeDto
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MsDigitalSubscriptionActivity : Hilt_MsDigitalSubscriptionActivity(R.layout.activity_ms_digital_subscription) {

	private val viewModel by viewModels<MsDigitalSubscriptionViewModel>()

	companion object {
		fun newIntent(context: Context, flowType: MsFlowTypeDto?): Intent {
			return Intent(context, MsDigitalSubscriptionActivity::class.java)
				.also { it.putExtra("bundle.key.flow_type", flowType) }
		}
	}

	override fun populateUI(savedInstanceState: Bundle?) {
		super.populateUI(savedInstanceState)
		// From API 33 the typed getParcelableExtra is used. Older versions read an untyped
		// Parcelable and use a safe cast, so a value of the wrong type becomes null.
		val flowType: MsFlowTypeDto? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			intent.getParcelableExtra("bundle.key.flow_type", MsFlowTypeDto::class.java)
		} else {
			intent.getParcelableExtra<Parcelable>("bundle.key.flow_type") as? MsFlowTypeDto
		}
		// With no extra, null is passed on to navigateTo.
		viewModel.navigateTo(flowType?.flowType)
	}
}
