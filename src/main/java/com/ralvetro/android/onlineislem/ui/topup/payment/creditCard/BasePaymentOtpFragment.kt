/*
 * Drives a six-digit OTP entry screen for a MasterPass payment. A countdown switches the bottom
 * button between confirming the code and requesting a new one. populateUI sets up the views and
 * listeners, then the observers (the timer plus two subclass hooks), registers the subclass's
 * payment listener with MasterPassHelper, and starts the activity-scoped timer. When the timer
 * starts or finishes, the resend link, countdown label and expiry text change visibility, and the
 * minute and second values refresh the countdown label. Typing and focus feed two shared flags
 * that choose the OTP field's background.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard

import android.app.Dialog
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.mirovia.turkiye.view.MPTextListener
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentPaymentOtpMasterpassBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.util.masterpass.MasterPassErrorEvent
import com.ralvetro.android.onlineislem.util.masterpass.MasterPassHelper
import com.ralvetro.android.onlineislem.util.provider.PaymentProvider
import com.ralvetro.core.databinding.dataBinding
import com.ralvetro.core.extension.getHtmlStringCompactMode
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.onlyTrue
import com.ralvetro.core.util.viewmodels.TimerViewModel
import com.sysabex.local.cms.model.PageManager

abstract class BasePaymentOtpFragment : BaseFragment(R.layout.fragment_payment_otp_masterpass) {

    companion object {
        /**
         * These companion fields are static, so every instance of every subclass shares them. The
         * two flags also keep their values into the next screen until the listeners update them.
         */
        var dialogResend: Dialog? = null
        private var isOtpFilled = false
        private var isOtpFocused = false
    }

    override val pageManager: PageManager
        get() = PageManager.NativePaymentPageManager

    /**
     * The timer is scoped to the activity, so its state is shared with the activity rather than
     * owned by this fragment.
     */
    private val timerViewModel: TimerViewModel by activityViewModels()

    private val binding: FragmentPaymentOtpMasterpassBinding by dataBinding()

    /**
     * Each subclass supplies the CMS key used for the header title.
     */
    abstract val CMS_KEY_OTP_TITLE: String
    abstract val masterPassPaymentListener: MasterPassHelper.MasterPassPaymentListener

    abstract fun observeOtpCheckAndSend()
    abstract fun observeLoadingBar()

    override fun populateUI(rootView: View) {
        setUI()
        setObservers()
        // The listener is registered here, before any validate or resend call can be made from the
        // UI.
        MasterPassHelper.configureMasterPassPaymentListener(masterPassPaymentListener)
        timerViewModel.startTimer(
            getCmsValueAsInt(
                "payment.otp.auto.payment.expire.time",
                180
            ), 1
        )
    }

    private fun setUI() {
        binding.apply {
            layoutTopupHeader.textViewBack.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            layoutTopupHeader.textViewBack.text =
                getCmsValueAsString(
                    "general.back.title",
                    PageManager.NativeGeneralPageManager
                )
            layoutTopupHeader.textViewHeaderTitle.text = getCmsValueAsString(CMS_KEY_OTP_TITLE)

            // INVISIBLE hides the close icon but keeps its layout space, unlike GONE.
            layoutTopupHeader.imageViewClose.visibility = View.INVISIBLE

            layoutTopupHeader.textViewHeaderDescription.text =
                getCmsValueAsString("payment.otp.auto.payment.enter.password")

            textViewResend.text =
                getCmsValueAsString("payment.otp.auto.resend.password.title").getHtmlStringCompactMode()

            textViewInfoBottom.text =
                getCmsValueAsString("payment.otp.auto.payment.time.expired")
            editTextOtpView.hint =
                getCmsValueAsString("payment.otp.auto.payment.time.hint")

            editTextOtpView.setTextChangeListener(object : MPTextListener {
                override fun onEditTextChanged() {
                    // The button is enabled only at exactly six characters. For example, five
                    // digits leave it disabled.
                    buttonBottom.isEnabled = editTextOtpView.getLength() == 6

                    isOtpFilled = editTextOtpView.getLength() == 6
                    setOtpUiState()
                }
            })

            editTextOtpView.setOnFocusChangeListener { _, hasFocus ->
                isOtpFocused = hasFocus
                setOtpUiState()
            }

            textViewResend.setOnClickListener {
                reSendOTPMasterpass()
            }
            // The resend link is visible only while the timer runs. So a tap during the countdown
            // validates the code, and a tap after expiry requests a new one.
            buttonBottom.setOnClickListener {
                if (textViewResend.isVisible) {
                    validateMasterPassHelper()
                } else {
                    reSendOTPMasterpass()
                }
            }
        }
    }

    private fun setObservers() {
        observeTimer()
        observeOtpCheckAndSend()
        observeLoadingBar()
    }

    private fun validateMasterPassHelper() {
        // Nothing happens when the fragment has no context. When tokenResponse is null, toString
        // sends the text "null" as the reference.
        context?.let {
            showLoadingDialog()
            MasterPassHelper.validateTransaction(
                referenceId = PaymentProvider.tokenResponse?.referenceId.toString(),
                editText = binding.editTextOtpView,
                masterPassErrorEvent = MasterPassErrorEvent(
                    eventCategory = getString(R.string.gtm_event_category_masterpass),
                    eventAction = getString(R.string.gtm_event_action_mp_validate_transaction_callback),
                    screenName = getString(R.string.gtm_screen_name_mp_auto_payment_otp)
                )
            )
        }
    }

    protected fun reSendOTPMasterpass() {
        // The field is emptied and the timer restarted, so a resent code gets the same countdown
        // as the first one.
        binding.editTextOtpView.clear()
        timerViewModel.startTimer(
            getCmsValueAsInt(
                "payment.otp.auto.payment.expire.time",
                180
            ), 1
        )
        MasterPassHelper.resendOtp(
            referenceId = PaymentProvider.tokenResponse?.referenceId.toString(),
            masterPassErrorEvent = MasterPassErrorEvent(
                eventCategory = getString(R.string.gtm_event_category_masterpass),
                eventAction = getString(R.string.gtm_event_action_mp_resend_otp_callback),
                screenName = getString(R.string.gtm_screen_name_mp_auto_payment_otp)
            )
        )

    }

    private fun observeTimer() {
        with(timerViewModel) {
            // onlyTrue lets only true emissions through, so a false value never triggers this
            // branch.
            onStartTimerLiveData.nonNull().onlyTrue().observe(this@BasePaymentOtpFragment) {
                binding.apply {
                    textViewInfoBottom.isGone = true
                    buttonBottom.text =
                        getCmsValueAsString("payment.otp.auto.payment.confirm.password")
                    // Enablement is rechecked here because six digits may already be typed when
                    // the timer restarts.
                    buttonBottom.isEnabled = editTextOtpView.getLength() == 6
                    textViewResend.isVisible = true
                    textViewTimer.isVisible = true
                }
            }

            onFinishTimerLiveData.nonNull().onlyTrue().observe(this@BasePaymentOtpFragment) {
                binding.apply {
                    textViewInfoBottom.isVisible = true
                    buttonBottom.text =
                        getCmsValueAsString("payment.otp.auto.payment.resend.password")
                    // After expiry the button is always enabled, because it now requests a new
                    // code instead of validating one.
                    buttonBottom.isEnabled = true
                    textViewResend.isGone = true
                    textViewTimer.isGone = true
                }
            }

            // Both observers rebuild the same label, since either value can change on its own and
            // the label reads both current values.
            minuteLiveData.nonNull().observe(this@BasePaymentOtpFragment) {
                setRemainingTime()
            }

            secondLiveData.nonNull().observe(this@BasePaymentOtpFragment) {
                setRemainingTime()
            }
        }

    }

    private fun setRemainingTime() {
        // For example, minute 2 and second 5 give "2 <minute text> 5 <seconds text>", with no zero
        // padding.
        binding.textViewTimer.text =
            "${timerViewModel.minuteLiveData.value} ${getCmsValueAsString("payment.otp.auto.payment.minute.text")} ${timerViewModel.secondLiveData.value} ${
                getCmsValueAsString(
                    "payment.otp.auto.payment.seconds.text"
                )
            }"
    }

    private fun setOtpUiState() {
        // A filled field wins over focus, so a complete code keeps the filled background even
        // while focused.
        when {
            isOtpFilled -> {
                binding.editTextOtpView.setBackgroundResource(R.drawable.bg_otp_card_filled)
            }

            isOtpFocused -> {
                binding.editTextOtpView.setBackgroundResource(R.drawable.bg_otp_card_focused)
            }

            else -> {
                binding.editTextOtpView.setBackgroundResource(R.drawable.bg_otp_card_default)
            }
        }
    }

    /**
     * This finishes the hosting activity, which ends the whole flow rather than just this
     * fragment.
     */
    protected fun returnHome() {
        requireActivity().finish()
    }

}
