/*
 * Drives a consent screen that must be accepted before an identity scan can start. When the UI is
 * set up, it picks the permission content that matches the activation type from the shared
 * digital-subscription view model. It turns that content into header and agreement LiveData values
 * on this fragment's view model. The scan button checks the agreement checkbox, sends an analytics
 * event and then the biometric permission. An observer hides the warning again once the box is
 * checked. The screen name follows the same NFC/non-NFC split as the content.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionIdentityScannerBinding
import com.ralvetro.android.onlineislem.ui.digitalSubscription.helper.FlowTypeHelper
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.onlyTrue
import com.ralvetro.core.util.SpannableUtil
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBiometricPermission
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionIdentityScannerViewModel
import com.sysabex.acquisition.digital_subscription.helper.DSEventHelper
import com.sysabex.acquisition.digital_subscription.model.ActivationType
import com.sysabex.acquisition.digital_subscription.model.BiometricPermInfo
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.analytics.AnalyticsUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DigitalSubscriptionIdentityScannerFragment :
    Hilt_DigitalSubscriptionIdentityScannerFragment<FragmentDigitalSubscriptionIdentityScannerBinding, DigitalSubscriptionIdentityScannerViewModel>(
        R.layout.fragment_digital_subscription_identity_scanner
    ) {

    override val viewModel: DigitalSubscriptionIdentityScannerViewModel by viewModels()

    override val bindingVariable: Int = 27

    override fun populateUI(rootView: View) {
        hideBackButton()
        // Observers are registered and the content is filled before the click listeners are
        // attached, so the agreement text is in place when the user first sees the screen.
        setObservers()
        with(binding) {
            textViewContract.setOnClickListener {
                // The deeplink is always read from biometricPermScreenInfo, whatever the
                // activation type; when it or the screen info is null, the tap does nothing.
                digitalSubscriptionViewModel.biometricPermScreenInfo?.enlightenmentDeeplink?.let {
                    requireActivity().redirectDeeplink(it)
                }
            }


            buttonScan.setOnClickListener {
                // Without the checkbox, no event or permission is sent; the warning title is shown
                // instead.
                if (checkBoxAgreement.isChecked) {
                    // The analytics event is sent only when biometricPermScreenInfo is non-null,
                    // but the permission below is sent in either case.
                    digitalSubscriptionViewModel.biometricPermScreenInfo?.run {
                        AnalyticsUtil.sendGAEvent(
                            FlowTypeHelper.getDigitalSubscriptionTypeName(
                                sharedParamsViewModel.subscriptionType, false
                            ),
                            if (sharedParamsViewModel.eSIMFlow) {
                                // The eSIM check comes first, so an eSIM flow logs the eSIM action
                                // even when the activation type is NFC.
                                getString(R.string.gtm_digital_subscription_e_sim_data_scanner_action)
                            } else if (sharedParamsViewModel.activationType != ActivationType.NFC) {
                                getString(R.string.gtm_digital_subscription_data_scanner_action)
                            } else {
                                getString(R.string.gtm_digital_subscription_data_scanner_permission)
                            },
                            this.buttonTitle
                        )
                    }
                    viewModel.sendBiometricPermission(true)
                } else {
                    viewModel.isWarningTitleVisibleLiveData.value = true
                }
            }
        }

    }

    private fun setObservers() {
        observeScreenInformation()
        observeAgreementCheckbox()
    }

    private fun observeAgreementCheckbox() {
        // Because of onlyTrue, only a check hides the warning; unchecking does not bring it back
        // until the scan button is tapped again.
        viewModel.isAgreementCheckedLiveData.nonNull().onlyTrue().observe(viewLifecycleOwner) {
            viewModel.isWarningTitleVisibleLiveData.value = false
        }
    }

    private fun observeScreenInformation() {
        // Non-NFC activation shows the e-Devlet permission content
        if (sharedParamsViewModel.activationType != ActivationType.NFC) {
            digitalSubscriptionViewModel.edevletBiometricPermission?.let {
                setAgreementContent(it)
            }
        } else {
            digitalSubscriptionViewModel.biometricPermScreenInfo?.let {
                setAgreementContent(it)
            }
        }

    }


    private fun setAgreementContent(biometricPermission: DigitalSubscriptionBiometricPermission) {
        viewModel.headerInfo.value =
            HeaderInfo(biometricPermission.headerTitle, biometricPermission.headerDescription)

        // Null texts become empty strings, so the colouring call always gets non-null input; the
        // highlighted part is coloured with R.color.c_2855ac.
        val builder = SpannableUtil.coloredText(
            biometricPermission.enlightenmentText.orEmpty(),
            biometricPermission.enlightenmentHighlightedText.orEmpty(),
            ContextCompat.getColor(requireContext(), R.color.c_2855ac)
        )
        // Gathers plain agreement text, the e-Devlet description and the button title into one
        // value, so the layout reads a single LiveData instead of the raw permission model.
        viewModel.biometricPermInfo.value = BiometricPermInfo(
            title = biometricPermission.title,
            enlightenmentText = builder,
            agreementContent = biometricPermission.agreementContentPlain,
            notAgreement = biometricPermission.notAgreement,
            buttonTitle = biometricPermission.buttonTitle,
            eDevletAgreementContent = biometricPermission.agreementContentEDevletDesc
        )
    }

    override val screenName: String
        get() {
            // Both branches add the same activation-type suffix; only the base action string
            // differs. Unlike the click event, this does not check the eSIM flag.
            return if (sharedParamsViewModel.activationType != ActivationType.NFC) {
                getDigitalSubscriptionScreenName(getString(R.string.gtm_digital_subscription_data_scanner_action)) + DSEventHelper.getScreenNameType(
                    sharedParamsViewModel.activationType,
                    requireContext()
                )
            } else {
                getDigitalSubscriptionScreenName(getString(R.string.gtm_digital_subscription_data_scanner_permission)) + DSEventHelper.getScreenNameType(
                    sharedParamsViewModel.activationType,
                    requireContext()
                )
            }
        }

}
