/*
 * Shows the itemised prepaid call details screen, putting it behind an OTP step unless the
 * launching intent says the OTP was already validated. On first creation it either places
 * TLStatusDetailFragment directly or asks the view model to check and send an OTP. It then reacts
 * to sendOtpResponseDto by opening OtpActivity through otpLauncher or by showing the fragment.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.ralvetro.android.onlineislem.extension.showErrorDialog
import com.ralvetro.android.onlineislem.ui.otp.OtpActivity
import com.ralvetro.core.util.replaceFragment
import com.ralvetro.data.model.otp.OtpType
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TLStatusItemisedActivity : Hilt_TLStatusItemisedActivity() {

    private val viewModel: TLStatusDetailViewModel by viewModels()

    /**
     * Set once the first OTP response is acted on. It is saved in onSaveInstanceState because
     * LiveData redelivers its last value to the observer registered after recreation, which would
     * otherwise open the OTP screen again.
     */
    private var otpResponseHandled = false

    /**
     * Registered as a field so it exists before the activity starts. A RESULT_OK from the OTP
     * screen shows the details; any other result, including cancel, closes this screen.
     */
    private val otpLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                when (it.resultCode) {
                    Activity.RESULT_OK -> replaceFragment(TLStatusDetailFragment.newInstance())
                    else -> finish()
                }
            }

    override fun populateUI(savedInstanceState: Bundle?) {
        super.populateUI(savedInstanceState)

        otpResponseHandled = savedInstanceState?.getBoolean("bundle_key_otp_response_handled", false) ?: false
        observeLiveData()
        // Observers are attached before this return so a recreated activity still gets the title
        // and errors, but the OTP request is not sent again.
        if (savedInstanceState != null) return
        if (intent.getBooleanExtra("bundle_key_otp_validated", false)) {
            replaceFragment(TLStatusDetailFragment.newInstance())
        } else {
            showLoadingDialog()
            viewModel.checkAndSendOtp(OtpType.CALL_DETAILS)
        }
    }

    private fun observeLiveData() {
        viewModel.otpErrorInfoLiveData.observe(this) { description ->
            hideLoadingDialog()
            showErrorDialog(description!!)
        }

        viewModel.pageTitle.observe(this, ::setSectionTitle)

        viewModel.sendOtpResponseDto.observe(this) { dto ->
            if (otpResponseHandled) return@observe
            otpResponseHandled = true
            hideLoadingDialog()
            if (dto.isShowOtpScreen) {
                val maskedPhoneNumber = dto.otpSentPhoneNumber
                val otpScreenTitle = dto.otpScreenTitle
                val intent = OtpActivity.newIntent(this, "CALL_DETAILS", otpScreenTitle, maskedPhoneNumber)
                otpLauncher.launch(intent)
            } else {
                replaceFragment(TLStatusDetailFragment.newInstance())
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("bundle_key_otp_response_handled", otpResponseHandled)
    }

    override val sectionTitle: String get() = getCmsValueAsString("prepaidcalldetails.maintitle")

    override val sectionDescription: String get() = getCmsValueAsString("prepaidcalldetails.description")

    override fun getPageManager(): PageManager = PageManager.NativePrepaidCallDetailsPageManager

    companion object {
        /**
         * Passing true for isOtpValidated makes populateUI skip the OTP request and open the
         * details fragment at once.
         */
        fun newIntent(context: Context, isOtpValidated: Boolean): Intent {
            val intent = Intent(context, TLStatusItemisedActivity::class.java)
            intent.putExtra("bundle_key_otp_validated", isOtpValidated)
            return intent
        }
    }
}
