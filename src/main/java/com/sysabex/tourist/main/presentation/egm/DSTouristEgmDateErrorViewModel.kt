/*
 * Holds the state for the screen where a tourist checks and corrects an entry date, published as
 * one StateFlow that each handler replaces through copy. On creation it loads CMS page texts and a
 * retry limit. The caller then supplies the entry date and process key, the user may pick another
 * date, and callEgmService sends both to the repository. A failed call maps the error code to an
 * EGMError, shows the error dialog and counts a try through the Retryable contract.
 * onRetryLimitReached swaps the error dialog for the retry-limit flag.
 */
package com.sysabex.tourist.main.presentation.egm

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.DateFormat
import com.ralvetro.core.util.TDateUtil
import com.ralvetro.data.network.MSThrowable
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.tourist.main.data.remote.dto.request.TouristEgmRequest
import com.sysabex.tourist.main.domain.repository.TouristRepository
import com.sysabex.tourist.main.util.Retry
import com.sysabex.tourist.main.util.Retryable
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DSTouristEgmDateErrorViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
    private val touristRepository: TouristRepository,
    private val cmsCommon: CmsCommon
) : BaseViewModel(), Retryable {


    private val _uiState = MutableStateFlow(DSEgmDateErrorUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Created with 0 passed to Retry; setPageData later sets the try limit from the CMS property,
     * so failures before that load run against whatever limit Retry starts with.
     */
    override var retryStore = Retry(0)

    init {
        setPageData()
    }


    /**
     * Also clears showErrorDialog, so the screen shows the retry-limit state rather than a dialog
     * on top of it.
     */
    override fun onRetryLimitReached() {
        _uiState.update { it.copy(isRetryLimitReached = true, showErrorDialog = false) }
    }

    /**
     * Reads entryDate and processKey from the current state, so setDateAndProcessKey or
     * onDatePickCompleted must run first. Otherwise the request carries the defaults of
     * DSEgmDateErrorUiState.
     */
    fun callEgmService() {
        viewModelScope.launch {
            val request = TouristEgmRequest(
                entryDate = _uiState.value.entryDate,
                processKey = _uiState.value.processKey
            )

            touristRepository.egmCall(request)
                .onSuccess { response ->
                    _uiState.update { it.copy(egmServiceSuccessState = true) }
                }.onFailure { error ->
                    val errorCode = (error as? MSThrowable)?.errorCode?.toIntOrNull() ?: -1
                    // A failure that is not an MSThrowable, or whose code is not numeric, yields
                    // -1 and so SERVICE_ERROR. For example, code "8002" becomes
                    // DATE_DID_NOT_MATCH.
                    val egmError = EGMError.fromCode(errorCode)

                    _uiState.update {
                        it.copy(
                            egmServiceSuccessState = false,
                            egmErrorState = egmError,
                            errorDescription = error.message
                                ?: cmsCommon.getGeneralErrorPopupDescription(),
                            showErrorDialog = true
                        )
                    }
                    // Only failures are counted; a success leaves the try count as it was.
                    increaseTryCount()
                }
        }
    }

    fun onDateContainerClicked() {
        _uiState.update { it.copy(showDatePicker = true) }
    }

    fun onDatePickerDismissed() {
        _uiState.update { it.copy(showDatePicker = false) }
    }

    /**
     * month arrives 1-based and Calendar months are 0-based, hence the -1; for example, 15, 3,
     * 2024 gives 15 March 2024. Only the date fields are set, so the time of day stays at the
     * current time.
     */
    fun onDatePickCompleted(day: Int, month: Int, year: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month - 1, day)
        // Both fields come from the same date: formattedDate uses the dash pattern for display,
        // and entryDate uses the European pattern that is sent to the service and that
        // setDateAndProcessKey parses.
        _uiState.update {
            it.copy(
                showDatePicker = false,
                formattedDate = TDateUtil.toFormattedDateString(
                    date = calendar.time, pattern = DateFormat.ONLY_DATE_WITH_DASH.pattern,
                    locale = Locale.ENGLISH
                ),
                entryDate = TDateUtil.toFormattedDateString(
                    date = calendar.time, pattern = DateFormat.EUROPEAN_CALENDAR_READABLE_PATTERN.pattern,
                    locale = Locale.ENGLISH
                ),
            )
        }
    }

    private fun setPageData() {
        viewModelScope.launch {
            val pageManager =
                PageManager.DcAcquisitionTouristActivationPageManager.getPageManager()
            // When this returns null, neither the labels nor the retry limit are updated, and the
            // state keeps its defaults.
            val pageManagerData = pageManagerRepository.getPageManager(pageManager)

            pageManagerData?.let { data ->
                _uiState.update { update ->
                    update.copy(
                        title = data.getLabel("tourist.egm.control.title"),
                        entryDateCheckTitle = data.getLabel("tourist.egm.control.info"),
                        entryDateCheckDescription = data.getLabel("tourist.egm.control.info.description"),
                        storesAndCallCenterImageUrl = data.getProperty("tourist.storesAndCallcenter.image"),
                        buttonApproveArrivalDateTitle = data.getLabel("tourist.egm.control.approve.arrival.date.button"),
                        entryDateTitle = data.getLabel("tourist.order.turkeyEntryDate"),
                        orderChangeDate = data.getLabel("tourist.order.changeDate.button"),
                        buttonCallCenterTitle = data.getLabel("tourist.callcenter.button"),
                        buttonCallCenterCallText = data.getLabel("tourist.callcenter.call.buttonText"),
                        buttonCancelTitle = data.getLabel("tourist.callcenter.cancel.button"),
                        callCenterNumber = data.getProperty("tourist.callcenter.number"),
                        egmControlChangeDatePopupWarningTitle = data.getLabel("tourist.order.ChangeDate.warningTitle"),
                        egmControlChangeDatePopupWarningDescription = data.getLabel("tourist.order.ChangeDate.warning.message"),
                        egmControlChangeDatePopupWarningCancelButtonTitle = data.getLabel(
                            "tourist.order.ChangeDate.cancel.button"
                        ),
                        egmControlChangeDatePopupWarningApproveButtonTitle = data.getLabel(
                            "tourist.order.ChangeDate.approve.button"
                        ),
                        datePickerDoneButtonText = data.getLabel(
                            "tourist.contactInfo.doneButton"
                        ),
                        retryLimitReachedWarningText = data.getLabel("tourist.egm.control.info.description2"),
                        closeDialogTitle = data.getLabel("tourist.closeWarning.Title"),
                        closeDialogDesc = data.getLabel("tourist.closeWarning.desc"),
                        closeDialogPositiveButtonText = data.getLabel("tourist.closeWarning.yes.buttonTitle"),
                        closeDialogNegativeButtonText = data.getLabel("tourist.closeWarning.goback.buttonTitle"),
                        errorTitle = cmsCommon.getGeneralErrorPopupTitle(),
                        errorButtonLabel = cmsCommon.getGeneralErrorPopupButtonText(),
                    )
                }

                // Falls back to three tries when the CMS value is missing or not a number
                val pageRetryLimit =
                    data.getProperty("tourist.passport.info.retry.count").toIntOrNull() ?: 3
                retryStore.updateTryLimit(pageRetryLimit)
            }
        }
    }

    /**
     * Fills the {0} placeholder with the date as day.month.year, zero-padded; for example, 2024,
     * 3, 5 gives 05.03.2024. Unlike onDatePickCompleted, month is used as given and not shifted.
     */
    fun getPopUpDescription(
        year: Int,
        month: Int,
        day: Int
    ) = uiState.value.egmControlChangeDatePopupWarningDescription.replace(
        "{0}",
        String.format(Locale.getDefault(), "%02d.%02d.%04d", day, month, year)
    )

    /**
     * entryDate is expected in the European pattern; when changeFormatDate returns null,
     * formattedDate falls back to the raw entryDate string.
     */
    fun setDateAndProcessKey(entryDate: String, processKey: String) {
        _uiState.update {
            it.copy(
                entryDate = entryDate,
                formattedDate = TDateUtil.changeFormatDate(
                    date = entryDate,
                    inputFormat = DateFormat.EUROPEAN_CALENDAR_READABLE_PATTERN.pattern,
                    outputFormat = DateFormat.ONLY_DATE_WITH_DASH.pattern
                ) ?: entryDate,
                processKey = processKey
            )
        }
    }

    fun showCloseDialog() {
        _uiState.update { it.copy(showCloseDialog = true) }
    }

    fun onDismissCloseDialog() {
        _uiState.update { it.copy(showCloseDialog = false) }
    }

    /**
     * Only the dialog flag is cleared; egmErrorState and errorDescription keep their values until
     * the next failed call replaces them.
     */
    fun onDismissErrorDialog() {
        _uiState.update { it.copy(showErrorDialog = false) }
    }
}
