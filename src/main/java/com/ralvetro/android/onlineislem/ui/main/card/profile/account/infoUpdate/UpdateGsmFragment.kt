/*
 * Lets the user edit a GSM number passed in through the arguments, and on submit validates it and
 * asks UpdateGsmViewModel to send a change OTP. The view model's outputs drive the screen. A
 * non-null OTP response hands the field text to the activity's GsmOtpProvider, error messages
 * become dialogs, and its boolean state shows or hides loading. Two flags shared by these
 * callbacks gate the flow. gsmEdited blocks submission until the user types. inProgress, set when
 * OtpEnabledProvider reports enabled, silences error dialogs and stops further hand-offs.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.infoUpdate

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentUpdateGsmBinding
import com.sysabex.local.cms.model.PageManager
import ec.GsmOtpProvider
import ec.OtpEnabledProvider
import sf.dataBinding
import tf.toLiveData
import vf.CardValidator

class UpdateGsmFragment : BaseInfoUpdateFragment(R.layout.fragment_update_gsm) {

    val binding: FragmentUpdateGsmBinding by dataBinding()

    private val viewModel: UpdateGsmViewModel by viewModels()

    /**
     * This variable is used to not send an otp before the gsm is edited
     * */
    private var gsmEdited = false

    // Set once otp entry is enabled; suppresses error dialogs and further otp requests
    private var inProgress = false

    /**
     * Null when the fragment was created without the "bundle.key.gsm" argument, for example not
     * through newInstance.
     */
    private var initialGsm: String? = null

    private val titleKey = "updateldapinfo.gsm.title"
    private val submitButtonKey = "updateldapinfo.submit.button.title"
    private val formatErrorTitleKey = "updateldapinfo.gsmformaterror.title"
    private val formatErrorTextKey = "updateldapinfo.gsmformaterror.text"
    private val formatErrorButtonKey = "updateldapinfo.gsmformaterror.button"
    private val pageTitleKey = "updateldapinfo.title"
    private val subtitleKey = "updateldapgsm.subtitle"
    private val descriptionKey = "updateldapgsm.description"

    companion object {
        fun newInstance(gsmNumber: String): UpdateGsmFragment {
            return UpdateGsmFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one setupViews reads back into initialGsm.
                    putString("bundle.key.gsm", gsmNumber)
                }
            }
        }
    }

    override fun getPageManager() = PageManager.NativeSettingsPageManager

    override fun setupViews(rootView: View) {
        binding.apply {

            textViewBack.setOnClickListener {
                // Back only pops this step, while close at the next listener finishes the whole
                // activity.
                activity?.onBackPressed()
            }
            imageViewClose.setOnClickListener {
                activity?.finish()
            }

            buttonBottom.setOnClickListener {
                submit()
            }

            textViewBack.text = localize(pageTitleKey)
            textViewSectionTitle.text = localize(subtitleKey)
            textViewSectionDescription.text = localize(descriptionKey)


            initialGsm = arguments?.getString("bundle.key.gsm")
            // Prefilling happens before addGsmTextWatcher runs, so setting the initial number does
            // not mark gsmEdited.
            editTextGsm.setText(initialGsm)
            textViewChangeGsmTitle.text = localize(titleKey)
            addGsmTextWatcher()
            buttonBottom.text = localize(submitButtonKey)
            buttonBottom.visibility = View.VISIBLE


            val provider = activity?.let {
                OtpEnabledProvider.of(it)
            }

            if (provider != null) {
                // A true value latches inProgress and resets the provider to false, so the next
                // callback sees false and does nothing; only submit clears inProgress again.
                provider.enabledLiveData?.observe(viewLifecycleOwner) { enabled ->
                    if (enabled == true) {
                        inProgress = true
                        provider.setEnabled(false)
                    }
                }
            }

            // All observers use the view lifecycle owner, so they stop when the view is
            // destroyed.
            observeOtpResponse()
            observeErrors()
            observeEnabledState()
        }
    }

    private fun addGsmTextWatcher() {

        binding.editTextGsm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Any change counts, so typing and then restoring the original number still leaves
            // gsmEdited true.
            override fun onTextChanged(txt: CharSequence, start: Int, before: Int, count: Int) {
                // in order to send otp only when a modification is made
                gsmEdited = true
            }

            override fun afterTextChanged(editable: Editable) {
                // nothing to do
            }
        })


    }

    private fun observeErrors() {
        viewModel.getErrorMessage().observe(viewLifecycleOwner) { message ->
            message?.run { showErrorMessage(message) }
        }
    }

    private fun showErrorMessage(message: String) {
        if (!inProgress) {
            showErrorDialog(message = message)
        }
    }

    private fun observeOtpResponse() {
        viewModel.getOtpResponse().observe(viewLifecycleOwner) { response ->
            response?.let {
                notifyGsmEntered()
            }
        }
    }

    private fun observeEnabledState() {
        viewModel.getEnabledState().toLiveData().observe(viewLifecycleOwner) { isEnabled ->
            if (isEnabled) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }


    fun submit() {
        // Example: if the prefilled number is left untouched, submit sends nothing and shows no
        // dialog. After an edit, the raw field text is either sent or answered with the localized
        // format error dialog.
        if (gsmEdited) {
            if (CardValidator.isValidGsm(binding.editTextGsm.text.toString())) {
                viewModel.sendGsmChangeOtp(binding.editTextGsm.text.toString())
                // Clearing inProgress here re-enables error dialogs and the provider hand-off for
                // the response to this request.
                inProgress = false
            } else {
                showErrorDialog(
                    localize(formatErrorTitleKey),
                    localize(formatErrorTextKey),
                    localize(formatErrorButtonKey)
                )
            }
        }


    }


    /**
     * Reads the field when the response arrives, not the text validated in submit, and does
     * nothing if the fragment has no activity.
     */
    private fun notifyGsmEntered() {
        if (!inProgress) {
            val provider = activity?.let {
                GsmOtpProvider.of(it)
            }
            provider?.requestOtp(binding.editTextGsm.text.toString())
        }
    }

}
