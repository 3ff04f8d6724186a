/*
 * Runs a six-box one-time code screen for a digital subscription, either when subscribing or when
 * querying an order status, picked from the navigation graph's start destination. populateUI wires
 * things in order: it sets the view model's step and header, hooks the resend button, registers
 * observers and the error-dialog collector, then adds the text, focus and backspace listeners that
 * move the cursor between boxes. Each typed digit moves focus forward, and once all six boxes hold
 * text the joined code goes to validateOtp. A fragment-scoped TimerViewModel counts down and
 * toggles the resend button, while results and errors come back through observers that log
 * analytics, clear the boxes or show dialogs.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import android.app.Dialog
import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.ralvetro.android.onlineislem.NavGraphDigitalSubscriptionDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionOtpBinding
import com.ralvetro.android.onlineislem.ui.digitalSubscription.helper.FlowTypeHelper
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.onlyTrue
import com.ralvetro.core.util.AndroidUtils
import com.ralvetro.core.util.observeEvent
import com.ralvetro.core.util.viewmodels.TimerViewModel
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.model.Step
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionOtpViewModel
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.pagemanager.repository.PageManagerRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Fragment for the code entry step. It reads shared state through sharedParamsViewModel and
 * digitalSubscriptionViewModel, and its own view model owns sending, validating and order-status
 * calls.
 */
@AndroidEntryPoint
class DigitalSubscriptionOtpFragment :
    Hilt_DigitalSubscriptionOtpFragment<FragmentDigitalSubscriptionOtpBinding, DigitalSubscriptionOtpViewModel>(
        R.layout.fragment_digital_subscription_otp
    ) {

    /**
     * Scoped to this fragment and also handed to the OTP view model below, so the layout binding
     * and the view model share one timer instance.
     */
    private val timerViewModel: TimerViewModel by viewModels()
    /**
     * The factory initializer runs on the first read of viewModel, not at construction, so the
     * injected repositories must already be set by then or the lateinit fields throw.
     */
    override val viewModel: DigitalSubscriptionOtpViewModel by viewModels {
        viewModelFactory { initializer { DigitalSubscriptionOtpViewModel(digitalSubscriptionRepository, timerViewModel, sharedParamsViewModel, pageManagerRepository) } }
    }

    // Data binding variable id of the layout
    override val bindingVariable: Int = 34

    /**
     * Countdown length in minutes when no screen info supplies one; the default of 3 gives a
     * 180-second timer.
     */
    private var timerStartMinute: Int = 3
    /**
     * Each flag records that a DEL key event reached its box and the next DEL on the empty box
     * should jump back a box. Any text change in that box resets it. Box 1 has no flag because
     * there is no earlier box to return to.
     */
    private var editTextNumber2BackspaceFlag = false
    private var editTextNumber3BackspaceFlag = false
    private var editTextNumber4BackspaceFlag = false
    private var editTextNumber5BackspaceFlag = false
    private var editTextNumber6BackspaceFlag = false

    @Inject
    lateinit var digitalSubscriptionRepository: DigitalSubscriptionRepository

    @Inject
    lateinit var pageManagerRepository: PageManagerRepository

    /**
     * Analytics screen name, worked out from otpType. Only the query variant passes false as the
     * second argument.
     */
    override val screenName: String
        get() = when (otpType) {
            OtpType.DIGITAL_SUBSCRIPTION -> getDigitalSubscriptionScreenName(getString(R.string.gtm_screen_name_digital_subscription_otp))
            OtpType.DIGITAL_SUBSCRIPTION_QUERY -> getDigitalSubscriptionScreenName(
                getString(R.string.gtm_screen_name_digital_subscription_status_search), false
            )
            else -> getDigitalSubscriptionScreenName(getString(R.string.gtm_screen_name_digital_subscription_otp))
        }

    /**
     * The step has to be set before the observers start, and focus and the soft keyboard are
     * requested last, after every listener is attached.
     */
    override fun populateUI(rootView: View) {
        binding.setTimerViewModel(timerViewModel)
        when (otpType) {
            OtpType.DIGITAL_SUBSCRIPTION -> {
                viewModel.step = Step.STEP_TWO.value
            }
            OtpType.DIGITAL_SUBSCRIPTION_QUERY -> {
                viewModel.step = Step.STEP_NONE.value
            }
            else -> {
                viewModel.step = Step.STEP_TWO.value
            }
        }
        hideBackButton()
        // The header joins the phone number and the CMS title with one space, for example msisdn
        // "5001112233" and title "Code sent" give "5001112233 Code sent". The subtitle is left
        // empty, and if there is no screen info the header is left unchanged.
        digitalSubscriptionViewModel.otpScreenInfo?.let {
            viewModel.headerInfo.value = HeaderInfo(sharedParamsViewModel.msisdn + " " + it.headerTitle, "")
        }

        // Resend: the old digits are cleared and box 1 refocused before a new code is requested,
        // so a stale partial code can't be completed and validated against the new one.
        binding.buttonBottom.setOnClickListener {
            clearEditTextFields()
            viewModel.sendOtp(sharedParamsViewModel.msisdn, otpType)
        }
        setObservers()
        addTextChangeListener()
        addEditTextFocusChangedListeners()
        addBackspaceKeyListeners()
        showOtpErrorDialog()
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
            binding.editTextNumber1,
            0
        )
        binding.editTextNumber1.requestFocus()
    }

    /**
     * Lazy, because findNavController only works once the fragment sits in a navigation host. The
     * first read in screenName or populateUI fixes the value for this fragment's lifetime. A graph
     * starting at the intro fragment means subscribing, and any other start means querying.
     */
    private val otpType by lazy {
        if (findNavController().graph.startDestinationId == R.id.digitalSubscriptionIntroFragment) {
            OtpType.DIGITAL_SUBSCRIPTION
        } else {
            OtpType.DIGITAL_SUBSCRIPTION_QUERY
        }
    }

    /**
     * repeatOnLifecycle cancels the collection when the view drops below STARTED and restarts it
     * on the next start, so dialogs are only built while the view is visible.
     */
    private fun showOtpErrorDialog() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                showOtpErrorDialogFlow()
            }
        }
    }

    /**
     * Keeps the most recent error dialog so its own button can dismiss it. Each new message
     * overwrites the reference.
     */
    internal var validateErrorDialog: Dialog? = null

    /**
     * Shows each OTP error the view model reports; its button starts the flow again from the
     * package list, as the ms flow's OTP screen does.
     */
    private suspend fun showOtpErrorDialogFlow() {
        // Popping up to the graph id with inclusive true clears every screen of this flow, so back
        // from the package list does not return to the code screen.
        viewModel.otpErrorMessage.collect {
            validateErrorDialog = TDialogFactoryCommon.showOneButtonErrorDialog(
                context = requireContext(),
                description = it,
                onPositiveButtonClickListener = {
                    val navController = findNavController()
                    val navOptions = NavOptions.Builder().setPopUpTo(navController.graph.id, inclusive = true).build()
                    navController.navigate(NavGraphDigitalSubscriptionDirections.actionToDigitalSubscriptionPackageListFragment(), navOptions)
                    validateErrorDialog?.dismiss()
                }
            )
        }
    }

    private fun setObservers() {
        observeScreenInfo()
        observeTimer()
        observeOtpVerification()
        observeOrderStatus()
        observeGetQueryOrderStatusError()
    }

    /**
     * An empty or null message falls back to the general CMS error text. The button finishes the
     * whole activity, not just this screen.
     */
    private fun observeGetQueryOrderStatusError() {
        with(viewModel.getQueryOrderStatusError.nonNull()) {
            observe(viewLifecycleOwner) {
                TDialogFactoryCommon.showOneButtonErrorDialog(
                    activity,
                    description = if (!it.isNullOrEmpty()) it else cmsCommon.generalErrorPopupDescription,
                    onPositiveButtonClickListener = {
                        requireActivity().finish()
                    }
                )
            }
        }
    }

    /**
     * The timer starts only if it isn't already running. The TimerViewModel outlives view
     * re-creation, so returning to the view keeps the remaining time instead of restarting. A
     * startMinute from screen info replaces the default before it is turned into seconds.
     */
    private fun observeScreenInfo() {
        if (timerViewModel.onStartTimerLiveData.value != true) {
            digitalSubscriptionViewModel.otpScreenInfo?.let {
                val min = it.startMinute
                timerStartMinute = min
            }
            timerViewModel.startTimer(timerStartMinute * 60, 1)
        }
    }

    /**
     * The resend button stays hidden while the countdown runs and appears when it finishes.
     * onlyTrue lets only true values reach each observer.
     */
    private fun observeTimer() {
        with(timerViewModel.onStartTimerLiveData.nonNull().onlyTrue()) {
            observe(viewLifecycleOwner) {
                showHideButtonBottom(false)
            }
        }

        with(timerViewModel.onFinishTimerLiveData.nonNull().onlyTrue()) {
            observe(viewLifecycleOwner) {
                showHideButtonBottom(true)
            }
        }
    }

    /**
     * Each event carries whether the code was accepted. Subscription flows log a GA4 event chosen
     * by subscription type, and query flows log a GA event named after the result. A rejected code
     * clears the boxes and refocuses box 1, and the keyboard is hidden either way.
     */
    private fun observeOtpVerification() {
        viewModel.otpVerifiedLiveData.observeEvent(viewLifecycleOwner) {
            when (otpType) {
                OtpType.DIGITAL_SUBSCRIPTION -> handleDigitalSubscription(it)
                OtpType.DIGITAL_SUBSCRIPTION_QUERY -> {
                    AnalyticsUtil.sendGAEvent(
                        getString(R.string.gtm_digital_subscription_statu_card),
                        getString(R.string.gtm_screen_name_digital_subscription_otp),
                        FlowTypeHelper.getDigitalSubscriptionResultName(it)
                    )
                }
                else -> {}
            }

            if (!it) {
                clearEditTextFields()
            }
            activity?.let { activity -> TUtil.hideKeyboard(activity) }
        }
    }

    /**
     * Each pair holds the success event id first and the failure event id second. Types other than
     * new line and MNT fall back to the generic success and failure ids.
     */
    private fun handleDigitalSubscription(otpValueVerified: Boolean) {
        val (idGTM, idGA4) = when (sharedParamsViewModel.subscriptionType) {
            SubscriptionType.NEW_LINE -> Pair(
                R.string.ga_event_name_yt_iletisim_numarasi_otp_dogrulama_success,
                R.string.ga_event_name_yt_iletisim_numarasi_otp_dogrulama_failure
            )
            SubscriptionType.MNT -> Pair(
                R.string.ga_event_name_mnt_numara_girisi_otp_dogrulama_success,
                R.string.ga_event_name_mnt_numara_girisi_otp_dogrulama_failure
            )
            else -> Pair(
                R.string.gtm_screen_name_digital_subscription_success,
                R.string.gtm_screen_name_digital_subscription_failure
            )
        }
        if (otpValueVerified) {
            AnalyticsUtil.sendGA4Event(idGTM)
        } else {
            AnalyticsUtil.sendGA4Event(idGA4)
        }
    }

    /**
     * Only a true event triggers the order-status query, which is called with an empty string.
     */
    private fun observeOrderStatus() {
        viewModel.orderStatus.observeEvent(viewLifecycleOwner) {
            if (it) viewModel.getQueryOrderStatus("")
        }
    }

    /**
     * After the base class handles the message, the boxes are cleared and box 1 focused for a
     * fresh attempt, and the device vibrates for 750 ms.
     */
    override fun onError(message: String) {
        super.onError(message)
        clearEditTextFields()
        vibrate()
    }

    /**
     * Boxes 1 to 5 pass the following box as the next one to focus, and box 6 has none. Boxes 2 to
     * 6 also reset their backspace flag on any change, so deleting a digit doesn't also jump back
     * a box.
     */
    private fun addTextChangeListener() {
        binding.editTextNumber1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                digitChangeListener(charSequence, start, binding.editTextNumber1, binding.editTextNumber2)
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
        binding.editTextNumber2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                digitChangeListener(charSequence, start, binding.editTextNumber2, binding.editTextNumber3)
                editTextNumber2BackspaceFlag = false
            }

            override fun afterTextChanged(editable: Editable) {
            }

        })
        binding.editTextNumber3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                digitChangeListener(charSequence, start, binding.editTextNumber3, binding.editTextNumber4)
                editTextNumber3BackspaceFlag = false
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })

        binding.editTextNumber4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                digitChangeListener(charSequence, start, binding.editTextNumber4, binding.editTextNumber5)
                editTextNumber4BackspaceFlag = false
            }

            override fun afterTextChanged(editable: Editable) {
            }

        })
        binding.editTextNumber5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                digitChangeListener(charSequence, start, binding.editTextNumber5, binding.editTextNumber6)
                editTextNumber5BackspaceFlag = false
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
        binding.editTextNumber6.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                digitChangeListener(charSequence, start, binding.editTextNumber6)
                editTextNumber6BackspaceFlag = false
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
    }

    /**
     * All six boxes must hold at least one character. Boxes are only checked for being non-empty,
     * not for being digits.
     */
    private fun isEditTextFieldsFilled(): Boolean {
        return (binding.editTextNumber1.text.toString().isNotEmpty() &&
                binding.editTextNumber2.text.toString().isNotEmpty() &&
                binding.editTextNumber3.text.toString().isNotEmpty() &&
                binding.editTextNumber4.text.toString().isNotEmpty() &&
                binding.editTextNumber5.text.toString().isNotEmpty() &&
                binding.editTextNumber6.text.toString().isNotEmpty())
    }

    /**
     * Clearing each box fires its TextWatcher with empty text, which refocuses that box. The final
     * request puts focus back on box 1.
     */
    private fun clearEditTextFields() {
        binding.editTextNumber1.text?.clear()
        binding.editTextNumber2.text?.clear()
        binding.editTextNumber3.text?.clear()
        binding.editTextNumber4.text?.clear()
        binding.editTextNumber5.text?.clear()
        binding.editTextNumber6.text?.clear()
        binding.editTextNumber1.requestFocus()
    }

    /**
     * Focusing a later box sends focus to the first empty box before it, so digits can only be
     * typed left to right. For example, tapping box 5 while box 3 is empty moves focus to box 3
     * and asks for the keyboard there. Box 1 needs no listener.
     */
    private fun addEditTextFocusChangedListeners() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        binding.editTextNumber2.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    if (binding.editTextNumber1.text.isNullOrEmpty()) {
                        binding.editTextNumber1.requestFocus()
                        imm?.showSoftInput(binding.editTextNumber1, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
        binding.editTextNumber3.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    if (binding.editTextNumber1.text.isNullOrEmpty()) {
                        binding.editTextNumber1.requestFocus()
                        imm?.showSoftInput(binding.editTextNumber1, InputMethodManager.SHOW_IMPLICIT)
                    } else if (binding.editTextNumber2.text.isNullOrEmpty()) {
                        binding.editTextNumber2.requestFocus()
                        imm?.showSoftInput(binding.editTextNumber2, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
        binding.editTextNumber4.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    if (binding.editTextNumber1.text.isNullOrEmpty()) {
                        binding.editTextNumber1.requestFocus()
                        imm?.showSoftInput(binding.editTextNumber1, InputMethodManager.SHOW_IMPLICIT)
                    } else if (binding.editTextNumber2.text.isNullOrEmpty()) {
                        binding.editTextNumber2.requestFocus()
                        imm?.showSoftInput(binding.editTextNumber2, InputMethodManager.SHOW_IMPLICIT)
                    } else if (binding.editTextNumber3.text.isNullOrEmpty()) {
                        binding.editTextNumber3.requestFocus()
                        imm?.showSoftInput(binding.editTextNumber3, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
        binding.editTextNumber5.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    if (binding.editTextNumber1.text.isNullOrEmpty()) {
                        binding.editTextNumber1.requestFocus()
                        imm?.showSoftInput(binding.editTextNumber1, InputMethodManager.SHOW_IMPLICIT)
                    } else if (binding.editTextNumber2.text.isNullOrEmpty()) {
                        binding.editTextNumber2.requestFocus()
                        imm?.showSoftInput(binding.editTextNumber2, InputMethodManager.SHOW_IMPLICIT)
                    } else if (binding.editTextNumber3.text.isNullOrEmpty()) {
                        binding.editTextNumber3.requestFocus()
                        imm?.showSoftInput(binding.editTextNumber3, InputMethodManager.SHOW_IMPLICIT)
                    } else if (binding.editTextNumber4.text.isNullOrEmpty()) {
                        binding.editTextNumber4.requestFocus()
                        imm?.showSoftInput(binding.editTextNumber4, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
        binding.editTextNumber6.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    if (binding.editTextNumber1.text.isNullOrEmpty()) {
                        binding.editTextNumber1.requestFocus()
                        imm?.showSoftInput(binding.editTextNumber1, InputMethodManager.SHOW_IMPLICIT)
                    } else if (binding.editTextNumber2.text.isNullOrEmpty()) {
                        binding.editTextNumber2.requestFocus()
                        imm?.showSoftInput(binding.editTextNumber2, InputMethodManager.SHOW_IMPLICIT)
                    } else if (binding.editTextNumber3.text.isNullOrEmpty()) {
                        binding.editTextNumber3.requestFocus()
                        imm?.showSoftInput(binding.editTextNumber3, InputMethodManager.SHOW_IMPLICIT)
                    } else if (binding.editTextNumber4.text.isNullOrEmpty()) {
                        binding.editTextNumber4.requestFocus()
                        imm?.showSoftInput(binding.editTextNumber4, InputMethodManager.SHOW_IMPLICIT)
                    } else if (binding.editTextNumber5.text.isNullOrEmpty()) {
                        binding.editTextNumber5.requestFocus()
                        imm?.showSoftInput(binding.editTextNumber5, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
    }

    /**
     * The listener ignores the key action, so both the down and up events of a DEL press pass
     * through. A DEL only moves focus back when the flag was already set by an earlier DEL and the
     * box is empty. Returning false leaves the event unconsumed, so the box still performs its own
     * deletion.
     */
    private fun addBackspaceKeyListeners() {
        binding.editTextNumber2.setOnKeyListener { v, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (editTextNumber2BackspaceFlag) {
                    if (binding.editTextNumber2.text.toString().isEmpty()) {
                        // The cursor goes to the end of the previous box so the next DEL removes
                        // that box's digit.
                        binding.editTextNumber1.requestFocus()
                        binding.editTextNumber1.text?.length?.let {
                            binding.editTextNumber1.setSelection(
                                it
                            )
                        }
                        editTextNumber2BackspaceFlag = false
                    }
                } else editTextNumber2BackspaceFlag = true
            }
            return@setOnKeyListener false
        }

        binding.editTextNumber3.setOnKeyListener { v, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (editTextNumber3BackspaceFlag) {
                    if (binding.editTextNumber3.text.toString().isEmpty()) {
                        binding.editTextNumber2.requestFocus()
                        binding.editTextNumber2.text?.length?.let {
                            binding.editTextNumber2.setSelection(
                                it
                            )
                        }
                        editTextNumber3BackspaceFlag = false
                    }
                } else editTextNumber3BackspaceFlag = true
            }
            return@setOnKeyListener false
        }

        binding.editTextNumber4.setOnKeyListener { v, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (editTextNumber4BackspaceFlag) {
                    if (binding.editTextNumber4.text.toString().isEmpty()) {
                        binding.editTextNumber3.requestFocus()
                        binding.editTextNumber3.text?.length?.let {
                            binding.editTextNumber3.setSelection(
                                it
                            )
                        }
                        editTextNumber4BackspaceFlag = false
                    }
                } else editTextNumber4BackspaceFlag = true
            }
            return@setOnKeyListener false
        }

        binding.editTextNumber5.setOnKeyListener { v, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (editTextNumber5BackspaceFlag) {
                    if (binding.editTextNumber5.text.toString().isEmpty()) {
                        binding.editTextNumber4.requestFocus()
                        binding.editTextNumber4.text?.length?.let {
                            binding.editTextNumber4.setSelection(
                                it
                            )
                        }
                        editTextNumber5BackspaceFlag = false
                    }
                } else editTextNumber5BackspaceFlag = true
            }
            return@setOnKeyListener false
        }

        binding.editTextNumber6.setOnKeyListener { v, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (editTextNumber6BackspaceFlag) {
                    if (binding.editTextNumber6.text.toString().isEmpty()) {
                        binding.editTextNumber5.requestFocus()
                        binding.editTextNumber5.text?.length?.let {
                            binding.editTextNumber5.setSelection(
                                it
                            )
                        }
                        editTextNumber6BackspaceFlag = false
                    }
                } else editTextNumber6BackspaceFlag = true
            }
            return@setOnKeyListener false
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
     */
    private fun showHideButtonBottom(show: Boolean) {
        binding.buttonBottom.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Joins the boxes in order, for example "1","2","3","4","5","6" gives "123456".
     */
    private fun getPassword(): String {
        return "" +
                binding.editTextNumber1.text.toString() +
                binding.editTextNumber2.text.toString() +
                binding.editTextNumber3.text.toString() +
                binding.editTextNumber4.text.toString() +
                binding.editTextNumber5.text.toString() +
                binding.editTextNumber6.text.toString()
    }

    /**
     * Called after every non-empty change in any box, but it only validates once all six are
     * filled. The keyboard is hidden before the request goes out.
     */
    private fun callOtpValidationRequest() {
        if (isEditTextFieldsFilled()) {
            activity?.let { TUtil.hideKeyboard(it) }
            viewModel.validateOtp(getPassword(), otpType)
        }
    }

    /**
     * changedDigitIndex is the TextWatcher start offset. When a box already holding a digit gets a
     * second one, only the new digit is kept.
     */
    private fun digitChangeListener(
        charSequence: CharSequence,
        changedDigitIndex: Int,
        currentDigit: EditText,
        nextDigit: EditText? = null
    ) {
        if (charSequence.length >= 2) {
            // Trace: with "4" in the box and the cursor at the end, typing 7 gives "47" with start
            // 1, so the last character "7" is kept. With the cursor at the front, "74" with start
            // 0 keeps everything but the last character, again "7". setText fires this listener
            // again with the one-character text.
            if (changedDigitIndex == 1) {
                currentDigit.setText(
                    charSequence.toString()
                        .substring(charSequence.length - 1, charSequence.length)
                )
            } else {
                currentDigit.setText(
                    charSequence.toString().substring(0, charSequence.length - 1)
                )
            }
        }
        // A filled box sends focus onward and tries validation. An emptied box keeps focus, so
        // deletion stays in the current box.
        if (currentDigit.text.toString().isNotEmpty()) {
            nextDigit?.requestFocus()
            callOtpValidationRequest()
        } else currentDigit.requestFocus()
    }

    /**
     * From Oreo a one-shot VibrationEffect at the default amplitude is used, and older versions
     * use the plain duration overload. Both run for 750 ms, and nothing happens if the fragment
     * has no activity.
     */
    private fun vibrate() {
        val vibrator =
            activity?.getSystemService(Vibrator::class.java)
        if (AndroidUtils.isAtLeastOreo()) {
            val amplitude: Int = VibrationEffect.DEFAULT_AMPLITUDE
            vibrator?.vibrate(VibrationEffect.createOneShot(750, amplitude))
        } else vibrator?.vibrate(750)
    }

    /**
     * The keyboard is hidden before the base class tears down the view, so it doesn't stay open
     * after this screen goes away.
     */
    override fun onDestroyView() {
        activity?.let { TUtil.hideKeyboard(it) }
        super.onDestroyView()
    }
}
