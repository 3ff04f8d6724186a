/*
 * Collects a SIM barcode number and a PUK number in a digital subscription status flow and checks
 * them against length limits taken from the shared barcode-and-PUK screen config on
 * digitalSubscriptionViewModel. populateUI fills the header, applies max-length filters, installs
 * focus and text listeners, and wires the bottom button, which sends the trimmed values with the
 * activation type through viewModel.sendBarcodeInfo. observe reacts to the response: a failure
 * shows the server popup or a generic error dialog, and a success navigates by flowType. The
 * button's enabled state is recalculated on each text change and on focus loss, always ending in
 * validateForm.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsBaseDigitalSubscriptionFragment
import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.getSafeItem
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.model.BasePopupDTO
import com.ralvetro.core.util.ValidUtil
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.BaseActivity
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDsStatusBarcodeInformationBinding
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDSStatusBarcodeInformationViewModel
import com.sysabex.ms_digital_subscription.helper.MsDSEventHelper
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MsDSStatusBarcodeInformationFragment :
    Hilt_MsDSStatusBarcodeInformationFragment<FragmentMsDsStatusBarcodeInformationBinding, MsDSStatusBarcodeInformationViewModel>(R.layout.fragment_ms_ds_status_barcode_information) {

    override val viewModel: MsDSStatusBarcodeInformationViewModel by viewModels()

    // Data binding variable id for the layout
    override val bindingVariable: Int = 17

    override val screenName: String?
        get() {
        // The barcode-info event action string is also the base of the screen name, so analytics
        // for this screen and its events share one label.
        val screenName = getString(R.string.gtm_event_action_barcode_info)
        return getDigitalSubscriptionScreenName(screenName, false)
    }

    override fun populateUI(rootView: View) {
        hideBackButton()
        showCloseButton()
        // Observing with viewLifecycleOwner ties the observer to the view, so a recreated view
        // does not receive responses twice.
        observe()

        // When the screen config is null, this block is skipped, so there is no header and there
        // are no length filters, and validateForm returns false, which keeps the button from ever
        // being enabled by validation.
        digitalSubscriptionViewModel.digitalSubscriptionSimBarcodeAndPukScreen?.let { digitalSubscriptionSimBarcodeAndPukScreen ->
            viewModel.msHeaderInfo.value =
                MsHeaderInfo(digitalSubscriptionSimBarcodeAndPukScreen.title, digitalSubscriptionSimBarcodeAndPukScreen.description)
            viewModel.simBarcodeAndPukScreen.value = digitalSubscriptionSimBarcodeAndPukScreen

            digitalSubscriptionSimBarcodeAndPukScreen.barcodeMaxChar?.let {
                // Assigning filters replaces the whole filter array; for example, a max of 20
                // rejects a 21st typed character.
                binding.textInputEditTextBarcodeNoLabel.filters =
                    arrayOf<InputFilter>(InputFilter.LengthFilter(it.toInt()))
            }
            digitalSubscriptionSimBarcodeAndPukScreen.pukNumberMaxChar?.let {
                binding.textInputEditTextPukNumberLabel.filters =
                    arrayOf<InputFilter>(InputFilter.LengthFilter(it.toInt()))
            }
        }

        editTextBarcodeChangeListener()
        editTextPukNumberLabelChangeListener()

        binding.buttonBottom.setOnClickListener {
            // Validation runs again on click because the button state was last set by a listener
            // and may predate the current text.
            if (validateForm()) {
                sharedParamsViewModel.msActivationType?.let { msActivationType ->
                    viewModel.sendBarcodeInfo(
                        barcodeNo = binding.textInputEditTextBarcodeNoLabel.text.toString().trim(),
                        pukNumber = binding.textInputEditTextPukNumberLabel.text.toString().trim(),
                        activationType = msActivationType.value

                    )
                }
                // This event is sent whenever validation passes, whether or not msActivationType
                // was set and a request was made.
                AnalyticsUtil.sendGAEvent(
                    getString(R.string.gtm_event_category_ds_status) + MsDSEventHelper.getScreenNameType(
                        sharedParamsViewModel.msActivationType,
                        requireContext()
                    ),
                    getString(R.string.gtm_event_action_barcode_info),
                    getString(R.string.gtm_event_label_continue_manuel_entering)
                )
            }
        }


    }

    private fun editTextBarcodeChangeListener() {
        // Gaining focus clears the field error; losing focus checks the trimmed text against
        // barcodeMinChar and either shows the configured error text or recomputes the button
        // state. If barcodeMinChar is null, the button is disabled.
        binding.textInputEditTextBarcodeNoLabel.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.textInputLayoutBarcodeNoLabel.error = null
            } else {
                val editTextBarcodeNo = binding.textInputEditTextBarcodeNoLabel.text.toString()
                digitalSubscriptionViewModel.digitalSubscriptionSimBarcodeAndPukScreen?.let { digitalSubscriptionSimBarcodeAndPukScreen ->
                    digitalSubscriptionSimBarcodeAndPukScreen.barcodeMinChar?.let {
                        if (!ValidUtil.isValidMinChar(editTextBarcodeNo.trim(), it.toInt()))
                            binding.textInputLayoutBarcodeNoLabel.error = digitalSubscriptionSimBarcodeAndPukScreen.barcodeErrorText
                        else {
                            binding.buttonBottom.isEnabled = validateForm()
                            binding.textInputLayoutBarcodeNoLabel.error = null
                        }
                    } ?: kotlin.run { binding.buttonBottom.isEnabled = false }
                }

            }
        }
        binding.textInputEditTextBarcodeNoLabel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Every edit re-evaluates the button through checkButtonState, which uses
                // pukNumberMinChar.
                checkButtonState(editable)
            }

        })
    }

    private fun editTextPukNumberLabelChangeListener() {
        // Same focus rules as the barcode field, using pukNumberMinChar and pukNumberErrorText.
        binding.textInputEditTextPukNumberLabel.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.textInputLayoutPukNumberLabel.error = null
            } else {
                val editTextPukNumber = binding.textInputEditTextPukNumberLabel.text.toString()
                digitalSubscriptionViewModel.digitalSubscriptionSimBarcodeAndPukScreen?.let { digitalSubscriptionSimBarcodeAndPukScreen ->
                    digitalSubscriptionSimBarcodeAndPukScreen.pukNumberMinChar?.let {
                        if (!ValidUtil.isValidMinChar(editTextPukNumber.trim(), it.toInt()))
                            binding.textInputLayoutPukNumberLabel.error =
                                digitalSubscriptionSimBarcodeAndPukScreen.pukNumberErrorText
                        else {
                            binding.buttonBottom.isEnabled = validateForm()
                            binding.textInputLayoutPukNumberLabel.error = null
                        }
                    } ?: kotlin.run { binding.buttonBottom.isEnabled = false }
                }

            }
        }
        binding.textInputEditTextPukNumberLabel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                checkButtonState(editable)
            }

        })
    }

    /**
     * Enables the button only when the edited text, trimmed, is at least pukNumberMinChar long and
     * validateForm passes. Missing config, a missing minimum, or empty text disables it. For
     * example, with a minimum of 8, "  1234567 " trims to 7 characters, so the button is disabled.
     */
    private fun checkButtonState(editable: Editable?) {
        digitalSubscriptionViewModel.digitalSubscriptionSimBarcodeAndPukScreen?.let { digitalSubscriptionSimBarcodeAndPukScreen ->
            digitalSubscriptionSimBarcodeAndPukScreen.pukNumberMinChar?.let {
                if (editable != null && editable.isNotEmpty()) {
                    if (editable.trim().length >= it.toInt()) {
                        binding.buttonBottom.isEnabled = validateForm()
                    } else {
                        binding.buttonBottom.isEnabled = false
                    }
                } else {
                    binding.buttonBottom.isEnabled = false
                }
            } ?: kotlin.run { binding.buttonBottom.isEnabled = false }
        } ?: kotlin.run { binding.buttonBottom.isEnabled = false }
    }

    /**
     * Both minimums must be configured and met; a null minimum leaves its flag false, so the form
     * fails. Unlike the focus checks, the text here is passed to ValidUtil.isValidMinChar
     * untrimmed.
     */
    private fun validateForm(): Boolean {
        var isPassNumber = false
        var isPassPuk = false
        digitalSubscriptionViewModel.digitalSubscriptionSimBarcodeAndPukScreen?.let { digitalSubscriptionSimBarcodeAndPukScreen ->
            digitalSubscriptionSimBarcodeAndPukScreen.barcodeMinChar?.let {
                isPassNumber =
                    ValidUtil.isValidMinChar(binding.textInputEditTextBarcodeNoLabel.text.toString(), it.toInt())
            }

            digitalSubscriptionSimBarcodeAndPukScreen.pukNumberMinChar?.let {
                isPassPuk =
                    ValidUtil.isValidMinChar(binding.textInputEditTextPukNumberLabel.text.toString(), it.toInt())
            }

            return isPassNumber && isPassPuk
        }
        return false
    }

    private fun observe() {
        viewModel.getDigitalSubscriptionResponseDto().nonNull().observe(viewLifecycleOwner) {
            // Each emitted response first hides the loading dialog shown for the request, whatever
            // its outcome.
            hideLoadingDialog()
            it.digitalSubscriptionInformation?.let { digitalSubscriptionInformationDto ->
                if (digitalSubscriptionInformationDto.success == false) {
                    digitalSubscriptionInformationDto.popup?.let {
                        showResponseError(it, digitalSubscriptionInformationDto.flowType)
                    } ?: kotlin.run {
                        // Inside run, it refers to the observed response, so this re-reads the
                        // same information DTO. Because success is already false, the generic
                        // dialog appears only when errorMsg is non-blank; otherwise nothing is
                        // shown.
                        it.digitalSubscriptionInformation?.takeIf {
                            it.success != true && !it.errorMsg.isNullOrBlank()
                        }?.let {
                            TDialogFactoryCommon.showOneButtonErrorDialog(activity)
                        }

                    }
                } else {
                    // Navigation happens only when the response carries a flowType; without one,
                    // the screen stays as is.
                    digitalSubscriptionInformationDto.flowType?.let { viewModel.navigateTo(it) }
                }
            }


        }
    }

    /**
     * Shows a single-button popup built from the server popup's title, its description and the
     * first button's title. The result is stored in errorDialog so the button callback can dismiss
     * it.
     */
    private fun showResponseError(
        popup: BasePopupDTO,
        flowType: FlowType?
    ) {
        errorDialog = TDialogFactoryCommon.showTPopup(
            activity,
            BasePopupDTO(
                popup.popupTitle,
                popup.popupDescription,
                popup.buttonList?.getSafeItem(0)?.title
            ),
            {
                // An EXIT flow leaves the subscription flow entirely: it redirects to the main
                // deep link and then finishes the hosting activity.
                if (flowType == FlowType.EXIT) {
                    RedirectUtil.redirect(requireActivity() as BaseActivity, DeepLinkNativeScreenEnum.MAIN.value)
                    requireActivity().finish()
                }
                // The dialog is dismissed and the error event is logged for every flow type, not
                // only EXIT; the popup description serves as the event label.
                errorDialog?.dismiss()
                AnalyticsUtil.sendGAEvent(
                    getString(R.string.gtm_event_category_error),
                    getString(R.string.gtm_event_action_ds_barcode_entering_manuel),
                    popup.popupDescription
                )
            }
        )
    }

}
