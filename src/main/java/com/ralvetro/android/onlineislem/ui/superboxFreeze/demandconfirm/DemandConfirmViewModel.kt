/*
 * Drives a confirmation screen that loads a price from the repository, shows the price with the
 * chosen date range, and then submits a freeze request. The constructor reads five values from
 * SavedStateHandle: start date, end date, main reason, sub reason and description, with dates
 * expected as "dd.MM.yyyy". fetchPrice fills the screen fields and freeze sends the request. Both
 * collect ResponseState flows into one MutableStateFlow, and the screen observes it through
 * uiState.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandconfirm

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.superboxFreeze.SuperBoxFreezeNavScreens
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.OneButtonDialogInfo
import com.ralvetro.core.extension.ifNotNull
import com.ralvetro.core.extension.orZero
import com.ralvetro.data.model.request.superboxFreeze.FreezeRequestDto
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.superboxFreeze.SuperboxFreezeRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch

class DemandConfirmViewModel @Inject constructor(
    private val superboxFreezeRepository: SuperboxFreezeRepository,
    val cmsHelper: CmsHelper,
    savedStateHandle: SavedStateHandle,
) :
    ViewModel() {
    /**
     * Starts from a state built from CMS texts. Price, dates and the other fields are filled only
     * when the price request succeeds.
     */
    private val _uiState: MutableStateFlow<DemandConfirmUiState> = MutableStateFlow(
        DemandConfirmUiState.initWithCms(cmsHelper)
    )
    val uiState = _uiState.asStateFlow()
    /**
     * Expected as "dd.MM.yyyy". The same string is parsed for the day count, split by formatDate
     * for the request, and shown as-is.
     */
    internal var startDateArg: String? = null
    internal var endDateArg: String? = null
    private var mainReasonArg: String? = null
    private var subReasonArg: String? = null
    private var description: String? = null

    init {
        fetchPrice()
        savedStateHandle.let { state ->
            startDateArg = state["arg0"]
            endDateArg = state["arg1"]
            mainReasonArg = state["arg2"]
            subReasonArg = state["arg3"]
            description = state["arg4"]
        }
    }

    fun dismissDialog() {
        // Every update in this class copies uiState.value rather than the lambda argument. Only
        // the changed fields differ from the current state.
        _uiState.getAndUpdate {
            uiState.value.copy(oneButtonErrorDialog = null)
        }
    }


    /**
     * Clears loading first. The success screen gets a concrete route with "{arg0}" replaced by the
     * end date (empty if null). Any other screen is stored as a plain route.
     */
    fun updateRouteState(route: SuperBoxFreezeNavScreens) {
        setLoadingState(false)
        _uiState.getAndUpdate {
            if (route == SuperBoxFreezeNavScreens.DemandSuccessScreen) {
                uiState.value.copy(
                    routeWithParams = route.route.replace("{arg0}", endDateArg.orEmpty())
                )
            } else {
                uiState.value.copy(route = route)
            }
        }
    }

    /**
     * Converts both dates with formatDate into timestamp strings and sends null text fields as
     * empty strings. An error opens a dialog that targets MyAccountTab, and success navigates to
     * the success screen.
     */
    fun freeze() {
        viewModelScope.launch {
            superboxFreezeRepository.freeze(
                RequestFactory.getRequestDto(
                    FreezeRequestDto(
                        startDate = formatDate(startDateArg),
                        endDate = formatDate(endDateArg),
                        mainReason = mainReasonArg.orEmpty(),
                        subReason = subReasonArg.orEmpty(),
                        description = description.orEmpty()
                    )
                )
            ).collect {
                when (it) {
                    is ResponseState.Error -> {
                        setErrorState(
                            route = SuperBoxFreezeNavScreens.MyAccountTab,
                            errorMessage = it.errorMessage
                        )
                    }
                    is ResponseState.Loading -> if (it.loading) {
                        setLoadingState(true)
                    }
                    is ResponseState.Success -> updateRouteState(SuperBoxFreezeNavScreens.DemandSuccessScreen)
                }
            }
        }
    }

    private fun fetchPrice() {
        viewModelScope.launch {
            superboxFreezeRepository.getPrice().collect {
                when (it) {
                    is ResponseState.Error -> {
                        setErrorState(
                            route = SuperBoxFreezeNavScreens.MyAccountTab,
                            errorMessage = it.errorMessage
                        )
                    }
                    is ResponseState.Loading -> if (it.loading) {
                        setLoadingState(true)
                    }
                    is ResponseState.Success -> {
                        // Integer part, a comma, then the fraction padded to two digits
                        val strPrice = StringBuilder()
                        // The price is split at '.' and rebuilt with a comma, and a one-digit
                        // fraction is padded. For example, 12.5 gives "12" + "," + "5" + "0" =
                        // "12,50". A fraction longer than two digits gets no padding, because
                        // repeat with a negative count does nothing, so 9.125 gives "9,125".
                        it.data.freezePrice.toString().split('.')
                            .apply {
                                strPrice.append(firstOrNull().orEmpty())
                                strPrice.append(',')
                                strPrice.append((get(1)))
                                repeat(2 - get(1).length) { strPrice.append('0') }
                            }
                        val strPrice2 = "$strPrice"
                        // The CMS sentence is split at its "{date}" placeholder into a prefix and
                        // a suffix. If the text has no placeholder, the suffix is null.
                        val dayStrs: List<String> = cmsHelper.getCmsValueAsString(
                            PageManager.NativeSuperboxFreezePageManager,
                            "sol.superboxfreeze.warning.description"
                        ).split("{date}")

                        // The current time comes as "yyyy-MM-dd'T'..." and is reordered here into
                        // "dd.MM.yyyy" for display. Missing pieces become empty strings.
                        val currentTimeString = getTimeZonedDateStr()
                        val currentSplitted = currentTimeString.split('T')
                            .firstOrNull()?.split('-')
                        val today = "${currentSplitted?.getOrNull(2).orEmpty()}.${
                            currentSplitted?.getOrNull(
                                1
                            ).orEmpty()
                        }.${
                            currentSplitted?.firstOrNull().orEmpty()
                        }"
                        val sdf =
                            SimpleDateFormat("dd.MM.yyyy", Locale("", ""))
                        // The difference is taken in epoch milliseconds, and toDays truncates it
                        // to whole days, so an end date four days after the start gives 4. A null
                        // date counts as 0.
                        val diff: Long =
                            sdf.dateTimeParser(endDateArg) - sdf.dateTimeParser(startDateArg)
                        val numOfDays = TimeUnit.MILLISECONDS.toDays(diff)
                        // A single copy fills every display field and also clears loading and
                        // marks the content as loaded.
                        _uiState.getAndUpdate {
                            uiState.value.copy(
                                warningDescriptionPrefix = dayStrs.firstOrNull(),
                                warningDescriptionSuffix = dayStrs.getOrNull(1),
                                msisdn = AccountUtils.getMsisdn(),
                                transactionDateWithTimeZone = currentTimeString,
                                transactionDate = today,
                                startDate = startDateArg.orEmpty(),
                                endDate = endDateArg.orEmpty(),
                                totalTime = HesabimApplication.getInstance().baseContext
                                    .getString(
                                        R.string.superbox_freeze_demand_confirm_screen_day_str,
                                        "$numOfDays"
                                    ),
                                price = "$strPrice2",
                                isLoading = false,
                                allContentLoaded = true
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns epoch milliseconds in the default time zone, or 0 for null.
     * SimpleDateFormat.parse(String) throws ParseException for text it cannot parse rather than
     * returning 0.
     */
    private fun SimpleDateFormat.dateTimeParser(dateStr: String?): Long =
        if (dateStr != null) {
            this.parse(dateStr)?.time.orZero().orZero()
        } else {
            0
        }

    internal fun setLoadingState(loading: Boolean) {
        _uiState.getAndUpdate {
            uiState.value.copy(isLoading = loading)
        }
    }

    /**
     * Shows a one-button dialog that carries both the message and a target route. It also clears
     * loading so the dialog is not covered.
     */
    internal fun setErrorState(errorMessage: String?, route: SuperBoxFreezeNavScreens) {
        _uiState.getAndUpdate {
            uiState.value.copy(
                oneButtonErrorDialog = OneButtonDialogInfo(
                    message = errorMessage,
                    route = route
                ),
                isLoading = false
            )
        }
    }


    /**
     * Splits "dd.MM.yyyy" into day, month and year. If any part is missing or not numeric, the
     * result is the current moment instead of that date.
     */
    @VisibleForTesting
    fun formatDate(dateStr: String?): String {
        dateStr.orEmpty().split('.').run {
            return getTimeZonedDateStr(
                year = getOrNull(2)?.toIntOrNull(),
                month = getOrNull(1)?.toIntOrNull(),
                dayOfMonth = firstOrNull()?.toIntOrNull()
            )
        }
    }


    /**
     * With no arguments, or with any of them null, formats the current time. With all three,
     * formats midnight of that day in the default time zone. The month is 1-based here and
     * converted to Calendar's 0-based month.
     */
    private fun getTimeZonedDateStr(
        year: Int? = null,
        month: Int? = null,
        dayOfMonth: Int? = null,
    ): String {
        // The trailing Z writes the numeric zone offset, for example +0300. The empty locale keeps
        // the output independent of the device language.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale("", ""))
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        ifNotNull(year, month, dayOfMonth) { year_, month_, dayOfMonth_ ->
            calendar.set(year_, month_ - 1, dayOfMonth_, 0, 0, 0)
            calendar.set(Calendar.MILLISECOND, 0)
        }
        return formatter.format(calendar.time).toString()
    }

}
