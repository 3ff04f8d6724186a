/*
 * Turns two passport reads, one from OCR and one from NFC, into document models and builds a
 * document request from them. It also gets a speech text for the current process and uploads
 * recorded videos through the tourist repository. On creation it loads screen texts from the page
 * manager repository into a StateFlow of UI state. The process key in touristActivationState is
 * shared by the speech request and every upload, so it must be set before those calls.
 * setNfcResponse and setOcrResponse must run before setDocumentModel, because it reads only the
 * stored models.
 */
package com.sysabex.tourist.main

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.DateFormat
import com.sysabex.analytics.TLogger
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.regula.models.RegulaResult
import com.sysabex.tourist.main.data.remote.dto.model.PassportInfo
import com.sysabex.tourist.main.data.remote.dto.model.TouristDocumentModel
import com.sysabex.tourist.main.data.remote.dto.request.FileStrategyType
import com.sysabex.tourist.main.data.remote.dto.request.GetSpeechTextRequestDto
import com.sysabex.tourist.main.data.remote.dto.request.TouristDocumentRequest
import com.sysabex.tourist.main.domain.repository.TouristRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class DSTouristViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
    private val touristRepository: TouristRepository,
) : BaseViewModel() {
    /**
     * Filled by setOcrResponse and passed unchanged as ocrResponse in setDocumentModel; stays null
     * until then.
     */
    private var ocrResponseModel: TouristDocumentModel? = null

    /**
     * Filled by setNfcResponse; the only source of the passport number, name, surname and birth
     * date in setDocumentModel.
     */
    private var nfcResponseModel: TouristDocumentModel? = null

    /**
     * Written only by setPageData; screens observe the read-only uiState view below.
     */
    private val _uiState = MutableStateFlow(DSTouristUIState())
    val uiState: StateFlow<DSTouristUIState> = _uiState.asStateFlow()

    /**
     * Its fields are vars, so processKey and entryDate change this instance in place rather than
     * replacing it.
     */
    var touristActivationState: TouristActivationState = TouristActivationState()
        private set

    /**
     * Replaced as a whole by setDocumentModel and empty until that runs; it is a snapshot, so
     * later key or model changes need another call.
     */
    var documentModel: TouristDocumentRequest = TouristDocumentRequest()
        private set

    var documentImage: Bitmap? = null
        private set

    var portraitImage: Bitmap? = null
        private set

    /**
     * Delegates to touristActivationState; getSpeechText and the uploads read the key at call
     * time, not when it is set.
     */
    var processKey
        get() = touristActivationState.processKey
        set(key) { touristActivationState.processKey = key }

    /**
     * If called before setNfcResponse, passport number, name, surname and birth date all come out
     * as empty strings.
     */
    fun setDocumentModel() {
        val dateFormat = DateTimeFormatter.ofPattern(DateFormat.ONLY_DATE.pattern)
        val documentFormat = DateTimeFormatter.ofPattern(DateFormat.ONLY_DATE_WITH_DASH.pattern)

        // Falls back to the raw birth date when it cannot be reformatted
        val dateOfBirth = runCatching { LocalDate.parse(nfcResponseModel?.birthDate ?: "", dateFormat).format(documentFormat) }.getOrElse { e ->
            TLogger.d("Error parsing birth date: ${e.message}")
            nfcResponseModel?.birthDate
        }

        val passportNo = nfcResponseModel?.documentNo ?: ""
        // The request's name field gets the NFC full name, not the given names; the surname is
        // sent separately.
        val nameAndSurName = nfcResponseModel?.fullName ?: ""
        val dateOfBirthSri = dateOfBirth ?: ""
        val processKey = touristActivationState.processKey
        val surname = nfcResponseModel?.surname ?: ""

        documentModel = TouristDocumentRequest(
            ocrResponse = ocrResponseModel,
            passportNo = passportNo,
            nfcResponse = nfcResponseModel,
            processKey = processKey,
            name = nameAndSurName,
            surname = surname,
            birthDate = dateOfBirthSri,
        )
    }
    /**
     * Maps serialNo to documentNo, dateOfExpiry to expiryDate and tckn to personalNumber; it
     * copies no address, issue or certificate fields, unlike the NFC mapping.
     */
    fun setOcrResponse(ocrResponse: RegulaResult) {
        ocrResponseModel = TouristDocumentModel(
            age = ocrResponse.age,
            birthDate = ocrResponse.birthDate,
            birthDateCheckDigit = ocrResponse.birthDateCheckDigit,
            documentClassNo = ocrResponse.documentClassNo,
            documentNo = ocrResponse.serialNo,
            documentNumberCheckDigit = ocrResponse.documentNumberCheckDigit,
            documentStateNo = ocrResponse.documentStateNo,
            expiryDate = ocrResponse.dateOfExpiry,
            expiryDateCheckDigit = ocrResponse.expiryDateCheckDigit,
            fullName = ocrResponse.fullName,
            gender = ocrResponse.gender,
            lastCheckDigit = ocrResponse.lastCheckDigit,
            mrzLines = ocrResponse.mrzLines,
            mrzType = ocrResponse.mrzType,
            name = ocrResponse.name,
            nationality = ocrResponse.nationality,
            nationalityCode = ocrResponse.nationalityCode,
            optionalData = ocrResponse.optionalData,
            optionalDataCheckDigit = ocrResponse.optionalDataCheckDigit,
            personalNumber = ocrResponse.tckn,
            publishCountry = ocrResponse.publishCountry,
            remainingMonthCount = ocrResponse.remainingMonthCount,
            surname = ocrResponse.surname,
        )
    }

    /**
     * Same renames as the OCR mapping, plus the address, issue and document-signer certificate
     * fields; each call replaces the previous model.
     */
    fun setNfcResponse(nfcResponse: RegulaResult) {
        nfcResponseModel = TouristDocumentModel(
            address = nfcResponse.address,
            age = nfcResponse.age,
            ageAtIssue = nfcResponse.ageAtIssue,
            authority = nfcResponse.authority,
            birthDate = nfcResponse.birthDate,
            birthDateCheckDigit = nfcResponse.birthDateCheckDigit,
            birthPlace = nfcResponse.birthPlace,
            documentClassNo = nfcResponse.documentClassNo,
            documentNo = nfcResponse.serialNo,
            documentNumberCheckDigit = nfcResponse.documentNumberCheckDigit,
            documentStateNo = nfcResponse.documentStateNo,
            dsCertificateIssuer = nfcResponse.dsCertificateIssuer,
            dsCertificateValidFrom = nfcResponse.dsCertificateValidFrom,
            dsCertificateValidUntil = nfcResponse.dsCertificateValidUntil,
            expiryDate = nfcResponse.dateOfExpiry,
            expiryDateCheckDigit = nfcResponse.expiryDateCheckDigit,
            fullName = nfcResponse.fullName,
            gender = nfcResponse.gender,
            givenNames = nfcResponse.givenNames,
            issueDate = nfcResponse.issueDate,
            lastCheckDigit = nfcResponse.lastCheckDigit,
            mrzLines = nfcResponse.mrzLines,
            mrzType = nfcResponse.mrzType,
            nationality = nfcResponse.nationality,
            nationalityCode = nfcResponse.nationalityCode,
            optionalData = nfcResponse.optionalData,
            optionalDataCheckDigit = nfcResponse.optionalDataCheckDigit,
            otherName = nfcResponse.otherName,
            personalizationDate = nfcResponse.personalizationDate,
            personalNumber = nfcResponse.tckn,
            publishCountry = nfcResponse.publishCountry,
            remainingMonthCount = nfcResponse.remainingMonthCount,
            surname = nfcResponse.surname,
            yearsSinceIssue = nfcResponse.yearsSinceIssue,
        )
    }

    /**
     * Both images are always replaced, so passing null clears one.
     */
    fun setImageFiles(portraitBitmap: Bitmap?, documentBitmap: Bitmap?) {
        portraitImage = portraitBitmap
        documentImage = documentBitmap
    }

    /**
     * Runs as soon as the view model is built; until the coroutine finishes, the UI state holds
     * the default empty texts.
     */
    init {
        setPageData()
    }

    /**
     * The two page managers load one after the other. If the first returns null, the method
     * returns before the second, so the eSIM dialog texts stay empty too. If only the second is
     * null, the first batch of texts is already applied. The call center number is read with
     * getProperty and the rest with getLabel.
     */
    private fun setPageData() {
        viewModelScope.launch {
            val uiTextMap = pageManagerRepository.getPageManager(PageManager.DcAcquisitionTouristActivationPageManager.pageManager)
                ?: return@launch
            _uiState.update {
                it.copy(
                    callCenterNumber = uiTextMap.getProperty("tourist.callcenter.number"),
                    closeWarningTitle = uiTextMap.getLabel("tourist.closeWarning.Title"),
                    closeWarningDesc = uiTextMap.getLabel("tourist.closeWarning.desc"),
                    closeWarningYesButtonTitle = uiTextMap.getLabel("tourist.closeWarning.yes.buttonTitle"),
                    closeWarningGoBackButtonTitle = uiTextMap.getLabel("tourist.closeWarning.goback.buttonTitle"),
                    egmPassportErrorInfoTitle = uiTextMap.getLabel("tourist.service.passport.error.info"),
                    egmPassportErrorInfoDescription = uiTextMap.getLabel("tourist.service.passport.error.description"),
                    egmSuccessInfoTitle = uiTextMap.getLabel("tourist.service.success.info"),
                    egmSuccessDescription = uiTextMap.getLabel("tourist.service.success.description"),
                    egmServiceErrorTitle = uiTextMap.getLabel("tourist.service.error.info"),
                    egmServiceErrorDescription = uiTextMap.getLabel("tourist.service.error.description"),
                    goToHomePageButtonText = uiTextMap.getLabel("tourist.nonOrder.Homepage.button"),
                    esimSuccessTitle = uiTextMap.getLabel("tourist.esim.activation.info.title"),
                    esimSuccessDescription = uiTextMap.getLabel("tourist.esim.activation.info.desc"),
                    esimSuccessButton = uiTextMap.getLabel("tourist.esim.activation.info.button"),
                )
            }

            // Separate page manager for the eSIM-not-supported dialog texts.
            val esimInfoPopup = pageManagerRepository.getPageManager(PageManager.DcSimOperationsServicePageManager.pageManager) ?: return@launch

            _uiState.update {
                it.copy(
                    dialogESimRequiredTitle = esimInfoPopup.getLabel("simcard.change.esim.installation.device.not.supported.popup.title"),
                    dialogESimRequiredDescription = esimInfoPopup.getLabel("simcard.change.esim.installation.device.not.supported.popup.description"),
                    dialogESimRequiredButtonTitle = esimInfoPopup.getLabel("simcard.change.esim.installation.device.not.supported.popup.button.title"),
                )
            }
        }
    }

    /**
     * A repository failure is passed on with its original exception.
     */
    suspend fun getSpeechText(): Result<String> {
        val request = GetSpeechTextRequestDto(
            processKey = touristActivationState.processKey,
        )
        val response = touristRepository.getSpeechText(request)
        response.exceptionOrNull()?.let {
            return Result.failure(it)
        }
        // On success, data that is not a String, including null, gives Result.success("") rather
        // than a failure.
        return Result.success((response.getOrThrow().data as? String).orEmpty())
    }

    /**
     * Null input returns null without parsing; a Gson parse error for malformed JSON is not caught
     * here and reaches the caller.
     */
    fun convertJsonToGson(jsonContactInfo: String?): PassportInfo? {
        return jsonContactInfo?.let { Gson().fromJson(it, PassportInfo::class.java) }
    }

    /**
     * The video is validated first, and if that fails the upload is never attempted. Either
     * failure is reported as a new Throwable with no message or cause, so callers only learn that
     * a step failed.
     */
    suspend fun onProcessRecordingFiles(videoFile: File): Result<Unit> {
        touristRepository.speechValidate(videoFile).let {
            it.exceptionOrNull()?.let {
                return Result.failure(Throwable())
            }
        }

        // Uploaded as a CONFIRMATION_VIDEO under the process key current at this moment.
        return touristRepository.documentUpload(
            file = videoFile,
            fileStrategyType = FileStrategyType.CONFIRMATION_VIDEO,
            processKey = touristActivationState.processKey,
            mediaType = "video/mp4",
        ).let {
            it.exceptionOrNull()?.let {
                Result.failure(Throwable())
            } ?: Result.success(Unit)
        }
    }

    /**
     * Unlike onProcessRecordingFiles, this runs no speech validation and files the video as a
     * SCREEN_RECORD.
     */
    suspend fun uploadLivenessVideo(file: File): Result<Unit> {
        return uploadDocument(file, FileStrategyType.SCREEN_RECORD, processKey, "video/mp4")
    }

    /**
     * Shared upload path that turns any repository error into a bare failure and success into
     * Unit.
     */
    private suspend fun uploadDocument(file: File, fileStrategyType: FileStrategyType, processKey: String, mediaType: String): Result<Unit> {
        return touristRepository.documentUpload(
            file = file,
            fileStrategyType = fileStrategyType,
            processKey = processKey,
            mediaType = mediaType,
        ).let {
            it.exceptionOrNull()?.let {
                Result.failure(Throwable())
            } ?: Result.success(Unit)
        }
    }

    /**
     * Delegates to touristActivationState like processKey; the string is stored as given, with no
     * date parsing.
     */
    var entryDate
        get() = touristActivationState.entryDate
        set(date) { touristActivationState.entryDate = date }

    /**
     * Mutable holder for the key and entry date; both default to empty strings.
     */
    data class TouristActivationState(
        var processKey: String = "",
        var entryDate: String = "",
    )

    /**
     * Text fields default to empty strings and are filled by setPageData. The icon fields are
     * drawable resource ids set only by these defaults, which setPageData never changes.
     */
    data class DSTouristUIState(
        val callCenterNumber: String = "",
        val closeWarningTitle: String = "",
        val closeWarningDesc: String = "",
        val closeWarningYesButtonTitle: String = "",
        val closeWarningGoBackButtonTitle: String = "",
        val egmPassportErrorInfoTitle: String = "",
        val egmPassportErrorInfoDescription: String = "",
        val egmPassportErrorIcon: Int = R.drawable.ic_banner_info,
        val egmSuccessInfoTitle: String = "",
        val egmSuccessDescription: String = "",
        val egmSuccessIcon: Int = R.drawable.ic_banner_success,
        val egmServiceErrorTitle: String = "",
        val egmServiceErrorDescription: String = "",
        val egmServiceErrorIcon: Int = R.drawable.ic_banner_error,
        val goToHomePageButtonText: String = "",
        val esimSuccessTitle: String = "",
        val esimSuccessDescription: String = "",
        val esimSuccessButton: String = "",
        val dialogESimRequiredTitle: String = "",
        val dialogESimRequiredDescription: String = "",
        val dialogESimRequiredButtonTitle: String = "",
    )

    /**
     * Plain flag, false by default; no method in this class reads or changes it.
     */
    var isEsimSuccessFlow: Boolean = false

}
