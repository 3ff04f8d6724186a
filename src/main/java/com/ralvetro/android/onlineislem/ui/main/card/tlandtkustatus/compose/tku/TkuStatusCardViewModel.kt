/*
 * Builds the state of a card showing TKU debt by merging CMS texts and flags with debt figures
 * from the repository into one TkuStatusCardUIState flow. loadContent launches the fetch, then
 * fills the CMS fields. Both paths write with update and copy, so each keeps the other's fields. A
 * successful response stores the figures, notes whether overdue debt exists and shows the card; an
 * error allows a retry and shows reload. That overdue flag decides whether the next fetch waits
 * while in its loading state.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.core.extension.orZero
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.tlStatus.TlAndTkuStatusRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TkuStatusCardViewModel @Inject constructor(
    private val repository: TlAndTkuStatusRepository,
    private val cmsHelper: CmsHelper
) : BaseCardViewModel() {

    /**
     * Only this class writes the state; the UI observes the read-only view below.
     */
    private val _tkuStatusUiState = MutableStateFlow(TkuStatusCardUIState())
    val tkuStatusUiState: StateFlow<TkuStatusCardUIState> = _tkuStatusUiState.asStateFlow()
    /**
     * Starts false, so the first load never waits; each successful response recomputes it, and the
     * next getTkuOperations call reads it.
     */
    private var hasTkuPayment = false

    /**
     * The fetch is launched before the CMS read, but it runs as a coroutine, so the two may write
     * the state in either order.
     */
    override fun loadContent() {
        getTkuOperations()
        readCmsValues()
    }

    /**
     * The version gate keeps the button only when 192705 is at least the CMS minimum: with a
     * minimum of 200000 the comparison is false and the button is hidden, and the Int.MAX_VALUE
     * default also hides it.
     */
    fun readCmsValues() {
        _tkuStatusUiState.update {
            it.copy(
                totalDebtLabelTextOnDiscountTopBar = read("tkutransaction.discount.offer.text"),
                payWithCreditCardButtonTextFromCms = read("tkutransaction.card.payment.button.text"),
                // Card payment is offered only if this build's version code reaches the CMS minimum
                shouldShowPayWithCreditCardButton = 192705 >= cmsHelper.getCmsValueAsInteger(
                    PageManager.NativeSysabexRedesignPageManager,
                    key ="tkutransaction.credit.card.payment.min.android.version",
                    defaultValue = Int.MAX_VALUE
                ),
                depositTlButtonTextFromCms = read("tkutransaction.deposit.button.text"),
                depositTlButtonDeeplinkUrlFromCms = read("tkutransaction.deposit.button.url"),
                tkuTitleFromCms = read("tkutransaction.transceiver.usage.charge.text"),
                tkuExplanationFromCms = read("tkutransaction.transceiver.usage.charge.desc.text"),
                label1InTableFromCms = read("tkutransaction.over.due.debt.text"),
                label2InTableFromCms = read("tkutransaction.due.debt.text"),
                label3InTableFromCms = read("tkutransaction.total.debt.text"),
                gaEventCategoryForDepositButtonClickFromCms = readFromAnalyticsPm("tku.transactions.event.category"),
                gaEventLabelForDepositTlButtonClickFromCms = readFromAnalyticsPm("ga.event.label.tku.deposit"),
                gaEventLabelForPayWithCreditCardButtonClickFromCms = readFromAnalyticsPm("ga.event.label.tku.pay.with.credit.card"),
                gtmScreenNameFromCms = readFromAnalyticsPm("ga.event.tku.transactions.screen.name"),
                shouldShowPopupBeforeRedirectDeeplinkFromCms = cmsHelper.getCmsValueAsBoolean(
                    PageManager.NativeSysabexRedesignPageManager,
                    "tkutransaction.deposit.button.confirm.visible"
                ),
                popupTitleFromCms = readFromCommonPm("native.common.confirm.title"),
                popupDescriptionFromCms = read("tkutransaction.deposit.button.confirm.text"),
                popupPositiveButtonTextFromCms = readFromCommonPm("native.common.yes.title"),
                popupNegativeButtonTextFromCms = readFromCommonPm("native.common.no.title"),
            )
        }
    }

    /**
     * The three readers differ only in which PageManager they query.
     */
    private fun read(key: String) = cmsHelper.getCmsValueAsString(PageManager.NativeSysabexRedesignPageManager, key = key)
    private fun readFromAnalyticsPm(key: String) = cmsHelper.getCmsValueAsString(PageManager.NativeAnalyticsPageManager, key = key)
    private fun readFromCommonPm(key: String) = cmsHelper.getCmsValueAsString(PageManager.NativeCommonPageManager, key = key)

    fun getTkuOperations() {
        viewModelScope.launch {
            if (hasTkuPayment) {
                fetchData(isWithDelay = true)
            } else {
                fetchData(isWithDelay = false)
            }
        }
    }

    /**
     * collect suspends until the repository flow ends and handles each emission in order.
     */
    private suspend fun fetchData(isWithDelay: Boolean) {
        repository.getTkuOperations().collect {
            when (it) {
                is ResponseState.Success -> {
                    // A null radioUsageDebt leaves the state untouched, yet the card still shows
                    // content. In the GA lists, commas in amounts become dots: overdue "1,50", due
                    // "2,00" and total "3,50" with no discounted total give "1.50,2.00,3.50,". The
                    // discounted entry is appended to both lists only when discountedTotalDebt is
                    // present, so labels and values stay paired. The labels come from the current
                    // state, so they are blank if the CMS values have not been read yet.
                    it.data.radioUsageDebt?.let { data ->
                        _tkuStatusUiState.update { currentState ->
                            currentState.copy(
                                shouldShowTkuContent = true,
                                radioUsageFee = data.radioUsageFee,
                                dueDebt = data.dueDebt,
                                overDueDebt = data.overDueDebt,
                                overDueDebtToCheck = data.overDueDebtToCheck,
                                totalDebt = data.totalDebt,
                                totalDebtToCheck = data.totalDebtToCheck,
                                discountPercentageInTotalDebtText = data.discountPercentageInTotalDebtText,
                                discountedTotalDebt = data.discountedTotalDebt,
                                lastDateOfDiscountedTotalDebtText = data.lastDateOfDiscountedTotalDebtText,
                                debtStatus = data.debtStatus,
                                nextDeductionDate = data.nextDeductionDate.orEmpty(),
                                debtTypeListToSendAsGaEventParameter = "${currentState.label1InTableFromCms},${currentState.label2InTableFromCms},${currentState.label3InTableFromCms} İndirimsiz," + (if (data.discountedTotalDebt != null) "${currentState.label3InTableFromCms} İndirimli," else ""),
                                debtValueListToSendAsGaEventParameter = "${data.overDueDebt?.replace(",", ".").orEmpty()},${data.dueDebt?.replace(",", ".").orEmpty()},${data.totalDebt?.replace(",", ".").orEmpty()},${data.discountedTotalDebt?.replace(",", ".")?.plus(",").orEmpty()}",
                            )
                        }
                    }
                    // This reads the state, not the response, and orZero treats a missing value as
                    // 0.
                    hasTkuPayment = _tkuStatusUiState.value.overDueDebtToCheck.orZero() > 0
                    setBaseCardState(
                        showContent = true,
                        detailButtonState = true,
                    )
                }

                is ResponseState.Error -> {
                    // Re-enables requests so that the reload action can trigger a new fetch.
                    setAllowSendingRequestAgain(true)
                    setBaseCardState(
                        showReload = true,
                    )
                }

                is ResponseState.Loading -> {
                    // Only a loading value of true acts; the state is reset to defaults so earlier
                    // figures are not shown during the load.
                    if (it.loading) {
                        _tkuStatusUiState.value = TkuStatusCardUIState()
                        setBaseCardState(
                            loading = true,
                        )
                        if (isWithDelay) {
                            // The CMS value is in seconds, with a default of 3, giving 3000 ms.
                            // Collection pauses here, so the loading state stays visible at least
                            // that long.
                            delay((cmsHelper.getCmsValueAsInteger(PageManager.NativePaymentPageManager, "payment.tku.debt.loading.time", 3) * 1000).toLong())
                        }
                    }
                }
            }
        }
    }
}
