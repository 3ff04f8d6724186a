/*
 * Drives a tourist passport screen: it loads CMS labels and a retry limit when created, tracks
 * edits to name, surname and birth date, and submits one document validation plus two image
 * uploads in parallel. All state lives in one MutableStateFlow, exposed read-only as uiState and
 * changed only through copy, so each change publishes a whole new snapshot. Validation reads
 * documentRequest, passportDateOfBirthInput and the other inputs from that state, so
 * setInitialState should fill them before startDocumentProcess runs. Each failed submission counts
 * one try through Retryable, and onRetryLimitReached swaps the error dialog for a limit-reached
 * flag.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.tourist.presentation.passport

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.DateFormat
import com.ralvetro.core.util.TDateUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.tourist.main.data.remote.dto.request.FileStrategyType
import com.sysabex.tourist.main.data.remote.dto.request.TouristDocumentRequest
import com.sysabex.tourist.main.domain.repository.TouristRepository
import com.sysabex.tourist.main.util.Retry
import com.sysabex.tourist.main.util.Retryable
import java.io.File
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DSPassportScreenViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
    private val touristRepository: TouristRepository,
    private val cmsCommon: CmsCommon,
) : BaseViewModel(), Retryable {
    private val _uiState = MutableStateFlow(PassportScreenUiState())
    /**
     * The real limit is applied later through updateTryLimit in setPageData, once the CMS page has
     * loaded.
     */
    override val retryStore: Retry = Retry(0)
    val uiState: StateFlow<PassportScreenUiState> = _uiState.asStateFlow()


    init {
        setPageData()
    }

    /**
     * Clears showErrorDialog in the same update that sets isRetryLimitReached, so the screen shows
     * only the limit state and not both at once.
     */
    override fun onRetryLimitReached() {
        _uiState.update {
            it.copy(
                showErrorDialog = false,
                isRetryLimitReached = true,
            )
        }
    }

    private fun setLoadingState(isLoading: Boolean) {
        _uiState.update {
            it.copy(isLoading = isLoading)
        }
    }

    /**
     * Any other input type falls into the empty branch and is ignored, so the passport number can
     * change only through setInitialState.
     */
    fun updateInput(inputType: PassportInputType, input: String) {
        when (inputType) {
            PassportInputType.NAME -> {
                _uiState.update {
                    it.copy(passportNameInput = input)
                }
            }

            PassportInputType.SURNAME -> {
                _uiState.update {
                    it.copy(passportSurnameInput = input)
                }
            }

            PassportInputType.DATE_OF_BIRTH -> {
                _uiState.update {
                    it.copy(passportDateOfBirthInput = input)
                }
            }

            else -> {}
        }
    }

    /**
     * Replaces the inputs and the request template in one update, overwriting any edits the user
     * made before this call.
     */
    fun setInitialState(
        passportNo: String,
        name: String,
        surname: String,
        dateOfBirth: String,
        documentRequest: TouristDocumentRequest
    ) {
        _uiState.update {
            it.copy(
                passportNo = passportNo,
                passportNameInput = name,
                passportSurnameInput = surname,
                passportDateOfBirthInput = dateOfBirth,
                documentRequest = documentRequest
            )
        }
    }

    fun startDocumentProcess(
        documentImageFile: File?,
        portraitImageFile: File?,
        processKey: String,
        mediaType: String
    ) {
        // Both images are required; a missing one returns before the loading flag is set or a try
        // is counted.
        if (documentImageFile == null || portraitImageFile == null) {
            return
        }
        viewModelScope.launch {
            _uiState.update {
                it.copy(isDocumentProcessLoading = true)
            }
            // The three calls run concurrently in viewModelScope. They are awaited in a fixed
            // order, but the total wait is set by the slowest call.
            val documentValidationDeferred = async {
                touristRepository.documentValidation(
                    requestDto = _uiState.value.documentRequest.copy(
                        // Falls back to the stored birth date when the input can't be reformatted
                        birthDate = TDateUtil.changeFormatDate(
                            _uiState.value.passportDateOfBirthInput,
                            DateFormat.ONLY_DATE.pattern,
                            DateFormat.ONLY_DATE_WITH_DASH.pattern
                        ) ?: _uiState.value.documentRequest.birthDate
                    )
                )
            }

            val documentImageUploadDeferred = async {
                touristRepository.documentUpload(
                    documentImageFile,
                    FileStrategyType.IDENTITY,
                    processKey,
                    mediaType
                )
            }

            val portraitImageUploadDeferred = async {
                touristRepository.documentUpload(
                    portraitImageFile,
                    FileStrategyType.IDENTITY_PHOTO,
                    processKey,
                    mediaType
                )
            }

            val documentValidationResult = documentValidationDeferred.await()
            val documentImageUploadResult = documentImageUploadDeferred.await()
            val portraitImageUploadResult = portraitImageUploadDeferred.await()

            // All three must succeed. For example, if validation fails while both uploads succeed,
            // the general error popup still shows and one try is counted, and the next attempt
            // sends all three requests again.
            if (documentValidationResult.isSuccess && documentImageUploadResult.isSuccess && portraitImageUploadResult.isSuccess) {
                _uiState.update {
                    it.copy(isDocumentProcessLoading = false, isDocumentProcessSuccessState = true)
                }
            } else {
                _uiState.update {
                    it.copy(
                        isDocumentProcessLoading = false,
                        isDocumentProcessSuccessState = false,
                        errorDescription = cmsCommon.getGeneralErrorPopupDescription(),
                        showErrorDialog = true
                    )
                }
                // Counts this failure against the limit read from CMS in setPageData.
                increaseTryCount()
            }
        }
    }

    private fun setPageData() {
        viewModelScope.launch {
            setLoadingState(true)
            // When no page model comes back, the labels keep their defaults and the retry limit is
            // left unchanged, but the loading flag is still cleared below.
            val pageModel = pageManagerRepository.getPageManager(PageManager.DcAcquisitionTouristActivationPageManager.pageManager)
            pageModel?.let { pm ->
                _uiState.update {
                    it.copy(
                        title = pm.getLabel("tourist.passport.title"),
                        description = pm.getLabel("tourist.passport.info"),
                        passportNoLabel = pm.getLabel("tourist.passport.no"),
                        passportNameLabel = pm.getLabel("tourist.passport.name"),
                        passportSurnameLabel = pm.getLabel("tourist.passport.surname"),
                        passportBirthdateLabel = pm.getLabel("tourist.passport.birth.date"),
                        errorPopupTitle = pm.getLabel("tourist.passaport.wrong.title"),
                        datePickerDoneButtonText = pm.getLabel("tourist.contactInfo.doneButton"),
                        errorPopupDescription = pm.getLabel("tourist.passaport.wrong.description"),
                        continueButtonText = pm.getLabel("tourist.order.continue.button"),
                        passportServiceProgressPopupTitle = pm.getLabel("tourist.passport.info.progress.loader"),
                        errorTitle = cmsCommon.getGeneralErrorPopupTitle(),
                        errorButtonLabel = cmsCommon.getGeneralErrorPopupButtonText(),
                        inStoreActivationTitle = pm.getLabel("tourist.store.activation.title"),
                        inStoreActivationDescription = pm.getLabel("tourist.store.activation.description")
                    )
                }
                // A property of "5" gives a limit of 5, while a value that is not an integer, such
                // as "abc", falls back to 3.
                retryStore.updateTryLimit(
                    pm.getProperty("tourist.passport.info.retry.count").toIntOrNull() ?: 3
                )
            }
            // Runs after the let block whether or not the page loaded, so the loading indicator
            // never stays on after this coroutine completes.
            setLoadingState(false)
        }
    }

    fun errorDialogDismiss() {
        _uiState.update { uiState.value.copy(showErrorDialog = false) }

    }

    fun onDatePickerDismissed() {
        _uiState.update { it.copy(showDatePicker = false) }

    }

    fun onDateContainerClicked() {
        _uiState.update { it.copy(showDatePicker = true) }

    }

    /**
     * The picker supplies a 1-based month, but Calendar months start at 0, hence month - 1. For
     * example, day 5, month 3, year 1990 becomes set(1990, 2, 5) and is formatted as "05.03.1990".
     * The time of day stays at the current time, but the pattern has no time fields, so it does
     * not appear in the result.
     */
    fun onDatePickCompleted(day: Int, month: Int, year: Int) {
        val calendar = Calendar.getInstance().apply {
            set(year, month - 1, day)
        }
        _uiState.update {
            it.copy(
                passportDateOfBirthInput = TDateUtil.toFormattedDateString(
                    calendar.time,
                    "dd.MM.yyyy",
                    Locale.ENGLISH
                ),
                showDatePicker = false
            )
        }
    }

}
