/*
 * Drives the add-account form. It reads the stored login response to choose between showing the
 * form and a no-account message. It checks the id number, the birth date and, when shown, the
 * agreement checkbox, then asks the settings view model to validate the identity. Results come
 * back through the settings view model's observed streams, which toggle the loader, reveal the
 * agreement checkbox, open the agreement dialog, or report success or failure. On success the
 * entered values go to the activity-scoped OTP view model once per submit, guarded by two flags
 * that the OTP-send stream and submitAccount reset.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account

import android.content.ContextWrapper
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentAddAccountBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel.AddAccountOtpFragmentViewModel
import com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel.IdValidationCallFromOtpViewModel
import com.ralvetro.android.onlineislem.util.ActivityHelper
import com.ralvetro.android.onlineislem.util.analytics.AnalyticsTracker
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.model.response.SolPermissionControlResponseDto
import dagger.hilt.android.AndroidEntryPoint
import datepicker.DatePickerDialog
import delegate.dataBinding
import com.ralvetro.core.dialog.AlertDialogHelper
import com.ralvetro.core.dialog.ConfirmDialog
import helper.CardValidator
import com.sysabex.pagemanager.cms.PageTextProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.toLiveData
import com.ralvetro.data.util.AccountUtils as AccountManager
import tracking.ClickTracker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Add account screen. Validates the entered identity data, shows the agreement dialog,
 * starts the OTP step and reports success/failure events to analytics.
 */
@AndroidEntryPoint
class AddAccountFragment : BaseFragment(R.layout.fragment_add_account) {

    val binding: FragmentAddAccountBinding by dataBinding()
    /**
     * Scoped to this fragment; every result of the form (loading, permission, agreement, identity,
     * errors) arrives through its streams observed in setupUiComponents.
     */
    private val settingsViewModel: AccountSettingsViewModel by viewModels()
    /**
     * Activity-scoped, so the id number, birth date and verified flag set in onSuccessAction are
     * visible to other fragments of the same activity.
     */
    private val addAccountOtpViewModel: AddAccountOtpFragmentViewModel by activityViewModels()
    /**
     * Activity-scoped as well; its otpSendLiveData sets isOtpInProgress, and onSuccessAction
     * writes the sent MSISDN into its otpSentMsisdn.
     */
    private val idValidationViewModel: IdValidationCallFromOtpViewModel by activityViewModels()
    /**
     * Snapshot of the stored login response; null or a converged account leads to the no-account
     * message instead of the form.
     */
    private var loginResponse: LoginResponseDto? = null
    /**
     * Set when the OTP-send stream reports true and cleared right after each validateIdentity
     * call; while true, success hands nothing to the OTP view model and failures show no dialog.
     */
    private var isOtpInProgress = false
    /**
     * Cleared at each submit and set when the data is handed to the OTP view model, so repeated
     * success emissions for the same submit pass the data only once.
     */
    private var isOtpRequested = false

    override val pageManager: PageManager
        get() = PageManager.NativeSettingsPageManager

    override val screenName: String
        get() = ""

    companion object Factory {
        /**
         * Attaches an empty arguments bundle so the created fragment has non-null arguments.
         */
        fun create() = AddAccountFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Observers are registered before any request is made, so responses to
     * requestPermissionControl and requestAgreement reach their handlers.
     */
    override fun setupUiComponents(rootView: View) {
        settingsViewModel.loading.toLiveData().observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        // Null values are ignored on every stream below, so each handler runs only for a delivered
        // value.
        settingsViewModel.permissionControl.toLiveData().observe(viewLifecycleOwner) { dataModel ->
            dataModel?.let { showPermissionSection(it) }
        }
        settingsViewModel.reset.toLiveData().observe(viewLifecycleOwner) { message ->
            message?.let { onResetAction() }
        }
        settingsViewModel.identityValidation.toLiveData().observe(viewLifecycleOwner) { identityResponse ->
            identityResponse?.let { onSuccessAction(it.otpSentMsisdn) }
        }
        settingsViewModel.addAccountError.toLiveData().observe(viewLifecycleOwner) { errorMessage ->
            errorMessage?.let { showAddAccountFailure(it) }
        }
        settingsViewModel.agreement.toLiveData().observe(viewLifecycleOwner) { agreement ->
            agreement?.let { onAgreementLoaded(it) }
        }
        settingsViewModel.infoMessage.toLiveData().observe(viewLifecycleOwner) { message ->
            message?.let { onInfoMessage() }
        }

        binding.tvBack.setOnClickListener { activity?.onBackPressed() }
        binding.tvBack.text = PageTextProvider.getText(PageManager.NativeGeneralPageManager, getBackButtonKey())
        // Close tracks the click with the current title text and finishes the whole activity,
        // whereas back goes through onBackPressed.
        binding.ivClose.setOnClickListener {
            ClickTracker.trackCloseClick(binding.tvTitle.text.toString())
            activity?.finish()
        }
        binding.birthdayET.setOnClickListener { showDatePicker() }
        // A checkbox click has already toggled its state before this listener runs; inverting it
        // restores the previous state, so the box changes only through the agreement dialog
        // callbacks once fetchAgreement has loaded the text.
        binding.mobileAggrementCheckBox.setOnClickListener {
            binding.mobileAggrementCheckBox.isChecked = !binding.mobileAggrementCheckBox.isChecked
            fetchAgreement()
        }
        binding.btnSubmit.setOnClickListener { submitAccount() }
        if (AccountManager.isSolAccount) {
            binding.tvTitle.text = getStr("settings.addaccount.sol.main.category.name")
        } else {
            binding.tvTitle.text = getStr("settings.addaccount.main.category.name")
        }

        //check login response
        loginResponse = AccountManager.loginResponseDto
        // Three outcomes: no stored response or a converged account shows the no-account message;
        // any other account hides the form, requests permission control and reveals the form after
        // a one-second delay.
        loginResponse?.let { response ->
            if (response.convergedAccount) {
                showNoAccountMessage()
            } else {
                binding.layoutForm.visibility = View.GONE
                // Launched on the view lifecycle scope so the delayed UI update is cancelled if
                // the view is destroyed before it runs.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(1000)
                    binding.phoneNumberInputLayout.hint = getStr("settings.addaccount.id.number")
                    binding.birthdayInputLayout.hint = getStr("settings.addaccount.date.of.birth")

                    //set form
                    binding.layoutForm.visibility = View.VISIBLE
                    var tvTitle = getStr("settings.addaccount.sub.category.name")
                    var tvDescription = getStr("settings.addaccount.description")
                    if (AccountManager.isSolAccount) {
                        tvTitle = getStr("settings.addaccount.sol.sub.category.name")
                        tvDescription = getStr("settings.addaccount.sol.description")
                    }
                    // The back label is overwritten here with the sub-category title, replacing
                    // the general-page text set earlier.
                    binding.tvBack.text = tvTitle
                    binding.tvDescription.text = tvDescription
                    // Shows the submit button with its title; passing false would hide it instead.
                    setInfoText(true, getStr("settings.addaccount.submit.button.title"))
                    binding.phoneNumberET.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                        }
                    })
                }
                //request permission control
                settingsViewModel.requestPermissionControl()
            }
        } ?: showNoAccountMessage()

        //add observers
        val idValidationLiveData = idValidationViewModel.otpSendLiveData
        // Consumes a true value once: it marks the OTP as in progress and writes false back so the
        // same value is not handled again.
        idValidationLiveData?.observe(this) { isOtpSend ->
            if (isOtpSend == true) {
                isOtpInProgress = true
                idValidationViewModel.updateOtpSend(false)
            }
        }

    }

    private fun showPermissionSection(result: SolPermissionControlResponseDto) {
        // The checkbox stays as it was unless the response asks for it; once visible,
        // validateInput requires it to be checked.
        if (result.showPermissionSection) {
            val text = getStr("settings.addaccount.aggrement.text")
            val ss = SpannableString(text)
            // Underlines the whole text, from index 0 to its length, with no span flags.
            ss.setSpan(UnderlineSpan(), 0, text.length, 0)
            binding.mobileAggrementCheckBox.text = ss
            binding.mobileAggrementCheckBox.visibility = View.VISIBLE
        }
    }

    fun showDatePicker() {
        //hide keyboard
        activity?.let { ActivityHelper.hideKeyboard(it) }

        // The picker opens 18 years before today; if the current year is Y, the initial date is
        // year Y minus 18 with the same month and day, formatted as yyyy-MM-dd.
        val c = Calendar.getInstance()
        c.add(Calendar.YEAR, -18)

        val date = SimpleDateFormat("yyyy-MM-dd", Locale("tr", "TR")).format(c.time)

        // Without a context no dialog is built, and the safe calls below then do nothing.
        var d = context?.let {
            DatePickerDialog.DatePickerBuilder(it, object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(year: Int, month: Int, day: Int, dateDesc: String) {
                    val yearString = year.toString()
                    val dayString = day.toString()
                    // The month number is turned into text by the picker's formatter and joined
                    // with day and year by ActivityHelper.formatDate; that string is what
                    // validateInput later checks with CardValidator.isValidDate.
                    val ay = DatePickerDialog.DateFormatter.formatMonth(month)
                    val dateD = ActivityHelper.formatDate(dayString, ay, yearString)
                    binding.birthdayET.setText(dateD)
                }
            })
                .setConfirmText(PageTextProvider.getText(PageManager.NativeBillPageManager, "paybill.date.ok.button"))
                .setContentTextSize(16)
                .setTitleTextSize(25)
                .setBottomTextColor(ContextCompat.getColor(it, R.color.c_999999))
                .setTopBackgroundColor(ContextCompat.getColor(it, R.color.c_009900))
                .setMinYear(1900)
                .setMaxYear(2100)
                .setDate(date)
                .setShowDayOfWeek(true)
                .build()
        }
        // Hides the picker's title view before showing it.
        d?.getTitleView()?.visibility = View.GONE
        d?.show(activity)
    }

    fun submitAccount() {
        // Invalid input stops here after validateInput has shown its popup, so no request is made.
        if (validateInput()) {
            //get data
            val idNumber = binding.phoneNumberET.text.toString()
            val birthDate = binding.birthdayET.text.toString()

            //reset idValidation
            isOtpRequested = false

            // Results arrive later through identityValidation on success or addAccountError on
            // failure.
            settingsViewModel.validateIdentity(idNumber, birthDate, true)
            // Cleared after the request call so an earlier OTP-send signal does not block the
            // handling of this submit's result.
            isOtpInProgress = false
        }
    }

    private fun fetchAgreement() {
        loadAgreement()
    }

    private fun onResetAction() {
    }

    private fun onInfoMessage() {
    }

    /**
     * Shows the agreement dialog and syncs the agreement checkbox with the user's choice.
     */
    private fun onAgreementLoaded(agreement: Spanned) {
        // The dialog starts from the current checkbox state; cancel unchecks and confirm checks
        // the box, and both callbacks return early once the fragment is no longer resumed, so the
        // binding is not touched outside that state.
        AlertDialogHelper.showDialog(
            context = context,
            title = getStr("settings.addaccount.aggrement.page.title"),
            body = agreement.toString(),
            okButton = getStr("settings.addaccount.aggrement.submit.button.title"),
            cancelButton = getStr("settings.addaccount.agreement.cancel.button.title"),
            checkBoxText = getStr("settings.addaccount.aggrement.text"),
            popUpMessage = getStr("settings.addaccount.aggrement.chechbox.warning"),
            callback = object : ConfirmDialog.Callback {
                override fun onCancel() {
                    if (!isResumed) return
                    binding.mobileAggrementCheckBox.isChecked = false
                }

                override fun onConfirm(withCheckBox: Boolean, isChecked: Boolean) {
                    if (!isResumed) return
                    binding.mobileAggrementCheckBox.isChecked = true
                }

                override fun onCheckChanged(isCheckBoxChecked: Boolean) {
                }
            },
            isChecked = binding.mobileAggrementCheckBox.isChecked,
            hasCheckBox = true
        )
    }

    private fun loadAgreement() {
        //request agreement
        settingsViewModel.requestAgreement()
    }

    /**
     * Handler invoked when the identity validation succeeded.
     * Shares the message with the id validation view model, records analytics events
     * and hands the entered data to the OTP view model once.
     */
    private fun onSuccessAction(message: String) {
        // Written first so the MSISDN is shared even when the early return below skips the OTP
        // hand-off.
        idValidationViewModel.otpSentMsisdn.value = message

        context?.let { context ->
            // only track while the host is still alive
            val host: Any = context
            // The event is sent only when the context is an AppCompatActivity, or a ContextWrapper
            // whose base context is one, that is neither destroyed nor finishing.
            if ((host is AppCompatActivity && !host.isDestroyed && !host.isFinishing) ||
                (host is Fragment && host.isAdded && !host.isRemoving) ||
                (host is ContextWrapper && host.baseContext is AppCompatActivity &&
                    !(host.baseContext as AppCompatActivity).isDestroyed &&
                    !(host.baseContext as AppCompatActivity).isFinishing)
            ) {
                AnalyticsTracker.trackEvent(
                    context.resources.getString(R.string.gtm_event_category_profile),
                    context.resources.getString(R.string.gtm_event_action_account_add),
                    context.resources.getString(R.string.gtm_event_label_add_account_success)
                )
            }
        }

        // This second event is sent with no host check on every success.
        ClickTracker.sendEvent(
            ClickTracker.resolveKey("gaevent.category.function"),
            ClickTracker.resolveKey("gaevent.action.hesap.ekle"),
            ClickTracker.resolveKey("gaevent.label.success")
        )

        // Analytics run before this check, so a success during an OTP in progress is still counted
        // but passes nothing on.
        if (isOtpInProgress) {
            return
        }


        // Example: two success emissions after one submit hand off the data only on the first,
        // since isOtpRequested stays true until submitAccount clears it.
        if (!isOtpRequested) {
            //set otp viewModel
            val otpViewModel = addAccountOtpViewModel
            otpViewModel.setIdNumber(binding.phoneNumberET.text.toString())
            otpViewModel.setBirthDate(binding.birthdayET.text.toString())

            //set state
            isOtpRequested = true
            // Set after both values, so the id number and birth date are already stored when the
            // verified flag changes.
            otpViewModel.setVerified(true)
        }
    }

    /**
     * Handler invoked when adding the account failed.
     * Unless an OTP is already in progress, records the failure event and presents a failure dialog.
     */
    private fun showAddAccountFailure(message: String) {
        // Unlike success, a failure is dropped entirely while an OTP is in progress: no event and
        // no popup.
        if (isOtpInProgress) return

        context?.let { context ->
            // only track while the host is still alive
            val host: Any = context
            if ((host is AppCompatActivity && !host.isDestroyed && !host.isFinishing) ||
                (host is Fragment && host.isAdded && !host.isRemoving) ||
                (host is ContextWrapper && host.baseContext is AppCompatActivity &&
                    !(host.baseContext as AppCompatActivity).isDestroyed &&
                    !(host.baseContext as AppCompatActivity).isFinishing)
            ) {
                AnalyticsTracker.trackEvent(
                    context.resources.getString(R.string.gtm_event_category_profile),
                    context.resources.getString(R.string.gtm_event_action_account_add),
                    context.resources.getString(R.string.gtm_event_label_add_account_fail)
                )
            }
        }

        // The message from addAccountError becomes the popup body under the common title and OK
        // text.
        showPopup(
            getStr("settings.addaccount.popup.title"),
            message,
            getStr("settings.addaccount.ok.button.title"),
            null
        )
    }

    /**
     * Used both for a missing login response and for a converged account; the submit button is
     * left as it is here.
     */
    private fun showNoAccountMessage() {
        //hide form
        binding.layoutForm.visibility = View.GONE

        binding.tvMessage.text = getStr("settings.addaccount.no.account.message")
        binding.layoutMessage.visibility = View.VISIBLE
    }

    /**
     * A null text keeps the current button title, and only the visibility changes.
     */
    private fun setInfoText(display: Boolean, txt: String?) {
        txt?.let {
            binding.btnSubmit.text = it
        }
        if (display) {
            binding.btnSubmit.visibility = View.VISIBLE
        } else {
            binding.btnSubmit.visibility = View.GONE
        }
    }

    /**
     * Checks run in the order id number, birth date, agreement and stop at the first failure, so
     * only one popup appears per submit; the first two share the same missing-value warning.
     */
    private fun validateInput(): Boolean {
        var valid = CardValidator.isValidIdNumber(binding.phoneNumberET.text.toString())
        if (!valid) {
            showPopup(
                getStr("settings.addaccount.popup.title"),
                getStr("settings.addaccount.missing.value.warning"),
                getStr("settings.addaccount.ok.button.title"),
                null
            )
            return false
        }

        valid = CardValidator.isValidDate(binding.birthdayET.text.toString())
        if (!valid) {
            showPopup(
                getStr("settings.addaccount.popup.title"),
                getStr("settings.addaccount.missing.value.warning"),
                getStr("settings.addaccount.ok.button.title"),
                null
            )
            return false
        }

        //agreement must be accepted when it is shown
        if (binding.mobileAggrementCheckBox.visibility == View.VISIBLE && !binding.mobileAggrementCheckBox.isChecked) {
            // Enforced only when showPermissionSection has made the checkbox visible; a hidden
            // checkbox never blocks submit.
            showPopup(
                getStr("settings.addaccount.popup.title"),
                getStr("settings.addaccount.aggrement.chechbox.warning"),
                getStr("settings.addaccount.ok.button.title"),
                null
            )
            return false
        }

        //valid
        return true
    }
}
