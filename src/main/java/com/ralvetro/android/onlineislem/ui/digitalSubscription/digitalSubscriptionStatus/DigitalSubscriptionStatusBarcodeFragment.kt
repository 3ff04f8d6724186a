/*
 * Shows the barcode-info step of the digital subscription status flow and sends the user on to
 * barcode scanning. populateUI fills the header from the shared digital subscription view model's
 * SIM barcode content. It also wires the next button to navigate and log an analytics event.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus

import android.view.View
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionStatusBarcodeBinding
import com.ralvetro.android.onlineislem.ui.digitalSubscription.BaseDigitalSubscriptionFragment
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusBarcodeViewModel
import com.sysabex.acquisition.digital_subscription.helper.DSEventHelper
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.analytics.AnalyticsUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DigitalSubscriptionStatusBarcodeFragment :
    Hilt_DigitalSubscriptionStatusBarcodeFragment<
            FragmentDigitalSubscriptionStatusBarcodeBinding,
            DigitalSubscriptionStatusBarcodeViewModel>(
        R.layout.fragment_digital_subscription_status_barcode) {

    override val viewModel: DigitalSubscriptionStatusBarcodeViewModel by viewModels()
    override val bindingVariable: Int = 38

    /**
     * Recomputed on every read, using the barcode-info action string.
     */
    override val screenName: String?
        get() =
        getDigitalSubscriptionScreenName(getString(R.string.gtm_event_action_barcode_info), false)

    override fun populateUI(rootView: View) {
        showBackButton()
        // When simBarcodeScanScreen is null, the header value is left as it was.
        digitalSubscriptionViewModel.simBarcodeScanScreen?.let {
            viewModel.headerInfo.value = HeaderInfo(it.title, it.description)
        }
        binding.buttonNext.setOnClickListener {
            // Navigation is requested before the event is sent. The event category joins the
            // status category with the screen-name type for the shared activation type.
            viewModel.navigateTo(FlowType.BARCODE_SCANNING)
            AnalyticsUtil.sendGAEvent(
                getString(R.string.gtm_event_category_ds_status) +
                    DSEventHelper.getScreenNameType(sharedParamsViewModel.activationType, requireContext()),
                getString(R.string.gtm_event_action_barcode_info),
                getString(R.string.gtm_event_label_scan_barcode)
            )
        }
    }
}
