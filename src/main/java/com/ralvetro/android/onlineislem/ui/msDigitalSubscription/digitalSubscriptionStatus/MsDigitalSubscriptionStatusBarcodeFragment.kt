/*
 * Shows an info screen shown before barcode scanning in the digital subscription status flow.
 * populateUI shows the back button and copies the title and description of simBarcodeScanScreen
 * into this screen's header. It also wires the next button to ask for navigation to barcode
 * scanning and to log an analytics event.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus

import android.view.View
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsBaseDigitalSubscriptionFragment
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionStatusBarcodeBinding
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusBarcodeViewModel
import com.sysabex.ms_digital_subscription.helper.MsDSEventHelper
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MsDigitalSubscriptionStatusBarcodeFragment : Hilt_MsDigitalSubscriptionStatusBarcodeFragment<FragmentMsDigitalSubscriptionStatusBarcodeBinding, MsDigitalSubscriptionStatusBarcodeViewModel>(R.layout.fragment_ms_digital_subscription_status_barcode) {

    /**
     * Obtained through viewModels(), so it is scoped to this fragment.
     */
    override val viewModel: MsDigitalSubscriptionStatusBarcodeViewModel by viewModels()

    // Data binding variable id for the layout's view model
    override val bindingVariable: Int = 38

    /**
     * Computed on every read instead of being stored.
     */
    override val screenName: String?
        get() {
        return getDigitalSubscriptionScreenName(getString(R.string.gtm_event_action_barcode_info), false)
    }

    override fun populateUI(rootView: View) {

        showBackButton()

        // When simBarcodeScanScreen is null, msHeaderInfo is left unchanged.
        digitalSubscriptionViewModel.simBarcodeScanScreen?.let {
            viewModel.msHeaderInfo.value = MsHeaderInfo(it.title, it.description)
        }

        // setOnClickListener replaces any earlier listener, so a repeat call of populateUI does
        // not stack handlers.
        binding.buttonNext.setOnClickListener {
            viewModel.navigateTo(FlowType.BARCODE_SCANNING)

            // Event category is the status category string followed by the screen type for the
            // current activation type.
            AnalyticsUtil.sendGAEvent(
                getString(R.string.gtm_event_category_ds_status) +
                        MsDSEventHelper.getScreenNameType(
                            sharedParamsViewModel.msActivationType,
                            requireContext()
                        ),
                getString(R.string.gtm_event_action_barcode_info),
                getString(R.string.gtm_event_label_scan_barcode)
            )
        }
    }

}
