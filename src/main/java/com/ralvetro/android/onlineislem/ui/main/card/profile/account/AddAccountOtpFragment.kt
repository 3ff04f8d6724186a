/*
 * Collects a six-digit one-time code for adding an account after an identity check, and shows a
 * three-minute countdown with a resend button. onViewCreated reads the id number and birth date
 * from the arguments, observes settingsViewModel, wires the six digit fields and starts the timer.
 * A complete code goes to validateOtp, and a successful result passes the sorted account list to
 * the activity-scoped accountListViewModel. A failed code vibrates and shows an alert. Resend
 * calls validateIdentity again, and its response stores the new phone number and restarts the
 * countdown; the timer must be cancelled before the view goes away.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.customview.TEditText
import com.ralvetro.android.onlineislem.databinding.FragmentAddAccountOtpBinding
import com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel.AddAccountListFragmentViewModel
import com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel.IdValidationCallFromOtpViewModel
import com.ralvetro.android.onlineislem.util.AccountUtils
import com.ralvetro.android.onlineislem.util.ActivityHelper
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.response.OtpValidationResponseDto
import extensions.hide
import extensions.show
import livedata.toLiveData
import version.AndroidVersion

class AddAccountOtpFragment : AccountBaseFragment(R.layout.fragment_add_account_otp) {
    val binding by FragmentViewBindingDelegate(FragmentAddAccountOtpBinding::class.java, this)
    /**
     * Filled in onViewCreated from the arguments that newInstance writes; if either stays null,
     * submitOtp requests no new code.
     */
    private var idNumber: String? = null
    private var birthDate: String? = null
    /**
     * Total countdown length; 180 seconds starts the display at 3:00.
     */
    private val timeoutSeconds = 180 // 3 min .
    /**
     * Tick step of the countdown, so onTick runs about once per 1000 ms.
     */
    private val resendIntervalSeconds = 1 // 1 sec .
    /**
     * Kept so cancelCountdown can stop a running timer; startCountdown cancels first, so two
     * timers never write to the same views.
     */
    private var countDownTimer: CountDownTimer? = null
    private val settingsViewModel by viewModels<AccountSettingsViewModel>()
    /**
     * Activity-scoped, so the phone number and the called-from-OTP flag are shared with other
     * fragments of the same activity.
     */
    private val idValidationViewModel by activityViewModels<IdValidationCallFromOtpViewModel>()
    private var accountList: List<AccountDto>? = null
    private val accountListViewModel by activityViewModels<AddAccountListFragmentViewModel>()
    /**
     * Localization keys, each resolved through getLang before being shown.
     */
    private val addAccountOkButtonTitle = "settings.addaccount.ok.button.title"
    private val popupTitleKey = "settings.addaccount.popup.title"
    private val otpFailTitleKey = "settings.account.otp.fail.title"
    private val otpFailMessageKey = "settings.account.otp.fail.message"
    private val otpOkButtonTitleKey = "settings.account.otp.ok.button.title"
    private val aboveTextKey = "otp.abovetext"
    private val belowTextKey = "otp.belowtext"
    private val timeoutTextKey = "otp.timeouttext"
    private val resendTextKey = "otp.resendtext"
    private val minuteTextKey = "otp.time.minute"
    private val secondTextKey = "otp.time.second"
    private val updateLdapTitleKey = "updateldapinfo.title"
    private fun showPopup(message: String) {
        showMessageDialog(
            getLang(
                popupTitleKey
            ),
            message,
            getLang(addAccountOkButtonTitle)
        )
    }

    /**
     * Vibrates once for 750 ms, through VibrationEffect on Oreo and later or the plain duration
     * overload on older versions, then shows an alert with the given message and no action
     * attached.
     */
    private fun showOtpFailure(message: String) {
        val v = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val duration = 750L
        //Vibrate
        if (AndroidVersion.isAtLeastOreo()) {
            val vibrationEffect: VibrationEffect =
                VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE)
            v.vibrate(vibrationEffect)
        } else {
            v.vibrate(duration)
        }

        showAlertDialog(
            getLang(otpFailTitleKey),
            message,
            getLang(otpOkButtonTitleKey),
            null
        )

    }


    /**
     * Runs when a resent identity check succeeds; setting the shared phone number triggers the
     * phoneNumber observer, and the fields are emptied before a fresh three-minute countdown
     * begins.
     */
    private fun onIdentitySent(phoneNumber: String?) {
        idValidationViewModel.phoneNumber.value = phoneNumber

        clearOtpFields()
        startCountdown()
    }

    /**
     * Hides the keyboard, then hands the sorted list to the shared view model; if the list is
     * null, nothing is set.
     */
    private fun onOtpValidated(otpValidationResponseDto: OtpValidationResponseDto) {
        activity?.apply { ActivityHelper.hideKeyboard(this) }

        accountList = otpValidationResponseDto.sortedProductList
        accountList?.let { accountListViewModel.setAccountList(it as MutableList<AccountDto>) }
    }

    /**
     * Focuses the first OTP digit field to trigger the keyboard.
     */
    private fun focusFirstDigit() {
        // requestFocus returns false when the field cannot take focus, and then the soft input
        // mode is left as it was.
        val isFocused = binding.editTextNumber1.requestFocus()

        if (isFocused) {
            activity?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            )
        }
    }

    /**
     * A null or empty text keeps the button's current label, and GONE removes the button from the
     * layout rather than only hiding it.
     */
    private fun setResendVisibility(visible: Boolean, text: String?) {

        if (!TextUtils.isEmpty(text))
            binding.buttonBottom.text = text

        if (visible)
            binding.buttonBottom.visibility = View.VISIBLE
        else
            binding.buttonBottom.visibility = View.GONE

    }

    /**
     * Each start shows the below-code hint and hides resend until onFinish shows it again.
     */
    private fun startCountdown() {
        cancelCountdown()
        binding.textViewInfoBottom.text = getLang(belowTextKey)
        setResendVisibility(false, getLang(resendTextKey))

        // 180 × 1000 gives 180000 ms in total, with a 1000 ms step.
        val millis = timeoutSeconds * 1000L
        val step = resendIntervalSeconds * 1000L

        countDownTimer = object : CountDownTimer(millis, step) {
            override fun onFinish() {
                // Written explicitly because the last onTick can fire before zero and leave the
                // display at 0:01.
                binding.textViewMinuteVal.text = "0"
                binding.textViewSecondVal.text = "00"
                binding.textViewInfoBottom.text = getLang(timeoutTextKey)
                setResendVisibility(true, getLang(resendTextKey))

            }

            override fun onTick(millisUntilFinished: Long) {
                // Whole minutes left, e.g. 125000 ms gives "2".
                binding.textViewMinuteVal.text =
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished).toString()
                // Seconds within the minute: for 125000 ms this is 125 − 120 = 5, and padding
                // turns it into "05".
                var seconds =
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(
                            millisUntilFinished
                        )
                    )
                var secondsStr = "$seconds"
                if (secondsStr.length == 1) {
                    secondsStr = "0$seconds"
                }
                binding.textViewSecondVal.text = secondsStr
            }
        }.start()
    }

    private fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun setupKeyListeners() {
        val editTextList = listOf(
            binding.editTextNumber1,
            binding.editTextNumber2,
            binding.editTextNumber3,
            binding.editTextNumber4,
            binding.editTextNumber5,
            binding.editTextNumber6
        )

        // Returning false lets the key event continue to the field's own handling, so the delete
        // still acts on the text.
        editTextList.forEachIndexed { index, editText ->
            editText.setOnKeyListener { _, keyCode, event ->
                // Backspace clears from the current field onwards, or moves back from an empty one
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    // Backspace in a filled third field clears fields three to six; in an empty
                    // field it moves focus to the previous one, and the first field has nowhere to
                    // go.
                    if (editText.text.toString().isNotEmpty()) {
                        clearFieldsFrom(editTextList, index)
                    } else if (index != 0) {
                        editTextList[index - 1].requestFocus()
                    }
                }
                false
            }
        }
    }

    private fun setupTextWatchers() {
        val editTextList = listOf(
            binding.editTextNumber1,
            binding.editTextNumber2,
            binding.editTextNumber3,
            binding.editTextNumber4,
            binding.editTextNumber5,
            binding.editTextNumber6
        )

        // Each of the first five fields gets a watcher holding the whole field list, and the sixth
        // gets LastOtpDigitWatcher without it.
        binding.editTextNumber1.addTextChangedListener(
            OtpDigit2Watcher(
                binding = binding,
                fragment = this,
                editTextList = editTextList
            )
        )

        binding.editTextNumber2.addTextChangedListener(
            OtpDigit3Watcher(
                binding = binding,
                fragment = this,
                editTextList = editTextList
            )
        )

        binding.editTextNumber3.addTextChangedListener(
            OtpDigit4Watcher(
                binding = binding,
                fragment = this,
                editTextList = editTextList
            )
        )

        binding.editTextNumber4.addTextChangedListener(
            OtpDigit5Watcher(
                binding = binding,
                fragment = this,
                editTextList = editTextList
            )
        )

        binding.editTextNumber5.addTextChangedListener(
            OtpDigit6Watcher(
                binding = binding,
                fragment = this,
                editTextList = editTextList
            )
        )

        binding.editTextNumber6.addTextChangedListener(
            LastOtpDigitWatcher(
                binding = binding,
                fragment = this
            )
        )
    }

    /**
     * Sends nothing until all six fields hold text, then asks for the keyboard to stay hidden
     * while validation runs.
     */
    private fun submitOtpIfComplete() {
        if (isOtpComplete()) {
            settingsViewModel.validateOtp(getOtpCode())
            setSoftInputModeAdjustPan()
        }
    }

    private fun clearOtpFields() {
        binding.editTextNumber1.text?.clear()
        binding.editTextNumber2.text?.clear()
        binding.editTextNumber3.text?.clear()
        binding.editTextNumber4.text?.clear()
        binding.editTextNumber5.text?.clear()
        binding.editTextNumber6.text?.clear()
    }

    /**
     * Clears OTP fields starting from the given index.
     *
     * @param editTextList List of EditText fields
     * @param startIndex Start index for clearing
     */
    private fun clearFieldsFrom(editTextList: List<TEditText>, startIndex: Int) {
        // Fields before startIndex keep their text; setText("") also notifies each cleared field's
        // text watcher.
        editTextList.forEachIndexed { index, editText ->
            if (index >= startIndex) {
                editText.setText("")
            }
        }
    }

    /**
     * Checks whether all OTP fields are filled.
     */
    private fun isOtpComplete(): Boolean {
        return binding.editTextNumber1.text.toString().isNotEmpty() &&
                binding.editTextNumber2.text.toString().isNotEmpty() &&
                binding.editTextNumber3.text.toString().isNotEmpty() &&
                binding.editTextNumber4.text.toString().isNotEmpty() &&
                binding.editTextNumber5.text.toString().isNotEmpty() &&
                binding.editTextNumber6.text.toString().isNotEmpty()
    }

    /**
     * Empties the fields and requests a new code through validateIdentity, passing true as the
     * third argument, only when both birthDate and idNumber are set. The called-from-OTP flag is
     * set in every case.
     */
    fun submitOtp() {
        clearOtpFields()

        birthDate?.let {
            idNumber?.let { id_number -> settingsViewModel.validateIdentity(id_number, it, true) }
        }
        idValidationViewModel.setCalledFromOtp(true)
    }

    /**
     * The order matters: observers and input listeners are attached before the first field is
     * focused and the countdown starts.
     */
    override fun onViewCreated(rootView: View) {
        binding.buttonBottom.setOnClickListener { submitOtp() }
        binding.textViewBack.text = getLang(updateLdapTitleKey)

        binding.textViewBack.setOnClickListener { activity?.onBackPressed() }

        idNumber = arguments?.getString("bundle.key.id.number")
        birthDate = arguments?.getString("bundle.key.birth.date");
        binding.textViewPhoneTitle.text = getLang(aboveTextKey)
        binding.textViewMinute.text = getLang(minuteTextKey)
        binding.textViewSecond.text = getLang(secondTextKey)

        settingsViewModel.getLoadingLiveData().toLiveData().observe(viewLifecycleOwner) { visible ->
            if (visible) showLoading() else hideLoading()
        }

        // Called when Otp is validated
        settingsViewModel.getOtpValidationLiveData().toLiveData().observe(viewLifecycleOwner) { resp ->
            resp?.let {
                onOtpValidated(it)
                AccountUtils.notifyAccountsChanged()
            }
        }

        // Code errors vibrate and show an alert, while the general errors below only show the
        // add-account popup.
        settingsViewModel.getOtpErrorLiveData().toLiveData().observe(viewLifecycleOwner) { msg ->
            msg?.let { showOtpFailure(message = msg) }
        }
        settingsViewModel.getIdentityValidationLiveData().toLiveData().observe(viewLifecycleOwner) { resp ->
            resp?.let { idValidationResponseDto ->
                onIdentitySent(idValidationResponseDto.otpSentMsisdn)
            }
        }
        settingsViewModel.getErrorLiveData().toLiveData().observe(viewLifecycleOwner) { msg ->
            msg?.let { showPopup(message = msg) }
        }

        // A null number hides the phone view, and a non-null one is shown as given.
        idValidationViewModel.phoneNumber.observe(viewLifecycleOwner) { phoneNumber ->
            phoneNumber?.let {

                binding.textViewPhoneNumber.text = phoneNumber
                binding.textViewPhoneNumber.show()
            } ?: binding.textViewPhoneNumber.hide()
        }

        setupTextWatchers()
        setupKeyListeners()
        focusFirstDigit()
        startCountdown()
    }

    /**
     * Cancelled again here in case the fragment is destroyed without the view callback having
     * stopped the timer.
     */
    override fun onDestroy() {
        cancelCountdown()
        super.onDestroy()
    }

    /**
     * Stops the timer before the view goes away, so onTick and onFinish never write to a released
     * binding.
     */
    override fun onDestroyView() {
        cancelCountdown()
        super.onDestroyView()
    }

    /**
     * Sets the window's soft input state to always hidden.
     */
    private fun setSoftInputModeAdjustPan() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    /**
     * Joins the six fields in order, e.g. 1,2,3,4,5,6 gives "123456"; an empty field adds nothing.
     */
    private fun getOtpCode(): String {
        return "${binding.editTextNumber1.text}${binding.editTextNumber2.text}${binding.editTextNumber3.text}${binding.editTextNumber4.text}${binding.editTextNumber5.text}${binding.editTextNumber6.text}"
    }

    override fun getPageManager(): PageManager {
        return PageManager.NativeSettingsPageManager
    }

    companion object Factory {
        /**
         * These bundle keys must match the ones onViewCreated reads, or idNumber and birthDate
         * stay null.
         */
        fun newInstance(idNumber: String, birthDate: String): AddAccountOtpFragment {
            val fragment = AddAccountOtpFragment()
            val bundle: Bundle = Bundle()
            bundle.putString("bundle.key.id.number", idNumber)
            bundle.putString("bundle.key.birth.date", birthDate)
            fragment.arguments = bundle
            return fragment
        }
    }
}
