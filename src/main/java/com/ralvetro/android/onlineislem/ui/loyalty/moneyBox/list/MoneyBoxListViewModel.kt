/*
 * Drives a points-based gift list screen. It loads CMS labels first, then fetches the user's point
 * balance and the gift categories in parallel, and merges everything into one immutable UI state
 * flow that the screen observes. Picking an offer opens a bottom sheet whose summary texts depend
 * on whether the balance covers the offer. Activating the offer moves the sheet to a result or
 * error state. Two private fields read from the CMS page decide what the OK button does and which
 * URLs are queued for reload. Analytics events are sent at each step of this path.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.list

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.MoneyBoxOffer
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.response.MoneyBoxCategoryListResponseDto
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.response.MoneyBoxGiftTotalPointsResponseDto
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.response.findCategoryName
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.repository.MoneyBoxRepository
import com.ralvetro.core.extension.getSafeItem
import com.ralvetro.core.extension.orFalse
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.FormatUtil
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.util.formatDateFromLong
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.Prefs
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The injected Context is used only to resolve analytics parameter names through getString. All
 * screen data flows through the repositories and Prefs.
 */
class MoneyBoxListViewModel @Inject constructor(
    private val context: Context,
    private val moneyBoxRepository: MoneyBoxRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val cmsCommon: CmsCommon,
    private val prefs: Prefs
) : BaseViewModel() {
    /**
     * Pattern passed to formatDateFromLong for analytics parameters. The dates shown on screen use
     * the no-argument call instead.
     */
    private val analyticsDateFormat = "yyyy-MM-dd"
    val MIN_ITEM_COUNT_FOR_INDICATOR_VISIBLE = 3

    /**
     * Every change goes through update with copy, so the coroutines launched below each change
     * only their own fields of the latest state rather than overwriting each other's results.
     */
    private val _uiState = MutableStateFlow(MoneyBoxListUiState())
    val uiState = _uiState.asStateFlow()
    /**
     * Set from a CMS page property in getPageData and getSheetPageData and read by
     * onOkButtonClick. While it is false, OK reloads the content instead of navigating.
     */
    private var navigateToMyAccountTabSwitch = false
    /**
     * Comma-separated list read from the CMS page. It stays empty until page data loads and is
     * consumed by setReloadUrls.
     */
    private var reloadUrls = ""

    /**
     * Both calls run in one coroutine, and getPageData suspends until it finishes. That makes the
     * CMS texts present before getPageContent reads expireDateCmsText and filterSelectAllTitle
     * from state. Reversing the order would build the prefix, suffix and "all" filter from the
     * default texts.
     */
    init {
        viewModelScope.launch {
            getPageData()
            getPageContent()
        }
    }

    /**
     * Also used as the reload path from onOkButtonClick. The loading flag is raised synchronously,
     * before the coroutine starts, so the UI shows it at once.
     */
    fun getPageContent() {
        _uiState.update { it.copy(loading = true) }
        viewModelScope.launch {
            try {
                // Both requests start before either is awaited, so they run concurrently.
                // Corporate accounts use a separate category endpoint.
                val getTotalPointCall = async { moneyBoxRepository.getTotalPoints() }
                val getCategoryListCall = async {
                    if (AccountUtils.isActiveAccountCorporate) {
                        moneyBoxRepository.getCorporateCategoryList()
                    } else {
                        moneyBoxRepository.getCategoryList()
                    }
                }
                // Both results are checked in order below. A failed balance request wins, and the
                // category result is then ignored even if it succeeded.
                val (getTotalPointResult, getCategoryListResult) = awaitAll(getTotalPointCall, getCategoryListCall)

                if (getTotalPointResult.isSuccess) {
                    // If the payload is null, this cast throws, and the exception lands in the
                    // catch block at the end.
                    val totalPointData = getTotalPointResult.getOrNull()?.data as MoneyBoxGiftTotalPointsResponseDto

                    if (getCategoryListResult.isSuccess) {
                        val categoryListData = getCategoryListResult.getOrNull()?.data as MoneyBoxCategoryListResponseDto
                        val totalPoints = totalPointData.totalPoints.orZero()
                        // Splits the CMS sentence around its date placeholder. For example,
                        // "Expires on {date} soon" gives prefix "Expires on " and suffix " soon".
                        // Without a placeholder, the whole text becomes the prefix and the suffix
                        // is empty. Parts after a second placeholder are dropped.
                        val expireCmsDateText = _uiState.value.uiTexts.expireDateCmsText.split("{date}")
                        val categoryList = categoryListData.moneyBoxPackageCategoryList.orEmpty()
                        // Puts the CMS "all" label first and then each category name once. For
                        // example, categories Food, Travel, Food give [All, Food, Travel].
                        val allCategoryOptions =
                            listOf(_uiState.value.uiTexts.filterSelectAllTitle) + categoryList.map { it.categoryName }
                                .distinct()

                        // Read before the state update so the preference is written only after the
                        // tooltip has been put into state.
                        val isFirstEntry = !prefs.isMoneyBoxTooltipShown()
                        // An empty category list counts as a content error with the CMS error
                        // text, and the early return also skips the list-viewed analytics event.
                        if (categoryList.isEmpty()) {
                            _uiState.update {
                                it.copy(
                                    loading = false,
                                    hasContentError = true,
                                    errorMessage = it.uiTexts.categoryListErrorText
                                )
                            }
                            return@launch
                        } else {
                            _uiState.update {
                                // A null eligible value becomes false. Both the full and the
                                // filtered lists start as the whole category list.
                                it.copy(
                                    loading = false,
                                    hasContentError = false,
                                    eligible = categoryListData.eligible == true,
                                    categoryList = categoryList,
                                    filteredCategoryList = categoryList,
                                    filterList = allCategoryOptions,
                                    uiTexts = it.uiTexts.copy(
                                        expireDatePrefix = expireCmsDateText.getOrElse(0) { "" },
                                        expireDateSuffix = expireCmsDateText.getOrElse(1) { "" }
                                    ),
                                    expireInfoModel = it.expireInfoModel.copy(
                                        totalPointData.pointInfoList?.firstOrNull()?.expireDate
                                            .formatDateFromLong(),
                                        FormatUtil.formatNumberLocalized(
                                            totalPointData.pointInfoList?.firstOrNull()?.amount.orZero()
                                        ),
                                        totalPointData.pointInfoList.getSafeItem(1)?.expireDate
                                            .formatDateFromLong(),
                                        FormatUtil.formatNumberLocalized(
                                            totalPointData.pointInfoList.getSafeItem(1)?.amount.orZero()
                                        )
                                    ),
                                    isShowTooltip = isFirstEntry,
                                    totalPoints = totalPoints,
                                    expireDate = totalPointData.pointInfoList?.firstOrNull()?.expireDate
                                        .orZero(),
                                    formattedTotalPoints = FormatUtil.formatNumberLocalized(totalPoints),
                                )
                            }
                            // Persisted only on the first successful load, so the tooltip is
                            // offered once per stored preference.
                            if (isFirstEntry) {
                                prefs.setMoneyBoxTooltipShown(true)
                            }
                        }
                        // The limit-reached parameter is the negation of eligible, so a missing
                        // eligible value reports the limit as reached.
                        AnalyticsUtil.sendGA4Event(
                            R.string.ga_event_name_tumbara_gift_list_viewed,
                            mapOf(
                                context.getString(R.string.ga_event_parameter_tumbara_user_balance) to FormatUtil.formatNumberLocalized(totalPoints),
                                context.getString(R.string.ga_event_parameter_tumbara_user_balance_expiry_date) to totalPointData.pointInfoList?.firstOrNull()?.expireDate.formatDateFromLong(
                                    analyticsDateFormat
                                ),
                                context.getString(R.string.ga_event_parameter_tumbara_gift_limit_reached) to (categoryListData.eligible != true)
                            )
                        )
                    } else {
                        // Category request failed while the balance succeeded. The message comes
                        // from the failure's exception.
                        _uiState.update {
                            it.copy(
                                loading = false,
                                hasContentError = true,
                                errorMessage = getCategoryListResult.exceptionOrNull()?.message
                            )
                        }
                    }
                } else {
                    _uiState.update {
                        it.copy(
                            loading = false,
                            hasContentError = true,
                            errorMessage = getTotalPointResult.exceptionOrNull()?.message
                        )
                    }
                }
            } catch (e: Exception) {
                // Unexpected exceptions, including the casts above, clear loading and set the
                // message but leave hasContentError as it was.
                _uiState.update {
                    it.copy(
                        loading = false,
                        errorMessage = e.message
                    )
                }
            }
        }
    }

    /**
     * Does nothing when the page manager returns null, so the state keeps its default texts. It
     * replaces uiTexts and errorSheetUiState wholesale. Called after getPageContent, it would wipe
     * the derived expire prefix and suffix.
     */
    private suspend fun getPageData() {
        val pageData = pageManagerRepository.getPageManager(PageManager.NativeMoneyBoxPageManager.getPageManager())
        pageData?.let {
            navigateToMyAccountTabSwitch = it.getProperty("moneybox.success.return.switch").toBoolean().orFalse()
            reloadUrls = it.getProperty("moneybox.reload.urls")
            _uiState.update {
                it.copy(
                    howButtonDeeplink = pageData.getLabel("moneybox.questionmark.url"),
                    uiTexts = MBListUiTexts(
                        balanceBgUrl = pageData.getLabel("moneybox.listingpage.mymoneybox.background.image.url"),
                        balanceTitleText = pageData.getLabel("moneybox.listingpage.mymoneybox.balance.title"),
                        expireDateCmsText = pageData.getLabel("moneybox.listingpage.mymoneybox.deadline.text2"),
                        filterSelectAllTitle = pageData.getLabel("moneybox.all.button"),
                        receivedOffersTitle = pageData.getLabel("moneybox.notallowed.title"),
                        receivedOffersDescription = pageData.getLabel("moneybox.notallowed.descr"),
                        indicatorTextFormat = pageData.getLabel("moneybox.listingpage.count"),
                        pointsText = pageData.getLabel("moneybox.point.title"),
                        categoryListErrorText = pageData.getLabel("moneybox.errorpage.descr"),
                        tooltipTitle = pageData.getLabel("moneybox.listing.tooltip.title"),
                        tooltipDescription = pageData.getLabel("moneybox.listing.tooltip.text")
                    ),
                    errorSheetUiState = ErrorSheetUiState(
                        actionButtonText = pageData.getLabel("moneybox.errorpage.tryagain.button.text")
                    )
                )
            }
        }
    }

    /**
     * Always filters the full categoryList, so filters never stack. A null or empty filter, or the
     * "all" label, restores every category. Any other value keeps exact name matches; "Food" keeps
     * only categories named "Food".
     */
    fun filterCategoryList(filter: String?) {
        _uiState.update {
            it.copy(
                filteredCategoryList = if (filter.isNullOrEmpty() || filter == it.uiTexts.filterSelectAllTitle) {
                    it.categoryList
                } else {
                    it.categoryList.filter { category -> category.categoryName == filter }
                }
            )
        }
    }

    /**
     * Sends the selected event, starts the sheet text fetch, switches the sheet to SUMMARY and
     * then sends the summary-viewed event. The sheet texts arrive when the launched coroutine
     * completes, after the state switch here.
     */
    fun setSelectedOffer(selectedOffer: MoneyBoxOffer) {
        // The category is looked up by offer id in the loaded category list. The balance values
        // come from the last successful getPageContent.
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_tumbara_gift_selected,
            mapOf(
                context.getString(R.string.ga_event_parameter_tumbara_gift_category) to uiState.value.categoryList.findCategoryName(
                    selectedOffer.id.orEmpty()
                ),
                context.getString(R.string.ga_event_parameter_tumbara_gift_id) to selectedOffer.id,
                context.getString(R.string.ga_event_parameter_tumbara_gift_name) to selectedOffer.title,
                context.getString(R.string.ga_event_parameter_tumbara_gift_value) to FormatUtil.formatNumberLocalized(
                    selectedOffer.requiredPoint.orZero()
                ),
                context.getString(R.string.ga_event_parameter_tumbara_user_balance) to uiState.value.formattedTotalPoints,
                context.getString(R.string.ga_event_parameter_tumbara_user_balance_expiry_date) to uiState.value.expireDate.formatDateFromLong(
                    analyticsDateFormat
                ),
            )
        )

        getSheetPageData(selectedOffer)
        _uiState.update {
            it.copy(
                selectedOffer = selectedOffer,
                bottomSheetContentUiState = BottomSheetContentUiState.SUMMARY,
            )
        }
        // The has-balance parameter applies the same test as isTotalPointEnough. A missing
        // required point counts as zero.
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_tumbara_gift_summary_viewed,
            mapOf(
                context.getString(R.string.ga_event_parameter_tumbara_gift_category) to uiState.value.categoryList.findCategoryName(
                    selectedOffer.id.orEmpty()
                ),
                context.getString(R.string.ga_event_parameter_tumbara_gift_id) to selectedOffer.id,
                context.getString(R.string.ga_event_parameter_tumbara_gift_name) to selectedOffer.title,
                context.getString(R.string.ga_event_parameter_tumbara_gift_value) to FormatUtil.formatNumberLocalized(
                    selectedOffer.requiredPoint.orZero()
                ),
                context.getString(R.string.ga_event_parameter_tumbara_user_balance) to uiState.value.formattedTotalPoints,
                context.getString(R.string.ga_event_parameter_tumbara_user_has_balance) to (uiState.value.totalPoints >= selectedOffer.requiredPoint.orZero()),
            )
        )
    }

    /**
     * The flag stays true until resetNavigateToMyAccountTabFlag clears it, so a consumer that does
     * not reset it will see it again on re-collection.
     */
    fun navigateToMyAccountTab() {
        _uiState.update { it.copy(navigateToMyAccountTab = true) }
    }

    fun onTooltipDismissed() {
        _uiState.update { it.copy(isShowTooltip = false) }
    }

    fun resetNavigateToMyAccountTabFlag(){
        _uiState.update {
            it.copy(
                navigateToMyAccountTab = false
            )
        }
    }

    /**
     * Shows a loader inside the sheet while the request runs. A Result is either success or
     * failure, so exactly one of the two blocks below updates the state.
     */
    fun activateOffer(selectedOffer: MoneyBoxOffer) {
        viewModelScope.launch {
            _uiState.update { it.copy(isBottomSheetLoading = true) }
            val activateOfferResult = moneyBoxRepository.activateOffer(selectedOffer.id.orEmpty())

            if (activateOfferResult.isSuccess) {
                // Reload URLs are registered before the sheet shows RESULT.
                setReloadUrls()
                _uiState.update {
                    it.copy(
                        isBottomSheetLoading = false,
                        bottomSheetContentUiState = BottomSheetContentUiState.RESULT
                    )
                }
                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_tumbara_gift_claim_success,
                    mapOf(
                        context.getString(R.string.ga_event_parameter_tumbara_gift_category) to uiState.value.categoryList.findCategoryName(
                            selectedOffer.id.orEmpty()
                        ),
                        context.getString(R.string.ga_event_parameter_tumbara_gift_id) to selectedOffer.id,
                        context.getString(R.string.ga_event_parameter_tumbara_gift_name) to selectedOffer.title,
                        context.getString(R.string.ga_event_parameter_tumbara_gift_value) to FormatUtil.formatNumberLocalized(
                            selectedOffer.requiredPoint.orZero()
                        ),
                    )
                )
            }
            // Prefers the server's own message when the failure is an MSThrowable and otherwise
            // falls back to the general CMS error description. The action button label set by
            // getPageData is carried over.
            activateOfferResult.exceptionOrNull()?.let { throwable ->
                _uiState.update {
                    it.copy(
                        isBottomSheetLoading = false,
                        bottomSheetContentUiState = BottomSheetContentUiState.ERROR,
                        errorSheetUiState = ErrorSheetUiState(
                            message = (throwable as? MSThrowable)?.errorMessage
                                ?: cmsCommon.getGeneralErrorPopupDescription(),
                            actionButtonText = it.errorSheetUiState.actionButtonText
                        ),
                    )
                }
                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_tumbara_gift_claim_failure,
                    mapOf(
                        context.getString(R.string.ga_event_parameter_tumbara_gift_category) to uiState.value.categoryList.findCategoryName(
                            selectedOffer.id.orEmpty()
                        ),
                        context.getString(R.string.ga_event_parameter_tumbara_gift_id) to selectedOffer.id,
                        context.getString(R.string.ga_event_parameter_tumbara_gift_name) to selectedOffer.title,
                        context.getString(R.string.ga_event_parameter_tumbara_gift_value) to FormatUtil.formatNumberLocalized(
                            selectedOffer.requiredPoint.orZero()
                        ),
                    )
                )

            }
        }
    }

    /**
     * Fetches the same CMS page again, refreshing both private fields, and builds both sheets for
     * the chosen offer. The texts depend on whether the current balance covers the offer.
     */
    private fun getSheetPageData(moneyBoxOffer: MoneyBoxOffer) {
        viewModelScope.launch {
            val pageData =
                pageManagerRepository.getPageManager(PageManager.NativeMoneyBoxPageManager.getPageManager())
            pageData?.let {
                navigateToMyAccountTabSwitch = it.getProperty("moneybox.success.return.switch").toBoolean().orFalse()
                reloadUrls = it.getProperty("moneybox.reload.urls")
                _uiState.update {
                    it.copy(
                        summarySheetUiState = SummarySheetUiState(
                            title = if (isTotalPointEnough(moneyBoxOffer.requiredPoint.orZero())) {
                                pageData.getLabel("moneybox.transactionsummarypage.title")
                            } else {
                                pageData.getLabel("moneybox.insufficientbalancepage.title")
                            },
                            approvalText = if (isTotalPointEnough(moneyBoxOffer.requiredPoint.orZero())) {
                                // Here {0} is the point cost and {1} the gift title. For example,
                                // "Spend {0} points on {1}" with 500 and Coffee gives "Spend 500
                                // points on Coffee".
                                pageData.getLabel("moneybox.transactionsummarypage.approve.text")
                                    .replace(
                                        "{0}",
                                        moneyBoxOffer.requiredPoint.toString()
                                    )
                                    .replace("{1}", moneyBoxOffer.title.orEmpty())
                            } else {
                                // The insufficient-balance text uses the opposite order: {0} is
                                // the title and {1} the point cost.
                                pageData.getLabel("moneybox.insufficientbalancepage.descr")
                                    .replace(
                                        "{1}",
                                        moneyBoxOffer.requiredPoint.toString()
                                    )
                                    .replace("{0}", moneyBoxOffer.title.orEmpty())
                            },
                            buttonText = pageData.getLabel("moneybox.transactionsummarypage.getgift.button.title")
                        ),
                        resultSheetUiState = ResultSheetUiState(
                            title = pageData.getLabel("moneybox.generic.congratulations"),
                            description = pageData.getLabel("moneybox.congratulations.screen.title")
                                .replace("{0}", moneyBoxOffer.title.orEmpty()),
                            infoDescription = pageData.getLabel("moneybox.congratulations.screen.descr"),
                            buttonText = pageData.getLabel("moneybox.generic.ok.button")
                        )
                    )
                }
            }
        }
    }

    /**
     * A balance equal to the cost counts as enough. A balance of 1200 against 1500 gives false,
     * and against 1200 gives true.
     */
    fun isTotalPointEnough(offerPoint: Int): Boolean {
        return _uiState.value.totalPoints >= offerPoint
    }

    /**
     * Chosen by the CMS switch. If it is true, OK navigates to the account tab; otherwise it
     * reloads the content so the balance reflects the claimed gift.
     */
    fun onOkButtonClick() {
        if (navigateToMyAccountTabSwitch) {
            navigateToMyAccountTab()
        } else {
            getPageContent()
        }
    }

    /**
     * Each entry is trimmed, so "a/b, c/d" becomes ["a/b", "c/d"]. Before page data loads, the
     * string is empty and the list holds a single empty entry.
     */
    fun setReloadUrls() {
        NetworkUtil.addReloadUrlList(
            reloadList = reloadUrls.split(',').map { it.trim() })
    }
}
