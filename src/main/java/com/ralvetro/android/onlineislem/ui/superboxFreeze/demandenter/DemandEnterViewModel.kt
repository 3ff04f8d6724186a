/*
 * Drives a form for requesting a freeze. Two repository flows load the reason list and the price;
 * the user then picks a reason, an optional explanation and a start and end date, and the result
 * becomes a route to the confirm screen. All state lives in one immutable DemandEnterUiState held
 * in a MutableStateFlow, replaced through copy inside update and observed through uiState.
 * loadContent must run first, because a reason must be loaded before one can be selected or the
 * confirm route built. The first failure of either request shows a single error dialog that leads
 * to the account tab.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.ui.superboxFreeze.SuperBoxFreezeNavScreens
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.OneButtonDialogInfo
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.superboxFreeze.SuperboxFreezeRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Starts from the CMS-based initial state, which clearUiState also restores after a plain route
 * has been followed.
 */
internal class DemandEnterViewModel @Inject constructor(
    private val superboxFreezeRepository: SuperboxFreezeRepository,
    val cmsHelper: CmsHelper
) : ViewModel() {

    private val _uiState = MutableStateFlow(DemandEnterUiState.initWithCms(cmsHelper))
    val uiState: StateFlow<DemandEnterUiState> = _uiState.asStateFlow()

    /**
     * Both requests run as separate coroutines in viewModelScope, so either may finish first; each
     * success checks the other's data to decide whether loading is over.
     */
    fun loadContent(){
        fetchReasons()
        fetchPrice()
    }

    /**
     * Consumes a navigation that has been acted on. A confirm route is cleared while the form is
     * kept, and the explanation field is recomputed from its text. A plain route resets the whole
     * form. Each check reads the current value, so if both are set, both run and the reset wins.
     */
    fun clearUiState(){
        if (uiState.value.routeWithParams != null){
            _uiState.update { state ->
                state.copy(
                    routeWithParams = null,
                    explanationContainerState = getExplanationInputContainerNextState()
                )
            }
        }
        if (uiState.value.route != null){
            _uiState.update { DemandEnterUiState.initWithCms(cmsHelper) }
        }
    }
    fun dismissDialog(){
        _uiState.update { state ->
            state.copy(
                oneButtonErrorDialog = null
            )
        }
    }

    fun onEditableFieldDone(){
        _uiState.update { state ->
            state.copy(
                explanationContainerState = getExplanationInputContainerNextState()
            )
        }
    }

    /**
     * Loading is switched off first. For the confirm screen, {arg0} to {arg4} become start date,
     * end date, reason code, reason description and explanation text, with a missing date becoming
     * empty. reasons and selectedReasonIndex must be set here, or the !! throws. Any other screen
     * is stored as route for clearUiState to reset later.
     */
    fun updateRouteState(screen: SuperBoxFreezeNavScreens){
        setLoadingState(false)
        uiState.value.run {
            if (screen == SuperBoxFreezeNavScreens.DemandConfirmScreen){
                _uiState.update { state ->
                    state.copy(
                        routeWithParams = screen.route
                            .replace("{arg0}",selectedStartDate ?: "")
                            .replace("{arg1}", selectedEndDate ?: "")
                            .replace("{arg2}",reasons!![selectedReasonIndex!!].code ?: "")
                            .replace("{arg3}",reasons[selectedReasonIndex].desc ?: "")
                            .replace("{arg4}",explanationInputText.value)
                    )
                }
            } else {
                _uiState.update { state ->
                    state.copy(
                        route = screen
                    )
                }
            }
        }
    }

    /**
     * The result is EDITABLE whatever the current value, so this only ever moves the field into
     * editing.
     */
    fun updateExplanationContainerState(){
        uiState.value.run {
            _uiState.update { state ->
                state.copy(
                    explanationContainerState =
                    if (state.explanationContainerState == TInputContainerState.EDITABLE)
                        state.explanationContainerState else TInputContainerState.EDITABLE
                )
            }
        }
    }

    /**
     * index must lie within reasons when the list is present, since get does no range check.
     * Picking a reason always drops earlier explanation text and returns its field to IDLE. The
     * field is shown only for a reason whose code is exactly "Other".
     */
    fun updateSelectedDemandReasonState(index: Int) {
        _uiState.update { state ->
            state.copy(
                selectedReasonIndex = index,
                selectedReasonDesc = state.reasons?.get(index)?.desc ?: "",
                demandReasonsPickerState = TInputContainerState.FILLED,
                isExplanationContainerVisible = state.reasons?.get(index)?.code == "Other",
                explanationInputText = mutableStateOf(""),
                explanationContainerState = TInputContainerState.IDLE
            )
        }
    }

    /**
     * Two calendars are used. calendar keeps the raw picked instant and sets the earliest end
     * date. calendarUTC is shifted back by the zone's raw offset so that formatting in the default
     * zone shows the picked day. Example with +3 h: a picked UTC midnight minus 3 h formats as
     * local midnight of that same day.
     */
    fun onStartDatePicked(startDateTime: Long){
        val calendar = getCalendarUTC().apply {
            timeInMillis = startDateTime
        }
        val calendarUTC = getCalendarUTC().apply {
            timeInMillis = startDateTime
        }.run {
            timeInMillis -= TimeZone.getDefault().rawOffset
            this
        }
        val startDateValues = getDateIntValues(calendarUTC.time)
        // getDateIntValues yields day, month and year, so index 2 is the year and index 0 the day;
        // a missing value falls back to 2000, 1 or 1.
        val selectedStartDate = buildDateStr(
            startDateValues?.getOrNull(2) ?: 2000,
            startDateValues?.getOrNull(1) ?: 1,
            startDateValues?.firstOrNull() ?: 1
        )
        // The earliest end date is two days after the picked instant and becomes the end picker's
        // default. The validation caps the end at 91 days after the shifted start. Example with
        // zero offset and start S: accepted ends run from S + 172800000 to S + 7862400000. The end
        // field returns to IDLE while selectedEndDate keeps its old text.
        calendar.add(Calendar.DAY_OF_YEAR,2)
        val breckFixEndCal= calendar.time
        // 91.*24*60*60*1000 = 7862400000 . 3 Months --> 91
        _uiState.update { state ->
            state.copy(
                selectedStartDate = selectedStartDate,
                startDateTimePickerSelection = startDateTime,
                startDateTInputContainerState = TInputContainerState.FILLED,
                endDateTimePickerSelection = breckFixEndCal.time,
                endDateTimePickerValidation = { it >= breckFixEndCal.time && it <= (calendarUTC.time.time + 7862400000) },
                endDateTInputContainerState = TInputContainerState.IDLE
            )
        }
    }

    /**
     * Formats the picked day the same way as onStartDatePicked, shifting by the raw offset first,
     * and keeps the unshifted value as the picker selection.
     */
    fun onEndDatePicked(endDateTime: Long){
        val calendarUTC = getCalendarUTC().apply {
            timeInMillis = endDateTime
        }.run {
            timeInMillis -= TimeZone.getDefault().rawOffset
            this
        }
        val endDateValues = getDateIntValues(calendarUTC.time)
        val selectedEndDate = buildDateStr(
            endDateValues?.getOrNull(2) ?: 2000,
            endDateValues?.getOrNull(1) ?: 1,
            endDateValues?.firstOrNull() ?: 1
        )
        _uiState.update { state ->
            state.copy(
                selectedEndDate = selectedEndDate,
                endDateTimePickerSelection = endDateTime,
                endDateTInputContainerState = TInputContainerState.FILLED
            )
        }
    }

    private fun fetchPrice(){
        viewModelScope.launch {
            superboxFreezeRepository.getPrice().collect{ result ->
                result.run {
                    when(this) {
                        is ResponseState.Loading -> {
                            // A Loading result only ever turns loading on, and only when its flag
                            // is true; success and error decide when it turns off.
                            loading.run {
                                if (this)
                                    setLoadingState(true)
                            }
                        }
                        is ResponseState.Success -> {
                            // isLoading stays true until reasons have also arrived, unless an
                            // error dialog is already up; allContentLoaded mirrors that. Splitting
                            // with an empty delimiter array matches nothing, so bulletTextItems
                            // holds the whole text as a single item.
                            _uiState.update { state ->
                                state.copy(
                                    isLoading = uiState.value.reasons == null && uiState.value.oneButtonErrorDialog == null,
                                    allContentLoaded = uiState.value.reasons != null,
                                    bulletTextItems = cmsHelper.getCmsValueAsString(
                                        PageManager.NativeSuperboxFreezePageManager,
                                        "sol.superboxfreeze.choice.description.all"
                                    ).replace("{price}", buildString {
                                        // whole part, a comma and the fraction padded to two digits
                                        val priceParts = data.freezePrice.toString().split('.')
                                        append(priceParts.firstOrNull() ?: "")
                                        append(',')
                                        // Example: 49.5 gives "49,50" and 49.0 gives "49,00". A
                                        // longer fraction such as 12.345 is kept whole, because
                                        // repeat with a negative count appends nothing.
                                        val fraction = priceParts[1]
                                        append(fraction)
                                        repeat(2 - fraction.length) { append('0') }
                                    }).split(*charArrayOf())
                                )
                            }
                        }
                        is ResponseState.Error -> {
                            // A failed price request opens the dialog, whose button leads to the
                            // account tab.
                            setErrorState(errorMessage, SuperBoxFreezeNavScreens.MyAccountTab)
                        }
                    }
                }
            }
        }
    }

    private fun fetchReasons() {
        viewModelScope.launch {
            superboxFreezeRepository.getReasons().collect{ result ->
                result.run {
                    when(this) {
                        is ResponseState.Loading -> {
                            loading.run {
                                if (this)
                                    setLoadingState(true)
                            }
                        }
                        is ResponseState.Success -> {
                            // Calendar.getInstance holds the current instant, so current is now
                            // plus the zone's raw offset, which is the local wall clock read as
                            // UTC.
                            val calendar1970 = getCalendarUTC()
                            val current = calendar1970.timeInMillis + TimeZone.getDefault().rawOffset
                            // The two clauses of the start validation together accept any value
                            // above current minus 86400000.
                            _uiState.update { state ->
                                state.copy(
                                    startDateTimePickerSelection = current,
                                    // today (its midnight is within the day before now, 86400000 ms), or any later day
                                    startDateTimePickerValidation = { (it > (current - 86400000L) && it <= current) || it > current},
                                    isLoading = uiState.value.bulletTextItems == null && uiState.value.oneButtonErrorDialog == null,
                                    allContentLoaded = uiState.value.bulletTextItems != null,
                                    reasons = data.freezeReasonList?.flatMap {
                                        // Each main reason contributes one entry per sub-reason,
                                        // pairing the main reason's code with that sub-reason's
                                        // description, so several entries can share a code. A null
                                        // sub-reason list adds nothing, and a null main code
                                        // becomes empty.
                                        it.subReasonList?.map { subReason ->
                                            DemandReasonInfo(it.mainReason?.code ?: "",
                                                subReason.description ?: "")
                                        } ?: listOf()
                                    }
                                )
                            }
                        }
                        is ResponseState.Error -> {
                            setErrorState(errorMessage, SuperBoxFreezeNavScreens.MyAccountTab)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the first error is shown: while a dialog is up, later messages and routes are dropped.
     */
    private fun setErrorState(errorMessage: String, route: SuperBoxFreezeNavScreens){
        setLoadingState(false)
        uiState.value.run {
            if (oneButtonErrorDialog == null){
                _uiState.update { state ->
                    state.copy(
                        oneButtonErrorDialog = OneButtonDialogInfo(
                            message = errorMessage,
                            route = route),
                    )
                }
            }
        }
    }

    /**
     * Loading can never be turned on while an error dialog is shown.
     */
    private fun setLoadingState(isLoading: Boolean){
        uiState.value.run {
            _uiState.update { state ->
                state.copy(
                    isLoading = isLoading && oneButtonErrorDialog == null
                )
            }
        }
    }

    /**
     * Pads day and month to two digits and joins the parts as dd.MM.yyyy; for example, 2000, 1, 5
     * gives "05.01.2000".
     */
    private fun buildDateStr(year: Int, month: Int, day: Int): String {
        return buildString {
            if (day < 10) append("0")
            append(day)
            append(".")
            if (month < 10) append("0")
            append(month)
            append(".")
            append(year)
        }
    }

    /**
     * Formats in the default time zone with an empty locale, then splits on '-' into day, month
     * and year. The character split before it has no delimiters and leaves the whole string as its
     * single element.
     */
    private fun getDateIntValues(date: Date): List<Int>? {
        return SimpleDateFormat("dd-MM-yyyy", Locale("", "")).format(date).split(*charArrayOf()).firstOrNull()?.split(
            "-")?.map {
            it.toInt()
        }
    }

    /**
     * Empty explanation text means IDLE, and any text means FILLED.
     */
    private fun getExplanationInputContainerNextState() =
        if (uiState.value.explanationInputText.value.isEmpty()) TInputContainerState.IDLE
        else TInputContainerState.FILLED

    /**
     * Returns a calendar in UTC set to the current instant.
     */
    private fun getCalendarUTC() = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
}
