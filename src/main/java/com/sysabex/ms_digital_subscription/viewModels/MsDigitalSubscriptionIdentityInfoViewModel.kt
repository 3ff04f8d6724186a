/*
 * Holds the state of a form where a parent's and a child's identity details are entered, and sends
 * identity data and promo-code requests through injected repositories. At construction it reads
 * two CMS page managers and merges their labels, titles and age limits into one immutable UI state
 * in a StateFlow. Each field edit replaces that state with a modified copy and then recomputes
 * whether the continue button is enabled. Network calls do not handle their results inline: each
 * one passes this view model to a collector or handler object, and the internal LiveData fields
 * are visible to those objects within the module. sharedParamsViewModel must be supplied through
 * initSharedParamsViewModel before anything reads it.
 */
package com.sysabex.ms_digital_subscription.viewModels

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
import com.sysabex.local.cms.model.PageManager
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.models.MsIdentityStep
import com.sysabex.ms_digital_subscription.models.MsStep
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.regula.models.RegulaResult
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The two repositories carry the identity and promo-code requests, while pageManagerRepository and
 * cmsHelper serve CMS content. Loading, dialog and cleanup helpers such as showLoadingDialog and
 * untilCleared come from MsDigitalSubscriptionBaseViewModel.
 */
class MsDigitalSubscriptionIdentityInfoViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
    private val pennaRepository: PennaRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val cmsHelper: CmsHelper
) : MsDigitalSubscriptionBaseViewModel() {

    companion object

    /**
     * Being lateinit, reading this before initSharedParamsViewModel has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var sharedParamsViewModel: MsDigitalSubscriptionSharedParamsViewModel

    /**
     * Every screen value lives in this one immutable snapshot, so each change builds a new copy.
     * Until CMS data arrives, the age limits hold 18, 7 and 15, every text is empty, each input
     * state is IDLE and the continue button is disabled. The child ...InputLabel fields are filled
     * from the first page manager, and the ...Title fields from the second.
     */
    data class DigitalSubscriptionIdentityInfoUiState(
        val minParentAge: Int = 18,
        val minChildAge: Int = 7,
        val maxChildAge: Int = 15,
        val msHeaderInfoChild: MsHeaderInfo? = null,
        val childAndParentHeaderTitle: String = "",
        val childAndParentHeaderDescription: String = "",

        val tcknError: String = "",

        val childLineUserTCKNInputLabel: String = "",
        val childLineUserNameInputLabel: String = "",
        val childLineUserSurnameInputLabel: String = "",
        val childLineUserBirtDateInputLabel: String = "",
        val childLineUserFatherNameInputLabel: String = "",

        // parent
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

        // child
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
        val childLineUserBirtDateInput: String ="",
        val childLineUserBirtDateTitle: String = "",
        val childLineUserBirtDateInputState: TInputContainerState = TInputContainerState.IDLE,
        val childLineUserFatherNameInput: String = "",
        val childLineUserFatherNameTitle: String = "",
        val childLineUserFatherNameInputState: TInputContainerState = TInputContainerState.IDLE,
        val continueButtonEnabled: Boolean = false,
        val continueButtonText: String= ""
    )

    /**
     * This is the only writable holder of the UI state, and every change goes through update.
     * update applies its lambda with compare-and-set and retries on conflict, so the lambdas must
     * stay free of side effects.
     */
    private val _digitalSubscriptionIdentityInfoUiState: MutableStateFlow<DigitalSubscriptionIdentityInfoUiState> =
        MutableStateFlow(DigitalSubscriptionIdentityInfoUiState())
    /**
     * Collectors get this read-only view, so the UI can observe the state but not change it.
     */
    val digitalSubscriptionIdentityInfoUiState: StateFlow<DigitalSubscriptionIdentityInfoUiState> =
        _digitalSubscriptionIdentityInfoUiState.asStateFlow()

    /**
     * Stored as the Int value of an MsStep entry rather than the enum itself, and starts at
     * STEP_NONE.
     */
    var msStep: Int = MsStep.STEP_NONE.value

    /**
     * Public and mutable, so callers set it; it starts at APPLY.
     */
    var idStep: MsIdentityStep = MsIdentityStep.APPLY

    /**
     * Written only by updateHeaderInfoAndTitle in this class.
     */
    val msHeaderInfo = MutableLiveData<MsHeaderInfo?>()

    /**
     * sendIdentityInformation does nothing at all while this holds null.
     */
    val regulaResult = MutableLiveData<RegulaResult?>()

    /**
     * These three are internal so that collectors and handlers in the module can post to them.
     * Outside code sees them read-only through getShowLoadingLiveData, saveIdentityError and
     * saveIdentityResponseDto.
     */
    internal val _showLoadingLiveData = MutableLiveData<Boolean>()
    internal val _saveIdentityError = MutableLiveData<String>()
    internal val _saveIdentityResponseDto = MutableLiveData<DigitalSubscriptionResponseDto?>()

    /**
     * These promo-code deactivation outputs are public and writable, and are paired with
     * inActivatePromoCode.
     */
    val promoCodeInActivatedResult = MutableLiveData<Boolean>()
    val promoCodeInActivateErrorMsg = MutableLiveData<String>()

    /**
     * The success flag for activatePromoCode is internal, unlike its error message below, which is
     * public.
     */
    internal val promoCodeActivatedResult = MutableLiveData<Boolean>()
    val promoCodeActivateErrorMsg = MutableLiveData<String>()

    /**
     * Property initializers declared above this block run before it, so the state flow already
     * exists when the CMS coroutine writes to it.
     */
    init {
        readCmsValues()
    }

    /**
     * The work runs in viewModelScope, so it is cancelled if the view model is cleared before the
     * CMS data returns. Until then the UI shows the defaults from
     * DigitalSubscriptionIdentityInfoUiState.
     */
    private fun readCmsValues() {
        viewModelScope.launch {

            // The two lookups run one after the other inside a single coroutine. Both results are
            // then merged in one update, so observers see a single state change instead of two.
            val dcAePageManager = PageManager.DcAcquisitionEvraksizlastirmaPageManager.getPageManager()
            val dcAePageManagerData = pageManagerRepository.getPageManager(dcAePageManager)

            val digitalSubsPageManager = PageManager.DcAcquisitionServiceDigitalSubscriptionPageManager.getPageManager()
            val digitalSubsPageManagerData = pageManagerRepository.getPageManager(digitalSubsPageManager)

            // The lambda builds its result in two stages: first the child labels from the first
            // page manager, then the remaining fields layered on top from the second.
            _digitalSubscriptionIdentityInfoUiState.update { currentState: DigitalSubscriptionIdentityInfoUiState ->

                var stateWithUpdatedDcAePageManager = currentState.copy()

                // If the first page manager returned null, msHeaderInfoChild and the child
                // ...InputLabel fields keep whatever they held before.
                if (dcAePageManagerData != null){
                    stateWithUpdatedDcAePageManager = currentState.copy(
                        msHeaderInfoChild = MsHeaderInfo(
                            dcAePageManagerData.getLabel("identity.child.lineuser.title"),
                            dcAePageManagerData.getLabel("identity.child.lineuser.desc")
                        ),
                        childLineUserTCKNInputLabel = dcAePageManagerData.getLabel("identity.child.lineuser.tckn"),
                        childLineUserNameInputLabel = dcAePageManagerData.getLabel("identity.child.lineuser.name"),
                        childLineUserSurnameInputLabel = dcAePageManagerData.getLabel("identity.child.lineuser.surname"),
                        childLineUserBirtDateInputLabel = dcAePageManagerData.getLabel("identity.child.lineuser.birth.date"),
                        childLineUserFatherNameInputLabel = dcAePageManagerData.getLabel("identity.child.lineuser.father.name")
                    )
                }

                // This copies from the intermediate state rather than from currentState, so the
                // child labels set above survive. For example, if
                // getProperty("general.package.min.age") gives "21", minParentAge becomes 21; 18,
                // 7 and 15 are the fallbacks handed to toIntOrDefault.
                if (digitalSubsPageManagerData != null){
                    stateWithUpdatedDcAePageManager.copy(

                        // parent and child info
                        minParentAge = digitalSubsPageManagerData.getProperty("general.package.min.age").toIntOrDefault(18),
                        minChildAge = digitalSubsPageManagerData.getProperty("postpaid.package.child.min.age").toIntOrDefault(7),
                        maxChildAge = digitalSubsPageManagerData.getProperty("postpaid.package.child.max.age").toIntOrDefault(15),
                        childAndParentHeaderTitle =
                            digitalSubsPageManagerData.getLabel("postpaid.package.identity.information.title"),
                        childAndParentHeaderDescription =
                            digitalSubsPageManagerData.getLabel("postpaid.package.identity.information.subtitle"),

                        tcknError = digitalSubsPageManagerData.getLabel("general.package.tckn.fail.message"),

                        // parent
                        parentPersonalInfoTitle = digitalSubsPageManagerData.getLabel("postpaid.package.parent.identity.information.text"),
                        lineUserTCKNTitle = digitalSubsPageManagerData.getLabel("postpaid.package.parent.identity.information.tckn.text"),
                        lineUserNameTitle = digitalSubsPageManagerData.getLabel("postpaid.package.parent.identity.information.name.text"),
                        lineUserSurnameTitle = digitalSubsPageManagerData.getLabel("postpaid.package.parent.identity.information.surname.text"),
                        lineUserBirtDateTitle = digitalSubsPageManagerData.getLabel("postpaid.package.parent.identity.information.birthdate.text"),
                        lineUserFatherNameTitle = digitalSubsPageManagerData.getLabel("postpaid.package.parent.identity.information.father.name.text"),

                        // child
                        childPersonalInfoTitle = digitalSubsPageManagerData.getLabel("postpaid.package.child.identity.information.text"),
                        childLineUserTCKNTitle = digitalSubsPageManagerData.getLabel("postpaid.package.child.identity.information.tckn.text"),
                        childLineUserNameTitle = digitalSubsPageManagerData.getLabel("postpaid.package.child.identity.information.name.text"),
                        childLineUserSurnameTitle = digitalSubsPageManagerData.getLabel("postpaid.package.child.identity.information.surname.text"),
                        childLineUserBirtDateTitle = digitalSubsPageManagerData.getLabel("postpaid.package.child.identity.information.birthdate.text"),
                        childLineUserFatherNameTitle = digitalSubsPageManagerData.getLabel("postpaid.package.child.identity.information.father.name.text"),

                        continueButtonText = digitalSubsPageManagerData.getLabel("postpaid.package.identity.information.button.text")
                    )
                }else{
                    // If the second page manager is missing, only the first stage's changes are
                    // kept, which may be none at all.
                    stateWithUpdatedDcAePageManager
                }
            }
        }
    }

    /**
     * Nothing happens, and no loading dialog appears, when regulaResult is null or mutableCopy()
     * returns null. The salt goes only into IdentityValidationCodeFunction, and activationType
     * goes both there and into the request.
     */
    fun sendIdentityInformation(salt: String, activationType: Int?) {
        regulaResult.value?.mutableCopy()?.let { regulaResult ->

            showLoadingDialog()
            // Each image is written to a JPG under a fixed name. If the source image is null, the
            // safe call leaves the file variable null.
            val combinedImageFront =
                regulaResult.combinedImageDocument?.saveAsJpgFile("image_id_card_front_back")
            val combinedImagePortrait =
                regulaResult.imagePortrait?.saveAsJpgFile("image_portrait")
            // filled in by the callback below and read when the request is sent
            val validationCode = Ref.ObjectRef<String>()


            // Its return value is ignored; the call matters only for what ends up in
            // validationCode, which the request reads below.
            ifNotNull(
                regulaResult.identityType,
                regulaResult.tckn,
                activationType,
                IdentityValidationCodeFunction(
                    validationCode,
                    salt
                )
            )

            // The request is sent only when both image files were written. If either is missing,
            // the loading dialog shown above is closed here.
            if (combinedImageFront == null || combinedImagePortrait == null) hideLoadingDialog()
            // The request receives the TCKN, the front image file, the identity type, the portrait
            // file, the validation code and the activation type. The response and error handlers
            // are handed this view model. If the repository returns a non-null value, it is passed
            // to untilCleared.
            ifNotNull(
                combinedImageFront,
                combinedImagePortrait
            ) { combinedImageFront, combinedImagePortrait ->
                digitalSubscriptionRepository.getDigitalSubscriptionIdentityInformation(
                    IdentityInformationResponseHandler(this),
                    IdentityInformationErrorHandler(this),
                    regulaResult.tckn,
                    combinedImageFront,
                    regulaResult.identityType,
                    combinedImagePortrait,
                    validationCode.element,
                    activationType
                )?.let { untilCleared(it) }
            }
        }
    }

    /**
     * Unlike the young-boy and child variants, this one can attach child details, and it wraps the
     * DTO with RequestFactory.getRequestDto before sending. Results reach IdentitySaveCollector,
     * not the caller.
     */
    fun saveIdentity(
        tckn: String,
        firstName: String,
        lastName: String,
        fatherName: String,
        birthDate: String,
        childIdentityInformationDto: ChildIdentityInformationDto? = null) {
        val digitalSubscriptionSaveIdentityRequestDto = DigitalSubscriptionSaveIdentityRequestDto(
            tckn,
            firstName,
            lastName,
            fatherName,
            birthDate,
            childIdentityInformationDto
        )

        // Collecting in viewModelScope ties the request to the view model's lifetime: clearing the
        // view model cancels the collection.
        viewModelScope.launch {
            digitalSubscriptionRepository.digitalSubscriptionSaveIdentity(
                RequestFactory.getRequestDto(digitalSubscriptionSaveIdentityRequestDto)
            ).collect(IdentitySaveCollector(this@MsDigitalSubscriptionIdentityInfoViewModel))
        }
    }

    /**
     * Results go to PromoCodeInActivateCollector, which receives this view model. Nothing is read
     * from the UI state; msisdn and promoCode come only from the caller.
     */
    fun inActivatePromoCode(msisdn: String, promoCode: String) {
        viewModelScope.launch {
            pennaRepository.promoCodeInActivate(
                msisdn,
                promoCode
            ).collect(PromoCodeInActivateCollector(this@MsDigitalSubscriptionIdentityInfoViewModel))
        }
    }

    /**
     * This mirrors inActivatePromoCode, but it calls promoCodeActivate and collects with
     * PromoCodeActivateCollector.
     */
    fun activatePromoCode(msisdn: String, promoCode: String) {
        viewModelScope.launch {
            pennaRepository.promoCodeActivate(
                msisdn,
                promoCode
            ).collect(PromoCodeActivateCollector(this@MsDigitalSubscriptionIdentityInfoViewModel))
        }
    }

    /**
     * The DTO is built from five arguments with no child details, and it is sent as is, without
     * RequestFactory wrapping.
     */
    fun saveYoungBoyIdentityInformation(
        tckn: String,
        firstName: String,
        lastName: String,
        fatherName: String,
        birthDate: String) {
        val digitalSubscriptionSaveIdentityRequestDto = DigitalSubscriptionSaveIdentityRequestDto(
            tckn,
            firstName,
            lastName,
            fatherName,
            birthDate
        )

        viewModelScope.launch {
            digitalSubscriptionRepository.saveYoungBoyIdentityInformation(
                digitalSubscriptionSaveIdentityRequestDto
            ).collect(YoungBoyIdentityInformationSaveCollector(this@MsDigitalSubscriptionIdentityInfoViewModel))
        }
    }

    /**
     * This has the same shape as saveYoungBoyIdentityInformation, but it calls
     * saveChildIdentityInformation and collects with ChildIdentityInformationSaveCollector.
     */
    fun saveChildIdentityInformation(
        tckn: String,
        firstName: String,
        lastName: String,
        fatherName: String,
        birthDate: String) {
        val digitalSubscriptionSaveIdentityRequestDto = DigitalSubscriptionSaveIdentityRequestDto(
            tckn,
            firstName,
            lastName,
            fatherName,
            birthDate
        )

        viewModelScope.launch {
            digitalSubscriptionRepository.saveChildIdentityInformation(
                digitalSubscriptionSaveIdentityRequestDto
            ).collect(ChildIdentityInformationSaveCollector(this@MsDigitalSubscriptionIdentityInfoViewModel))
        }
    }

    /*******************************Parent Methods**************************************/
    fun updateLineUserTCKNInput(lineUserTCKNInput: String) {
        // Non-digits are dropped and the result is capped at 11 characters. For example, "12a34
        // 567-890123" becomes "1234567890123" and then "12345678901".
        val filteredLineUserTCKNInput = lineUserTCKNInput.filter { it.isDigit() }.take(11)
        _digitalSubscriptionIdentityInfoUiState.update { currentState ->
            currentState.copy(
                lineUserTCKNInput = filteredLineUserTCKNInput
            )
        }
        // Validation runs only once the input reaches exactly 11 digits. Shorter input leaves
        // lineUserTCKNInputState as it was, so deleting a digit after a FILLED result keeps FILLED
        // shown.
        if (filteredLineUserTCKNInput.length == 11) {
            checkLineUserTCKNInputDone()
        }
        // The button is recomputed even when the input is short. isInputsValid checks the TCKN
        // itself instead of relying on the input state.
        checkContinueButtonState()
    }

    /**
     * This can also be triggered by the CheckLineUserTCKNInputDone event with fewer than 11
     * digits. In that case the state becomes ERROR whenever isValidIdNumber rejects the text.
     */
    fun checkLineUserTCKNInputDone() {
        _digitalSubscriptionIdentityInfoUiState.update { currentState ->
            currentState.copy(
                lineUserTCKNInputState = if (currentState.lineUserTCKNInput.isValidIdNumber()) TInputContainerState.FILLED else TInputContainerState.ERROR,
                lineUserTCKNInput = currentState.lineUserTCKNInput
            )
        }
        checkContinueButtonState()
    }

    /**
     * Setting an input state alone does not touch the continue button, because isInputsValid reads
     * only the text fields.
     */
    fun updateLineUserTCKNInputState(lineUserTCKNInputState: TInputContainerState) {
        _digitalSubscriptionIdentityInfoUiState.update { currentState ->
            currentState.copy(
                lineUserTCKNInputState = lineUserTCKNInputState
            )
        }
    }

    /**
     * The text is stored untrimmed, so whitespace-only input is kept but counts as blank in
     * isInputsValid.
     */
    fun updateLineUserNameInput(lineUserNameInput: String) {
        _digitalSubscriptionIdentityInfoUiState.update { currentState ->
            currentState.copy(
                lineUserNameInput = lineUserNameInput
            )
        }
        checkContinueButtonState()
    }

    fun updateLineUserNameInputState(lineUserNameInputState: TInputContainerState) {
        _digitalSubscriptionIdentityInfoUiState.update { currentState ->
            currentState.copy(
                lineUserNameInputState = lineUserNameInputState
            )
        }
    }

    fun updateLineUserSurnameInput(lineUserSurnameInput: String) {
        _digitalSubscriptionIdentityInfoUiState.update { currentState ->
            currentState.copy(
                lineUserSurnameInput = lineUserSurnameInput
            )
        }
        checkContinueButtonState()
    }

    fun updateLineUserSurnameInputState(lineUserSurnameInputState: TInputContainerState) {
        _digitalSubscriptionIdentityInfoUiState.update { currentState ->
            currentState.copy(
                lineUserSurnameInputState = lineUserSurnameInputState
            )
        }
    }

    fun updateLineUserFatherNameInput(lineUserFatherNameInput: String) {
        _digitalSubscriptionIdentityInfoUiState.update { currentState ->
            currentState.copy(
                lineUserFatherNameInput = lineUserFatherNameInput
            )
        }
        checkContinueButtonState()
    }

    fun updateLineUserFatherNameInputState(lineUserFatherNameInputState: TInputContainerState) {
        _digitalSubscriptionIdentityInfoUiState.update { currentState ->
            currentState.copy(
                lineUserFatherNameInputState = lineUserFatherNameInputState
            )
        }
    }

    /**
     * Marks the field FILLED whatever the string holds; an empty date still keeps the continue
     * button disabled. No onEvent branch reaches this, so the screen must call it directly.
     */
    fun updateBirthDate(birthDate: String) {
        _digitalSubscriptionIdentityInfoUiState.update { currentState ->
            currentState.copy(
                lineUserBirtDateInput = birthDate,
                lineUserBirtDateInputState = TInputContainerState.FILLED
            )
        }
        checkContinueButtonState()
    }

    /**
     * This is the child counterpart of updateLineUserTCKNInput, with the same 11-digit filter and
     * the same validation trigger.
     */
    fun updateChildLineUserTCKNInput(childLineUserTCKNInput: String) {
        val filteredChildLineUserTCKNInput = childLineUserTCKNInput.filter { it.isDigit() }.take(11)
        _digitalSubscriptionIdentityInfoUiState.update { currentState ->
            currentState.copy(
                childLineUserTCKNInput = filteredChildLineUserTCKNInput
            )
        }
        if (filteredChildLineUserTCKNInput.length == 11) {
            checkChildLineUserTCKNInputDone()
        }
        checkContinueButtonState()
    }

    /**
     * Like checkLineUserTCKNInputDone, this sets ERROR for any child TCKN that isValidIdNumber
     * rejects, including one that is too short.
     */
    fun checkChildLineUserTCKNInputDone() {
        _digitalSubscriptionIdentityInfoUiState.update { currentState ->
            currentState.copy(
                childLineUserTCKNInputState = if (currentState.childLineUserTCKNInput.isValidIdNumber()) TInputContainerState.FILLED else TInputContainerState.ERROR,
                childLineUserTCKNInput = currentState.childLineUserTCKNInput
            )
        }
        checkContinueButtonState()
    }

    /**
     * Like the other ...InputState setters, this leaves continueButtonEnabled unchanged.
     */
    fun updateChildLineUserTCKNInputState(childLineUserTCKNInputState: TInputContainerState) {
        _digitalSubscriptionIdentityInfoUiState.update { currentState ->
            currentState.copy(
                childLineUserTCKNInputState = childLineUserTCKNInputState
            )
        }
    }

    fun updateChildLineUserNameInput(childLineUserNameInput: String) {
        _digitalSubscriptionIdentityInfoUiState.update { currentState ->
            currentState.copy(
                childLineUserNameInput = childLineUserNameInput
            )
        }
        checkContinueButtonState()
    }

    fun updateChildLineUserNameInputState(childLineUserNameInputState: TInputContainerState) {
        _digitalSubscriptionIdentityInfoUiState.update { currentState ->
            currentState.copy(
                childLineUserNameInputState = childLineUserNameInputState
            )
        }
    }

    fun updateChildLineUserSurnameInput(childLineUserSurnameInput: String) {
        _digitalSubscriptionIdentityInfoUiState.update { currentState ->
            currentState.copy(
                childLineUserSurnameInput = childLineUserSurnameInput
            )
        }
        checkContinueButtonState()
    }

    fun updateChildLineUserSurnameInputState(childLineUserSurnameInputState: TInputContainerState) {
        _digitalSubscriptionIdentityInfoUiState.update { currentState ->
            currentState.copy(
                childLineUserSurnameInputState = childLineUserSurnameInputState
            )
        }
    }

    fun updateChildLineUserFatherNameInput(childLineUserFatherNameInput: String) {
        _digitalSubscriptionIdentityInfoUiState.update { currentState ->
            currentState.copy(
                childLineUserFatherNameInput = childLineUserFatherNameInput
            )
        }
        checkContinueButtonState()
    }

    fun updateChildLineUserFatherNameInputState(childLineUserFatherNameInputState: TInputContainerState) {
        _digitalSubscriptionIdentityInfoUiState.update { currentState ->
            currentState.copy(
                childLineUserFatherNameInputState = childLineUserFatherNameInputState
            )
        }
    }

    /**
     * Also unreachable from onEvent, and it marks the child date FILLED regardless of its content.
     */
    fun updateChildBirthDate(birthDate: String) {
        _digitalSubscriptionIdentityInfoUiState.update { currentState ->
            currentState.copy(
                childLineUserBirtDateInput = birthDate,
                childLineUserBirtDateInputState = TInputContainerState.FILLED
            )
        }
        checkContinueButtonState()
    }

    /**
     * Every text update calls this as its last step, so continueButtonEnabled always reflects the
     * latest inputs.
     */
    private fun checkContinueButtonState() {
        _digitalSubscriptionIdentityInfoUiState.update { currentState ->
            currentState.copy(
                continueButtonEnabled = isInputsValid()
            )
        }
    }

    /**
     * Reads the flow's current value rather than taking a parameter. The ...InputState fields play
     * no part in the result.
     */
    private fun isInputsValid(): Boolean {
        val currentState = _digitalSubscriptionIdentityInfoUiState.value
        // All twelve conditions must hold: both TCKNs non-blank and accepted by isValidIdNumber,
        // and both name, surname, father-name and birth-date fields non-blank.
        return !currentState.lineUserTCKNInput.isBlank() &&
                currentState.lineUserTCKNInput.isValidIdNumber() &&
                !currentState.lineUserNameInput.isBlank() &&
                !currentState.lineUserSurnameInput.isBlank() &&
                !currentState.lineUserFatherNameInput.isBlank() &&
                !currentState.lineUserBirtDateInput.isBlank()  &&
                !currentState.childLineUserTCKNInput.isBlank() &&
                currentState.childLineUserTCKNInput.isValidIdNumber() &&
                !currentState.childLineUserNameInput.isBlank() &&
                !currentState.childLineUserSurnameInput.isBlank() &&
                !currentState.childLineUserFatherNameInput.isBlank() &&
                !currentState.childLineUserBirtDateInput.isBlank()

    }

    /**
     * The header takes the title and description currently in the UI state. If this is called
     * before the CMS load finishes, both are empty strings.
     */
    fun updateHeaderInfoAndTitle(
        isLaunchedForGncPackage: Boolean
    ){
        msHeaderInfo.value = MsHeaderInfo(
            digitalSubscriptionIdentityInfoUiState.value.childAndParentHeaderTitle,
            digitalSubscriptionIdentityInfoUiState.value.childAndParentHeaderDescription,
            isLaunchedForGncPackage
        )
    }

    /**
     * Maps each input event to its update method. Birth-date changes have no event here and go
     * through updateBirthDate and updateChildBirthDate instead.
     */
    fun onEvent(event: DigitalSubscriptionIdentityInfoEvent) {

        when (event) {

            is DigitalSubscriptionIdentityInfoEvent.UpdateLineUserTCKNInput -> updateLineUserTCKNInput(event.value)
            is DigitalSubscriptionIdentityInfoEvent.UpdateLineUserTCKNInputState -> updateLineUserTCKNInputState(event.state)
            is DigitalSubscriptionIdentityInfoEvent.UpdateLineUserNameInput -> updateLineUserNameInput(event.value)
            is DigitalSubscriptionIdentityInfoEvent.UpdateLineUserNameInputState -> updateLineUserNameInputState(event.state)
            is DigitalSubscriptionIdentityInfoEvent.UpdateLineUserSurnameInput -> updateLineUserSurnameInput(event.value)
            is DigitalSubscriptionIdentityInfoEvent.UpdateLineUserSurnameInputState -> updateLineUserSurnameInputState(event.state)
            is DigitalSubscriptionIdentityInfoEvent.UpdateLineUserFatherNameInput -> updateLineUserFatherNameInput(event.value)
            is DigitalSubscriptionIdentityInfoEvent.UpdateLineUserFatherNameInputState -> updateLineUserFatherNameInputState(event.state)
            is DigitalSubscriptionIdentityInfoEvent.CheckLineUserTCKNInputDone -> checkLineUserTCKNInputDone()

            is DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserTCKNInput -> updateChildLineUserTCKNInput(event.value)
            is DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserTCKNInputState -> updateChildLineUserTCKNInputState(event.state)
            is DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserNameInput -> updateChildLineUserNameInput(event.value)
            is DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserNameInputState -> updateChildLineUserNameInputState(event.state)
            is DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserSurnameInput -> updateChildLineUserSurnameInput(event.value)
            is DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserSurnameInputState -> updateChildLineUserSurnameInputState(event.state)
            is DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserFatherNameInput -> updateChildLineUserFatherNameInput(event.value)
            is DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserFatherNameInputState -> updateChildLineUserFatherNameInputState(event.state)
            is DigitalSubscriptionIdentityInfoEvent.CheckChildLineUserTCKNInputDone -> checkChildLineUserTCKNInputDone()

        }
    }



    /**
     * Exposes _showLoadingLiveData as read-only LiveData.
     */
    fun getShowLoadingLiveData(): LiveData<Boolean> {
        return _showLoadingLiveData
    }

    /**
     * The custom getters return the internal MutableLiveData typed as LiveData, so outside callers
     * cannot post to them.
     */
    val saveIdentityError: LiveData<String>
        get() = _saveIdentityError

    val saveIdentityResponseDto: LiveData<DigitalSubscriptionResponseDto?>
        get() = _saveIdentityResponseDto

    /**
     * This must run before any code reads sharedParamsViewModel; calling it again simply replaces
     * the reference.
     */
    fun initSharedParamsViewModel(sharedParamsViewModel: MsDigitalSubscriptionSharedParamsViewModel){
        this.sharedParamsViewModel = sharedParamsViewModel
    }
}
