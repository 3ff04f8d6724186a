/*
 * Screen that checks a one-time code sent to a new GSM number, then applies the number change.
 * newInstance stores the number in the arguments, and setupView reads it back. Four
 * single-character fields each carry a watcher that calls submitOtpIfComplete, which sends the
 * joined code to the view model once all are filled. setupView links view-model LiveData to
 * dialogs and actions: a result triggers updateGsmNumber, an update response shows a success
 * dialog whose button starts logout, and the logout event clears session state and restarts the
 * app. A three-minute countdown hides the resend button until it expires and restarts after each
 * code is sent.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.infoUpdate

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentUpdateGsmOtpBinding
import com.ralvetro.android.onlineislem.util.ActivityHelper
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.response.UpdateUserInformationResponseDTO
import com.ralvetro.data.network.ErrorMapper
import com.sysabex.dssgate.DGLoginCoordinator

import com.ralvetro.data.util.AccountUtils as AccountManager

import common.AndroidVersion
import common.DimensionUtils
import common.ExceptionManagers
import common.Logger

import config.LoginConfig

import events.GsmUpdateNotifier
import events.OtpResendNotifier

import extensions.distinctValues

import java.util.concurrent.TimeUnit

class UpdateGsmOtpFragment : BillCardUiState(R.layout.fragment_update_gsm_otp) {

    /**
     * Stays null if the argument is missing; resendOtp then sends nothing, while onUpdateCompleted
     * passes the null on unchanged.
     */
    private var gsmNumber: String? = null
    val binding by FragmentViewBindingDelegate(FragmentUpdateGsmOtpBinding::class.java, this)
    private val viewModel: UpdateGsmOtpViewModel by viewModels()
    private var errorDialog: Dialog? = null
    private var resultDialog: Dialog? = null

    private val aboveTextKey = "otp.abovetext"
    private val belowTextKey = "otp.belowtext"
    private val timeoutTextKey = "otp.timeouttext"
    private val resendTextKey = "otp.resendtext"
    private val timeMinuteKey = "otp.time.minute"
    private val timeSecondKey = "otp.time.second"
    private val gsmSuccessTitleKey = "updateldapinfo.gsmsuccess.title"
    private val gsmSuccessTextKey = "updateldapinfo.gsmsuccess.text"
    private val gsmSuccessButtonKey = "updateldapinfo.gsmsuccess.button"

    override fun setupView(rootView: View) = with(binding) {
        // This key must match the one written in newInstance.
        gsmNumber = arguments?.getString("bundle.key.gsm.number")

        textViewBack.text = ExceptionManagers.getString(PageManager.NativeGeneralPageManager, getBackButtonKey())
        textViewPhoneTitle.text = getPageText(aboveTextKey)
        textViewPhoneNumber.text = gsmNumber
        textViewMinute.text = getPageText(timeMinuteKey)
        textViewSecond.text = getPageText(timeSecondKey)

        buttonBottom.setOnClickListener {
            resendOtp()
        }

        addOtpTextWatchers()
        startOtpTimer()
        observeLoadingState()

        // Every observer below ignores null emissions and acts only on non-null values.
        viewModel.getUpdateResponse().observe(getViewLifecycleOwner()) { dto ->
            dto?.let { showUpdateSuccessDialog(dto) }
        }
        viewModel.getErrorMessage().observe(getViewLifecycleOwner()) { error ->
            error?.let { showErrorDialog(error) }
        }
        viewModel.getSentOtpResponse().observe(getViewLifecycleOwner()) { dto ->
            dto?.let { onOtpSent() }
        }
        viewModel.getMessage().observe(getViewLifecycleOwner()) { message ->
            message?.let { showInfoMessage(message) }
        }
        // A non-null result triggers the number update using the stored gsmNumber.
        viewModel.getResult().observe(getViewLifecycleOwner()) { dto ->
            dto?.let { onUpdateCompleted() }
        }
        viewModel.getVibratedError().observe(getViewLifecycleOwner()) { message ->
            message?.let { showVibratedError(message) }
        }
        viewModel.getLogout().observe(getViewLifecycleOwner()) { logoutDto ->
            logoutDto?.let { performLogout() }
        }
        viewModel.getFinishActivityEvent().observe(getViewLifecycleOwner()) { event ->
            event?.let { handleEmptyEvent() }
        }
    }

    /**
     * Checks only that each field is non-empty, not that it holds a digit.
     */
    private fun isAllFieldsFilled(): Boolean {
        return binding.editTextNumber1.text.toString().isNotEmpty() &&
                binding.editTextNumber2.text.toString().isNotEmpty() &&
                binding.editTextNumber3.text.toString().isNotEmpty() &&
                binding.editTextNumber4.text.toString().isNotEmpty()
    }

    private fun observeLoadingState() {
        // The Boolean from getLogoutError drives the loading indicator here: true shows it, false
        // hides it.
        viewModel.getLogoutError().distinctValues().observe(getViewLifecycleOwner()) { isLoading ->
            if (isLoading) {
                showLoading();
            } else {
                hideLoading();
            }
        }
    }

    private fun showErrorDialog(message: String) {
        // Dismissing and then pressing back means that acknowledging an error also leaves this
        // screen.
        errorDialog = showMessageDialog(primaryButtonAction = {
            errorDialog?.dismiss()
            activity?.onBackPressed()
        }, message = message)
    }

    private fun showVibratedError(message: String) {
        // The safe cast gives null when there is no context or vibrator, and the vibrate calls are
        // then skipped. Both branches vibrate for 750 ms; the VibrationEffect form needs Android
        // 8.0 (API 26).
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        if (AndroidVersion.isOreoOrAbove()) {
            vibrator?.vibrate(VibrationEffect.createOneShot(750, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator?.vibrate(750L)
        }
        showMessageDialog(message = message)
    }

    private fun performLogout() {
        // Logs out of the login SDK, drops the stored login response and clears the session store
        // before restarting the app. The restart happens only while a context is still attached.
        DGLoginCoordinator.logout(activity, LoginConfig.getAppId())
        AccountManager.setLoginResponse(null)
        ErrorMapper.getSessionStore().clear()
        Logger.log("logout success");
        context?.let { DimensionUtils.restartApp(it) };
    }

    private fun onOtpSent() {
        // Clearing fires the field watchers, so focus returns to the first field before the
        // countdown restarts.
        clearOtpFields();
        startOtpTimer();
    }

    private fun showUpdateSuccessDialog(dto: UpdateUserInformationResponseDTO) {
        GsmUpdateNotifier.from(context as FragmentActivity).update(true);
        // The dialog button itself does not log out; it asks the view model, and the logout event
        // then reaches performLogout.
        resultDialog = showResultDialog(
            title = getPageText(gsmSuccessTitleKey),
            message = dto.getResultMessage(),
            buttonTitle = getPageText(gsmSuccessButtonKey),
            primaryButtonAction = {
                resultDialog?.dismiss();
                viewModel.logout();
            })
    }

    private fun onUpdateCompleted() {
        this.activity?.let { ActivityHelper.hideKeyboard(it) };
        viewModel.updateGsmNumber(gsmNumber = gsmNumber);
    }

    private fun startOtpTimer() = with(binding) {
        textViewInfoBottom.text = getPageText(belowTextKey)
        // The resend button stays hidden while the countdown runs.
        updateResendText(false, getPageText(resendTextKey))
        // Three-minute countdown, updated every second
        countDownTimer = object : CountDownTimer(180000L, 1000L) {
            // onTick is not guaranteed to run at zero, so the final 0:00, the timeout text and the
            // visible resend button are set here.
            override fun onFinish() {
                binding.textViewMinuteVal.text = "0"
                binding.textViewSecondVal.text = "00"
                binding.textViewInfoBottom.text = getPageText(timeoutTextKey)
                updateResendText(true, getPageText(resendTextKey))
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.textViewMinuteVal.text = "${TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)}"
                // Takes whole seconds minus the whole minutes. For example, 125000 ms gives 2
                // minutes and 125 − 120 = 5 seconds, which the next step pads to "05".
                var second = "" + (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                ))
                if (second.length == 1) second = "0$second"
                binding.textViewSecondVal.text = second
            }
        }.start()
    }

    private fun cancelOtpTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun addOtpTextWatchers() = with(binding) {
        // Each watcher receives the binding and this fragment, so it can move focus between fields
        // and call submitOtpIfComplete.
        editTextNumber1.addTextChangedListener(OtpFirstDigitWatcher(this, this@UpdateGsmOtpFragment))
        editTextNumber2.addTextChangedListener(OtpSecondDigitWatcher(this, this@UpdateGsmOtpFragment))
        editTextNumber3.addTextChangedListener(OtpFirstDigitWatcher2(this, this@UpdateGsmOtpFragment))
        editTextNumber4.addTextChangedListener(OtpSecondDigitWatcher2(this, this@UpdateGsmOtpFragment))
    }

    /**
     * Internal so that the field watchers can call it after each character.
     */
    internal fun submitOtpIfComplete() {
        if (isAllFieldsFilled()) {
            viewModel.validateOtp(otp = collectOtpCode());
        }
    }

    private fun clearOtpFields() = with(binding) {
        editTextNumber1.text?.clear()
        editTextNumber2.text?.clear()
        editTextNumber3.text?.clear()
        editTextNumber4.text?.clear()
    }

    private fun collectOtpCode(): String {
        // The leading "" makes the + operations concatenate the Editable contents as text. For
        // example, fields 1, 2, 3 and 4 give "1234".
        return "" + binding.editTextNumber1.text + binding.editTextNumber2.text + binding.editTextNumber3.text + binding.editTextNumber4.text
    }

    /**
     * Bound to buttonBottom. The countdown does not restart here; it restarts only when
     * getSentOtpResponse emits and onOtpSent runs. The resend notifier is updated even when
     * gsmNumber is null.
     */
    fun resendOtp() {
        clearOtpFields()
        gsmNumber?.let { viewModel.sendOtp(it) }
        OtpResendNotifier.from(context as FragmentActivity).update(true)
    }

    private fun updateResendText(done: Boolean, text: String?) = with(binding) {
        // A null text keeps the button's previous label, but the visibility is still applied.
        text?.let { buttonBottom.text = text }
        buttonBottom.visibility = if (done) View.VISIBLE else View.GONE
    }

    private fun showInfoMessage(message: String) {
        showMessageDialog(message = message)
    }

    private fun handleEmptyEvent() {
    }

    override fun onDestroy() {
        cancelOtpTimer()
        super.onDestroy()
    }

    override fun getPageManager(): PageManager = PageManager.NativeSettingsPageManager

    companion object {
        /**
         * Shared by every instance of this fragment, because it lives in the companion object
         * rather than on each instance.
         */
        private var countDownTimer: CountDownTimer? = null

        /**
         * Use this rather than the constructor, so that the GSM number is present in the arguments
         * when setupView runs.
         */
        fun newInstance(gsmNumber: String): UpdateGsmOtpFragment {
            val fragment = UpdateGsmOtpFragment()
            val args = Bundle()
            args.putString("bundle.key.gsm.number", gsmNumber)
            fragment.arguments = args
            return fragment
        }
    }
}
