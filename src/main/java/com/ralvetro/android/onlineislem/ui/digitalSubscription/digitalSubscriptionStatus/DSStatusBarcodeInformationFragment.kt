/*
 * Collects a SIM barcode and a PUK number for the digital subscription status flow and submits
 * them to the view model. The limits come from the screen data held in
 * digitalSubscriptionViewModel: maximum lengths become input filters, and minimum lengths drive
 * the field errors and the bottom button. populateUI wires the header, the filters, the per-field
 * focus and text listeners and the continue button, and it also registers observe. observe handles
 * the submission response: a failure shows a popup or a generic error dialog, and a success
 * navigates by flow type. When that screen data is null, the validation treats the form as
 * invalid, so the button stays disabled and the click sends nothing.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDsStatusBarcodeInformationBinding
import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.getSafeItem
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.model.BasePopupDTO
import com.ralvetro.core.util.ValidUtil
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DSStatusBarcodeInformationViewModel
import com.sysabex.acquisition.digital_subscription.helper.DSEventHelper
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DSStatusBarcodeInformationFragment :
    Hilt_DSStatusBarcodeInformationFragment<FragmentDsStatusBarcodeInformationBinding, DSStatusBarcodeInformationViewModel>(R.layout.fragment_ds_status_barcode_information) {

    override val viewModel: DSStatusBarcodeInformationViewModel by viewModels()
    override val bindingVariable: Int = 17

    /**
     * Computed on every read from the barcode-info action string, with the flag passed as false.
     */
    override val screenName: String?
        get() =
        getDigitalSubscriptionScreenName(
            getString(R.string.gtm_event_action_barcode_info),
            false
        )

    override fun populateUI(rootView: View) {
        hideBackButton()
        showCloseButton()
        // Observation is tied to viewLifecycleOwner, so responses are only handled while this view
        // exists.
        observe()

        // Header Info ve Content Bilgisi ekleniyor...
        digitalSubscriptionViewModel.digitalSubscriptionSimBarcodeAndPukScreen?.let {
            // Header, screen data and length filters are set only when the screen data exists;
            // otherwise both fields accept any length.
            viewModel.apply {
                headerInfo.value =
                    HeaderInfo(
                        it.title,
                        it.description
                    )

                simBarcodeAndPukScreen.value = it

                // Assigning the array replaces any existing filters on the field. For example, a
                // barcodeMaxChar of 20 stops typing at 20 characters, and a null value leaves the
                // field unlimited.
                it.barcodeMaxChar?.let { maxChar ->
                    binding.textInputEditTextBarcodeNoLabel.filters =
                        arrayOf(InputFilter.LengthFilter(maxChar))
                }
                it.pukNumberMaxChar?.let { maxChar ->
                    binding.textInputEditTextPukNumberLabel.filters =
                        arrayOf(InputFilter.LengthFilter(maxChar))
                }
            }
        }

        editTextBarcodeChangeListener()
        editTextPukNumberLabelChangeListener()

        binding.buttonBottom.setOnClickListener {
            // The click re-runs the full check on both fields, so an enabled button alone never
            // triggers a send.
            if (validateForm().not()) return@setOnClickListener
            // If activationType or its value is null, nothing is sent, but the analytics event
            // below still fires.
            sharedParamsViewModel.activationType?.value?.let { activation ->
                viewModel.sendBarcodeInfo(
                    binding.textInputEditTextBarcodeNoLabel.text.toString().trim(),
                    binding.textInputEditTextPukNumberLabel.text.toString().trim(),
                    activation
                )
            }
            // The event category is the ds-status string with a suffix that DSEventHelper derives
            // from the activation type.
            AnalyticsUtil.sendGAEvent(
                getString(R.string.gtm_event_category_ds_status) + DSEventHelper.getScreenNameType(
                    sharedParamsViewModel.activationType,
                    requireContext()
                ),
                getString(R.string.gtm_event_action_barcode_info),
                getString(R.string.gtm_event_label_continue_manuel_entering)
            )
        }
    }

    private fun editTextBarcodeChangeListener() {
        // Gaining focus clears the error. Losing focus checks the trimmed barcode against
        // barcodeMinChar.
        binding.textInputEditTextBarcodeNoLabel.setOnFocusChangeListener { _, b ->
            if (b) {
                binding.textInputLayoutBarcodeNoLabel.error = null
            } else {
                val message =
                    binding.textInputEditTextBarcodeNoLabel.text.toString()
                digitalSubscriptionViewModel.digitalSubscriptionSimBarcodeAndPukScreen?.run {
                    // With no barcodeMinChar, the button is disabled and no error is shown.
                    barcodeMinChar?.run {
                        if (!ValidUtil.isValidMinChar(
                                message.trim(),
                                barcodeMinChar!!
                            )
                        ) {
                            // A short barcode shows the error text from the screen data and leaves
                            // the button's state as it is.
                            binding.textInputLayoutBarcodeNoLabel.error = barcodeErrorText

                        } else {
                            binding.buttonBottom.isEnabled = validateForm()
                            binding.textInputLayoutBarcodeNoLabel.error = null
                        }
                    } ?: kotlin.run {
                        binding.buttonBottom.isEnabled = false
                    }
                }
            }
        }
        // Each edit re-evaluates the button through checkButtonState, using this field's text.
        binding.textInputEditTextBarcodeNoLabel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun afterTextChanged(p0: Editable?) {
                checkButtonState(p0)
            }
        })
    }

    private fun editTextPukNumberLabelChangeListener() {
        // Mirrors the barcode focus handling, but uses pukNumberMinChar and pukNumberErrorText.
        binding.textInputEditTextPukNumberLabel.setOnFocusChangeListener { _, b ->
            if (b) {
                binding.textInputLayoutPukNumberLabel.error = null
            } else {
                val pukNumber =
                    binding.textInputEditTextPukNumberLabel.text.toString()
                digitalSubscriptionViewModel.digitalSubscriptionSimBarcodeAndPukScreen?.run {
                    pukNumberMinChar?.run {
                        if (!ValidUtil.isValidMinChar(
                                pukNumber.trim(),
                                pukNumberMinChar!!
                            )
                        ) {
                            binding.textInputLayoutPukNumberLabel.error = pukNumberErrorText

                        } else {
                            binding.buttonBottom.isEnabled = validateForm()
                            binding.textInputLayoutPukNumberLabel.error = null
                        }
                    } ?: kotlin.run {
                        binding.buttonBottom.isEnabled = false
                    }
                }
            }
        }
        // Each edit re-evaluates the button through checkButtonState, using the PUK field's text.
        binding.textInputEditTextPukNumberLabel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun afterTextChanged(p0: Editable?) {
                checkButtonState(p0)
            }
        })
    }

    /**
     * The edited text must be non-empty, and its trimmed length must reach pukNumberMinChar,
     * before validateForm decides the button state. For example, with a minimum of 8, " 1234567 "
     * trims to 7 characters and disables the button. Null text leaves the button unchanged, and a
     * null minimum disables it.
     */
    private fun checkButtonState(text: Editable?) {
        digitalSubscriptionViewModel.digitalSubscriptionSimBarcodeAndPukScreen?.pukNumberMinChar?.let { pukNumberMinChar ->
            text?.let {
                if (it.isNotEmpty() && it.trim().length >= pukNumberMinChar) {
                    binding.buttonBottom.isEnabled = validateForm()
                } else {
                    binding.buttonBottom.isEnabled = false
                }
            }
        } ?: kotlin.run {
            binding.buttonBottom.isEnabled = false
        }
    }

    /**
     * Passes the raw field text to ValidUtil, whereas the focus listeners pass trimmed text, so
     * the two checks can differ when spaces surround the input.
     */
    private fun validateForm(): Boolean {
        digitalSubscriptionViewModel.digitalSubscriptionSimBarcodeAndPukScreen?.let {
            val isBarcodeValid = it.barcodeMinChar?.let { barcodeMinChar ->
                ValidUtil.isValidMinChar(
                    binding.textInputEditTextBarcodeNoLabel.text.toString(),
                    barcodeMinChar
                )
            }
            val isValidPukNumber = it.pukNumberMinChar?.let { pukNumberMinChar ->
                ValidUtil.isValidMinChar(
                    binding.textInputEditTextPukNumberLabel.text.toString(),
                    pukNumberMinChar
                )
            }
            // Comparing with true makes a missing minimum (a null result) count as invalid.
            return isBarcodeValid == true && isValidPukNumber == true
        }
        return false
    }

    private fun observe() {
        viewModel.digitalSubscriptionResponseDto.nonNull().observe(viewLifecycleOwner) {
            // Runs on every non-null response, before the success check.
            hideLoadingDialog()
            // Only an explicit false counts as failure. A null success value takes the else
            // branch, where null information or a null flowType does nothing.
            if (it.digitalSubscriptionInformation?.success == false) {
                it.digitalSubscriptionInformation?.popup?.let { popup ->
                    showResponseError(popup, it.digitalSubscriptionInformation?.flowType)
                } ?: kotlin.run {
                    // Without a popup, the generic dialog appears only when errorMsg is present;
                    // otherwise the failure shows nothing.
                    if (it.digitalSubscriptionInformation?.success != true && it.digitalSubscriptionInformation?.errorMsg != null) {
                        TDialogFactoryCommon.showOneButtonErrorDialog(activity)
                    }
                }
            } else {
                it.digitalSubscriptionInformation?.run {
                    flowType?.let { flow ->
                        viewModel.navigateTo(flow)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the popup from its title, its description and the first button's title only, and
     * keeps the dialog in errorDialog so the button callback can dismiss it.
     */
    private fun showResponseError(popup: BasePopupDTO, flowType: FlowType?) {
        errorDialog = TDialogFactoryCommon.showTPopup(
            activity,
            BasePopupDTO(
                popup.popupTitle,
                popup.popupDescription,
                popup.buttonList?.getSafeItem(0)?.title
            ),
            {
                // An EXIT flow redirects to the main screen and finishes the activity before the
                // dialog is dismissed. Other flow types just close the dialog.
                if (flowType == FlowType.EXIT) {
                    RedirectUtil.redirect(requireActivity() as BaseActivity, DeepLinkNativeScreenEnum.MAIN.value)
                    requireActivity().finish()
                }
                errorDialog?.dismiss()

                // Logged after the dismissal, with the popup description as the event label.
                AnalyticsUtil.sendGAEvent(
                    getString(R.string.gtm_event_category_error),
                    getString(R.string.gtm_event_action_ds_barcode_entering_manuel),
                    popup.popupDescription
                )
            }
        )
    }
}
