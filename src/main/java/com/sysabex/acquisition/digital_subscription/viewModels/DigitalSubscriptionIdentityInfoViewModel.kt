/*
 * Collects and checks identity details for a parent line user and a child line user, then sends
 * identity data and promo code actions to backend repositories. On creation it loads text labels
 * and age limits from two page manager responses into one immutable UI state held in a StateFlow.
 * Each text input change, usually routed through onEvent, copies that state and then recomputes
 * whether the continue button is enabled from all ten parent and child fields. Network calls run
 * in viewModelScope; most pass their flows to collector objects that receive this view model,
 * while the document upload uses callbacks instead.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.core.extension.ifNotNull
import com.ralvetro.core.extension.isValidIdNumber
import com.ralvetro.core.extension.saveAsJpgFile
import com.ralvetro.core.extension.toIntOrDefault
import com.ralvetro.data.model.request.ChildIdentityInformationDto
import com.ralvetro.data.model.request.DigitalSubscriptionSaveIdentityRequestDto
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.ralvetro.data.network.repositories.penna.PennaRepository
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.model.IdentityStep
import com.sysabex.acquisition.digital_subscription.model.Step
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.regula.models.RegulaResult
import java.security.MessageDigest
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The three repositories are constructor-injected. digitalSubscriptionRepository serves the
 * document upload and the three identity saves, pennaRepository the promo code calls, and
 * pageManagerRepository only the label and limit lookups started from init.
 */
class DigitalSubscriptionIdentityInfoViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
    private val pennaRepository: PennaRepository,
    private val pageManagerRepository: PageManagerRepository
) : DigitalSubscriptionBaseViewModel() {

    /**
     * Null until initSharedParamsViewModel assigns it. Because it is an internal var, code in the
     * same module can also replace it directly.
     */
    internal var sharedParamsViewModel: DigitalSubscriptionSharedParamsViewModel? = null

    /**
     * Each write in this class goes through update, so every change is applied as a copy of the
     * latest state and no field set by an earlier update is lost.
     */
    private val _digitalSubscriptionIdentityInfoUiState =
        MutableStateFlow(DigitalSubscriptionIdentityInfoUiState())
    /**
     * Read-only view for the UI. Only methods of this view model can change the state behind it.
     */
    val digitalSubscriptionIdentityInfoUiState: StateFlow<DigitalSubscriptionIdentityInfoUiState> =
        _digitalSubscriptionIdentityInfoUiState.asStateFlow()

    /**
     * Both start at fixed defaults, STEP_NONE's value and APPLY. No method in this class changes
     * them; they are public vars for callers to set.
     */
    var step: Int = Step.STEP_NONE.value
    var idStep: IdentityStep = IdentityStep.APPLY
    /**
     * Written only by updateHeaderInfoAndTitle, which copies the title and description from the UI
     * state at the moment it is called.
     */
    val headerInfo = MutableLiveData<HeaderInfo>()
    /**
     * Must hold a value before sendIdentityInformation is called. While it is empty, that method
     * does nothing at all.
     */
    val regulaResult = MutableLiveData<RegulaResult>()
    /**
     * These three are internal and mutable so code in the same module can post to them. Public
     * callers get read-only LiveData through the getters near the end of the class.
     */
    internal val _showLoadingLiveData = MutableLiveData<Boolean>()
    internal val _saveIdentityError = MutableLiveData<String>()
    internal val _saveIdentityResponseDto = MutableLiveData<DigitalSubscriptionResponseDto>()
    /**
     * Nothing in this class writes the promo code result and message fields. The promo code
     * methods pass this view model to their collectors instead.
     */
    val promoCodeInActivatedResult = MutableLiveData<Boolean>()
    val promoCodeInActivateErrorMsg = MutableLiveData<String>()
    internal val promoCodeActivatedResult = MutableLiveData<Boolean>()
    val promoCodeActivateErrorMsg = MutableLiveData<String>()

    /**
     * Starts the label load as soon as the view model exists. Until that coroutine finishes, the
     * UI state keeps the data class defaults: empty strings and the 18/7/15 age limits.
     */
    init {
        readCmsValues()
    }

    /**
     * Fetches two page manager responses one after the other in a single coroutine, then merges
     * both into the UI state in one update. Observers therefore see the labels appear together,
     * not in two steps.
     */
    private fun readCmsValues() {
        viewModelScope.launch {
            // The first response supplies only the child header and the child input labels. The
            // second supplies the age limits and every other title and button text.
            val degerlerGncEvraksizListResponse =
                pageManagerRepository.getPageManager(
                    PageManager.DcAcquisitionEvraksizlastirmaPageManager.pageManager
                )
            val degerlerGncUstEvraksizListResponse =
                pageManagerRepository.getPageManager(
                    PageManager.DcAcquisitionServiceDigitalSubscriptionPageManager.pageManager
                )
            _digitalSubscriptionIdentityInfoUiState.update {
                var uiState = it
                // If a response is null, its group of fields keeps the values already in the
                // state. One lookup failing does not clear labels the other one set.
                if (degerlerGncEvraksizListResponse != null) {
                    uiState = uiState.copy(
                        headerInfoChild = HeaderInfo(
                            degerlerGncEvraksizListResponse.getLabel("identity.child.lineuser.title"),
                            degerlerGncEvraksizListResponse.getLabel("identity.child.lineuser.desc")
                        ),
                        childLineUserTCKNInputLabel = degerlerGncEvraksizListResponse.getLabel(
                            "identity.child.lineuser.tckn"
                        ),
                        childLineUserNameInputLabel = degerlerGncEvraksizListResponse.getLabel(
                            "identity.child.lineuser.name"
                        ),
                        childLineUserSurnameInputLabel = degerlerGncEvraksizListResponse.getLabel(
                            "identity.child.lineuser.surname"
                        ),
                        childLineUserBirtDateInputLabel = degerlerGncEvraksizListResponse.getLabel(
                            "identity.child.lineuser.birth.date"
                        ),
                        childLineUserFatherNameInputLabel = degerlerGncEvraksizListResponse.getLabel(
                            "identity.child.lineuser.father.name"
                        ),
                    )
                }
                if (degerlerGncUstEvraksizListResponse != null) {
                    // The fallback numbers given to toIntOrDefault equal the data class defaults,
                    // 18, 7 and 15. So falling back yields the same limits the state started with.
                    // For example, a property of "12" gives minChildAge 12, while a fallback keeps
                    // it at 7.
                    uiState = uiState.copy(
                        minParentAge = degerlerGncUstEvraksizListResponse.getProperty(
                            "general.package.min.age"
                        ).toIntOrDefault(18),
                        minChildAge = degerlerGncUstEvraksizListResponse.getProperty(
                            "postpaid.package.child.min.age"
                        ).toIntOrDefault(7),
                        maxChildAge = degerlerGncUstEvraksizListResponse.getProperty(
                            "postpaid.package.child.max.age"
                        ).toIntOrDefault(15),
                        childAndParentHeaderTitle = degerlerGncUstEvraksizListResponse.getLabel(
                            "postpaid.package.identity.information.title"
                        ),
                        childAndParentHeaderDescription = degerlerGncUstEvraksizListResponse.getLabel(
                            "postpaid.package.identity.information.subtitle"
                        ),
                        tcknError = degerlerGncUstEvraksizListResponse.getLabel(
                            "general.package.tckn.fail.message"
                        ),
                        parentPersonalInfoTitle = degerlerGncUstEvraksizListResponse.getLabel(
                            "postpaid.package.parent.identity.information.text"
                        ),
                        lineUserTCKNTitle = degerlerGncUstEvraksizListResponse.getLabel(
                            "postpaid.package.parent.identity.information.tckn.text"
                        ),
                        lineUserNameTitle = degerlerGncUstEvraksizListResponse.getLabel(
                            "postpaid.package.parent.identity.information.name.text"
                        ),
                        lineUserSurnameTitle = degerlerGncUstEvraksizListResponse.getLabel(
                            "postpaid.package.parent.identity.information.surname.text"
                        ),
                        lineUserBirtDateTitle = degerlerGncUstEvraksizListResponse.getLabel(
                            "postpaid.package.parent.identity.information.birthdate.text"
                        ),
                        lineUserFatherNameTitle = degerlerGncUstEvraksizListResponse.getLabel(
                            "postpaid.package.parent.identity.information.father.name.text"
                        ),
                        childPersonalInfoTitle = degerlerGncUstEvraksizListResponse.getLabel(
                            "postpaid.package.child.identity.information.text"
                        ),
                        childLineUserTCKNTitle = degerlerGncUstEvraksizListResponse.getLabel(
                            "postpaid.package.child.identity.information.tckn.text"
                        ),
                        childLineUserNameTitle = degerlerGncUstEvraksizListResponse.getLabel(
                            "postpaid.package.child.identity.information.name.text"
                        ),
                        childLineUserSurnameTitle = degerlerGncUstEvraksizListResponse.getLabel(
                            "postpaid.package.child.identity.information.surname.text"
                        ),
                        childLineUserBirtDateTitle = degerlerGncUstEvraksizListResponse.getLabel(
                            "postpaid.package.child.identity.information.birthdate.text"
                        ),
                        childLineUserFatherNameTitle = degerlerGncUstEvraksizListResponse.getLabel(
                            "postpaid.package.child.identity.information.father.name.text"
                        ),
                        continueButtonText = degerlerGncUstEvraksizListResponse.getLabel(
                            "postpaid.package.identity.information.button.text"
                        ),
                    )
                }
                // The accumulated copy becomes the new state. If both responses were null, this is
                // the unchanged original.
                uiState
            }
        }
    }

    // person identity information

    fun sendIdentityInformation(salt: String, activationType: Int?) {
        // Works on the copy returned by mutableCopy of the current result. If regulaResult has no
        // value, no loading dialog appears and no request is made.
        regulaResult.value?.mutableCopy()?.let { regulaResult ->
            showLoadingDialog()
            // Writes the combined front/back document image and the portrait image as JPG files
            // under the given names. Either value is null when its image is absent or the save
            // does not produce a file.
            val frontFaceFile =
                regulaResult.combinedImageDocument?.saveAsJpgFile("image_id_card_front_back")
            val documentFaceFile =
                regulaResult.imagePortrait?.saveAsJpgFile("image_portrait")

            // Stays null unless identity type, tckn and activationType are all present. In that
            // case it becomes the SHA-256 digest of number, type, activation and salt joined in
            // that order. The 32-byte digest Base64-encodes with NO_WRAP to a single 44-character
            // string with no line breaks. Changing the order, the salt or any part changes the
            // whole code.
            var validationCode: String? = null
            ifNotNull(
                regulaResult.identityType,
                regulaResult.tckn,
                activationType
            ) { type, number, activation ->
                validationCode = Base64.encodeToString(
                    MessageDigest.getInstance("SHA-256")
                        .digest("$number$type$activation$salt".toByteArray()),
                    Base64.NO_WRAP
                )
            }
            // Both images must have been written to disk; if either save returned null, no request
            // is made and the loading dialog shown above is dismissed here.
            if (frontFaceFile == null || documentFaceFile == null) {
                _showLoadingLiveData.value = false
            }
            // Runs only when both files exist. It sends tckn, both files, identity type, the
            // validation code (possibly null) and activationType. Both callbacks hide the loading
            // indicator. The returned value, when non-null, is handed to untilCleared.
            ifNotNull(frontFaceFile, documentFaceFile) { frontFaceFile, documentFaceFile ->
                digitalSubscriptionRepository.getDigitalSubscriptionIdentityInformation(
                    { _showLoadingLiveData.value = false },
                    { _showLoadingLiveData.value = false },
                    regulaResult.tckn,
                    frontFaceFile,
                    regulaResult.identityType,
                    documentFaceFile,
                    validationCode,
                    activationType,
                )?.untilCleared()
            }
        }
    }

    /**
     * Builds the request from the parent fields plus optional child information, which defaults to
     * null. It wraps the request with RequestFactory.getRequestDto before sending. The outcome is
     * handled by IdentitySaveCollector, which receives this view model.
     */
    fun saveIdentity(
        tckn: String,
        firstName: String,
        lastName: String,
        fatherName: String,
        birthDate: String,
        childIdentityInformationDto: ChildIdentityInformationDto? = null
    ) {
        val requestDto = DigitalSubscriptionSaveIdentityRequestDto(
            tckn,
            firstName,
            lastName,
            fatherName,
            birthDate,
            childIdentityInformationDto,
        )
        // collect suspends until the repository flow completes. Because it runs in viewModelScope,
        // clearing the view model cancels the save mid-flight.
        viewModelScope.launch {
            digitalSubscriptionRepository
                .digitalSubscriptionSaveIdentity(RequestFactory.getRequestDto(requestDto))
                .collect(IdentitySaveCollector(this@DigitalSubscriptionIdentityInfoViewModel))
        }
    }

    /**
     * Sends msisdn and promoCode unchanged. Each call starts a separate coroutine, so repeated
     * taps start parallel requests that all report to PromoCodeInactivationCollector.
     */
    fun inActivatePromoCode(msisdn: String, promoCode: String) {
        viewModelScope.launch {
            pennaRepository
                .promoCodeInActivate(
                    msisdn,
                    promoCode
                )
                .collect(PromoCodeInactivationCollector(this@DigitalSubscriptionIdentityInfoViewModel))
        }
    }

    /**
     * Same shape as inActivatePromoCode, but it calls promoCodeActivate and reports through
     * PromoCodeActivationCollector.
     */
    fun activatePromoCode(msisdn: String, promoCode: String) {
        viewModelScope.launch {
            pennaRepository
                .promoCodeActivate(
                    msisdn,
                    promoCode
                )
                .collect(PromoCodeActivationCollector(this@DigitalSubscriptionIdentityInfoViewModel))
        }
    }

    /**
     * Unlike saveIdentity, it passes the request straight to the repository without
     * RequestFactory.getRequestDto, and it leaves out the child information argument.
     */
    fun saveYoungBoyIdentityInformation(
        tckn: String,
        firstName: String,
        lastName: String,
        fatherName: String,
        birthDate: String
    ) {
        val requestDto = DigitalSubscriptionSaveIdentityRequestDto(
            tckn,
            firstName,
            lastName,
            fatherName,
            birthDate,
        )
        viewModelScope.launch {
            digitalSubscriptionRepository
                .saveYoungBoyIdentityInformation(requestDto)
                .collect(YoungBoyIdentityInfoCollector(this@DigitalSubscriptionIdentityInfoViewModel))
        }
    }

    /**
     * Builds the same five-field request as saveYoungBoyIdentityInformation. It differs only in
     * the repository method it calls and the collector that handles the result.
     */
    fun saveChildIdentityInformation(
        tckn: String,
        firstName: String,
        lastName: String,
        fatherName: String,
        birthDate: String
    ) {
        val requestDto = DigitalSubscriptionSaveIdentityRequestDto(
            tckn,
            firstName,
            lastName,
            fatherName,
            birthDate,
        )
        viewModelScope.launch {
            digitalSubscriptionRepository
                .saveChildIdentityInformation(requestDto)
                .collect(ChildIdentityInfoCollector(this@DigitalSubscriptionIdentityInfoViewModel))
        }
    }

    // parent

    fun updateLineUserTCKNInput(lineUserTCKNInput: String) {
        // Keeps digits only and at most 11 of them. For example, "123 45-678901234" becomes
        // "12345678901", and any extra pasted digits are dropped.
        val filteredInput = lineUserTCKNInput.filter { it.isDigit() }.take(11)

        _digitalSubscriptionIdentityInfoUiState.update {
            it.copy(lineUserTCKNInput = filteredInput)
        }

        // Validation runs automatically only once the input reaches 11 digits. Shorter input keeps
        // its previous field state until the UI sends CheckLineUserTCKNInputDone.
        if (filteredInput.length == 11) {
            checkLineUserTCKNInputDone()
        }

        // Runs after the state update above, so isInputsValid reads the newly stored input.
        checkContinueButtonState()
    }

    /**
     * The field-state setters change only how a field is shown. They never recompute
     * continueButtonEnabled.
     */
    fun updateLineUserTCKNInputState(lineUserTCKNInputState: TInputContainerState) {
        _digitalSubscriptionIdentityInfoUiState.update {
            it.copy(lineUserTCKNInputState = lineUserTCKNInputState)
        }
    }

    /**
     * Stores the name exactly as typed, with no trimming. A whitespace-only name is kept but later
     * fails the isNotBlank check in isInputsValid.
     */
    fun updateLineUserNameInput(lineUserNameInput: String) {
        _digitalSubscriptionIdentityInfoUiState.update {
            it.copy(lineUserNameInput = lineUserNameInput)
        }

        checkContinueButtonState()
    }

    fun updateLineUserNameInputState(lineUserNameInputState: TInputContainerState) {
        _digitalSubscriptionIdentityInfoUiState.update {
            it.copy(lineUserNameInputState = lineUserNameInputState)
        }
    }

    fun updateLineUserSurnameInput(lineUserSurnameInput: String) {
        _digitalSubscriptionIdentityInfoUiState.update {
            it.copy(lineUserSurnameInput = lineUserSurnameInput)
        }

        checkContinueButtonState()
    }

    fun updateLineUserSurnameInputState(lineUserSurnameInputState: TInputContainerState) {
        _digitalSubscriptionIdentityInfoUiState.update {
            it.copy(lineUserSurnameInputState = lineUserSurnameInputState)
        }
    }

    fun updateLineUserFatherNameInput(lineUserFatherNameInput: String) {
        _digitalSubscriptionIdentityInfoUiState.update {
            it.copy(lineUserFatherNameInput = lineUserFatherNameInput)
        }

        checkContinueButtonState()
    }

    fun updateLineUserFatherNameInputState(lineUserFatherNameInputState: TInputContainerState) {
        _digitalSubscriptionIdentityInfoUiState.update {
            it.copy(lineUserFatherNameInputState = lineUserFatherNameInputState)
        }
    }

    /**
     * Marks the date field FILLED whatever string arrives, even an empty one. An empty date still
     * keeps the continue button disabled through isInputsValid.
     */
    fun updateBirthDate(birthDate: String) {
        _digitalSubscriptionIdentityInfoUiState.update {
            it.copy(
                lineUserBirtDateInput = birthDate,
                lineUserBirtDateInputState = TInputContainerState.FILLED
            )
        }

        checkContinueButtonState()
    }

    /**
     * Sets FILLED or ERROR from isValidIdNumber on the stored input. It is called from
     * updateLineUserTCKNInput at exactly 11 digits, and through onEvent for any length. Shorter
     * input is therefore judged by that extension alone.
     */
    fun checkLineUserTCKNInputDone() {
        _digitalSubscriptionIdentityInfoUiState.update {
            it.copy(
                lineUserTCKNInput = it.lineUserTCKNInput,
                lineUserTCKNInputState = if (it.lineUserTCKNInput.isValidIdNumber()) {
                    TInputContainerState.FILLED
                } else {
                    TInputContainerState.ERROR
                },
            )
        }

        checkContinueButtonState()
    }

    // child

    fun updateChildLineUserTCKNInput(childLineUserTCKNInput: String) {
        // Same digit filter and 11-digit cap as the parent field. It writes only the child input,
        // so the two identity numbers never affect each other's stored value.
        val filteredInput = childLineUserTCKNInput.filter { it.isDigit() }.take(11)

        _digitalSubscriptionIdentityInfoUiState.update {
            it.copy(childLineUserTCKNInput = filteredInput)
        }

        // At exactly 11 digits the child number is checked immediately, mirroring the parent
        // field.
        if (filteredInput.length == 11) {
            checkChildLineUserTCKNInputDone()
        }

        checkContinueButtonState()
    }

    fun updateChildLineUserTCKNInputState(childLineUserTCKNInputState: TInputContainerState) {
        _digitalSubscriptionIdentityInfoUiState.update {
            it.copy(childLineUserTCKNInputState = childLineUserTCKNInputState)
        }
    }

    fun updateChildLineUserNameInput(childLineUserNameInput: String) {
        _digitalSubscriptionIdentityInfoUiState.update {
            it.copy(childLineUserNameInput = childLineUserNameInput)
        }

        checkContinueButtonState()
    }

    fun updateChildLineUserNameInputState(childLineUserNameInputState: TInputContainerState) {
        _digitalSubscriptionIdentityInfoUiState.update {
            it.copy(childLineUserNameInputState = childLineUserNameInputState)
        }
    }


    fun updateChildLineUserSurnameInput(childLineUserSurnameInput: String) {
        _digitalSubscriptionIdentityInfoUiState.update {
            it.copy(childLineUserSurnameInput = childLineUserSurnameInput)
        }

        checkContinueButtonState()
    }

    fun updateChildLineUserSurnameInputState(childLineUserSurnameInputState: TInputContainerState) {
        _digitalSubscriptionIdentityInfoUiState.update {
            it.copy(childLineUserSurnameInputState = childLineUserSurnameInputState)
        }
    }

    fun updateChildLineUserFatherNameInput(childLineUserFatherNameInput: String) {
        _digitalSubscriptionIdentityInfoUiState.update {
            it.copy(childLineUserFatherNameInput = childLineUserFatherNameInput)
        }

        checkContinueButtonState()
    }

    fun updateChildLineUserFatherNameInputState(childLineUserFatherNameInputState: TInputContainerState) {
        _digitalSubscriptionIdentityInfoUiState.update {
            it.copy(childLineUserFatherNameInputState = childLineUserFatherNameInputState)
        }
    }

    /**
     * Like updateBirthDate, it marks the child date FILLED regardless of its content and then
     * recomputes the button.
     */
    fun updateChildBirthDate(birthDate: String) {
        _digitalSubscriptionIdentityInfoUiState.update {
            it.copy(
                childLineUserBirtDateInput = birthDate,
                childLineUserBirtDateInputState = TInputContainerState.FILLED
            )
        }

        checkContinueButtonState()
    }

    /**
     * Child counterpart of checkLineUserTCKNInputDone. It sets FILLED or ERROR from
     * isValidIdNumber on the stored child input, then refreshes the button.
     */
    fun checkChildLineUserTCKNInputDone() {
        _digitalSubscriptionIdentityInfoUiState.update {
            it.copy(
                childLineUserTCKNInput = it.childLineUserTCKNInput,
                childLineUserTCKNInputState = if (it.childLineUserTCKNInput.isValidIdNumber()) {
                    TInputContainerState.FILLED
                } else {
                    TInputContainerState.ERROR
                },
            )
        }

        checkContinueButtonState()
    }

    // shared

    private fun checkContinueButtonState() {
        // Every input update ends here. The button flag is derived from the current inputs, not
        // stored separately, so it cannot drift from the field values.
        _digitalSubscriptionIdentityInfoUiState.update {
            if (isInputsValid()) {
                it.copy(
                    continueButtonEnabled = true,
                )
            } else {
                it.copy(
                    continueButtonEnabled = false,
                )
            }
        }
    }

    /**
     * Reads the state's current value rather than a snapshot passed in. Callers must therefore
     * finish their own update before calling it, which each update method does.
     */
    private fun isInputsValid(): Boolean {
        val uiState = _digitalSubscriptionIdentityInfoUiState.value

        // Requires all ten parent and child fields. For example, if every field is filled but the
        // child father name is "  ", the result is false and the button stays disabled. isNotBlank
        // comes first, so an empty identity number short-circuits before isValidIdNumber runs.
        return uiState.lineUserTCKNInput.isNotBlank()
                && uiState.lineUserTCKNInput.isValidIdNumber()
                && uiState.lineUserNameInput.isNotBlank()
                && uiState.lineUserSurnameInput.isNotBlank()
                && uiState.lineUserFatherNameInput.isNotBlank()
                && uiState.lineUserBirtDateInput.isNotBlank()
                && uiState.childLineUserTCKNInput.isNotBlank()
                && uiState.childLineUserTCKNInput.isValidIdNumber()
                && uiState.childLineUserNameInput.isNotBlank()
                && uiState.childLineUserSurnameInput.isNotBlank()
                && uiState.childLineUserFatherNameInput.isNotBlank()
                && uiState.childLineUserBirtDateInput.isNotBlank()
    }

    /**
     * Reads the title and description from the UI state at call time. If called before
     * readCmsValues finishes, the header gets empty strings, and it is not refreshed afterwards.
     */
    fun updateHeaderInfoAndTitle(isLaunchedForGncPackage: Boolean) {
        headerInfo.value = HeaderInfo(
            digitalSubscriptionIdentityInfoUiState.value.childAndParentHeaderTitle,
            digitalSubscriptionIdentityInfoUiState.value.childAndParentHeaderDescription,
            isLaunchedForGncPackage
        )
    }

    /**
     * Routes UI events to the matching update or check method. Birth dates have no event here;
     * updateBirthDate and updateChildBirthDate are called directly.
     */
    fun onEvent(event: DigitalSubscriptionIdentityInfoEvent) {
        when (event) {
            is DigitalSubscriptionIdentityInfoEvent.UpdateLineUserTCKNInput -> {
                updateLineUserTCKNInput(event.value)
            }

            is DigitalSubscriptionIdentityInfoEvent.UpdateLineUserTCKNInputState -> {
                updateLineUserTCKNInputState(event.state)
            }

            is DigitalSubscriptionIdentityInfoEvent.UpdateLineUserNameInput -> {
                updateLineUserNameInput(event.value)
            }

            is DigitalSubscriptionIdentityInfoEvent.UpdateLineUserNameInputState -> {
                updateLineUserNameInputState(event.state)
            }

            is DigitalSubscriptionIdentityInfoEvent.UpdateLineUserSurnameInput -> {
                updateLineUserSurnameInput(event.value)
            }

            is DigitalSubscriptionIdentityInfoEvent.UpdateLineUserSurnameInputState -> {
                updateLineUserSurnameInputState(event.state)
            }

            is DigitalSubscriptionIdentityInfoEvent.UpdateLineUserFatherNameInput -> {
                updateLineUserFatherNameInput(event.value)
            }

            is DigitalSubscriptionIdentityInfoEvent.UpdateLineUserFatherNameInputState -> {
                updateLineUserFatherNameInputState(event.state)
            }

            is DigitalSubscriptionIdentityInfoEvent.CheckLineUserTCKNInputDone -> {
                checkLineUserTCKNInputDone()
            }

            is DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserTCKNInput -> {
                updateChildLineUserTCKNInput(event.value)
            }

            is DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserTCKNInputState -> {
                updateChildLineUserTCKNInputState(event.state)
            }

            is DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserNameInput -> {
                updateChildLineUserNameInput(event.value)
            }

            is DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserNameInputState -> {
                updateChildLineUserNameInputState(event.state)
            }

            is DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserSurnameInput -> {
                updateChildLineUserSurnameInput(event.value)
            }

            is DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserSurnameInputState -> {
                updateChildLineUserSurnameInputState(event.state)
            }

            is DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserFatherNameInput -> {
                updateChildLineUserFatherNameInput(event.value)
            }

            is DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserFatherNameInputState -> {
                updateChildLineUserFatherNameInputState(event.state)
            }

            is DigitalSubscriptionIdentityInfoEvent.CheckChildLineUserTCKNInputDone -> {
                checkChildLineUserTCKNInputDone()
            }
        }
    }

    /**
     * Returns the internal mutable LiveData typed as read-only LiveData, so observers cannot post
     * values through it.
     */
    fun getSaveIdentityError(): LiveData<String> {
        return _saveIdentityError
    }

    fun getSaveIdentityResponseDto(): LiveData<DigitalSubscriptionResponseDto> {
        return _saveIdentityResponseDto
    }

    /**
     * Set to false by sendIdentityInformation when a file is missing and by both of its request
     * callbacks.
     */
    fun getShowLoadingLiveData(): LiveData<Boolean> {
        return _showLoadingLiveData
    }

    /**
     * Stores the shared view model reference for later use. A later call replaces it.
     */
    fun initSharedParamsViewModel(sharedParamsViewModel: DigitalSubscriptionSharedParamsViewModel) {
        this.sharedParamsViewModel = sharedParamsViewModel
    }

    companion object {}

    /**
     * One immutable snapshot of the screen: CMS texts, age limits, and each input with its display
     * state. Every input starts as an empty string in IDLE state with the button disabled, and
     * changes only through copy in the view model.
     */
    data class DigitalSubscriptionIdentityInfoUiState(
        val minParentAge: Int = 18,
        val minChildAge: Int = 7,
        val maxChildAge: Int = 15,
        val headerInfoChild: HeaderInfo? = null,

        val childAndParentHeaderTitle: String = "",
        val childAndParentHeaderDescription: String = "",

        val tcknError: String = "",

        val childLineUserTCKNInputLabel: String = "",
        val childLineUserNameInputLabel: String = "",
        val childLineUserSurnameInputLabel: String = "",
        val childLineUserBirtDateInputLabel: String = "",
        val childLineUserFatherNameInputLabel: String = "",

        val parentPersonalInfoTitle: String = "",
        val lineUserTCKNInput: String = "",
        val lineUserTCKNTitle: String = "",
        val lineUserTCKNInputState: TInputContainerState = TInputContainerState.IDLE,
        val lineUserNameInput: String = "",
        val lineUserNameTitle: String = "",
        val lineUserNameInputState: TInputContainerState = TInputContainerState.IDLE,
        val lineUserSurnameInput: String = "",
        val lineUserSurnameTitle: String = "",
        val lineUserSurnameInputState: TInputContainerState = TInputContainerState.IDLE,
        val lineUserBirtDateInput: String = "",
        val lineUserBirtDateTitle: String = "",
        val lineUserBirtDateInputState: TInputContainerState = TInputContainerState.IDLE,
        val lineUserFatherNameInput: String = "",
        val lineUserFatherNameTitle: String = "",
        val lineUserFatherNameInputState: TInputContainerState = TInputContainerState.IDLE,
        val childPersonalInfoTitle: String = "",
        val childLineUserTCKNInput: String = "",
        val childLineUserTCKNTitle: String = "",
        val childLineUserTCKNInputState: TInputContainerState = TInputContainerState.IDLE,
        val childLineUserNameInput: String = "",
        val childLineUserNameTitle: String = "",
        val childLineUserNameInputState: TInputContainerState = TInputContainerState.IDLE,
        val childLineUserSurnameInput: String = "",
        val childLineUserSurnameTitle: String = "",
        val childLineUserSurnameInputState: TInputContainerState = TInputContainerState.IDLE,
        val childLineUserBirtDateInput: String = "",
        val childLineUserBirtDateTitle: String = "",
        val childLineUserBirtDateInputState: TInputContainerState = TInputContainerState.IDLE,
        val childLineUserFatherNameInput: String = "",
        val childLineUserFatherNameTitle: String = "",
        val childLineUserFatherNameInputState: TInputContainerState = TInputContainerState.IDLE,
        val continueButtonEnabled: Boolean = false,
        val continueButtonText: String = "",
    )
}
