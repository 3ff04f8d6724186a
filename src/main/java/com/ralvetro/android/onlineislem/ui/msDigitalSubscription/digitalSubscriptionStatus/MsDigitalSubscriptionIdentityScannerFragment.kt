/*
 * Shows the biometric-data permission screen of the digital subscription flow, where the user must
 * accept an agreement before scanning. The fragment reads a permission model from the shared
 * digitalSubscriptionViewModel and fills the header and agreement LiveData on its own viewModel,
 * which the layout binding displays. The model comes from edevletBiometricPermission or
 * biometricPermScreenInfo, depending on whether the activation type is NFC. Tapping scan while the
 * checkbox is unchecked shows a warning. Checking the box later hides it. When the box is checked,
 * the tap sends an analytics event and then calls sendBiometricPermission(true).
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsBaseDigitalSubscriptionFragment
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.helper.MsFlowTypeHelper
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.onlyTrue
import com.ralvetro.core.util.SpannableUtil
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBiometricPermission
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionIdentityScannerBinding
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionIdentityScannerViewModel
import com.sysabex.ms_digital_subscription.helper.MsDSEventHelper
import com.sysabex.ms_digital_subscription.models.MsActivationType
import com.sysabex.ms_digital_subscription.models.MsBiometricPermInfo
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MsDigitalSubscriptionIdentityScannerFragment :
    Hilt_MsDigitalSubscriptionIdentityScannerFragment<FragmentMsDigitalSubscriptionIdentityScannerBinding, MsDigitalSubscriptionIdentityScannerViewModel>(
        R.layout.fragment_ms_digital_subscription_identity_scanner,
    ) {

    override val viewModel: MsDigitalSubscriptionIdentityScannerViewModel by viewModels()

    override val bindingVariable: Int = 27

    /**
     * Chooses the permission label for NFC and the action label otherwise, then appends the type
     * suffix from MsDSEventHelper; it calls requireContext, so it only works while the fragment is
     * attached.
     */
    override val screenName: String?
        get() =
        if (sharedParamsViewModel.msActivationType != MsActivationType.NFC)
            getDigitalSubscriptionScreenName(getString(R.string.gtm_digital_subscription_data_scanner_action)) + MsDSEventHelper.getScreenNameType(
                sharedParamsViewModel.msActivationType,
                requireContext()
            )
        else
            getDigitalSubscriptionScreenName(getString(R.string.gtm_digital_subscription_data_scanner_permission)) + MsDSEventHelper.getScreenNameType(
                sharedParamsViewModel.msActivationType,
                requireContext()
            )

    override fun populateUI(rootView: View) {
        hideBackButton()
        // Observers are set up before the click listeners, so the header and agreement values are
        // already set when the user can interact.
        setObservers()

        binding.textViewContract.setOnClickListener {
            // The link only opens when both biometricPermScreenInfo and its enlightenmentDeeplink
            // are non-null; otherwise the tap does nothing.
            digitalSubscriptionViewModel.biometricPermScreenInfo?.enlightenmentDeeplink?.let {
                requireActivity().redirectDeeplink(
                    it
                )
            }
        }

        binding.buttonScan.setOnClickListener {
            if (binding.checkBoxAgreement.isChecked) {
                digitalSubscriptionViewModel.biometricPermScreenInfo?.let {
                    // The eSIM check comes first, so an eSIM flow with NFC activation still gets
                    // the eSIM label rather than the permission label.
                    val screenName =
                        if (sharedParamsViewModel.eSIMFlow)
                            getString(R.string.gtm_digital_subscription_e_sim_data_scanner_action)
                        else
                            if (sharedParamsViewModel.msActivationType != MsActivationType.NFC)
                                getString(R.string.gtm_digital_subscription_data_scanner_action)
                            else
                                getString(R.string.gtm_digital_subscription_data_scanner_permission)
                    // This event is only sent when biometricPermScreenInfo is non-null, even on
                    // non-NFC flows whose screen content came from edevletBiometricPermission.
                    AnalyticsUtil.sendGAEvent(
                        MsFlowTypeHelper.getDigitalSubscriptionTypeName(
                            sharedParamsViewModel.subscriptionType,
                            false
                        ),
                        screenName,
                        it.buttonTitle,
                        screenName = screenName
                    )
                }
                // Runs on every checked tap, whether or not the analytics event was sent.
                viewModel.sendBiometricPermission(true)
            } else
                viewModel.isWarningTitleVisibleLiveData.value = true
        }
    }


    private fun setObservers() {
        observeScreenInformation()
        observeAgreementCheckbox()
    }

    private fun observeAgreementCheckbox() {
        // Only true values reach the observer, so unchecking the box does not bring the warning
        // back; it returns only on the next scan tap while unchecked.
        viewModel.isAgreementCheckedLiveData.nonNull().onlyTrue().observe(viewLifecycleOwner) {
            viewModel.isWarningTitleVisibleLiveData.value = false
        }
    }

    /**
     * This is a one-time read when the UI is populated, not a subscription; if the chosen model is
     * null, the header and agreement values stay unset.
     */
    private fun observeScreenInformation() {
        if (sharedParamsViewModel.msActivationType != MsActivationType.NFC) {
            digitalSubscriptionViewModel.edevletBiometricPermission?.let {
                setAgreementContent(it)
            }
        } else {
            digitalSubscriptionViewModel.biometricPermScreenInfo?.let {
                setAgreementContent(it)
            }
        }
    }

    private fun setAgreementContent(biometricPermissionModel: DigitalSubscriptionBiometricPermission) {
        // set header
        viewModel.msHeaderInfo.value = MsHeaderInfo(
            title = biometricPermissionModel.headerTitle,
            description = biometricPermissionModel.headerDescription
        )

        // set biometric permission info
        val boldText = biometricPermissionModel.enlightenmentHighlightedText ?: ""
        // Null texts become empty strings, so coloredText always receives non-null arguments.
        val normalText = biometricPermissionModel.enlightenmentText ?: ""
        // Colors the highlighted fragment inside the normal text with the c_2855ac color resource.
        val textWithHighlightColored = SpannableUtil.coloredText(
            normalText,
            boldText,
            ContextCompat.getColor(requireContext(), R.color.c_2855ac)
        )
        // All other fields are passed through from the model unchanged, including any nulls.
        viewModel.msBiometricPermInfo.value = MsBiometricPermInfo(
            title = biometricPermissionModel.title,
            enlightenmentText = textWithHighlightColored,
            agreementContent = biometricPermissionModel.agreementContentPlain,
            notAgreement = biometricPermissionModel.notAgreement,
            buttonTitle = biometricPermissionModel.buttonTitle,
            eDevletAgreementContent = biometricPermissionModel.agreementContentEDevletDesc
        )
    }
}
