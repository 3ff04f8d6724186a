/*
 * Drives a screen that compares two invoices for one billing code. On creation it reads the
 * navigation arguments, turns invoice dates into month names, and sets the initial selection and
 * selected-months text. A single coroutine then loads page-manager labels before fetching the
 * comparison. Both of those steps call mapPmNoticesToCards, which fills the info cards only once
 * both the notices text and the comparison data are in state. Month picks go through
 * handleMonthSelection and take effect in refreshCompareData, which maps the names back to dates
 * and fetches again.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.SolBillDashboardRoute
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.model.InvoiceItemComparisonUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.model.InvoiceSubItemUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.usecase.SolBillCompareUseCase
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.DateFormat
import com.ralvetro.core.util.TDateUtil
import com.ralvetro.data.network.MSThrowable
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.FCrashlytics
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository

import java.util.Locale

import javax.inject.Inject

import kotlin.math.abs

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SolBillCompareViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val solBillCompareUseCase: SolBillCompareUseCase,
    private val pageManagerRepository: PageManagerRepository,
    private val cmsCommon: CmsCommon,
) : BaseViewModel() {

    /**
     * Single source of screen state; every change replaces it with a copy through update.
     */
    private val _uiState = MutableStateFlow(SolBillCompareUIState())
    val uiState: StateFlow<SolBillCompareUIState> = _uiState

    /**
     * Typed route arguments decoded from the saved state.
     */
    private val args = savedStateHandle.toRoute<SolBillDashboardRoute.SolBillCompareRoute>()

    /**
     * A billing code that is not a number becomes -1, which skips the fetch. For example, "abc"
     * gives -1, so only the labels load.
     */
    private val billingCode: Long = args.billingCode.toLongOrNull() ?: -1L
    private val parentOfferName: String = args.parentOfferName
    /**
     * Maps a month display name back to its original date string. It is filled once in init and
     * read by refreshCompareData.
     */
    private var monthToDateMap = mapOf<String, String>()

    init {
        initializeCompareData()
    }

    private fun initializeCompareData() {
        val defaultLocale = Locale("tr", "TR")
        val sourceFormat = DateFormat.ONLY_DATE_WITH_DASH.pattern
        val targetFormat = DateFormat.DATE_FORMAT_MONTH_NAME.pattern

        // A date that fails to format pairs with an empty name instead of being dropped. takeLast
        // keeps the final five dates, so seven dates leave the last five in their given order.
        val monthDatePairs = args.invoiceDates.map { dateString ->
            val monthName = TDateUtil.changeFormatDate(dateString, sourceFormat, targetFormat, defaultLocale) ?: ""
            dateString to monthName
        }.takeLast(5)

        // If two dates share a name, associate keeps the later pair.
        monthToDateMap = monthDatePairs.associate { it.second to it.first }

        // Uses the same format as the selectable months, so the initial names can match its
        // entries.
        val initialFirstInvoiceMonth =
            TDateUtil.changeFormatDate(args.firstInvoiceDate, sourceFormat, targetFormat, defaultLocale) ?: ""
        val initialSecondInvoiceMonth =
            TDateUtil.changeFormatDate(args.secondInvoiceDate, sourceFormat, targetFormat, defaultLocale) ?: ""

        _uiState.update {
            it.copy(
                selectableMonths = monthToDateMap.keys.toList(),
                selectedComparisonMonths = listOf(initialFirstInvoiceMonth, initialSecondInvoiceMonth).toImmutableList(),
                firstSelectedMonthName = initialFirstInvoiceMonth,
                secondSelectedMonthName = initialSecondInvoiceMonth
            )
        }
        // Runs after the update because it reads selectedComparisonMonths from state.
        updateSelectedMonthsText()

        // Labels load first, so the notices text is already in state when the comparison result
        // maps notices to cards.
        viewModelScope.launch {
            getPageContent()
            if (billingCode != -1L) {
                getCompareInvoices(
                    billingCode,
                    args.firstInvoiceDate,
                    args.secondInvoiceDate
                )
            }
        }
    }

    fun updateBottomSheetVisibility(isVisible: Boolean) {
        _uiState.update { it.copy(isBottomSheetVisible = isVisible) }
    }

    /**
     * Sends the applied month names, which change only in refreshCompareData, not pending picks.
     */
    fun sendGA4EventForBillCompare(eventNameOrResId: Int) {
        val parameters: Map<String, Any> = mapOf(
            AnalyticsUtil.getString(R.string.ga_event_parameter_sol_urun_secimi) to parentOfferName,
            AnalyticsUtil.getString(R.string.ga_event_parameter_sol_karsilastirma_aylari) to listOf(
                _uiState.value.firstSelectedMonthName, _uiState.value.secondSelectedMonthName
            )
        )
        AnalyticsUtil.sendGA4Event(
            eventNameOrResId,
            parameters
        )
    }

    /**
     * The error text is empty when the failure is not an MSThrowable.
     */
    private fun sendGA4EventForBillCompareFailed(eventNameId: Int, errorMessage: String) {
        val parameters: Map<String, Any> = mapOf(
            AnalyticsUtil.getString(R.string.ga_event_parameter_sol_urun_secimi) to parentOfferName,
            AnalyticsUtil.getString(R.string.ga_event_parameter_sol_error_text) to errorMessage
        )
        AnalyticsUtil.sendGA4Event(
            eventNameId,
            parameters
        )

    }

    /**
     * Calls the use case to fetch comparison data and updates UI state.
     */
    private suspend fun getCompareInvoices(
        billingCode: Long,
        firstInvoiceDate: String,
        secondInvoiceDate: String
    ) {
        // Both result branches set isLoading back to false.
        _uiState.update { it.copy(isLoading = true) }

        val result = solBillCompareUseCase(billingCode, firstInvoiceDate, secondInvoiceDate)

        // A null model counts as an empty list, so the info dialog shows.
        result.onSuccess { compareUiModel ->

            val isComparisonListEmpty = compareUiModel?.invoiceItemComparisons.orEmpty().isEmpty()

            // Copies each comparison and its sub-items into new UI models for the chart.
            val uiList = compareUiModel?.invoiceItemComparisons?.map { data ->
                InvoiceItemComparisonUiModel(
                    description = data.description,
                    firstItemAmount = data.firstItemAmount,
                    secondItemAmount = data.secondItemAmount,
                    itemAmountDiff = data.itemAmountDiff,
                    subItems = data.subItems.map {
                        InvoiceSubItemUiModel(
                            description = it.description,
                            firstItemAmount = it.firstItemAmount,
                            secondItemAmount = it.secondItemAmount,
                            itemAmountDiff = it.itemAmountDiff
                        )
                    }
                )
            }.orEmpty().toImmutableList()

            // An empty comparison list opens the info dialog; its message comes from the label
            // loaded in getPageContent.
            _uiState.update {
                it.copy(
                    isLoading = false,
                    invoicesCompareUiModel = compareUiModel,
                    chartItems = uiList,
                    isShowInfoDialog = isComparisonListEmpty,
                    infoDialogTitle = cmsCommon.getGeneralInfoPopupTitle(),
                    infoDialogButtonText = cmsCommon.getGeneralErrorPopupButtonText()
                )
            }
            // Runs after the state holds the new comparison, so notices match against the current
            // items.
            mapPmNoticesToCards()

        }

        // The dialog falls back to the CMS general error text when no MSThrowable message exists.
        result.onFailure { error ->
            sendGA4EventForBillCompareFailed(
                R.string.ga_event_name_sol_faturaanaliz_karsilastir_failure,
                (error as? MSThrowable)?.errorMessage ?: ""
            )
            _uiState.update {
                it.copy(
                    isLoading = false,
                    isShowErrorDialog = true,
                    errorMessage = (error as? MSThrowable)?.errorMessage
                        ?: cmsCommon.generalErrorPopupDescription,
                    errorTitle = cmsCommon.getGeneralErrorPopupTitle(),
                    errorButtonText = cmsCommon.getGeneralErrorPopupButtonText()
                )
            }
        }
    }

    /**
     * Does nothing until both the notices label and the comparison model are present.
     */
    private fun mapPmNoticesToCards() {
        val currentState = _uiState.value
        val invoices = currentState.invoicesCompareUiModel
        val noticeText = currentState.notices
        if (noticeText.isEmpty() || invoices == null) return
        val noticeCards = getCompareNotices(noticeText)
        // Each comparison takes the first notice whose value equals its description, ignoring
        // case; comparisons with no match are dropped. For example, description "Internet" matches
        // value "INTERNET". Cards keep the comparison order.
        val finalUiList = invoices.invoiceItemComparisons.mapNotNull { comparison ->
            noticeCards
                .firstOrNull { notice -> notice.value.equals(comparison.description, ignoreCase = true) }?.let {
                    SolCompareNoticeModel(comparison.description, it.desc)
                }
        }.toImmutableList()

        _uiState.update {
            it.copy(
                infoCards = finalUiList
            )
        }
    }

    /**
     * Parses the notices text as a JSON list of wrappers and flattens their items into one list.
     * Malformed JSON is logged and gives an empty list.
     */
    private fun getCompareNotices(notice: String): List<SolCompareNoticeModel> {
        val response = try {
            val gson = Gson()
            val data =
                object : TypeToken<List<SolCompareNoticeWrapper>?>() {}.type
            gson.fromJson<List<SolCompareNoticeWrapper>>(notice, data)
        } catch (e: Exception) {
            FCrashlytics.logIt(e.message.orEmpty())
            null
        }
        val list = mutableListOf<SolCompareNoticeModel>()
        // map is used only for its side effect of filling list.
        response.orEmpty().map {
            list.addAll(
                it.items.orEmpty()
            )
        }
        return list
    }

    /**
     * With two or more months the text is the first two joined, so X and Y give "X - Y". With one
     * month it is that name. With none it falls back to the applied month names.
     */
    private fun updateSelectedMonthsText() {
        val selectedMonths = _uiState.value.selectedComparisonMonths
        val currentText = if (selectedMonths.size >= 2) {
            "${selectedMonths[0]} - ${selectedMonths[1]}"
        } else if (selectedMonths.size == 1) {
            selectedMonths[0]
        } else {
            "${_uiState.value.firstSelectedMonthName} - ${_uiState.value.secondSelectedMonthName}"
        }
        _uiState.update { it.copy(selectedMonthsText = currentText) }
    }

    /**
     * If the repository returns null, the state is left unchanged.
     */
    private suspend fun getPageContent() {
        val pageManager = PageManager.NativeSolBillingPageManager.pageManager
        val pageManagerData = pageManagerRepository.getPageManager(pageManager)

        pageManagerData?.let { data ->
            _uiState.update {
                it.copy(
                    topBarTitle = data.getLabel("sol.bill.compare.title"),
                    monthCompareDesc = data.getLabel("sol.bill.month.compare.desc"),
                    compareTotalValue = data.getLabel("sol.bill.compare.total.value"),
                    notices = data.getLabel("sol.bill.compare.reason.text"),
                    comparisonMonthLabel = data.getLabel("sol.bill.analysis.compare.drawer.text"),
                    comparisonButtonTitle = data.getLabel("sol.bill.analysis.compare.buton.text"),
                    infoDialogMessage = data.getLabel("sol.bill.equal.amount.desc"),
                )
            }
            // Rebuilds the cards in case comparison data is already present.
            mapPmNoticesToCards()
        }
    }

    /**
     * Updates the pending selection only; nothing is fetched until refreshCompareData.
     */
    fun handleMonthSelection(month: String, isSelected: Boolean) {
        val currentSelected = _uiState.value.selectedComparisonMonths.toMutableList()
        val allMonths = _uiState.value.selectableMonths

        // A pick made while two months are already selected is ignored.
        if (isSelected) {
            if (currentSelected.isEmpty()) {
                currentSelected.add(month)
            } else if (currentSelected.size == 1) {
                // A second month is accepted only when it is adjacent to the first one
                val conflictIndex = allMonths.indexOf(currentSelected[0])
                val newIndex = allMonths.indexOf(month)
                if (conflictIndex != -1 && newIndex != -1 && abs(conflictIndex - newIndex) == 1) {
                    currentSelected.add(month)
                }
            }
        } else {
            // Removing a month that is not selected leaves the list unchanged.
            currentSelected.remove(month)
        }

        // Orders the picks by their position in selectableMonths, so the first entry is the
        // earlier listed month. A month not in the list gets index -1 and sorts first.
        val sortedSelection = currentSelected.sortedBy { allMonths.indexOf(it) }
        _uiState.update {
            it.copy(
                selectedComparisonMonths = sortedSelection.toImmutableList()
            )
        }
        updateSelectedMonthsText()
    }

    /**
     * Acts only when exactly two months are selected and both map to dates; otherwise the call
     * does nothing.
     */
    fun refreshCompareData() {
        val selectedMonths = _uiState.value.selectedComparisonMonths
        if (selectedMonths.size == 2) {
            val firstDate = monthToDateMap[selectedMonths[0]]
            val secondDate = monthToDateMap[selectedMonths[1]]

            if (firstDate != null && secondDate != null) {
                // The applied names update before the fetch, so analytics and the fallback text
                // use the new pair.
                _uiState.update {
                    it.copy(
                        firstSelectedMonthName = selectedMonths[0],
                        secondSelectedMonthName = selectedMonths[1],
                    )
                }
                viewModelScope.launch {
                    getCompareInvoices(billingCode, firstDate, secondDate)
                }
            }
        }
    }
}
