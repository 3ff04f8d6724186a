/*
 * Drives the preferences step of a transfer flow. It keeps the phone number, service type, service
 * time, transfer date and installation choices in one immutable UI state exposed as a StateFlow.
 * Construction seeds that state from the shared TransferOperationsStateHolder and from CMS texts.
 * Most user events then change one group of fields and re-run validateContinueButton, which sets
 * whether the bottom button is enabled. List and number-availability requests collect
 * SolTransferRepository flows in viewModelScope through collector objects that receive this view
 * model. The bottom button turns the state into SelectedPreferences and passes it to the holder
 * together with the next navigation step.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.TransferFlowType
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.preferences.SelectedPreferences
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.preferences.SetupInstallationItem
import com.ralvetro.android.onlineislem.superonline.transfer.domain.repository.SolTransferRepository
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.preferences.GetFeeListUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.preferences.GetFutureDateListUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.preferences.GetInterruptListUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferScreens
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.OperationsScreenType
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.StepperNodeItem
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.TransferOperationsStateHolder
import com.ralvetro.core.extension.formatDateString
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.core.model.common.KeyValuePair
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The state holder is shared with other transfer steps. Old access number, flow type, selected
 * service and address come from it, and the chosen preferences go back to it.
 */
@HiltViewModel
class PreferencesViewModel @Inject constructor(
    private val solTransferRepository: SolTransferRepository,
    private val cmsHelper: CmsHelper,
    private val operationsStateHolder: TransferOperationsStateHolder,
    internal val getInterruptList: GetInterruptListUseCase,
    internal val getFutureDateList: GetFutureDateListUseCase,
    internal val getFeeList: GetFeeListUseCase,
) : ViewModel() {

    /**
     * Immutable snapshot rendered by the screen. Every change goes through copy inside
     * _uiState.update, so a reader never sees a half-applied event. The input container states
     * double as validation flags: validateContinueButton checks for FILLED rather than for
     * non-null selections.
     */
    data class PreferencesScreenUiState(
        // Shared
        val isLoading: Boolean = false,

        // Error Dialog
        val showErrorDialog: Boolean = false,
        val errorTitle: String? = null,
        val errorMessage: String? = null,
        val errorButtonText: String? = null,

        // TopBar
        val topBarTitle: String? = null,

        // Stepper
        val stepperNodeItems: ImmutableList<StepperNodeItem> = persistentListOf(),

        // Move Flow
        val isMove: Boolean = false,

        // Phone No & Switch
        val isPhoneNumberChangeable: Boolean = true,
        val oldPhoneNo: String? = null,

        // Phone Card
        val phoneCardTitle: String? = null,
        val phoneCardDescription: String? = null,

        // Send Another PhoneNo
        val phoneNoTitle: String? = null,
        val phoneNoSwitchState: Boolean = false,
        val phoneNoInputState: TInputContainerState = TInputContainerState.FILLED_INACTIVE,
        val phoneNo: String? = null,
        val phoneNoErrorText: String? = null,

        // Service Type DropDown
        val serviceTitle: String? = null,
        val serviceTInputContainerState: TInputContainerState = TInputContainerState.IDLE, //IDLE + FILLED
        val selectedService: TSpinnerItem? = null,
        val serviceList: List<TSpinnerItem>? = null,
        val serviceDropDownExpanded: Boolean = false,

        // Service Time DropDown
        val serviceTimeTitle: String? = null,
        val serviceTimeTInputContainerState: TInputContainerState = TInputContainerState.IDLE, //IDLE + FILLED
        val selectedServiceTime: TSpinnerItem? = null,
        val serviceTimeList: List<TSpinnerItem>? = null,
        val serviceTimeDropDownExpanded: Boolean = false,

        // Transfer Date DropDown
        val showTransferDatePicker: Boolean = false,
        val selectedTransferDate: String? = null,
        val transferDateTitle: String? = null,
        val transferDateTInputContainerState: TInputContainerState = TInputContainerState.IDLE, //IDLE + FILLED

        // Service Installation DropDown
        val serviceInstallationTitle: String? = null,
        val showServiceInstallation: Boolean = false,
        val serviceInstallationTInputContainerState: TInputContainerState = TInputContainerState.IDLE, //IDLE + FILLED
        val selectedServiceInstallation: SetupInstallationItem? = null,
        val selectedInstallationText: String? = null,
        val serviceInstallationList: List<SetupInstallationItem>? = null,
        val serviceInstallationDropDownExpanded: Boolean = false,

        // Preferences Bottom
        val bottomButtonText: String? = null,
        val bottomButtonEnabled: Boolean = false,
    )

    /**
     * Holds the open date picker so its dismiss listener can drop the reference. It is replaced
     * each time showDatePickerDialog runs.
     */
    private var datePickerDialog: Dialog? = null

    /**
     * Internal so code in the same module can push state. The screen should observe uiState, the
     * read-only view.
     */
    internal val _uiState = MutableStateFlow(PreferencesScreenUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Runs once per view model. The stepper, flow type, old number and all labels are therefore
     * ready before the first frame collects uiState.
     */
    init {
        setCmsValues()
    }

    /**
     * The old number fills both the reference value and the editable value. validatePhoneNo then
     * passes while the switch is off, because phoneNo already has the old number's length.
     */
    private fun setOldAccessNumber() {
        _uiState.update {
            val accessNumber = operationsStateHolder.state.value.oldAccessNumber
            it.copy(
                oldPhoneNo = accessNumber,
                phoneNo = accessNumber
            )
        }
    }

    /**
     * The old number is copied only when a number change is required and it has not been set yet.
     * A second call therefore does not overwrite a number the user has typed. isMove must be set
     * here because validateContinueButton branches on it.
     */
    private fun setFlowType() {
        val state = operationsStateHolder.state.value
        if (state.isNumberChangeRequired && _uiState.value.oldPhoneNo == null)
            setOldAccessNumber()

        _uiState.update { it.copy(isMove = state.flowType == TransferFlowType.MOVE) }
    }

    /**
     * errorTitle is a CMS key, not display text; a null key is looked up as the empty string.
     * errorMessage is shown as given. Loading is cleared so the spinner does not stay over the
     * dialog.
     */
    internal fun setErrorState(errorMessage: String, errorTitle: String? = "popup.generalerror.title") {
        _uiState.update { state ->
            val pageManager = PageManager.NativeGeneralPageManager
            state.copy(
                isLoading = false,
                showErrorDialog = true,
                errorTitle = cmsHelper.getCmsValueAsString(pageManager, errorTitle ?: ""),
                errorMessage = errorMessage,
                errorButtonText = cmsHelper.getCmsValueAsString(
                    pageManager,
                    "popup.generalerror.button.text"
                ),
            )
        }
    }

    /**
     * Only hides the error dialog. The date picker's dismiss listener also calls it.
     */
    internal fun dismissDialog() {
        _uiState.update { state -> state.copy(showErrorDialog = false) }
    }

    /**
     * Builds the preferences snapshot at click time and gives goToSummary to the holder as onMove.
     * goToSummary reads the flow type when it runs. In a move flow it first checks number
     * availability and continues to summary. Otherwise it calls navigateInfo, which does nothing
     * if navigateInfo is null.
     */
    internal fun onBottomButtonClick(navigateSummary: (() -> Unit)?, navigateInfo: (() -> Unit)?) {
        val goToSummary: () -> Unit = {
            if (operationsStateHolder.state.value.flowType == TransferFlowType.MOVE)
                checkNumberAvailability(NavigateSummaryAction(navigateSummary))
            else
                navigateInfo?.invoke()
        }

        operationsStateHolder.updateState(
            selectedPreferences = createSelectedPreferences(),
            onMove = goToSummary
        )
    }

    /**
     * Turning the switch on clears phoneNo and sets IDLE, so the user must type a new number.
     * Turning it off restores the old number as FILLED_INACTIVE. Validation runs after the update
     * so it reads the new values.
     */
    internal fun setPhoneNoSwitchState(state: Boolean) {
        return _uiState.update { uiState ->
            uiState.copy(
                phoneNoSwitchState = state,
                phoneNoInputState = if (state) TInputContainerState.IDLE else TInputContainerState.FILLED_INACTIVE,
                phoneNo = if (state) null else uiState.oldPhoneNo
            )
        }.also {
            validateContinueButton()
        }
    }

    /**
     * The picker opens on tomorrow, and tomorrow is also the earliest date allowed. If the
     * selected service time's type parses as an integer N, the latest date is N days from now. For
     * example, type "30" limits the choice to the next 30 days. A non-numeric type leaves no upper
     * bound.
     */
    internal fun showDatePickerDialog(context: Context) : Dialog? {
        val calendar = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, 1)
        }
        val (year, month, day) = Triple(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        // The DatePicker callback gives a zero-based month, and selectDate corrects it.
        datePickerDialog = DatePickerDialog(
            context,
            { _, tempYear, tempMonth, tempDay -> selectDate(Triple(tempYear, tempMonth, tempDay)) },
            year,
            month,
            day
        ).apply {
            datePicker.minDate = calendar.timeInMillis
            _uiState.value.selectedServiceTime?.type?.toString()?.toIntOrNull()?.let {
                val maxCalendar = Calendar.getInstance()
                maxCalendar.add(Calendar.DAY_OF_MONTH, it)
                datePicker.maxDate = maxCalendar.timeInMillis
            }

        }
        // On dismiss the dialog reference is released. showTransferDatePicker is not reset here,
        // so the date field stays required.
        datePickerDialog?.show()
        datePickerDialog?.setOnDismissListener {
            dismissDialog()
            datePickerDialog = null
        }
        return datePickerDialog
    }

    /**
     * Only opens or activates a field and does not re-run validation. Note that TRANSFERDATE sets
     * showTransferDatePicker, which makes validateDateSelection require a FILLED date.
     */
    internal fun onInputFieldClicked(
        type: PreferencesInputType
    ) {
        _uiState.update { it ->
            when (type) {
                // An editable field is offered only while the switch for a new number is on.
                // Otherwise the old number is shown as filled.
                PreferencesInputType.PHONE -> it.copy(
                    phoneNoInputState = if (it.phoneNoSwitchState)
                        TInputContainerState.EDITABLE
                    else
                        TInputContainerState.FILLED
                )

                PreferencesInputType.SERVICETYPE -> it.copy(serviceDropDownExpanded = true)
                PreferencesInputType.SERVICEDATE -> it.copy(serviceTimeDropDownExpanded = true)
                PreferencesInputType.TRANSFERDATE -> it.copy(showTransferDatePicker = true)
                PreferencesInputType.SETUP -> it.copy(serviceInstallationDropDownExpanded = true)
            }
        }
    }

    /**
     * Input is cut to 10 characters. For example, pasting 12 digits keeps the first 10, which
     * matches the exact-length check in validatePhoneNo.
     */
    internal fun onPhoneNoChanged(phoneNo: String) {
        _uiState.update { state -> state.copy(phoneNo = phoneNo.take(10)) }
        validateContinueButton()
    }

    /**
     * Reads the current UI state and the shared holder state at call time and maps them into the
     * request model.
     */
    private fun createSelectedPreferences(): SelectedPreferences {
        val state = _uiState.value
        // The typed number is used only while the switch is on. Otherwise the old access number is
        // sent.
        val phoneNo = if (state.phoneNoSwitchState) state.phoneNo else state.oldPhoneNo
        val serviceType = state.selectedService?.title
        val serviceTime = state.selectedServiceTime?.title
        val transferDate = state.selectedTransferDate
        val setupType =
            KeyValuePair(state.selectedServiceInstallation?.spinnerItem?.title, state.selectedServiceInstallation?.spinnerItem?.description)
        val selectedServiceInstallationType = state.selectedServiceInstallation?.spinnerItem?.type
        // True unless the chosen installation type is exactly "NoNeedSetup". With no installation
        // selected, null differs from that string, so it is also true.
        val isInstallationNeeded = selectedServiceInstallationType != "NoNeedSetup"
        val sendAnotherPhoneNo = checkNewNumber()
        // The service type's type becomes the interrupt code only when it is a String. Any other
        // value gives null.
        val chosenServiceType = state.selectedService?.type as? String
        // True when the chosen service is the first entry of serviceList, compared with data-class
        // equality. Two null values also compare equal.
        val isDefaultServiceTime = state.serviceList?.firstOrNull() == state.selectedService
        val serviceDate = state.selectedTransferDate?.formatDateString()

        val setupType2 = state.selectedServiceInstallation?.spinnerItem?.type as? String

        val operationsState = operationsStateHolder.state.value

        val isDslLean = operationsState.dslLeanType

        // A building id that is not numeric becomes null instead of throwing.
        val turksatBuildingId = operationsState.selectedInfrastructureItem?.infrastructure?.turksatBuildingId?.toLongOrNull()

        // A door id is sent only for "KABLONET" infrastructure. For any other type, or none, it is
        // null.
        val apartment = operationsState.selectedInfrastructureItem?.infrastructure?.type.let {
            if (it == "KABLONET")
                operationsState.selectedAddressInputs.selectedApartmentNo?.title
            else null
        }

        val addressId = operationsState.addressId

        return SelectedPreferences(
            selectedPhone = phoneNo,
            selectedServiceType = serviceType,
            selectedServiceDate = KeyValuePair(serviceTime, transferDate),
            selectedInstallation = setupType,
            movingAddressId = addressId,
            newNumber = sendAnotherPhoneNo,
            interruptCode = chosenServiceType,
            isInterrupted = isDefaultServiceTime,
            futureDate = serviceDate,
            feeOfferCode = setupType2,
            dslLeanType = isDslLean,
            isSetupRequired = isInstallationNeeded,
            turksatBuildingId = turksatBuildingId,
            turksatDoorId = apartment
        )
    }

    /**
     * Called when the keyboard action finishes. Exactly 10 characters gives FILLED; anything
     * shorter gives ERROR. ERROR fails validatePhoneNo, so the button stays disabled until the
     * number is fixed.
     */
    internal fun onPhoneNoInputDone() {
        _uiState.update { state ->
            state.copy(
                phoneNoInputState = if (state.phoneNo?.length == 10)
                    TInputContainerState.FILLED
                else
                    TInputContainerState.ERROR,
                phoneNo = state.phoneNo
            )
        }
        validateContinueButton()
    }

    /**
     * Stores the chosen spinner item, closes its dropdown and re-validates. PHONE and TRANSFERDATE
     * leave the state unchanged because they are not chosen from a spinner.
     */
    internal fun selectItem(
        type: PreferencesInputType,
        item: TSpinnerItem
    ) {
        _uiState.update { it ->
            when (type) {
                PreferencesInputType.PHONE -> it
                PreferencesInputType.SERVICETYPE -> it.copy(
                    serviceTInputContainerState = TInputContainerState.FILLED,
                    selectedService = item,
                    serviceDropDownExpanded = false
                )

                // A service time whose type parses to a positive integer also requires a transfer
                // date. For example, "15" keeps any earlier date but resets the field to IDLE, so
                // a date must be picked again. "0" or a non-numeric type hides the picker and
                // clears the date.
                PreferencesInputType.SERVICEDATE -> {
                    val showTransferDatePicker =
                        (item.type?.toString()?.toIntOrNull() ?: 0) > 0
                    it.copy(
                        serviceTimeTInputContainerState = TInputContainerState.FILLED,
                        selectedServiceTime = item,
                        serviceTimeDropDownExpanded = false,
                        showTransferDatePicker = showTransferDatePicker,
                        selectedTransferDate = if (showTransferDatePicker) it.selectedTransferDate else null,
                        transferDateTInputContainerState = TInputContainerState.IDLE
                    )
                }


                PreferencesInputType.TRANSFERDATE -> it
                // The spinner item is mapped back to its SetupInstallationItem by equality. If no
                // entry matches, the selection becomes null while the field still shows FILLED.
                PreferencesInputType.SETUP -> {
                    val setupItem = it.serviceInstallationList?.find { listItem ->
                        item == listItem.spinnerItem
                    }

                    it.copy(
                        serviceInstallationTInputContainerState = TInputContainerState.FILLED,
                        serviceInstallationDropDownExpanded = false,
                        selectedServiceInstallation = setupItem
                    )
                }
            }
        }
        validateContinueButton()
    }

    /**
     * Syncs dropdown open or closed state reported by the UI. For PHONE, an expanded value of true
     * shows FILLED_INACTIVE. TRANSFERDATE has no dropdown and is left as is.
     */
    internal fun setInputFieldState(
        type: PreferencesInputType,
        expanded: Boolean = false
    ) {
        _uiState.update { it ->

            when (type) {
                PreferencesInputType.PHONE -> it.copy(
                    phoneNoInputState = if (expanded)
                        TInputContainerState.FILLED_INACTIVE
                    else
                        TInputContainerState.FILLED
                )

                PreferencesInputType.SERVICETYPE -> it.copy(serviceDropDownExpanded = expanded)
                PreferencesInputType.SERVICEDATE -> it.copy(serviceTimeDropDownExpanded = expanded)
                PreferencesInputType.TRANSFERDATE -> it
                PreferencesInputType.SETUP -> it.copy(serviceInstallationDropDownExpanded = expanded)
            }

        }
    }

    /**
     * Builds a zero-padded day.month.year string. For example, day 5 with month index 0 gives
     * "05.01." followed by the year. The year is not padded.
     */
    private fun selectDate(dateSeparated: Triple<Int, Int, Int>) {
        val strBuilder = StringBuilder()
        if (dateSeparated.third < 10) strBuilder.append("0")
        strBuilder.append(dateSeparated.third).append(".")

        val actualMonth = dateSeparated.second + 1
        if (actualMonth < 10) strBuilder.append("0")
        strBuilder.append(actualMonth).append(".").append(dateSeparated.first)

        _uiState.update {
            it.copy(
                transferDateTInputContainerState = TInputContainerState.FILLED,
                selectedTransferDate = strBuilder.toString()
            )
        }

        validateContinueButton()
    }

    /**
     * The stepper must be set and its node selected on the holder before stepperNodeItems is read
     * from the holder state below. setFlowType runs first so isMove and the old number are already
     * present.
     */
    private fun setCmsValues() {
        operationsStateHolder.setStepperNodeItems()
        operationsStateHolder.setSelectedNode(OperationsScreenType.PREFERENCES)

        setFlowType()

        // All labels come from the transfer CMS page. If the screen has no title key, the empty
        // string is used as the key.
        _uiState.update { state ->
            state.copy(
                topBarTitle = cmsHelper.getCmsValueAsString(
                    pm = PageManager.NativeSolTransferPageManager,
                    key = SolTransferScreens.SolTransferOperationsPreferencesScreen.title ?: ""
                ),

                stepperNodeItems = operationsStateHolder.state.value.stepperNodeItems,

                isPhoneNumberChangeable = operationsStateHolder.state.value.isNumberChangeRequired,

                phoneCardTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.transfer.preferences.phonenumber.label",
                ),

                phoneNoTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.transfer.preferences.updatephonenumber.label",
                ),

                phoneNoErrorText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.transfer.preferences.phonenumbermissing.errormassage",
                ),

                serviceTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.transfer.preferences.servicetype.label",
                ),

                transferDateTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.transfer.preferences.transferdate.label",
                ),

                serviceTimeTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.transfer.preferences.servicedate.label",
                ),

                serviceInstallationTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.transfer.preferences.setupandprice.label",
                ),

                bottomButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.transfer.preferences.continue.button",
                ),
            )
        }
    }

    /**
     * Public so the screen or collectors can toggle the shared loading flag. It changes nothing
     * else.
     */
    fun setLoadingState(loading: Boolean) {
        _uiState.update { it.copy(isLoading = loading) }
    }

    /**
     * Move flows also need a valid phone number and a filled installation choice. Other flows need
     * only service type, service time and a valid date selection. The helpers read _uiState.value,
     * which inside update is the state the lambda was given.
     */
    private fun validateContinueButton() {
        _uiState.update {
            val enabled = if (it.isMove) {
                validatePhoneNo() &&
                        it.serviceInstallationTInputContainerState == TInputContainerState.FILLED &&
                        it.serviceTInputContainerState == TInputContainerState.FILLED &&
                        it.serviceTimeTInputContainerState == TInputContainerState.FILLED &&
                        validateDateSelection()
            } else {
                it.serviceTInputContainerState == TInputContainerState.FILLED &&
                        it.serviceTimeTInputContainerState == TInputContainerState.FILLED &&
                        validateDateSelection()
            }

            it.copy(bottomButtonEnabled = enabled)
        }
    }

    /**
     * Identifies which form field an event targets in onInputFieldClicked, selectItem and
     * setInputFieldState.
     */
    enum class PreferencesInputType {
        PHONE, SERVICETYPE, SERVICEDATE, TRANSFERDATE, SETUP
    }

    // API - START
    internal fun getInterruptList() {
        // An empty old product code is sent when no service item is selected.
        viewModelScope.launch {
            solTransferRepository.getInterruptList(
                operationsStateHolder.state.value.selectedServiceItem?.oldProductCode ?: ""
            )
                .collect(InterruptListCollector(this@PreferencesViewModel))
        }
    }

    /**
     * The default process type is the current flow type's enum name, read when the call is made.
     */
    internal fun getFutureDateList(processType: String = operationsStateHolder.state.value.flowType.name) {
        viewModelScope.launch {
             solTransferRepository.getFutureDateList(processType)
                .collect(FutureDateListCollector(this@PreferencesViewModel))
        }
    }

    /**
     * A missing or non-numeric auto id is sent as null. The other identifiers fall back to empty
     * strings.
     */
    internal fun getFeeList() {
        viewModelScope.launch {
            solTransferRepository.getFeeList(
                operationsStateHolder.state.value.selectedServiceItem?.parentContractDetailAutoId?.toLongOrNull(),
                operationsStateHolder.state.value.selectedServiceItem?.parentContractDetailId ?: "",
                operationsStateHolder.state.value.selectedServiceItem?.bundleOfferId.orEmpty(),
                operationsStateHolder.state.value.selectedServiceItem?.billStartDate.orEmpty()
            )
                .collect(FeeListCollector(this@PreferencesViewModel))
        }
    }

    /**
     * The server check runs only when a number change is required. It sends the typed number, or
     * an empty string when the switch is off, together with the old number. onSuccess goes to the
     * collector. Without a required change, onSuccess runs at once.
     */
    private fun checkNumberAvailability(onSuccess: () -> Unit) {
        if (operationsStateHolder.state.value.isNumberChangeRequired) {
            viewModelScope.launch {
                solTransferRepository.numberAvailability(
                    operationsStateHolder.state.value.selectedServiceItem?.parentContractDetailId.orEmpty(),
                    operationsStateHolder.state.value.addressId.orEmpty(),
                    checkNewNumber().orEmpty(),
                    _uiState.value.oldPhoneNo.orEmpty()
                )
                    .collect(
                        NumberAvailabilityCollector(
                            this@PreferencesViewModel,
                            onSuccess
                        )
                    )
            }
        } else {
            onSuccess()
        }
    }
    // API - END



    private fun checkNewNumber(): String? {
        val state = _uiState.value
        return if (state.phoneNoSwitchState) state.phoneNo else null
    }

    /**
     * Without an old number there is no phone to check, so this passes. Otherwise the field must
     * not be IDLE or ERROR, and the number must have exactly 10 characters.
     */
    private fun validatePhoneNo(): Boolean {
        val state = _uiState.value
        return if (state.oldPhoneNo == null) {
            true
        } else {
            (state.phoneNoInputState == TInputContainerState.FILLED ||
                    state.phoneNoInputState == TInputContainerState.FILLED_INACTIVE ||
                    state.phoneNoInputState == TInputContainerState.EDITABLE) &&
                    state.phoneNo?.length == 10
        }
    }

    /**
     * A date is required only while the picker is shown. Then the date field must be FILLED, which
     * only selectDate sets.
     */
    private fun validateDateSelection(): Boolean {
        return if (_uiState.value.showTransferDatePicker) {
            _uiState.value.transferDateTInputContainerState == TInputContainerState.FILLED
        } else {
            true
        }
    }
}
