/*
 * Loads a billing analysis screen's labels and invoice summaries into one state flow, then derives
 * chart bars, dropdown options and month choices from them. On creation, page content is fetched
 * first and invoices second, in one coroutine, and invoices are fetched only when the route's
 * billing code parses as a number. mapPmComboBoxToOptions runs after each loader but returns early
 * until both the invoice list and the combo-box JSON label are in state. The screen then calls
 * onDifferenceTypeSelected to switch series, handleMonthSelection to pick at most two adjacent
 * months, and getCompareNavigationRoute to turn that pair into dates for a comparison route.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.SolBillDashboardRoute
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.usecase.SolBillInvoicesUseCase
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.DateFormat
import com.ralvetro.core.util.TDateUtil
import com.ralvetro.data.network.MSThrowable
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.FCrashlytics
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository

import javax.inject.Inject
import kotlin.math.abs

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SolBillAnalyzeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val solBillInvoicesUseCase: SolBillInvoicesUseCase,
    private val pageManagerRepository: PageManagerRepository,
    private val cmsCommon: CmsCommon
) : BaseViewModel() {

    /**
     * State is only changed through update with copy, so each change builds on the latest state.
     */
    private val _uiState = MutableStateFlow(SolBillAnalyzeUIState())
    val uiState: StateFlow<SolBillAnalyzeUIState> = _uiState

    private val args = savedStateHandle.toRoute<SolBillDashboardRoute.SolBillAnalyzeRoute>()
    private val currentBillingCode = args.billingCode
    private val parentOfferName=args.parentOfferName

    /**
     * A billing code that is not a number becomes -1, and init then skips the invoice request, so
     * the screen shows only its labels.
     */
    private val billingCodeLong: Long = currentBillingCode.toLongOrNull() ?: -1

    init {
        // Page content is awaited before invoices, so totalLabel and comboBoxPmString are already
        // in state when the invoice mapping runs.
        viewModelScope.launch {
            getPageContent()
            if (billingCodeLong != -1L){
                getInvoicesSummary(billingCodeLong)
            }
        }
    }

    /**
     * A successful result holding no non-null invoices is handled like a failure and shows the
     * general error dialog. isLoading is cleared on every path, whether the call succeeds, returns
     * nothing or fails.
     */
    private suspend fun getInvoicesSummary(billingCode: Long) {
        _uiState.update { it.copy(isLoading = true) }
        val result = solBillInvoicesUseCase(billingCode)
        result.onSuccess { invoices ->
            val nonNullInvoices = invoices.filterNotNull()

            if (nonNullInvoices.isEmpty()) {
                handleInvoicesError(null)
            } else {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        invoicesUiModel = nonNullInvoices.toImmutableList()
                    )
                }
                mapPmComboBoxToOptions()
            }

        }
        result.onFailure { handleInvoicesError(it) }
    }

    /**
     * Builds the dropdown. The first option is the title of the combo-box entry whose values
     * include "invoice_amount", or totalLabel when no entry has it. Then each title matched by an
     * invoice's mainDescription is added in invoice order, without repeats. Invoices with no
     * matching entry add no option.
     */
    private fun mapPmComboBoxToOptions() {
        val currentState = _uiState.value
        val invoices = currentState.invoicesUiModel ?: return
        if (currentState.comboBoxPmString.isEmpty()) return
        val pmJsonRaw = currentState.comboBoxPmString
        // JSON that cannot be parsed is logged and treated as an empty list, so the dropdown falls
        // back to the total option alone.
        val pmList: List<SolAnalyzeComboBoxPmModel> = try {
            val type = object : TypeToken<List<SolAnalyzeComboBoxPmModel>>() {}.type
            Gson().fromJson<List<SolAnalyzeComboBoxPmModel>>(pmJsonRaw, type)
        } catch (e: Exception) {
            FCrashlytics.logIt(e.message ?: "")
            null
        } ?: emptyList()
        val optionsList = mutableListOf<String>()

        //api data mapping
        val totalDesc = pmList.find { it.values?.contains("invoice_amount") == true }?.title
            ?: currentState.totalLabel
        optionsList.add(totalDesc)


        invoices.forEach { apiInvoice ->
            val apiCode = apiInvoice.mainDescription.orEmpty()
            if (apiCode != "invoice_amount") {
                val pm = pmList.find { it.values?.contains(apiCode) == true }
                pm?.title?.let { pmTitle ->
                    if (!optionsList.contains(pmTitle)) {
                        optionsList.add(pmTitle)
                    }
                }
            }
        }
        // Example: invoices coded invoice_amount, tax and fee, with only tax in the combo-box list
        // under the title "Tax", give the options [total title, "Tax"]. The call that follows
        // selects the total and builds the chart.
        _uiState.update {
            it.copy(
                comboBoxPmList = pmList.toImmutableList(),
                dropdownOptions = optionsList.distinct().toImmutableList(),
                selectedDifferenceType = it.selectedDifferenceType.ifEmpty { totalDesc }
            )
        }
        onDifferenceTypeSelected(totalDesc)
    }

    /**
     * Maps the chosen title to an invoice code. totalLabel, or any entry whose values contain
     * "invoice_amount", picks the total series. Otherwise the entry's first value is used, or the
     * title itself when no entry matches. Any earlier month selection is cleared, because the
     * month labels are rebuilt.
     */
    fun onDifferenceTypeSelected(type: String) {
        _uiState.update { currentState ->
            val pmItem = currentState.comboBoxPmList.find { it.title == type }
            val targetCode = when {
                type == currentState.totalLabel -> "invoice_amount"
                pmItem?.values?.contains("invoice_amount") == true -> "invoice_amount"
                else -> pmItem?.values?.firstOrNull() ?: type
            }
            val apiData = currentState.invoicesUiModel?.find {
                it.mainDescription == targetCode
            }
            val details = apiData?.groups.orEmpty()
                .sortedBy { it.invoiceDate }
                .takeLast(4)
            val x = details
            val barItems = x.toImmutableList()
            // A missing series or average gives 0.0.
            val averageAmount = apiData?.averageAmount?:0.0
            // Month labels always follow the periods of the total invoice amount
            val monthLabels = currentState.invoicesUiModel?.find {
                it.mainDescription == "invoice_amount"
            }?.groups.orEmpty()
                .sortedBy { it.invoiceDate }
                .takeLast(4)
                .map { item ->
                    item.invoiceDate?.let { TDateUtil.getMonthName(it) }.orEmpty()
                }
            currentState.copy(
                selectedDifferenceType = type,
                chartItems = barItems,
                selectedComparisonMonths = persistentListOf(),
                selectableMonths = monthLabels.toImmutableList(),
                averageAmount = averageAmount,
                formattedPeriodRangeText = currentState.periodRangeText.replace("%@", x.size.toString()),
                formattedAverageTotalText = currentState.averageTotalText.replace("%@", x.size.toString())
            )
        }
    }
    /**
     * Selecting a month is always accepted when nothing is selected yet. A second month is
     * accepted only if its index in selectableMonths differs from the first month's index by one.
     * A third month is ignored. Example: with [Jan, Feb, Mar, Apr] and Feb selected, Jan or Mar is
     * added but Apr is not.
     */
    fun handleMonthSelection(month: String, isSelected: Boolean) {
        val currentSelected = _uiState.value.selectedComparisonMonths.toMutableList()
        val availableMonths = _uiState.value.selectableMonths
        if (isSelected) {
            if (currentSelected.isEmpty()) {
                currentSelected.add(month)
            } else if (currentSelected.size == 1) {
                // A second month is only accepted when it is adjacent to the first one
                val lastSelectedIndex = availableMonths.indexOf(currentSelected[0])
                val currentMonthIndex = availableMonths.indexOf(month)
                if (lastSelectedIndex != -1 && currentMonthIndex != -1 && abs(lastSelectedIndex - currentMonthIndex) == 1) {
                    currentSelected.add(month)
                }
            }
        } else {
            currentSelected.remove(month)
        }

        // indexOf returns -1 for a month that is not listed, and such a month sorts first.
        val sortedSelection = currentSelected.sortedBy { availableMonths.indexOf(it) }
        _uiState.update { it.copy(selectedComparisonMonths = sortedSelection.toImmutableList()) }
    }

    fun clearSelectedMonths() {
        _uiState.update { it.copy(selectedComparisonMonths = persistentListOf()) }
    }

    /**
     * Returns a route only when exactly two months are selected and both names match a dated
     * total-series group. Matching is by month name, so the earliest group with that name is used.
     * When a route is returned, an analytics event with the selected months is sent first.
     * Otherwise the result is null.
     */
    fun getCompareNavigationRoute(): SolBillDashboardRoute.SolBillCompareRoute? {
        val state = _uiState.value
        val selectedStrings = state.selectedComparisonMonths
        val apiMonthlyData = state.invoicesUiModel?.find { it.mainDescription == "invoice_amount" }?.groups
            ?.sortedBy { it.invoiceDate }.orEmpty()

        if (selectedStrings.size == 2) {
            val m1 =
                apiMonthlyData.find { item -> item.invoiceDate?.let { TDateUtil.getMonthName(it) } == selectedStrings[0] }
            val m2 =
                apiMonthlyData.find { item -> item.invoiceDate?.let { TDateUtil.getMonthName(it) } == selectedStrings[1] }

            val d1 = m1?.invoiceDate?.let {
                TDateUtil.formatDateToStr(
                    it,
                    DateFormat.ONLY_DATE_WITH_DASH.pattern
                )
            }
            val d2 = m2?.invoiceDate?.let {
                TDateUtil.formatDateToStr(
                    it,
                    DateFormat.ONLY_DATE_WITH_DASH.pattern
                )
            }
            // Every dated group of the total series is passed on, not only the four charted ones.
            val allAvailableDates = apiMonthlyData.mapNotNull { item ->
                item.invoiceDate?.let {
                    TDateUtil.formatDateToStr(it,DateFormat.ONLY_DATE_WITH_DASH.pattern)
                }
            }
            if (d1 != null && d2 != null) {
                sendGA4EventForSelectedMonths(R.string.ga_event_name_sol_faturaanaliz_karsilastir_ekran,
                    selectedStrings.filterNotNull())
                return SolBillDashboardRoute.SolBillCompareRoute(
                    billingCode = currentBillingCode,
                    firstInvoiceDate = d1,
                    secondInvoiceDate = d2,
                    invoiceDates = allAvailableDates,
                    parentOfferName = parentOfferName
                )
            }
        }
        return null
    }

    /**
     * The event always carries parentOfferName as the product-selection parameter.
     */
    fun sendGA4EventForSolBillAnalyze(eventNameOrResId: Int) {
        AnalyticsUtil.sendGA4Event(
            eventNameOrResId,
            mapOf(
                AnalyticsUtil.getString(R.string.ga_event_parameter_sol_urun_secimi) to parentOfferName
            )
        )
    }

    fun sendGA4EventForSelectedMonths(
        eventNameOrResId: Int,
        selectedComparisonMonths: List<String>
    ) {
        AnalyticsUtil.sendGA4Event(
            eventNameOrResId,
            mapOf(
                AnalyticsUtil.getString(R.string.ga_event_parameter_sol_urun_secimi) to parentOfferName,
                AnalyticsUtil.getString(R.string.ga_event_parameter_sol_karsilastirma_aylari) to selectedComparisonMonths
            )
        )
    }

    /**
     * The server message is used only when the throwable is an MSThrowable. For any other
     * throwable, or for null, the general CMS description is shown.
     */
    private fun handleInvoicesError(throwable: Throwable?) {
        _uiState.update {
            it.copy(
                isLoading = false,
                isShowErrorDialog = true,
                errorMessage = (throwable as? MSThrowable)?.errorMessage
                    ?: cmsCommon.generalErrorPopupDescription,
                errorTitle = cmsCommon.getGeneralErrorPopupTitle(),
                errorButtonText = cmsCommon.getGeneralErrorPopupButtonText()
            )
        }
    }

    /**
     * A null response leaves every label at its default. During init, the mapping call here
     * returns early because invoices are not loaded yet.
     */
    private suspend fun getPageContent() {
        val response = pageManagerRepository.getPageManager(
            PageManager.NativeSolBillingPageManager.pageManager
        )
        response?.let {
            _uiState.update { state ->
                state.copy(
                    topBarTitle = getLabel(it, "sol.bill.analysis.title"),
                    periodRangeText = getLabel(it, "sol.bill.analysis.period.range.text"),
                    averageTotalText = getLabel(it, "sol.bill.analysis.average.total.text"),
                    compareInfoText = getLabel(it, "sol.bill.analysis.info.text"),
                    compareButtonTitle = getLabel(it, "sol.bill.analysis.compare.button.text"),
                    infoTextDesc = getLabel(it, "sol.bill.analysis.bottom.button.desc"),
                    invoiceSettingsButtonTitle = getLabel(it, "sol.bill.analysis.bottom.button.name"),
                    comparisonMonthLabel = getLabel(it, "sol.bill.analysis.compare.drawer.text"),
                    comparisonButtonTitle = getLabel(it, "sol.bill.analysis.compare.buton.text"),
                    totalLabel = getLabel(it, "sol.bill.analysis.total"),
                    comboBoxPmString = getLabel(it, "sol.bill.analysis.combobox.text"),
                    buttonUrl = it.getProperty("sol.bill.analysis.bottom.button.url")
                )
            }
            mapPmComboBoxToOptions()
        }
    }
}
