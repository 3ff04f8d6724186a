/*
 * Holds the state of a screen that checks a tourist's entry date. All state sits in one immutable
 * DSEgmUiState inside a StateFlow, and each handler replaces it through update and copy.
 * Construction starts loading the label texts from the page manager repository. Callers seed the
 * entry date and process key with setDateAndProcessKey, and the date picker handlers can then
 * replace the date. callEgmService sends whatever entryDate and processKey are in state when it
 * runs, so blank strings go out if nothing was seeded or picked first.
 */
package com.sysabex.tourist.main.presentation.egm

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.DateFormat
import com.ralvetro.core.util.TDateUtil
import com.ralvetro.data.network.MSThrowable
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.tourist.main.data.remote.dto.request.TouristEgmRequest
import com.sysabex.tourist.main.domain.repository.TouristRepository
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DSEgmScreenViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
    private val touristRepository: TouristRepository
) : BaseViewModel() {
    /**
     * Only this view model writes state; the UI observes the read-only uiState view of the same
     * flow.
     */
    private val _uiState: MutableStateFlow<DSEgmUiState> = MutableStateFlow(DSEgmUiState())
    val uiState: StateFlow<DSEgmUiState> = _uiState.asStateFlow()

    init {
        // Labels load in a coroutine, so until it finishes every text field keeps its empty
        // default.
        setPageData()
    }

    fun callEgmService() {
        viewModelScope.launch {
            // The request is built from the state at the moment the coroutine runs, not when the
            // button was drawn.
            touristRepository.egmCall(
                requestDto = TouristEgmRequest(
                    entryDate = _uiState.value.entryDate,
                    processKey = _uiState.value.processKey,
                )
            ).onSuccess {
                // Only the success flag changes here, so an egmErrorState left by an earlier
                // failure stays in state.
                _uiState.update { it.copy(egmServiceSuccessState = true) }
            }.onFailure { e ->
                val errorCode = (e as? MSThrowable)?.errorCode?.toIntOrNull() ?: -1
                _uiState.update {
                    it.copy(
                        egmServiceSuccessState = false,
                        egmErrorState = EGMError.fromCode(errorCode)
                    )
                }
            }
        }
    }

    fun onDatePickerDismissed() {
        _uiState.update {
            it.copy(showDatePicker = false)
        }
    }

    fun onDateContainerClicked() {
        _uiState.update {
            it.copy(showDatePicker = true)
        }
    }

    fun onDatePickCompleted(day: Int, month: Int, year: Int) {
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so picker month 3 is stored as 2. Only year, month and
        // day are set, so the time of day stays the current time. A lenient Calendar rolls invalid
        // days over, so day 31 of month 4 becomes the first day of month 5.
        calendar.set(year, month - 1, day)

        // The same instant is stored twice: entryDate in the dash pattern sent in the request, and
        // formattedDate in the readable pattern shown to the user.
        _uiState.update {
            it.copy(
                showDatePicker = false,
                entryDate = TDateUtil.toFormattedDateString(
                    calendar.time,
                    DateFormat.ONLY_DATE_WITH_DASH.pattern,
                    Locale.ENGLISH
                ),
                formattedDate = TDateUtil.toFormattedDateString(
                    calendar.time,
                    DateFormat.EUROPEAN_CALENDAR_READABLE_PATTERN.pattern,
                    Locale.ENGLISH
                )
            )
        }
    }

    private fun setPageData() {
        viewModelScope.launch {
            // If the repository returns null, no update happens and every label stays an empty
            // string.
            pageManagerRepository.getPageManager(PageManager.DcAcquisitionTouristActivationPageManager.getPageManager())
                ?.let { pageManagerResponse ->
                    _uiState.update {
                        it.copy(
                            title = pageManagerResponse.getLabel("tourist.egm.control.title"),
                            descriptionTitle = pageManagerResponse.getLabel("tourist.egm.control.welcome.title"),
                            description = pageManagerResponse.getLabel("tourist.egm.control.welcome.description"),
                            descriptionDetail = pageManagerResponse.getLabel("tourist.egm.control.welcome.description2"),
                            buttonText = pageManagerResponse.getLabel("tourist.egm.control.approve.arrival.date.button"),
                            entryDateTitle = pageManagerResponse.getLabel("tourist.order.turkeyEntryDate"),
                            orderChangeDate = pageManagerResponse.getLabel("tourist.order.changeDate.button"),
                            datePickerDoneButtonText = pageManagerResponse.getLabel("tourist.contactInfo.doneButton"),
                            egmControlChangeDatePopupWarningTitle = pageManagerResponse.getLabel("tourist.order.ChangeDate.warningTitle"),
                            egmControlChangeDatePopupWarningDescription = pageManagerResponse.getLabel("tourist.order.ChangeDate.warning.message"),
                            egmControlChangeDatePopupWarningCancelButtonTitle = pageManagerResponse.getLabel("tourist.order.ChangeDate.cancel.button"),
                            egmControlChangeDatePopupWarningApproveButtonTitle = pageManagerResponse.getLabel("tourist.order.ChangeDate.approve.button"),
                            closeDialogTitle = pageManagerResponse.getLabel("tourist.closeWarning.Title"),
                            closeDialogDesc = pageManagerResponse.getLabel("tourist.closeWarning.desc"),
                            closeDialogPositiveButtonText = pageManagerResponse.getLabel("tourist.closeWarning.yes.buttonTitle"),
                            closeDialogNegativeButtonText = pageManagerResponse.getLabel("tourist.closeWarning.goback.buttonTitle")
                        )
                    }
                }
        }
    }

    fun getPopUpDescription(year: Int, month: Int, day: Int): String {
        // Every "{0}" in the warning text is replaced, and text without the placeholder is
        // returned unchanged.
        val text = "{0}"
        // Day and month are padded to two digits and year to four, so day 5 and month 3 give
        // "05.03.". The month is used as given, unlike in onDatePickCompleted, which shifts it by
        // one.
        val formattedDate = String.format(Locale.getDefault(), "%02d.%02d.%04d", day, month, year)
        return uiState.value.egmControlChangeDatePopupWarningDescription.replace(text, formattedDate)
    }

    fun setDateAndProcessKey(date: String, processKey: String) {
        _uiState.update {
            it.copy(
                entryDate = TDateUtil.changeFormatDate(
                    date,
                    DateFormat.EUROPEAN_CALENDAR_READABLE_PATTERN.pattern,
                    DateFormat.ONLY_DATE_WITH_DASH.pattern
                ) ?: date,
                processKey = processKey,
                formattedDate = date
            )

        }
    }

    fun showCloseDialog() {
        // This only raises the flag; the UI decides when to draw the dialog, and
        // onDismissCloseDialog lowers it again.
        _uiState.update {
            it.copy(isShowCloseDialog = true)
        }
    }

    fun onDismissCloseDialog() {
        _uiState.update {
            it.copy(isShowCloseDialog = false)
        }
    }

    /**
     * Every field has a default, so the initial state is valid before any label or date arrives; a
     * null egmErrorState means no failure has been recorded.
     */
    data class DSEgmUiState(
        val title: String = "",
        val descriptionTitle: String = "",
        val description: String = "",
        val descriptionDetail: String = "",
        val buttonText: String = "",
        val entryDateTitle: String = "",
        val orderChangeDate: String = "",
        val datePickerDoneButtonText: String = "",
        val egmControlChangeDatePopupWarningTitle: String = "",
        val egmControlChangeDatePopupWarningDescription: String = "",
        val egmControlChangeDatePopupWarningCancelButtonTitle: String = "",
        val egmControlChangeDatePopupWarningApproveButtonTitle: String = "",
        val showDatePicker: Boolean = false,
        val changedEntryDateState: Boolean = false,
        val entryDate: String = "",
        val processKey: String = "",
        val formattedDate: String = "",
        val egmServiceSuccessState: Boolean = false,
        val egmErrorState: EGMError? = null,
        val closeDialogTitle: String = "",
        val closeDialogDesc: String = "",
        val closeDialogPositiveButtonText: String = "",
        val closeDialogNegativeButtonText: String = "",
        val isShowCloseDialog: Boolean = false,
    )
}
