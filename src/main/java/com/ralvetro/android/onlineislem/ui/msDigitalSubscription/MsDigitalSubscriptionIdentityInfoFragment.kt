/*
 * Collects identity details (ID number, serial number, name, surname, father's name, birth date)
 * for a digital subscription flow and saves them through the fragment's view model. populateUI
 * chooses between two UIs: a Compose screen driven by the view model's UI state when the shared
 * promo code marks a postpaid child, or classic text fields otherwise. It also sets the step
 * values on the binding, wires the scan and continue buttons and registers observers. The fields
 * are filled by hand or from a scan result observed on digitalSubscriptionViewModel. Continue
 * either inactivates a validated promo code first, with saving done by the observer that sees its
 * success result, or saves or sends the identity at once. The window's soft input mode is switched
 * to adjust-resize in populateUI and restored in onDestroyView.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import android.app.DatePickerDialog
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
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
import com.ralvetro.android.onlineislem.extension.observe
import com.ralvetro.android.onlineislem.ui.digitalSubscription.compose.MsDigitalSubscriptionIdentityInfoScreen
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDigitalSubscriptionStatusActivity
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.helper.MsFlowTypeHelper
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.isValidIdNumber
import com.ralvetro.core.extension.isVisible
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.util.toFormattedDate
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.model.request.ChildIdentityInformationDto
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.digital_subscription.model.Step
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.TLogger
import com.sysabex.local.cms.model.PageManager
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionIdentityInfoBinding
import com.sysabex.ms_digital_subscription.helper.MsDSEventHelper
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.models.MsIdentityStep
import com.sysabex.ms_digital_subscription.models.MsNfcInformationType
import com.sysabex.ms_digital_subscription.models.MsStep
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionIdentityInfoViewModel
import com.sysabex.regula.ReadingMode
import com.sysabex.regula.RegulaManager
import com.sysabex.regula.models.RegulaStatus
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt-injected fragment whose base class is parameterised with this screen's data binding and
 * view model types and is given the layout to inflate.
 */
@AndroidEntryPoint
class MsDigitalSubscriptionIdentityInfoFragment : Hilt_MsDigitalSubscriptionIdentityInfoFragment<FragmentMsDigitalSubscriptionIdentityInfoBinding,
        MsDigitalSubscriptionIdentityInfoViewModel>(
    R.layout.fragment_ms_digital_subscription_identity_info
) {

    /**
     * Scoped to this fragment through viewModels(), so its state lives as long as the fragment,
     * not the activity.
     */
    public override val viewModel: MsDigitalSubscriptionIdentityInfoViewModel by viewModels()
    override val bindingVariable = 26
    /**
     * Navigation arguments; isLaunchedForGncPackage and isLaunchedForChildPackage decide the back
     * button, the header source and which save call Continue makes.
     */
    val args: MsDigitalSubscriptionIdentityInfoFragmentArgs by navArgs()
    internal var digitalSubscriptionInformationSuccessState: Boolean? = null

    @Inject
    lateinit var digitalSubscriptionRepository: DigitalSubscriptionRepository

    /**
     * Picks the analytics screen name in three cases: a postpaid child with a NEW_LINE
     * subscription uses the yt child name, any other postpaid child uses the mnt child name, and
     * everything else uses the general name with isActivation set when hosted by the status
     * activity.
     */
    override val screenName: String?
        get() {
        val screenName = if (sharedParamsViewModel.msPromoCodeArg?.postpaidChild == true) {
            if (sharedParamsViewModel.subscriptionType == SubscriptionType.NEW_LINE) {
                getDigitalSubscriptionScreenName(
                    getString(R.string.gtm_screen_name_digital_subscription_yt_child_identity_info),
                    false
                )
            } else {
                getDigitalSubscriptionScreenName(
                    getString(R.string.gtm_screen_name_digital_subscription_mnt_child_identity_info),
                    false
                )
            }
        } else {
            getDigitalSubscriptionScreenName(
                getString(R.string.gtm_screen_name_digital_subscription_identity_info),
                isActivation = isStatusActivity()
            )
        }
        return screenName
    }

    /**
     * Sets up the classic field UI. It is only called when the Compose screen is not used. The
     * host activity decides the step: the status activity gets STEP_NONE/STATUS, any other
     * activity gets STEP_THREE/APPLY.
     */
    private fun bindUi() {
        val binding = binding
        if (activity is MsDigitalSubscriptionStatusActivity) {
            viewModel.msStep = MsStep.STEP_NONE.value
            viewModel.idStep = MsIdentityStep.STATUS
        } else {
            viewModel.msStep = MsStep.STEP_THREE.value
            viewModel.idStep = MsIdentityStep.APPLY
        }
        binding.setStep(viewModel.msStep)
        binding.setIdStep(viewModel.idStep)
        binding.setIsGnc(args.isLaunchedForGncPackage)
        binding.setIsChild(args.isLaunchedForChildPackage)

        // Tapping the birth date field opens a picker. Focusing it also opens the picker, because
        // the focus listener calls performClick.
        binding.editTextBirthDate.setOnClickListener { showBirthDatePickerDialog() }

        val inputFields = listOf(
            binding.editTextIdNumber,
            binding.editTextSerialNo,
            binding.editTextName,
            binding.editTextSurname,
            binding.editTextFatherName,
            binding.editTextBirthDate
        )

        val inputLayoutFields = listOf(
            binding.inputLayoutIdNumber,
            binding.inputLayoutSerialNo,
            binding.inputLayoutName,
            binding.inputLayoutSurname,
            binding.inputLayoutFatherName,
            binding.inputLayoutBirthDate
        )

        // zip pairs the two lists by position, so each edit text must sit at the same index as its
        // own TextInputLayout; reordering one list alone would attach hint colours and ID
        // validation to the wrong layout.
        inputFields.zip(inputLayoutFields).forEach { (inputField, inputLayoutField) ->
            handleInputFieldFocusAndValidation(inputField, inputLayoutField)

            inputField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every text change recomputes whether Continue is enabled, including text set
                    // from code such as the scan result.
                    checkFieldAndSetButtonState()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }

    /**
     * True only when hosted by the status activity; both the step choice and the screen name's
     * activation flag depend on it.
     */
    private fun isStatusActivity(): Boolean {
        return activity is MsDigitalSubscriptionStatusActivity
    }

    /**
     * Holds the window's soft input mode from before this fragment changed it; null means reading
     * it failed, and onDestroyView then leaves the mode as it is.
     */
    private var originalSoftInputMode: Int? = null

    override fun populateUI(rootView: View) {
        val window = requireActivity().window
        // A failure here is logged and turned into null, so it cannot stop the screen from being
        // set up.
        originalSoftInputMode = try {
            window.attributes.softInputMode
        } catch (e: Exception) {
            TLogger.d("DigitalSubscriptionIdentityInfoFragment - originalSoftInputMode: ${e.message}")
            null
        }
        // Adjust-resize lets the window shrink above the keyboard, so lower fields and footer
        // buttons stay reachable while typing.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        // The GNC package flow hides the back button; every other launch shows it.
        if (args.isLaunchedForGncPackage) {
            hideBackButton()
        } else {
            showBackButton()
        }
        // Runs before either UI branch is built, so both branches work with a view model that
        // already holds the shared params.
        viewModel.initSharedParamsViewModel(sharedParamsViewModel)
        val binding = binding
        // Postpaid child: only the Compose view is shown, and it handles both the line user's and
        // the child's identity inputs.
        if (sharedParamsViewModel.msPromoCodeArg?.postpaidChild == true) {
            binding.composeView.visibility = View.VISIBLE
            binding.nestedScrollView.visibility = View.GONE
            // collectAsStateWithLifecycle recomposes the screen on each UI state emission while
            // the lifecycle is active; the event, the two date pickers and Continue's enabled
            // state are handled by callback objects that get this fragment, the state or the
            // binding.
            binding.composeView.setContent {
                val uiState = viewModel.digitalSubscriptionIdentityInfoUiState.collectAsStateWithLifecycle()
                MsDigitalSubscriptionIdentityInfoScreen(
                    uiState = uiState.value,
                    onEvent = InfoEventHandler(this@MsDigitalSubscriptionIdentityInfoFragment),
                    onBirtDateClicked = BirthDatePickerOpener(this@MsDigitalSubscriptionIdentityInfoFragment, uiState),
                    onChildBirtDateClicked = ChildBirthDatePickerOpener(this@MsDigitalSubscriptionIdentityInfoFragment, uiState),
                    onContinueEnabledChanged = ContinueButtonEnabler(binding)
                )
            }
        } else {
            // Classic path: the scroll view with the text fields is shown and bindUi wires it.
            binding.nestedScrollView.visibility = View.VISIBLE
            binding.composeView.visibility = View.GONE
            bindUi()
        }

        // Step and id step are written to the binding here for both branches, so the Compose
        // branch also gets them; in the classic branch this repeats what bindUi already set.
        setupFooterButtons()
        if (isStatusActivity()) {
            viewModel.msStep = Step.STEP_NONE.value
            viewModel.idStep = MsIdentityStep.STATUS
        } else {
            viewModel.msStep = Step.STEP_THREE.value
            viewModel.idStep = MsIdentityStep.APPLY
        }
        binding.setStep(viewModel.msStep)
        binding.setIdStep(viewModel.idStep)
        binding.setIsGnc(args.isLaunchedForGncPackage)
        binding.setIsChild(args.isLaunchedForChildPackage)

        // Observers are registered last, after the view model has the shared params and the
        // binding is set up.
        setObservers()
    }

    /**
     * Opens a date picker limited to an age range. The latest selectable date is today minus the
     * minimum age (child or parent). The earliest is today minus maxChildAge for a child, or 200
     * years otherwise. For example, a child with minChildAge 2 and maxChildAge 18 can only pick
     * dates between 18 and 2 years before today.
     */
    fun showLimitedAgeDatePicker(
        isChildClicked: Boolean,
        minParentAge: Int,
        minChildAge: Int,
        maxChildAge: Int,
        selectedDate: String?,
        onDateSelected: (String) -> Unit
    ) {
        // This calendar becomes the picker's maximum date, the youngest age allowed.
        val calendar = Calendar.getInstance()

        if (isChildClicked)
            calendar.add(Calendar.YEAR, -minChildAge)
        else
            calendar.add(Calendar.YEAR, -minParentAge)

        // This calendar becomes the picker's minimum date; parents are limited only by a 200-year
        // bound.
        val minDate = Calendar.getInstance()

        if (isChildClicked)
            minDate.add(Calendar.YEAR, -maxChildAge)
        else
            minDate.add(Calendar.YEAR, -(200))

        val initialDate = Calendar.getInstance()
        // selectedDate is expected as day/month/year
        val dateParts = selectedDate?.split("/")?.mapNotNull {
            it.toIntOrNull()
        }
        // mapNotNull drops parts that are not numbers, so a missing, empty or malformed value
        // fails the size check and the picker opens ten years back. The month part is reduced by
        // one because Calendar months start at zero, so a month part of 3 becomes index 2.
        if (dateParts?.size == 3) {
            val day = dateParts[0]
            val month = dateParts[1] - 1
            val year = dateParts[2]
            initialDate.set(year, month, day)
        } else {
            initialDate.add(Calendar.YEAR, -(10))
        }

        val datePicker = DatePickerDialog(
            requireContext(),
            { _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                val selectedDate = Triple(dayOfMonth, month, year).toFormattedDate()
                onDateSelected(selectedDate)
            },
            initialDate.get(Calendar.YEAR),
            initialDate.get(Calendar.MONTH),
            initialDate.get(Calendar.DAY_OF_MONTH)
        )
        // The bounds are applied to the inner DatePicker after construction and before show.
        datePicker.datePicker.minDate = minDate.timeInMillis
        datePicker.datePicker.maxDate = calendar.timeInMillis
        datePicker.show()
    }

    /**
     * Wires the footer: Scan sends an analytics event and starts document reading; Continue saves
     * or sends the entered identity.
     */
    private fun setupFooterButtons() {
        val binding = binding
        binding.buttonScan.setOnClickListener {
            AnalyticsUtil.sendGAEvent(
                "${
                    MsFlowTypeHelper.getDigitalSubscriptionTypeName(
                        sharedParamsViewModel.subscriptionType,
                        true
                    )
                }${MsDSEventHelper.getScreenNameType(sharedParamsViewModel.msActivationType, requireContext())}",
                getString(R.string.gtm_digital_subscription_identity_info),
                binding.buttonScan.text.toString()
            )
            startRegulaDocumentReading()
        }
        binding.buttonContinue.setOnClickListener {
            // With no host activity, the click is ignored.
            val activity: ContextWrapper = activity ?: return@setOnClickListener
            val activityAsAny: Any = activity
            // Continue only while the hosting screen is still alive
            if ((activity !is AppCompatActivity || activity.isDestroyed || activity.isFinishing) &&
                (activityAsAny !is Fragment || !activityAsAny.isAdded || activityAsAny.isRemoving)
            ) {
                val baseContext = activity.baseContext
                if (baseContext !is AppCompatActivity || baseContext.isDestroyed || baseContext.isFinishing) {
                    return@setOnClickListener
                }
            }
            // When a validated promo code exists, Continue only starts its inactivation for
            // msisdnForActivation. The identity is saved later, in observePromoCodeValues, once
            // promoCodeInActivatedResult becomes true.
            binding.digitalSubscriptionViewModel?.validatedPromoCode?.value?.let {
                viewModel.inActivatePromoCode(msisdnForActivation, it)
            } ?: run {
                // GNC and child package launches save from the classic fields without sending the
                // NFC analytics event.
                if (args.isLaunchedForGncPackage) {
                    viewModel.saveYoungBoyIdentityInformation(
                        binding.editTextIdNumber.text.toString(),
                        binding.editTextName.text.toString(),
                        binding.editTextSurname.text.toString(),
                        binding.editTextFatherName.text.toString(),
                        binding.editTextBirthDate.text.toString()
                    )
                } else if (args.isLaunchedForChildPackage) {
                    viewModel.saveChildIdentityInformation(
                        binding.editTextIdNumber.text.toString(),
                        binding.editTextName.text.toString(),
                        binding.editTextSurname.text.toString(),
                        binding.editTextFatherName.text.toString(),
                        binding.editTextBirthDate.text.toString()
                    )
                } else {
                    // STATUS is set when hosted by the status activity; it decides both the
                    // event's type name and whether the identity is sent or saved.
                    val isStatus = viewModel.idStep == MsIdentityStep.STATUS
                    AnalyticsUtil.sendGAEvent(
                        "${
                            MsFlowTypeHelper.getDigitalSubscriptionTypeName(
                                sharedParamsViewModel.subscriptionType,
                                isStatus
                            )
                        } ${
                            getString(
                                R.string.gtm_event_ds_nfc
                            )
                        }",
                        getString(R.string.gtm_digital_subscription_identity_info),
                        binding.buttonContinue.text.toString()
                    )
                    if (isStatus) {
                        // The status flow sends the identity with a salt read from the CMS page
                        // config and the shared activation type's value, instead of saving the
                        // fields.
                        viewModel.sendIdentityInformation(
                            getCmsPropertyValue(PageManager.DcAcquisitionEvraksizlastirmaPageManager, "config.digitalsubscription.validation.salt"),
                            sharedParamsViewModel.msActivationType?.value
                        )
                    } else {
                        saveIdentityVM()
                    }
                }
            }
        }
    }

    /**
     * Runs the document reader in lifecycleScope, so it is cancelled when the fragment is
     * destroyed. The activity is cast to MsBaseDigitalSubscriptionActivity; under any other host
     * the cast gives null and the error handlers and type check are skipped. Error maps to
     * NFC_SCAN_ERROR and Cancel to NFC_ID_ERROR.
     */
    private fun startRegulaDocumentReading() {
        lifecycleScope.launch {
            val readingMode = sharedParamsViewModel.documentReadingMode
            val activity = (activity as? MsBaseDigitalSubscriptionActivity)
            val regulaResult = RegulaManager.startDocumentReading(requireContext(), readingMode)
            when (regulaResult) {
                is RegulaStatus.Error -> activity?.regulaCancelOrErrorHandle(MsNfcInformationType.NFC_SCAN_ERROR)
                is RegulaStatus.Cancel -> activity?.regulaCancelOrErrorHandle(MsNfcInformationType.NFC_ID_ERROR)
                is RegulaStatus.Success -> {
                    val isAvailableIdentityType =
                        activity?.availableIdentityTypes(regulaResult.data.identityType, readingMode)
                    // Compared with true because the result is null when the cast failed; that
                    // case and a rejected identity type both go to the NFC_ID_ERROR handling.
                    if (isAvailableIdentityType == true) {
                        activity?.sendIdentityScanGTMEvent(true)
                        // Records whether the accepted document was read through NFC, from the
                        // reading mode used, before the scan data is published to the view model.
                        sharedParamsViewModel.msNfcInformationType =
                            if (readingMode == ReadingMode.NFC) {
                                MsNfcInformationType.NFC
                            } else {
                                MsNfcInformationType.NON_NFC
                            }
                        viewModel.regulaResult.value = regulaResult.data
                    } else {
                        (this@MsDigitalSubscriptionIdentityInfoFragment.activity as? MsBaseDigitalSubscriptionActivity)?.regulaCancelOrErrorHandle(
                            MsNfcInformationType.NFC_ID_ERROR
                        )
                    }
                }
            }
        }
    }


    /**
     * Registers the fragment's observers: scan result, header info, promo code results, and the
     * loading, response and error streams of saving.
     */
    private fun setObservers() {
        observeFolioInformation()
        observeScreenInformation()
        observePromoCodeValues()
        observeSaveIdentityInformation()

    }

    private fun observeSaveIdentityInformation() {
        with(viewModel) {
            // Each loading value is passed to a LoadingDialogToggle built on the view model.
            getShowLoadingLiveData().nonNull().observe(viewLifecycleOwner) { isLoading ->
                LoadingDialogToggle(this)(isLoading)
            }
            // Non-null save responses go to SaveResponseHandler with the view model and this
            // fragment.
            saveIdentityResponseDto.nonNull().observe(viewLifecycleOwner) { response ->
                response?.let(SaveResponseHandler(this, this@MsDigitalSubscriptionIdentityInfoFragment))
            }
            // Each save error is passed to InvalidPromoCodeHandler.
            saveIdentityError.nonNull().observe(viewLifecycleOwner) { error ->
                InvalidPromoCodeHandler(this, this@MsDigitalSubscriptionIdentityInfoFragment)(error)
            }
        }
    }

    private fun observeFolioInformation() {
        // Copies the shared view model's scan result into this view model and into all six text
        // fields. In the classic UI each setText fires the text watchers, so Continue's enabled
        // state is recomputed after the fields are filled.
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
     * Builds the header from one of three sources: the line user info for GNC, the UI state flow
     * for a postpaid child, or identityScreenInfo otherwise. STATUS uses the second-screen
     * description. Missing values become empty strings, and the step indicator is hidden only for
     * GNC.
     */
    private fun observeScreenInformation() {
        val headerTitle: String
        val headerDescription: String

        if (args.isLaunchedForGncPackage) {
            val lineUserIdentityInformation = digitalSubscriptionViewModel.lineUserIdentityInfo
            headerTitle = lineUserIdentityInformation?.headerTitle ?: ""
            headerDescription = if (viewModel.idStep == MsIdentityStep.STATUS) {
                lineUserIdentityInformation?.secondScreenHeaderDescription
            } else {
                lineUserIdentityInformation?.headerDescription
            } ?: ""
        } else if (sharedParamsViewModel.msPromoCodeArg?.postpaidChild == true) {
            // For a postpaid child the collector rewrites msHeaderInfo from each emitted UI state,
            // so title and description here are left empty.
            observeHeaderTitleAndDescription()
            headerTitle = ""
            headerDescription = ""
        } else {
            val data = digitalSubscriptionViewModel.identityScreenInfo
            headerTitle = data?.headerTitle ?: ""
            headerDescription = if (viewModel.idStep == MsIdentityStep.STATUS) {
                data?.secondScreenHeaderDescription
            } else {
                data?.headerDescription
            } ?: ""
        }
        viewModel.msHeaderInfo.value = MsHeaderInfo(
            title = headerTitle,
            description = headerDescription,
            isStepIndicatorVisible = !args.isLaunchedForGncPackage
        )
    }

    /**
     * repeatOnLifecycle starts collecting when the view reaches STARTED, cancels it when the view
     * stops, and starts it again on the next start, so no header updates are written while the
     * view is stopped.
     */
    private fun observeHeaderTitleAndDescription() =
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.digitalSubscriptionIdentityInfoUiState.collect { uiState ->
                    viewModel.msHeaderInfo.value = MsHeaderInfo(
                        title = uiState.childAndParentHeaderTitle,
                        description = uiState.childAndParentHeaderDescription,
                        isStepIndicatorVisible = !args.isLaunchedForGncPackage
                    )
                }
            }
        }

    private fun observePromoCodeValues() {
        // Both the inactivation and the activation error messages are shown in a one-button error
        // dialog; null values show nothing.
        observe(viewModel.promoCodeInActivateErrorMsg) {
            it?.let {
                TDialogFactoryCommon.showOneButtonErrorDialog(activity, description = it)
            }
        }

        observe(viewModel.promoCodeActivateErrorMsg) {
            it?.let {
                TDialogFactoryCommon.showOneButtonErrorDialog(activity, description = it)
            }
        }

        // Only true continues. The validated code is recorded as inactivated and the identity is
        // saved, finishing the Continue path that began with inactivation.
        observe(viewModel.promoCodeInActivatedResult) {
            if (it == true) {
                digitalSubscriptionViewModel.inActivatedPromoCode = digitalSubscriptionViewModel.validatedPromoCode.value
                saveIdentityVM()
            }
        }
    }

    /**
     * Opens a picker with no date limits, starting at today. It writes day.month.year with the
     * zero-based month moved up by one and no zero padding: day 5 with month index 2 gives "5.3."
     * followed by the year.
     */
    private fun showBirthDatePickerDialog() {
        activity?.let {
            val datePicker = DatePickerDialog(
                it,
                { _, year, monthOfYear, dayOfMonth ->
                    val selectedDate = "$dayOfMonth" + "." + (monthOfYear + 1) + "." + year
                    binding.editTextBirthDate.setText(selectedDate)
                },
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            )
            if (!datePicker.isShowing) {
                datePicker.show()
            }
        }
    }

    /**
     * Continue is enabled only when name, surname, birth date and father's name are non-empty, the
     * ID number passes isValidIdNumber, and the serial number rule holds.
     */
    private fun isFieldsFilled(): Boolean {
        return (
                binding.editTextName.text.toString().isNotEmpty()
                        && binding.editTextSurname.text.toString().isNotEmpty()
                        && binding.editTextBirthDate.text.toString().isNotEmpty()
                        && binding.editTextFatherName.text.toString().isNotEmpty()
                        && binding.editTextIdNumber.text.toString().isValidIdNumber()
                        && serialNoIsMandatoryAndFilled
                )
    }

    /**
     * The serial number is mandatory only while its input layout is visible; when hidden, an empty
     * serial number still passes.
     */
    private val serialNoIsMandatoryAndFilled: Boolean
        get() =
            !binding.inputLayoutSerialNo.isVisible() ||
                    binding.editTextSerialNo.text.toString().isNotEmpty()

    /**
     * Chooses the save call in priority order: GNC, then child package, then postpaid child, then
     * the default saveIdentity. Only the postpaid child case reads the Compose UI state; it sends
     * the line user's inputs together with a ChildIdentityInformationDto built from the child
     * inputs.
     */
    private fun saveIdentityVM() {
        val binding = binding
        when {
            args.isLaunchedForGncPackage -> {
                viewModel.saveYoungBoyIdentityInformation(
                    binding.editTextIdNumber.text.toString(),
                    binding.editTextName.text.toString(),
                    binding.editTextSurname.text.toString(),
                    binding.editTextFatherName.text.toString(),
                    binding.editTextBirthDate.text.toString()
                )
            }

            args.isLaunchedForChildPackage -> {
                viewModel.saveChildIdentityInformation(
                    binding.editTextIdNumber.text.toString(),
                    binding.editTextName.text.toString(),
                    binding.editTextSurname.text.toString(),
                    binding.editTextFatherName.text.toString(),
                    binding.editTextBirthDate.text.toString()
                )
            }

            sharedParamsViewModel.msPromoCodeArg?.postpaidChild == true -> {
                val uiState = viewModel.digitalSubscriptionIdentityInfoUiState.value
                viewModel.saveIdentity(
                    tckn = uiState.lineUserTCKNInput,
                    firstName = uiState.lineUserNameInput,
                    lastName = uiState.lineUserSurnameInput,
                    fatherName = uiState.lineUserFatherNameInput,
                    birthDate = uiState.lineUserBirtDateInput,
                    childIdentityInformationDto = ChildIdentityInformationDto(
                        identityNumber = uiState.childLineUserTCKNInput,
                        firstName = uiState.childLineUserNameInput,
                        lastName = uiState.childLineUserSurnameInput,
                        fatherName = uiState.childLineUserFatherNameInput,
                        birthDate = uiState.childLineUserBirtDateInput
                    )
                )
            }

            else -> {
                viewModel.saveIdentity(
                    binding.editTextIdNumber.text.toString(),
                    binding.editTextName.text.toString(),
                    binding.editTextSurname.text.toString(),
                    binding.editTextFatherName.text.toString(),
                    binding.editTextBirthDate.text.toString()
                )
            }
        }
    }

    /**
     * The MNT subscription type uses the shared msisdn; other types use selectedMsisdn, or an
     * empty string when none is selected.
     */
    val msisdnForActivation: String
        get() =
            if (sharedParamsViewModel.subscriptionType == SubscriptionType.MNT) {
                sharedParamsViewModel.msisdn
            } else {
                sharedParamsViewModel.selectedMsisdn ?: ""
            }


    private fun handleInputFieldFocusAndValidation(
        editText: TextInputEditText,
        textInputLayout: TextInputLayout
    ) {
        // On each focus change the hint colour is updated. Focusing the birth date field clicks it
        // to open the picker, and the ID number field is validated each time its focus changes.
        editText.setOnFocusChangeListener { _, hasFocus ->
            updateHintColor(hasFocus, editText, textInputLayout)
            if (editText == binding.editTextBirthDate && hasFocus) {
                editText.performClick()
            } else if (editText == binding.editTextIdNumber) {
                handleIdNumberValidation(hasFocus, editText, textInputLayout)
            }
        }
    }

    private fun updateHintColor(
        hasFocus: Boolean,
        editText: TextInputEditText,
        textInputLayout: TextInputLayout
    ) {
        // The hint takes c_253342 only when the field is unfocused and empty; a focused or filled
        // field uses light_grey_blue.
        val hintColor = if (!hasFocus && editText.text.isNullOrEmpty()) {
            ContextCompat.getColor(requireContext(), R.color.c_253342)
        } else {
            ContextCompat.getColor(requireContext(), R.color.light_grey_blue)
        }
        textInputLayout.defaultHintTextColor = ColorStateList.valueOf(hintColor)
    }

    private fun handleIdNumberValidation(
        hasFocus: Boolean,
        editText: TextInputEditText?,
        textInputLayout: TextInputLayout
    ) {
        val idNumber = editText?.text?.toString()
        val isValidId = idNumber?.let { it.isValidIdNumber() }
        // The invalid ID error shows only after leaving a non-empty field whose value fails
        // validation; focusing the field or emptying it clears the error.
        if (isValidId != true && !hasFocus && !idNumber.isNullOrEmpty()) {
            textInputLayout.error = getString(R.string.gtm_screen_name_digital_subscription_error_invalid_id_number)
        } else {
            textInputLayout.error = ""
            // Disabling the error as well removes the error area from the layout, not just its
            // text.
            textInputLayout.isErrorEnabled = false
        }
    }

    /**
     * Called by the text watchers, so the button follows isFieldsFilled after every edit.
     */
    private fun checkFieldAndSetButtonState() {
        binding.buttonContinue.isEnabled = isFieldsFilled()
    }

    /**
     * Puts back the soft input mode saved in populateUI, so the adjust-resize set there does not
     * outlive this view; nothing is restored if that mode could not be read.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        originalSoftInputMode?.let {
            requireActivity().window.setSoftInputMode(it)
        }
    }

    companion object
}
