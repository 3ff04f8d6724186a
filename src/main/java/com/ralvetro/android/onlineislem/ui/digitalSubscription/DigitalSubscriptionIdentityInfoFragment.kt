/*
 * Collects a subscriber's identity details (ID number, serial number, names, father's name and
 * birth date) for the digital subscription flow. It shows either classic EditText fields or, for
 * postpaid child promo codes, a Compose screen driven by the view model's UI state. populateUI
 * forces ADJUST_RESIZE, which onDestroyView restores, then picks the UI path, wires the footer
 * buttons, sets the step fields on the view model and binding, and registers the observers last,
 * because they read idStep. A document scan through RegulaManager feeds results into view model
 * state, which the folio observer copies into the fields. Continue either saves identity at once
 * or first inactivates a validated promo code, whose success observer then runs the save.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import android.app.DatePickerDialog
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionIdentityInfoBinding
import com.ralvetro.android.onlineislem.extension.observe
import com.ralvetro.android.onlineislem.ui.digitalSubscription.compose.DigitalSubscriptionIdentityInfoScreen
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DigitalSubscriptionStatusActivity
import com.ralvetro.android.onlineislem.ui.digitalSubscription.helper.FlowTypeHelper
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.isValidIdNumber
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.isVisible
import com.ralvetro.core.util.toFormattedDate
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.model.request.ChildIdentityInformationDto
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.digital_subscription.NfcInformationType
import com.sysabex.acquisition.digital_subscription.helper.DSEventHelper
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.model.IdentityStep
import com.sysabex.acquisition.digital_subscription.model.Step
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIdentityInfoViewModel
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.TLogger
import com.sysabex.local.cms.model.PageManager
import com.sysabex.regula.ReadingMode
import com.sysabex.regula.RegulaManager
import com.sysabex.regula.models.RegulaStatus
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DigitalSubscriptionIdentityInfoFragment :
    Hilt_DigitalSubscriptionIdentityInfoFragment<FragmentDigitalSubscriptionIdentityInfoBinding, DigitalSubscriptionIdentityInfoViewModel>(
        R.layout.fragment_digital_subscription_identity_info
    ) {

    @Inject
    lateinit var digitalSubscriptionRepository: DigitalSubscriptionRepository

    /**
     * Scoped to this fragment, so its state survives configuration changes but not leaving this
     * screen.
     */
    public override val viewModel: DigitalSubscriptionIdentityInfoViewModel by viewModels()

    val args: DigitalSubscriptionIdentityInfoFragmentArgs by navArgs()
    /**
     * Soft input mode the window had before populateUI forced ADJUST_RESIZE; onDestroyView puts it
     * back. It stays null if reading it threw, and then nothing is restored.
     */
    private var originalSoftInputMode: Int? = null

    /**
     * Null until a save identity response arrives, then true on success or false on error, as set
     * in observeSaveIdentityInformation.
     */
    var digitalSubscriptionInformationSuccessState: Boolean? = null

    /**
     * For postpaid child promo codes, the name depends on whether the subscription type is
     * NEW_LINE, and activation is not flagged. Otherwise the generic identity name is used,
     * flagged as activation when the host is the status activity.
     */
    override val screenName: String?
        get() {
        return if(sharedParamsViewModel.promoCodeArg?.postpaidChild == true){
            val screenName = if(sharedParamsViewModel.subscriptionType == SubscriptionType.NEW_LINE){
                getString(R.string.gtm_screen_name_digital_subscription_yt_child_identity_info)
            } else {
                getString(R.string.gtm_screen_name_digital_subscription_mnt_child_identity_info)
            }
            getDigitalSubscriptionScreenName(
                screenName
            )
        } else {
            val screenName = getString(R.string.gtm_screen_name_digital_subscription_identity_info)
            getDigitalSubscriptionScreenName(
                screenName,
                isActivation = isStatusActivity()
            )
        }

    }

    private fun isStatusActivity() =
        activity is DigitalSubscriptionStatusActivity

    /**
     * Sets up the classic EditText form and is called only when the Compose path is not used. The
     * step values are assigned here and again in populateUI, and the second assignment is the one
     * that also covers the Compose path.
     */
    private fun bindUi() {
        with(binding) {
            // A status activity host means the status step with no step number; any other host
            // means step three of the apply flow.
            when (activity) {
                is DigitalSubscriptionStatusActivity -> {
                    viewModel.step = Step.STEP_NONE.value
                    viewModel.idStep = IdentityStep.STATUS
                }
                else -> {
                    viewModel.step = Step.STEP_THREE.value
                    viewModel.idStep = IdentityStep.APPLY
                }
            }
            setStep(viewModel.step)
            setIdStep(viewModel.idStep)
            setIsGnc(args.isLaunchedForGncPackage)
            setIsChild(args.isLaunchedForChildPackage)

            editTextBirthDate.setOnClickListener {
                showBirthDatePickerDialog()
            }

            // These two lists are paired by index through zip, so a field and its layout must sit
            // at the same position in each list.
            val inputFields = listOf(
                editTextIdNumber,
                editTextSerialNo,
                editTextName,
                editTextSurname,
                editTextFatherName,
                editTextBirthDate
            )
            val inputLayouts = listOf(
                inputLayoutIdNumber,
                inputLayoutSerialNo,
                inputLayoutName,
                inputLayoutSurname,
                inputLayoutFatherName,
                inputLayoutBirthDate
            )
            // Each field gets focus styling and validation, and every text change rechecks whether
            // Continue may be enabled.
            inputFields.zip(inputLayouts).forEach { (editText, inputLayout) ->
                handleInputFieldFocusAndValidation(editText, inputLayout)
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        // Runs on every keystroke and on programmatic setText, so scanned data
                        // filled in by observeFolioInformation also updates the button.
                        checkFieldAndSetButtonState()
                    }

                    override fun afterTextChanged(editable: Editable?) {
                    }

                })
            }
        }

    }

    override fun populateUI(rootView: View) {
        val window = requireActivity().window
        // The current mode is read before being overwritten. A failure while reading is logged and
        // yields null, because apply on null returns null.
        originalSoftInputMode = try {
            window.attributes.softInputMode
        } catch (e: Exception) {
            null.apply { TLogger.d("DigitalSubscriptionIdentityInfoFragment - originalSoftInputMode: ${e.message}") }
        }
        // Resizes the window for the keyboard so the lower form fields and footer buttons stay
        // reachable while typing.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        if (args.isLaunchedForGncPackage) {
            hideBackButton()
        } else {
            showBackButton()
        }

        viewModel.initSharedParamsViewModel(sharedParamsViewModel)
        binding.apply {
            // Postpaid child promo codes hide the scroll form and show the Compose screen. The UI
            // state is collected with lifecycle awareness, and the screen reports back through an
            // event handler, two birth date picker actions and an enable callback that drives the
            // XML Continue button.
            if(sharedParamsViewModel.promoCodeArg?.postpaidChild == true){
                composeView.visibility = View.VISIBLE
                nestedScrollView.visibility = View.GONE
                composeView.setContent {
                    val uiState = viewModel.digitalSubscriptionIdentityInfoUiState.collectAsStateWithLifecycle()
                    DigitalSubscriptionIdentityInfoScreen(
                        uiState = uiState.value,
                        onEvent = IdentityInfoEventHandler(this@DigitalSubscriptionIdentityInfoFragment),
                        onBirtDateClicked = LineBirthDatePickerAction(this@DigitalSubscriptionIdentityInfoFragment, uiState),
                        onChildBirtDateClicked = ChildBirthDatePickerAction(this@DigitalSubscriptionIdentityInfoFragment, uiState),
                        onContinueEnabledChanged = { isEnabled ->
                            buttonContinue.isEnabled = isEnabled
                        }
                        )
                }
            } else {
                nestedScrollView.visibility = View.VISIBLE
                composeView.visibility = View.GONE
                bindUi()
            }

        }
        // Footer buttons are wired for both UI paths, because Continue and Scan live in the
        // binding in either case.
        setupFooterButtons()
        // This runs after either branch, so step, idStep and the GNC and child flags are set even
        // when bindUi was skipped for the Compose path.
        with(binding) {
            when (activity) {
                is DigitalSubscriptionStatusActivity -> {
                    viewModel.step = Step.STEP_NONE.value
                    viewModel.idStep = IdentityStep.STATUS
                }
                else -> {
                    viewModel.step = Step.STEP_THREE.value
                    viewModel.idStep = IdentityStep.APPLY
                }
            }
            setStep(viewModel.step)
            setIdStep(viewModel.idStep)
            setIsGnc(args.isLaunchedForGncPackage)
            setIsChild(args.isLaunchedForChildPackage)
        }
        // Observers are registered last because observeScreenInformation reads viewModel.idStep,
        // which the block above has just set.
        setObservers()
    }

    /**
     * Opens a date picker whose range is bounded by age in years counted back from today. A child
     * pick uses the child limits, and a parent pick uses minParentAge with a lower bound 200 years
     * back. The result is handed to onDateSelected.
     */
    fun showLimitedAgeDatePicker(
        isChildClicked: Boolean,
        minParentAge: Int,
        minChildAge: Int,
        maxChildAge: Int,
        selectedDate: String?,
        onDateSelected: (String) -> Unit
    ) {
        // The latest selectable date is today minus the minimum age. For example, with
        // minParentAge 18 on a date in 2024, nothing after the same date in 2006 can be chosen.
        val maxDate = Calendar.getInstance().apply {
            add(
                Calendar.YEAR,
                if (isChildClicked) -minChildAge else -minParentAge
            )
        }
        // The earliest selectable date is today minus the maximum age. With maxChildAge 18, a
        // child cannot be born earlier than 18 years ago.
        val minDate = Calendar.getInstance().apply {
            add(
                Calendar.YEAR,
                if (isChildClicked) -maxChildAge else -200
            )
        }
        val calendar = Calendar.getInstance()
        // A previous selection is read as day/month/year. For example, "05/03/1990" becomes [5, 3,
        // 1990] and sets the calendar to 1990, month index 2, day 5. A null value, or anything
        // that does not give exactly three integers, falls to the elvis branch and starts ten
        // years before today.
        selectedDate?.split("/")?.mapNotNull { it.toIntOrNull() }
            ?.takeIf { it.size == 3 }?.apply {
            calendar.set(this[2], this[1] - 1, this[0])
        } ?: calendar.add(Calendar.YEAR, -10)

        // DatePickerDialog months are zero-based, and the callback passes the month unchanged
        // inside the Triple to toFormattedDate.
        val datePicker = DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                onDateSelected(Triple(day, month, year).toFormattedDate())
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // The bounds are applied to the inner DatePicker before show, so the initial date is
        // clamped into the allowed range.
        datePicker.datePicker.minDate = minDate.timeInMillis
        datePicker.datePicker.maxDate = maxDate.timeInMillis
        datePicker.show()
    }

    private fun setupFooterButtons() {
        binding.apply {

            // Scan logs an analytics event flagged as activation, then starts reading the identity
            // document.
            buttonScan.setOnClickListener {
                AnalyticsUtil.sendGAEvent(
                    "${FlowTypeHelper.getDigitalSubscriptionTypeName(sharedParamsViewModel.subscriptionType, isActivation = true)}${DSEventHelper.getScreenNameType(sharedParamsViewModel.activationType,requireContext())}",
                    getString(R.string.gtm_digital_subscription_identity_info),
                    (buttonScan.text.toString())
                )
                startRegulaDocumentReading()
            }

            buttonContinue.setOnClickListener {
                // Ignores the click when the host activity is missing, destroyed or finishing, so
                // no save or request starts on a dying screen.
                activity.safeIfAlive() ?: return@setOnClickListener
                val inActivatePromoCode = digitalSubscriptionViewModel?.validatedPromoCode?.value
                // With no shared view model or no validated promo code, the identity is saved
                // directly. Otherwise the promo code is inactivated first, and
                // observePromoCodeValues runs saveIdentityVM when that succeeds.
                if (digitalSubscriptionViewModel == null || inActivatePromoCode == null) {
                    when {
                        args.isLaunchedForGncPackage -> {
                            viewModel.saveYoungBoyIdentityInformation(
                                editTextIdNumber.text.toString(),
                                editTextName.text.toString(),
                                editTextSurname.text.toString(),
                                editTextFatherName.text.toString(),
                                editTextBirthDate.text.toString()
                            )
                        }
                        args.isLaunchedForChildPackage -> {
                            viewModel.saveChildIdentityInformation(
                                editTextIdNumber.text.toString(),
                                editTextName.text.toString(),
                                editTextSurname.text.toString(),
                                editTextFatherName.text.toString(),
                                editTextBirthDate.text.toString()
                            )
                        }
                        else -> {
                            // A status host counts as an upgrade. It sends the identity together
                            // with a salt read from CMS and the activation type, while the apply
                            // flow saves through saveIdentityVM.
                            val isUpgrade = viewModel.idStep == IdentityStep.STATUS
                            AnalyticsUtil.sendGAEvent(
                                "${FlowTypeHelper.getDigitalSubscriptionTypeName(sharedParamsViewModel.subscriptionType, isActivation = isUpgrade)} ${getString(
                                                R.string.gtm_event_ds_nfc)}",
                                getString(R.string.gtm_digital_subscription_identity_info),
                                (buttonContinue.text.toString())
                            )
                            if (isUpgrade) {
                                viewModel.sendIdentityInformation(
                                    getCmsPropertyValue(
                                        PageManager.DcAcquisitionEvraksizlastirmaPageManager,
                                        "config.digitalsubscription.validation.salt"
                                    ),
                                    sharedParamsViewModel.activationType?.value,

                                    )
                            } else {
                                saveIdentityVM()
                            }
                        }
                    }
                } else {
                    // Uses the MSISDN chosen by getMsisdnForActivation, which depends on the
                    // subscription type.
                    viewModel.inActivatePromoCode(getMsisdnForActivation(), inActivatePromoCode)
                }
            }
        }
    }


    private fun startRegulaDocumentReading() {
        // The read suspends inside lifecycleScope, so it is tied to the fragment's lifecycle.
        lifecycleScope.launch {
            val readingMode = sharedParamsViewModel.documentReadingMode
            val digitalSubscriptionActivity = activity as? BaseDigitalSubscriptionActivity
            // Error maps to NFC_SCAN_ERROR and Cancel maps to NFC_ID_ERROR, and the host
            // activity's handler deals with both.
            when (val regulaResponse = RegulaManager.startDocumentReading(requireContext(), readingMode)) {
                is RegulaStatus.Error -> {
                    digitalSubscriptionActivity?.regulaCancelOrErrorHandle(NfcInformationType.NFC_SCAN_ERROR)
                }

                is RegulaStatus.Cancel -> {
                    digitalSubscriptionActivity?.regulaCancelOrErrorHandle(NfcInformationType.NFC_ID_ERROR)
                }

                is RegulaStatus.Success -> {
                    // A successful read still fails with NFC_ID_ERROR when the host rejects the
                    // document type for this reading mode, or when the host is not a
                    // BaseDigitalSubscriptionActivity, because null does not match true.
                    when (digitalSubscriptionActivity?.availableIdentityTypes(
                        regulaResponse.data.identityType,
                        readingMode
                    )) {
                        true -> {
                            digitalSubscriptionActivity?.sendIdentityScanGTMEvent(true)
                            // Records whether the accepted document came from an NFC chip read or
                            // from a non-NFC read.
                            sharedParamsViewModel.nfcInformationType =
                                when (readingMode) {
                                    ReadingMode.NFC -> NfcInformationType.NFC
                                    else -> NfcInformationType.NON_NFC
                                }
                            // The scan result is stored in this fragment's view model state rather
                            // than written into the fields here.
                            viewModel.regulaResult.value = regulaResponse.data
                        }
                        else -> {
                            val digitalSubscriptionActivity = activity as? BaseDigitalSubscriptionActivity
                            digitalSubscriptionActivity?.regulaCancelOrErrorHandle(NfcInformationType.NFC_ID_ERROR)
                        }
                    }
                }
            }
        }
    }

    /**
     * Registered once per view from populateUI.
     */
    private fun setObservers() {
        observeFolioInformation()
        observeScreenInformation()
        observePromoCodeValues()
        observeSaveIdentityInformation()
    }

    private fun observeSaveIdentityInformation() {
        viewModel.apply {
            // Shows or hides the loading dialog to mirror the view model's loading flag, ignoring
            // null emissions.
            getShowLoadingLiveData().nonNull().observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) showLoadingDialog() else hideLoadingDialog()
            }
            // Only the success and error flags are recorded here; the response payload itself is
            // not used.
            getSaveIdentityResponseDto().nonNull().observe(this@DigitalSubscriptionIdentityInfoFragment.viewLifecycleOwner) {
                digitalSubscriptionInformationSuccessState = true
            }
            getSaveIdentityError().nonNull().observe(this@DigitalSubscriptionIdentityInfoFragment.viewLifecycleOwner) {
                digitalSubscriptionInformationSuccessState = false
            }
        }
    }

    // Alive when it is a running activity, an attached fragment, or wraps a running activity
    private fun Any?.safeIfAlive(): Any? {
        return when {
            this is AppCompatActivity && !this.isDestroyed && !this.isFinishing -> this
            this is Fragment && this.isAdded && !this.isRemoving -> this
            this is ContextWrapper -> {
                val baseContext = this.baseContext
                if (baseContext is AppCompatActivity && !baseContext.isDestroyed && !baseContext.isFinishing)
                    this
                else
                    null
            }
            else -> null
        }
    }

    private fun observeFolioInformation() {
        // Copies a shared scan result into this view model and fills every field. Each setText
        // fires the TextWatchers, which re-evaluate the Continue button.
        digitalSubscriptionViewModel.regulaResult.nonNull().observe(viewLifecycleOwner) {
            viewModel.regulaResult.value = it
            binding.editTextIdNumber.setText(it?.tckn)
            binding.editTextSerialNo.setText(it?.serialNo)
            binding.editTextName.setText(it?.name)
            binding.editTextSurname.setText(it?.surname)
            binding.editTextFatherName.setText(it?.fatherName)
            binding.editTextBirthDate.setText(it?.birthDate)
        }
    }

    /**
     * Chooses the header text source by flow. GNC uses the line user info, postpaid child
     * delegates to state collection, and all other flows use the identity screen info. A status
     * step uses the second-screen description instead.
     */
    private fun observeScreenInformation() {
        var headerTitle: String? = null
        var headerDescription: String? = null

        when {
            args.isLaunchedForGncPackage -> {
                digitalSubscriptionViewModel.lineUserIdentityInfo?.let {
                    headerTitle = it.headerTitle
                    headerDescription = if (viewModel.idStep == IdentityStep.STATUS) {
                        it.secondScreenHeaderDescription
                    } else {
                        it.headerDescription
                    }
                }
            }
            // In this branch the title and description stay null, so the HeaderInfo below is set
            // with empty strings until updateHeaderInfoAndTitle replaces the header.
            sharedParamsViewModel.promoCodeArg?.postpaidChild == true -> {
                observeHeaderTitleAndDescription()
            }
            else -> {
                digitalSubscriptionViewModel.identityScreenInfo?.let {
                    headerTitle = it.headerTitle
                    headerDescription = if (viewModel.idStep == IdentityStep.STATUS) {
                        it.secondScreenHeaderDescription
                    } else {
                        it.headerDescription
                    }
                }
            }
        }
        // Missing texts become empty strings, and the step indicator is hidden only for GNC
        // packages.
        viewModel.headerInfo.value = HeaderInfo(
            title = headerTitle.orEmpty(),
            description = headerDescription.orEmpty(),
            isStepIndicatorVisible = !args.isLaunchedForGncPackage

        )

    }
    /**
     * The state is collected only while the view is at least STARTED, and collection restarts on
     * return. Every emission recomputes the header, with the step indicator shown unless this is a
     * GNC package.
     */
    private fun observeHeaderTitleAndDescription() =
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.digitalSubscriptionIdentityInfoUiState.collect {
                    viewModel.updateHeaderInfoAndTitle(!args.isLaunchedForGncPackage)
                }
            }
        }

    private fun observePromoCodeValues() {
        // Each non-null error message from promo code inactivation or activation opens a
        // single-button error dialog.
        observe(viewModel.promoCodeInActivateErrorMsg) {
            it?.let {
                TDialogFactoryCommon.showOneButtonErrorDialog(context = activity, description = it)
            }
        }

        observe(viewModel.promoCodeActivateErrorMsg) {
            it?.let {
                TDialogFactoryCommon.showOneButtonErrorDialog(context = activity, description = it)
            }
        }

        // On successful inactivation, the validated code is recorded as inactivated and the
        // identity save that Continue deferred now runs.
        observe(viewModel.promoCodeInActivatedResult) { isPromoCodeInActivated ->
            if (true == isPromoCodeInActivated) {
                digitalSubscriptionViewModel.inActivatedPromoCode = digitalSubscriptionViewModel.validatedPromoCode.value
                saveIdentityVM()
            }
        }
    }

    /**
     * Used by the classic form and starts at today's date. It writes the date as day.month.year
     * without zero padding, so 5 March 1990 arrives with month index 2 and becomes "5.3.1990".
     */
    private fun showBirthDatePickerDialog() {
        val currentActivity = activity ?: return
        DatePickerDialog(currentActivity, { _, year, month, day ->
            val selectedDate = "$day.${month + 1}.$year"
            binding.editTextBirthDate.setText(selectedDate)
        }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).apply {
            if (!isShowing) {
                show()
            }
        }
    }

    /**
     * Continue requires non-empty name, surname, birth date and father's name, an ID number that
     * passes isValidIdNumber, and a serial number only when its layout is visible.
     */
    private fun isFieldsFilled(): Boolean {
        with(binding) {
            return editTextName.text.toString().isNotEmpty() &&
                    editTextSurname.text.toString().isNotEmpty() &&
                    editTextBirthDate.text.toString().isNotEmpty() &&
                    editTextFatherName.text.toString().isNotEmpty() &&
                    (editTextIdNumber.text.toString().isValidIdNumber()) &&
                    (getSerialNoIsMandatoryAndFilled())

        }
    }

    /**
     * A hidden serial number layout counts as satisfied, so flows that do not show it are never
     * blocked by it.
     */
    private fun getSerialNoIsMandatoryAndFilled(): Boolean {

        return if(binding.inputLayoutSerialNo.isVisible()) {
            binding.editTextSerialNo.text.toString().isNotEmpty()
        } else {
            true
        }
    }

    /**
     * Chooses the save call by flow, with GNC first, then child package, then postpaid child, then
     * the default. The postpaid child branch reads the Compose UI state and sends the line user's
     * identity along with the child's identity, while the other branches read the EditTexts.
     */
    private fun saveIdentityVM() {
        with(binding) {
            when {
                args.isLaunchedForGncPackage ->
                    viewModel.saveYoungBoyIdentityInformation(
                        editTextIdNumber.text.toString(),
                        editTextName.text.toString(),
                        editTextSurname.text.toString(),
                        editTextFatherName.text.toString(),
                        editTextBirthDate.text.toString()
                    )
                args.isLaunchedForChildPackage ->
                    viewModel.saveChildIdentityInformation(
                        editTextIdNumber.text.toString(),
                        editTextName.text.toString(),
                        editTextSurname.text.toString(),
                        editTextFatherName.text.toString(),
                        editTextBirthDate.text.toString()
                    )
                sharedParamsViewModel.promoCodeArg?.postpaidChild == true ->
                    with(viewModel.digitalSubscriptionIdentityInfoUiState.value){
                        viewModel.saveIdentity(
                            tckn = lineUserTCKNInput,
                            firstName = lineUserNameInput,
                            lastName = lineUserSurnameInput,
                            fatherName = lineUserFatherNameInput,
                            birthDate = lineUserBirtDateInput,
                            childIdentityInformationDto = ChildIdentityInformationDto(
                                identityNumber = childLineUserTCKNInput,
                                firstName = childLineUserNameInput,
                                lastName = childLineUserSurnameInput,
                                fatherName = childLineUserFatherNameInput,
                                birthDate = childLineUserBirtDateInput
                            )
                        )
                    }
                else ->
                    viewModel.saveIdentity(
                        editTextIdNumber.text.toString(),
                        editTextName.text.toString(),
                        editTextSurname.text.toString(),
                        editTextFatherName.text.toString(),
                        editTextBirthDate.text.toString(),
                    )
            }
        }
    }

    /**
     * MNT subscriptions use the shared MSISDN, and other types use the selected MSISDN or an empty
     * string when none is selected.
     */
    fun getMsisdnForActivation(): String {
        return if (sharedParamsViewModel.subscriptionType == SubscriptionType.MNT) {
            sharedParamsViewModel.msisdn
        } else {
            sharedParamsViewModel.selectedMsisdn.orEmpty()
        }
    }

    private fun handleInputFieldFocusAndValidation(editText: TextInputEditText, textInputLayout: TextInputLayout) {
        // Any focus change restyles the hint. Focusing the birth date field simulates a click so
        // its picker opens, and leaving or entering the ID field re-runs validation.
        editText.setOnFocusChangeListener { _, hasFocus ->
            updateHintColor(hasFocus, editText, textInputLayout)

            when (editText) {
                binding.editTextBirthDate -> {
                    if (hasFocus) {
                        editText.performClick()
                    }
                }

                binding.editTextIdNumber -> {
                    handleIdNumberValidation(hasFocus, editText, textInputLayout)
                }
            }
        }
    }

    private fun updateHintColor(hasFocus: Boolean, editText: TextInputEditText, textInputLayout: TextInputLayout) {

        // An unfocused empty field gets color_253342, and a focused or filled field gets
        // light_grey_blue.
        val colorRes = if (!hasFocus) {
            if (editText.text.isNullOrEmpty()) R.color.color_253342 else R.color.light_grey_blue
        } else {
            R.color.light_grey_blue
        }
        val hintColor = ContextCompat.getColor(requireContext(), colorRes)

        textInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(hintColor))
    }

    private fun handleIdNumberValidation(hasFocus: Boolean, editText: TextInputEditText?, textInputLayout: TextInputLayout) {
        val idNumber = editText?.text?.toString()
        // The error appears only after focus leaves a non-empty ID that fails validation. Focusing
        // the field again clears the error while the user edits.
        val isInvalid = idNumber?.isValidIdNumber()?.not() == true && !hasFocus && !idNumber.isNullOrEmpty()

        if (isInvalid) {
            textInputLayout.setError(
                getString(
                    R.string.gtm_screen_name_digital_subscription_error_invalid_id_number
                )
            )
        } else {
            textInputLayout.error = ""  // Clear any existing error
            // Disabling error mode as well as clearing the text frees the space reserved for the
            // error line.
            textInputLayout.isErrorEnabled = false
        }
    }

    private fun checkFieldAndSetButtonState() {
        // Called from every TextWatcher in the classic form, whereas the Compose path sets the
        // same button through its enable callback.
        binding.buttonContinue.isEnabled = isFieldsFilled()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores the window's soft input mode captured in populateUI. If capture failed,
        // ADJUST_RESIZE stays in effect for the activity.
        originalSoftInputMode?.let { requireActivity().window.setSoftInputMode(it) }
    }

    override val bindingVariable: Int = 26

    companion object
}
