/*
 * Runs the six-box one-time-code step of the digital subscription flow. It also serves the
 * subscription status query when the navigation graph does not start at the intro screen.
 * populateUI wires everything in a fixed order: step and header, resend button, observers, text,
 * focus and key listeners, then focus on box 1. Each typed digit passes through
 * digitChangeListener, which keeps one character per box, moves focus forward and, once all six
 * boxes hold text, sends the joined code to viewModel.validateOtp. A countdown in timerViewModel
 * hides the resend button while it runs and shows it when it ends. Results come back through
 * LiveData events and a flow that show dialogs, send analytics or clear the boxes.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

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
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.ralvetro.android.onlineislem.NavGraphNewDigitalSubscriptionDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.helper.MsFlowTypeHelper
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.core.dialog.TDialogFactoryCommon
import androidx.fragment.app.createViewModelLazy
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.onlyTrue
import com.ralvetro.core.util.AndroidUtils
import com.ralvetro.core.util.observeEvent
import com.ralvetro.core.util.viewmodels.TimerViewModel
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionOtpBinding
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.models.MsStep
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionOtpViewModel
import com.sysabex.pagemanager.repository.PageManagerRepository

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Hilt fills the two lateinit repositories before the view is built; the view model factory reads
 * them, so the view model must not be touched before injection.
 */
@AndroidEntryPoint
class MsDigitalSubscriptionOtpFragment :
    Hilt_MsDigitalSubscriptionOtpFragment<FragmentMsDigitalSubscriptionOtpBinding, MsDigitalSubscriptionOtpViewModel>(
        R.layout.fragment_ms_digital_subscription_otp
    ) {

    /**
     * Passed into the OTP view model by the custom factory below.
     */
    @Inject
    lateinit var digitalSubscriptionRepository: DigitalSubscriptionRepository

    /**
     * Passed into the OTP view model by the custom factory below, next to the digital subscription
     * repository.
     */
    @Inject
    lateinit var pageManagerRepository: PageManagerRepository

    /**
     * Scoped to this fragment's viewModelStore, so it outlives view recreation. The same instance
     * is handed to the OTP view model and bound to the layout, so both see one countdown.
     */
    internal val timerViewModel by viewModels<TimerViewModel>()
    /**
     * Countdown length in minutes, replaced by otpScreenInfo.startMinute when that info exists;
     * startTimer receives it times 60, so the default 3 becomes 180.
     */
    private var timerStartMinute: Int = 3

    /**
     * Backspace state for boxes 2 to 6, one flag per box. A DEL on the box sets it, and any text
     * change in that box or a move back to the previous box clears it. Box 1 has no flag because
     * nothing comes before it.
     */
    private var editTextNumber2BackspaceFlag = false
    private var editTextNumber3BackspaceFlag = false
    private var editTextNumber4BackspaceFlag = false
    private var editTextNumber5BackspaceFlag = false
    private var editTextNumber6BackspaceFlag = false
    /**
     * Holds the latest error dialog so its own positive button can dismiss it; each new error
     * message replaces the reference.
     */
    internal var validateErrorDialog: Dialog? = null

    /**
     * Built with a hand-written factory because the view model needs the fragment-owned
     * timerViewModel and sharedParamsViewModel instances, which the default factory cannot supply.
     */
    override val viewModel: MsDigitalSubscriptionOtpViewModel by createViewModelLazy(
        MsDigitalSubscriptionOtpViewModel::class,
        ({ viewModelStore }),
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * Returns a new MsDigitalSubscriptionOtpViewModel whatever aClass is; the
                 * unchecked cast holds because this lazy only ever asks for that class.
                 */
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    return MsDigitalSubscriptionOtpViewModel(
                        digitalSubscriptionRepository,
                        timerViewModel,
                        sharedParamsViewModel,
                        pageManagerRepository
                    ) as T
                }
            }
        })

    override val bindingVariable: Int = 34

    /**
     * Chosen once, on first use, from the graph's start destination: intro fragment as start gives
     * DIGITAL_SUBSCRIPTION, any other start gives DIGITAL_SUBSCRIPTION_QUERY. Needs a
     * NavController, so it cannot be read before the fragment is attached.
     */
    private val otpType: OtpType by lazy {
        if (findNavController().graph.startDestinationId == R.id.msDigitalSubscriptionIntroFragment)
            OtpType.DIGITAL_SUBSCRIPTION
        else
            OtpType.DIGITAL_SUBSCRIPTION_QUERY
    }

    /**
     * otpType only ever holds one of the two values set above, so the else branch only makes the
     * when exhaustive. Query mode uses its own screen-name string and passes false as the second
     * argument.
     */
    override val screenName: String?
        get() {
        return when (otpType) {
            OtpType.DIGITAL_SUBSCRIPTION ->
                getDigitalSubscriptionScreenName(
                    getString(R.string.gtm_screen_name_digital_subscription_otp)
                )
            OtpType.DIGITAL_SUBSCRIPTION_QUERY ->
                getDigitalSubscriptionScreenName(
                    getString(R.string.gtm_screen_name_digital_subscription_status_search),
                    false
                )
            else ->
                getDigitalSubscriptionScreenName(
                    getString(R.string.gtm_screen_name_digital_subscription_otp)
                )
        }
    }

    override fun populateUI(rootView: View) {
        binding?.timerViewModel = timerViewModel //xml value
        // Sets the step indicator: STEP_TWO in the subscription flow, STEP_NONE in the status
        // query, which has no step.
        when (otpType) {
            OtpType.DIGITAL_SUBSCRIPTION -> {
                viewModel.msStep = MsStep.STEP_TWO.value
            }
            OtpType.DIGITAL_SUBSCRIPTION_QUERY -> {
                viewModel.msStep = MsStep.STEP_NONE.value
            }
            else -> {
                viewModel.msStep = MsStep.STEP_TWO.value
            }
        }
        hideBackButton()
        // Header title is the msisdn, a space, then the server's headerTitle, with an empty second
        // field. With no otpScreenInfo the header is left unchanged.
        val otpScreenInfo = digitalSubscriptionViewModel.otpScreenInfo
        otpScreenInfo?.let {
            viewModel.msHeaderInfo.value = MsHeaderInfo(
                sharedParamsViewModel.msisdn + " " + it.headerTitle,
                ""
            )
        }

        // Clears the boxes before asking for a new code, so digits typed for the old code are not
        // sent with the new one. The button is only visible after the countdown ends.
        binding?.buttonBottom?.setOnClickListener {
            clearEditTextFields()
            viewModel.sendOtp(sharedParamsViewModel.msisdn, otpType)
        }

        // Observers go in before the listeners; observeScreenInfo inside setObservers also starts
        // the countdown.
        setObservers()
        addTextChangeListener()
        addEditTextFocusChangedListeners()
        addBackspaceKeyListeners()

        showOtpErrorDialog()

        // Opens the keyboard for box 1 and then focuses it, so the user can type at once.
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.showSoftInput(
            binding?.editTextNumber1,
            0
        )
        binding?.editTextNumber1?.requestFocus()
    }

    /**
     * Collects otpErrorMessage only while the view is at least STARTED; repeatOnLifecycle cancels
     * the collection on stop and restarts it on start. Each message opens a one-button dialog. Its
     * button clears the whole graph from the back stack (inclusive), opens the package list and
     * dismisses the dialog.
     */
    private fun showOtpErrorDialog() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.otpErrorMessage.collect {
                    validateErrorDialog = TDialogFactoryCommon.showOneButtonErrorDialog(
                        context = requireContext(),
                        description = it,
                        onPositiveButtonClickListener = {
                            val navController = findNavController()
                            val navOptions = NavOptions.Builder().setPopUpTo(
                                navController.graph.id, inclusive = true
                            ).build()
                            navController.navigate(
                                NavGraphNewDigitalSubscriptionDirections.actionToMsDigitalSubscriptionPackageListFragment(),
                                navOptions
                            )
                            validateErrorDialog?.dismiss()
                        }
                    )
                }
            }
        }
    }

    /**
     * The order only affects setup, since each call just registers an observer or starts the
     * timer.
     */
    private fun setObservers() {
        observeScreenInfo()
        observeTimer()
        observeOtpVerification()
        observeOrderStatus()
        observeGetQueryOrderStatusError()
    }

    /**
     * A null or empty message falls back to cmsCommon's general error text. The dialog's button
     * finishes the hosting activity instead of navigating within the graph.
     */
    private fun observeGetQueryOrderStatusError() {
        viewModel.getQueryOrderStatusError.nonNull().observe(viewLifecycleOwner) { errorMessage ->
            TDialogFactoryCommon.showOneButtonErrorDialog(
                context = activity,
                description = if (!errorMessage.isNullOrEmpty()) {
                    errorMessage
                } else {
                    cmsCommon.generalErrorPopupDescription
                },
                onPositiveButtonClickListener = {
                    requireActivity().finish()
                }
            )
        }
    }

    /**
     * Starts the countdown only when the start flag is null or false. Because timerViewModel
     * survives view recreation, a rebuilt view keeps the running countdown instead of restarting
     * it; for example, startMinute 2 starts it with 120.
     */
    private fun observeScreenInfo() {
        if (timerViewModel.onStartTimerLiveData.value != true) {
            val otpScreenInfo = digitalSubscriptionViewModel.otpScreenInfo
            otpScreenInfo?.let { timerStartMinute = otpScreenInfo.startMinute }
            timerViewModel.startTimer(timerStartMinute * 60, 1)
        }
    }

    /**
     * onlyTrue drops false emissions: a true start hides the resend button and a true finish shows
     * it, so the two never fight over visibility.
     */
    private fun observeTimer() {
        timerViewModel.onStartTimerLiveData.nonNull().onlyTrue().observe(viewLifecycleOwner) {
            showHideButtonBottom(false)
        }
        timerViewModel.onFinishTimerLiveData.nonNull().onlyTrue().observe(viewLifecycleOwner) {
            showHideButtonBottom(true)
        }

    }

    /**
     * Subscription mode sends a GA4 success or failure event; query mode sends a GA event named
     * from the result. Either way a failed code clears the boxes and puts focus back on box 1, and
     * the keyboard is hidden.
     */
    private fun observeOtpVerification() {
        viewModel.otpVerifiedLiveData.observeEvent(viewLifecycleOwner) { otpValueVerified: Boolean ->
            when (otpType) {
                OtpType.DIGITAL_SUBSCRIPTION -> {
                    handleDigitalSubscription(otpValueVerified)
                }
                OtpType.DIGITAL_SUBSCRIPTION_QUERY -> {
                    AnalyticsUtil.sendGAEvent(
                        getString(R.string.gtm_digital_subscription_statu_card),
                        getString(R.string.gtm_screen_name_digital_subscription_otp),
                        MsFlowTypeHelper.getDigitalSubscriptionResultName(otpValueVerified)
                    )
                }
                else -> {}
            }
            if (!otpValueVerified) {
                clearEditTextFields()
            }
            activity?.let { TUtil.hideKeyboard(it) }
        }
    }

    /**
     * Picks a pair of string resource ids by subscription type and sends one of them. Types other
     * than NEW_LINE and MNT fall back to the success and failure screen-name strings.
     */
    private fun handleDigitalSubscription(otpValueVerified: Boolean) {
        val (otpEventSuccess, otpEventFail) = when (sharedParamsViewModel.subscriptionType) {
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
            AnalyticsUtil.sendGA4Event(otpEventSuccess)
        } else {
            AnalyticsUtil.sendGA4Event(otpEventFail)
        }
    }

    /**
     * Only a true order status starts the status query; a false one does nothing.
     */
    private fun observeOrderStatus() {
        viewModel.orderStatus.observeEvent(viewLifecycleOwner) { orderStatus ->
            if (orderStatus) {
                viewModel.getQueryOrderStatus("")
            }
        }
    }

    /**
     * Runs the base error handling first, then clears all six boxes and vibrates for 750 ms.
     */
    override fun onError(message: String) {
        super.onError(message)
        clearEditTextFields()
        vibrate()
    }

    /**
     * Each box's watcher forwards to digitChangeListener with the next box as the focus target;
     * box 6 has none, so focus stays there.
     */
    private fun addTextChangeListener() {
        binding?.editTextNumber1?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                digitChangeListener(
                    charSequence,
                    start,
                    binding?.editTextNumber1!!,
                    binding?.editTextNumber2
                )
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(editable: Editable) {}
        })
        binding?.editTextNumber2?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                digitChangeListener(
                    charSequence,
                    start,
                    binding?.editTextNumber2!!,
                    binding?.editTextNumber3
                )
                // Any text change in box 2 disarms its backspace flag, so deleting a digit does
                // not count toward the step back to box 1.
                editTextNumber2BackspaceFlag = false
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(editable: Editable) {}
        })
        binding?.editTextNumber3?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                digitChangeListener(
                    charSequence,
                    start,
                    binding?.editTextNumber3!!,
                    binding?.editTextNumber4
                )
                editTextNumber3BackspaceFlag = false
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(editable: Editable) {}
        })
        binding?.editTextNumber4?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                digitChangeListener(
                    charSequence,
                    start,
                    binding?.editTextNumber4!!,
                    binding?.editTextNumber5
                )
                editTextNumber4BackspaceFlag = false
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(editable: Editable) {}
        })
        binding?.editTextNumber5?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                digitChangeListener(
                    charSequence,
                    start,
                    binding?.editTextNumber5!!,
                    binding?.editTextNumber6
                )
                editTextNumber5BackspaceFlag = false
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(editable: Editable) {}
        })
        binding?.editTextNumber6?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // No next box here; filling box 6 only keeps focus and may start validation.
                digitChangeListener(charSequence, start, binding?.editTextNumber6!!)
                editTextNumber6BackspaceFlag = false
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    /**
     * Gate for validation: every box must be non-empty, whatever order they were filled in.
     */
    private fun isEditTextFieldsFilled(): Boolean {
        return binding?.editTextNumber1?.text.toString().isNotEmpty()
                && binding?.editTextNumber2?.text.toString().isNotEmpty()
                && binding?.editTextNumber3?.text.toString().isNotEmpty()
                && binding?.editTextNumber4?.text.toString().isNotEmpty()
                && binding?.editTextNumber5?.text.toString().isNotEmpty()
                && binding?.editTextNumber6?.text.toString().isNotEmpty()
    }

    /**
     * Clearing a box that held a digit fires its watcher, which focuses that box and resets its
     * backspace flag. The final requestFocus runs last, so focus ends on box 1.
     */
    private fun clearEditTextFields() {
        binding?.editTextNumber1?.text?.clear()
        binding?.editTextNumber2?.text?.clear()
        binding?.editTextNumber3?.text?.clear()
        binding?.editTextNumber4?.text?.clear()
        binding?.editTextNumber5?.text?.clear()
        binding?.editTextNumber6?.text?.clear()
        binding?.editTextNumber1?.requestFocus()
    }

    // A focused digit field hands the focus back to the first empty field before it.
    private fun addEditTextFocusChangedListeners() {
        // Looked up once for all listeners. If there is no context it is null: focus still moves,
        // but the keyboard is not asked to show.
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

        // Each listener checks the earlier boxes in order, so the earliest gap wins. For example,
        // with box 1 filled and boxes 2 and 3 empty, tapping box 5 sends focus to box 2. Box 1
        // needs no listener.
        binding?.editTextNumber2?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (binding?.editTextNumber1?.text.isNullOrEmpty()) {
                    binding?.editTextNumber1?.requestFocus()
                    inputMethodManager?.showSoftInput(
                        binding?.editTextNumber1,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }
            }
        }

        binding?.editTextNumber3?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (binding?.editTextNumber1?.text.isNullOrEmpty()) {
                    binding?.editTextNumber1?.requestFocus()
                    inputMethodManager?.showSoftInput(
                        binding?.editTextNumber1,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                } else if (binding?.editTextNumber2?.text.isNullOrEmpty()) {
                    binding?.editTextNumber2?.requestFocus()
                    inputMethodManager?.showSoftInput(
                        binding?.editTextNumber2,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }
            }
        }

        binding?.editTextNumber4?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (binding?.editTextNumber1?.text.isNullOrEmpty()) {
                    binding?.editTextNumber1?.requestFocus()
                    inputMethodManager?.showSoftInput(
                        binding?.editTextNumber1,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                } else if (binding?.editTextNumber2?.text.isNullOrEmpty()) {
                    binding?.editTextNumber2?.requestFocus()
                    inputMethodManager?.showSoftInput(
                        binding?.editTextNumber2,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                } else if (binding?.editTextNumber3?.text.isNullOrEmpty()) {
                    binding?.editTextNumber3?.requestFocus()
                    inputMethodManager?.showSoftInput(
                        binding?.editTextNumber3,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }
            }
        }

        binding?.editTextNumber5?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (binding?.editTextNumber1?.text.isNullOrEmpty()) {
                    binding?.editTextNumber1?.requestFocus()
                    inputMethodManager?.showSoftInput(
                        binding?.editTextNumber1,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                } else if (binding?.editTextNumber2?.text.isNullOrEmpty()) {
                    binding?.editTextNumber2?.requestFocus()
                    inputMethodManager?.showSoftInput(
                        binding?.editTextNumber2,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                } else if (binding?.editTextNumber3?.text.isNullOrEmpty()) {
                    binding?.editTextNumber3?.requestFocus()
                    inputMethodManager?.showSoftInput(
                        binding?.editTextNumber3,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                } else if (binding?.editTextNumber4?.text.isNullOrEmpty()) {
                    binding?.editTextNumber4?.requestFocus()
                    inputMethodManager?.showSoftInput(
                        binding?.editTextNumber4,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }
            }
        }

        binding?.editTextNumber6?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (binding?.editTextNumber1?.text.isNullOrEmpty()) {
                    binding?.editTextNumber1?.requestFocus()
                    inputMethodManager?.showSoftInput(
                        binding?.editTextNumber1,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                } else if (binding?.editTextNumber2?.text.isNullOrEmpty()) {
                    binding?.editTextNumber2?.requestFocus()
                    inputMethodManager?.showSoftInput(
                        binding?.editTextNumber2,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                } else if (binding?.editTextNumber3?.text.isNullOrEmpty()) {
                    binding?.editTextNumber3?.requestFocus()
                    inputMethodManager?.showSoftInput(
                        binding?.editTextNumber3,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                } else if (binding?.editTextNumber4?.text.isNullOrEmpty()) {
                    binding?.editTextNumber4?.requestFocus()
                    inputMethodManager?.showSoftInput(
                        binding?.editTextNumber4,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                } else if (binding?.editTextNumber5?.text.isNullOrEmpty()) {
                    binding?.editTextNumber5?.requestFocus()
                    inputMethodManager?.showSoftInput(
                        binding?.editTextNumber5,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }
            }
        }
    }

    // The first backspace only arms the flag; a second one on an empty field moves back to the previous digit.
    private fun addBackspaceKeyListeners() {
        // Box 1 gets no key listener since there is no earlier box to return to.
        editTextNumber2SetOnKeyListener()
        editTextNumber3SetOnKeyListener()
        editTextNumber4SetOnKeyListener()
        editTextNumber5SetOnKeyListener()
        editTextNumber6SetOnKeyListener()
    }

    /**
     * With the flag armed and box 6 empty, DEL moves focus to box 5 and puts the caret after its
     * digit, so the next DEL deletes that digit. It then disarms the flag, so returning here needs
     * a fresh DEL.
     */
    private fun editTextNumber6SetOnKeyListener() {
        binding?.editTextNumber6?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (editTextNumber6BackspaceFlag) {
                    if (binding?.editTextNumber6?.text.toString().isEmpty()) {
                        binding?.editTextNumber5?.requestFocus()
                        binding?.editTextNumber5?.text?.length?.let {
                            binding?.editTextNumber5?.setSelection(
                                it
                            )
                        }
                        editTextNumber6BackspaceFlag = false
                    }
                } else {
                    editTextNumber6BackspaceFlag = true
                }
            }
            // Returning false leaves the key unconsumed, so the EditText still does its own
            // deletion.
            return@setOnKeyListener false
        }
    }

    /**
     * Same two-step rule as box 6, stepping back to box 4.
     */
    private fun editTextNumber5SetOnKeyListener() {
        binding?.editTextNumber5?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (editTextNumber5BackspaceFlag) {
                    if (binding?.editTextNumber5?.text.toString().isEmpty()) {
                        binding?.editTextNumber4?.requestFocus()
                        binding?.editTextNumber4?.text?.length?.let {
                            binding?.editTextNumber4?.setSelection(
                                it
                            )
                        }
                        editTextNumber5BackspaceFlag = false
                    }
                } else {
                    editTextNumber5BackspaceFlag = true
                }
            }
            return@setOnKeyListener false
        }
    }

    /**
     * Same two-step rule, stepping back to box 3.
     */
    private fun editTextNumber4SetOnKeyListener() {
        binding?.editTextNumber4?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (editTextNumber4BackspaceFlag) {
                    if (binding?.editTextNumber4?.text.toString().isEmpty()) {
                        binding?.editTextNumber3?.requestFocus()
                        binding?.editTextNumber3?.text?.length?.let {
                            binding?.editTextNumber3?.setSelection(
                                it
                            )
                        }
                        editTextNumber4BackspaceFlag = false
                    }
                } else {
                    editTextNumber4BackspaceFlag = true
                }
            }
            return@setOnKeyListener false
        }
    }

    /**
     * Same two-step rule, stepping back to box 2.
     */
    private fun editTextNumber3SetOnKeyListener() {
        binding?.editTextNumber3?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (editTextNumber3BackspaceFlag) {
                    if (binding?.editTextNumber3?.text.toString().isEmpty()) {
                        binding?.editTextNumber2?.requestFocus()
                        binding?.editTextNumber2?.text?.length?.let {
                            binding?.editTextNumber2?.setSelection(
                                it
                            )
                        }
                        editTextNumber3BackspaceFlag = false
                    }
                } else {
                    editTextNumber3BackspaceFlag = true
                }
            }
            return@setOnKeyListener false
        }
    }

    /**
     * Same two-step rule, stepping back to box 1, the last box that can be reached by backspace.
     */
    private fun editTextNumber2SetOnKeyListener() {
        binding?.editTextNumber2?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (editTextNumber2BackspaceFlag) {
                    if (binding?.editTextNumber2?.text.toString().isEmpty()) {
                        binding?.editTextNumber1?.requestFocus()
                        binding?.editTextNumber1?.text?.length?.let {
                            binding?.editTextNumber1?.setSelection(
                                it
                            )
                        }
                        editTextNumber2BackspaceFlag = false
                    }
                } else {
                    editTextNumber2BackspaceFlag = true
                }
            }
            return@setOnKeyListener false
        }
    }

    private fun showHideButtonBottom(show: Boolean) {
        // GONE, not INVISIBLE, so the hidden button takes no layout space while the countdown
        // runs.
        binding?.buttonBottom?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun getPassword(): String {
        // Joins the boxes in order 1 to 6; boxes holding 1, 2, 3, 4, 5, 6 give "123456".
        return binding?.editTextNumber1?.text.toString() + binding?.editTextNumber2?.text.toString() +
                binding?.editTextNumber3?.text.toString() + binding?.editTextNumber4?.text.toString() +
                binding?.editTextNumber5?.text.toString() + binding?.editTextNumber6?.text.toString()
    }

    /**
     * Runs after every non-empty change in any box, so validation starts from whichever box
     * completes the set, not only box 6.
     */
    private fun callOtpValidationRequest() {
        if (isEditTextFieldsFilled()) {
            activity?.let { TUtil.hideKeyboard(it) }
            viewModel.validateOtp(
                getPassword(),
                otpType
            )
        }
    }

    // Keeps a single digit per field: the newly typed character wins, then focus moves on.
    private fun digitChangeListener(
        s: CharSequence,
        start: Int,
        currentDigit: EditText,
        nextDigit: EditText? = null,
    ) {
        // Two characters mean a new one was typed next to the old digit. If box "4" gets "7" after
        // it, s is "47" with start 1, so the last character "7" stays. If "7" goes before it, s is
        // "74" with start 0, so substring(0, 1) keeps "7". setText re-enters this watcher with a
        // single character.
        if (s.length >= 2) {
            if (start == 1) {
                currentDigit.setText(
                    s.toString()
                        .substring(s.length - 1, s.length)
                )
            } else {
                currentDigit.setText(s.toString().substring(0, s.length - 1))
            }
        }
        // A non-empty box moves focus on and tries validation. An empty box, after a deletion,
        // keeps focus so the user can type again there.
        if (currentDigit.text.toString().isNotEmpty()) {
            nextDigit?.requestFocus()
            callOtpValidationRequest()
        } else {
            currentDigit.requestFocus()
        }
    }

    /**
     * One 750 ms pulse: VibrationEffect from Oreo on, the duration-only call before that. Without
     * a Vibrator nothing happens.
     */
    private fun vibrate() {
        val vib: Vibrator? = activity?.getSystemService(Vibrator::class.java)
        if (AndroidUtils.isAtLeastOreo()) {
            vib?.vibrate(VibrationEffect.createOneShot(750, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vib?.vibrate(750)
        }
    }

    override fun onDestroyView() {
        // Hides the keyboard while the activity is still reachable, before the base class tears
        // the view down.
        activity?.let { TUtil.hideKeyboard(it) }
        super.onDestroyView()
    }
}
