/*
 * Loads loyalty gift box and corporate benefit data through LoyaltyRepository and republishes each
 * part of a response as LiveData or StateFlow for the screen. A gift box load first checks whether
 * the account from AccountUtils has changed. It then stores the regular and high-priority lists,
 * derives the initial list from them and rebuilds per-offer badge flags from the viewed offer ids
 * kept in Prefs. Corporate benefits are stored unfiltered and later narrowed by card auth type.
 * CmsHelper supplies filter tabs as JSON, brand privilege texts and comma-separated offer id
 * lists, which the helper functions use to choose which offers to show.
 */
package com.sysabex.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.enums.LoyaltyCorpBenefitCardAuthType
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitToggleInfoDto
import com.ralvetro.data.model.loyalty.LoyaltyCorpSegmentInfoDto
import com.ralvetro.data.model.loyalty.LoyaltyGiftBoxInformationDto
import com.ralvetro.data.model.loyalty.LoyaltyGiftPrivilegeInformationDto
import com.ralvetro.data.model.loyalty.LoyaltyHeaderInformationDto
import com.ralvetro.data.model.loyalty.bizplus.BizPlusCategoryDto
import com.ralvetro.data.model.loyalty.bizplus.BizPlusDto
import com.ralvetro.data.model.response.LoyaltyActivateOfferResponseDto
import com.ralvetro.data.model.response.LoyaltyShareOfferResponseDto
import com.ralvetro.data.model.response.SeamlessLoginTokenResponseDTO
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.loyalty.LoyaltyRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.FCrashlytics
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.Prefs
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Flows are collected inside viewModelScope, whose default dispatcher is the main thread, so every
 * holder is assigned through value rather than posted.
 */
class GiftBoxViewModel @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    val cmsHelper: CmsHelper,
    private val prefs: Prefs
) : BaseViewModel() {

    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    private val _errorInfoLiveData = MutableLiveData<String>()
    private val _loyaltyGiftBoxList = MutableLiveData<List<LoyaltyGiftBoxInformationDto>>()
    private val _loyaltyHighPriorityGiftBoxList =
        MutableLiveData<List<LoyaltyGiftBoxInformationDto>>()
    private val _loyaltyGiftPrivilegeList = MutableLiveData<List<LoyaltyGiftPrivilegeInformationDto>>()
    private val _activateLoyaltyOfferLiveData = MutableLiveData<LoyaltyActivateOfferResponseDto>()
    private val _getSeamlessLoginTokenLiveData = MutableLiveData<SeamlessLoginTokenResponseDTO>()
    private val _showSkeletonLoader = MutableLiveData<Boolean>()
    private val _bizPlusDto = MutableLiveData<BizPlusDto>()
    private val _bizPlusHighPriorityDto = MutableLiveData<List<BizPlusCategoryDto>>()
    private val _shareLoyaltyResultLiveData = MutableLiveData<LoyaltyShareOfferResponseDto>()
    private val _deepLinkCardId = MutableLiveData<String>()
    private val _searchAreaText = MutableLiveData<String>()
    private val _loyaltyCorpSegmentInfo = MutableLiveData<LoyaltyCorpSegmentInfoDto>()
    private val _loyaltyHeaderInformationDto = MutableLiveData<LoyaltyHeaderInformationDto>()
    private val _loyaltyCorpSegmentInfoList = MutableLiveData<List<LoyaltyCorpSegmentInfoDto>>()
    private val _loyaltyCorpUpdatedHeaderInformation =
        MutableLiveData<LoyaltyHeaderInformationDto>()

    private val _loyaltyCorpBenefitToggleList =
        MutableLiveData<List<LoyaltyCorpBenefitToggleInfoDto>>()

    /**
     * Holds the unfiltered category list from the last corporate benefit response, and
     * filterLoyaltyCorpByAuthType always reads it as its source.
     */
    val _loyaltyCorpBenefitCategoryList =
        MutableLiveData<ArrayList<LoyaltyCorpBenefitCategoryDto>>()
    private val _loyaltyCorpBenefitFilteredCategoryList =
        MutableLiveData<List<LoyaltyCorpBenefitCategoryDto>>()


    /**
     * Null or empty means no deep-link restriction; a non-empty list hides the filters and lets
     * getInitialList pick the high-priority list.
     */
    private val _giftBoxListFirstVisibleCardIds = MutableLiveData<ArrayList<String>?>()

    private val _corpCategoryPushId = MutableLiveData<String>()

    /**
     * Keys are trimmed offer ids not yet in the viewed list, each mapped to true; an id missing
     * from the map shows no badge.
     */
    private val _badgeVisibilityMap = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    val badgeVisibilityMap: StateFlow<Map<String, Boolean>> = _badgeVisibilityMap
    /**
     * Either the high-priority list or the full gift list, as chosen by getInitialList; it is the
     * base list that filterGifts narrows.
     */
    private val _initialList = MutableStateFlow<List<LoyaltyGiftBoxInformationDto>>(emptyList())
    val initialList: StateFlow<List<LoyaltyGiftBoxInformationDto>> = _initialList


    var deepLinkFilter: String? = null
        private set

    /**
     * Index 0 stands for all offers and index 1 for the brand privilege subset, matching the order
     * of options and the check in filterGifts.
     */
    private val _selectedOptionIndex = MutableStateFlow(0)
    private val selectedOptionIndex: StateFlow<Int> = _selectedOptionIndex

    private val _showFilters = MutableStateFlow(true)
    val showFilters: StateFlow<Boolean> = _showFilters

    /**
     * Two tab labels that stay empty until initCmsKeys fills them from CMS.
     */
    private val _options = MutableStateFlow(listOf("", ""))
    private val options: StateFlow<List<String>> = _options

    private val _brandPrivilegeHeader = MutableStateFlow("")
    val brandPrivilegeHeader: StateFlow<String> = _brandPrivilegeHeader

    private val _brandPrivilegeText = MutableStateFlow("")
    val brandPrivilegeText: StateFlow<String> = _brandPrivilegeText

    private val _brandPrivilegeIcon = MutableStateFlow("")
    val brandPrivilegeIcon: StateFlow<String> = _brandPrivilegeIcon

    val activateLoyaltyOfferLiveData: LiveData<LoyaltyActivateOfferResponseDto>
        get() = _activateLoyaltyOfferLiveData

    var buttonDeeplinkUrl: String? = null
    private var isLoyaltyActivated: Boolean = false

    /**
     * Stays null until the first load, so the first call to checkAndRefreshIfAccountChanged never
     * counts as an account change.
     */
    private var lastLoadedAccount: String? = null

    /**
     * Persists the id in a coroutine; the badge map is not rebuilt here, so it reflects the viewed
     * list as of the last successful load.
     */
    fun onOfferVisible(offerId: String) {
        if (offerId.isNullOrBlank()) return
        viewModelScope.launch {
            prefs.setGiftOfferIdViewedList(offerId)
        }
    }

    /**
     * Example: offer ids "A", " B ", null and "" with viewed list ["B"] trim to A, B and "". The
     * null is dropped by mapNotNull, "" fails isNotEmpty and B is viewed, so the result is "1".
     */
    fun getUnseenGiftOfferCount(): String {
        val viewedList = prefs.getGiftOfferIdViewedList()
        val allOfferIds = _loyaltyGiftBoxList.value.orEmpty()
            .mapNotNull { it.offerId?.trim() }

        return allOfferIds
            .count { id -> id.isNotEmpty() && id !in viewedList }
            .toString()
    }

    /**
     * associateWith turns each unseen id into an id-to-true entry, and update replaces the whole
     * previous map instead of merging into it.
     */
    private fun updateBadgeVisibility() {
        val allOfferIds = _loyaltyGiftBoxList.value.orEmpty()
            .mapNotNull { it.offerId?.trim() }
            .filter { it !in prefs.getGiftOfferIdViewedList() }
            .associateWith { true }

        _badgeVisibilityMap.update { allOfferIds }
    }

    fun setShowLoading(isLoading: Boolean) {
        _showLoadingLiveData.value = isLoading
    }

    /**
     * The account check runs before the launch, so deep-link state left over from another account
     * is cleared before the new response arrives.
     */
    fun getLoyaltyGiftBox(offerIdList: List<String>? = null) {
        checkAndRefreshIfAccountChanged()
        viewModelScope.launch {
            loyaltyRepository.getLoyaltyGiftBox(offerIdList).collect { state ->
                when (state) {
                is ResponseState.Loading -> {
                    _showLoadingLiveData.value = state.loading
                }
                is ResponseState.Success -> {
                    // Only overwritten when the response carries a high-priority list, so a
                    // response without one keeps the previous value.
                    state.data.highPriorityGiftBoxList?.let {
                        _loyaltyHighPriorityGiftBoxList.value = it
                    }
                    _loyaltyGiftBoxList.value = state.data.giftBoxList
                    // Must follow both list assignments, because getInitialList reads the
                    // high-priority and full lists to choose between them.
                    _initialList.update { getInitialList() }
                    _loyaltyGiftPrivilegeList.value = state.data.privilegeList
                    _loyaltyHeaderInformationDto.value = state.data.headerInformation
                    _bizPlusDto.value = state.data.turkcellbizPlusGiftBoxDto
                    _bizPlusHighPriorityDto.value = state.data.highPriorityTurkcellbizPlusGiftBoxCategoryDto
                    // Runs last, so badges are computed against the list that was just stored.
                    updateBadgeVisibility()
                }
                is ResponseState.Error -> {
                    _errorInfoLiveData.value = state.errorMessage
                }
            }
        }
    }
}

    val loyaltyGiftBoxList: LiveData<List<LoyaltyGiftBoxInformationDto>>
        get() = _loyaltyGiftBoxList

    val loyaltyHighPriorityGiftBoxList: LiveData<List<LoyaltyGiftBoxInformationDto>>
        get() = _loyaltyHighPriorityGiftBoxList

    val loyaltyGiftPrivilegeList: LiveData<List<LoyaltyGiftPrivilegeInformationDto>>
        get() = _loyaltyGiftPrivilegeList

    val errorInfoLiveData: LiveData<String>
        get() = _errorInfoLiveData

    val getSeamlessLoginTokenLiveData: LiveData<SeamlessLoginTokenResponseDTO>
        get() = _getSeamlessLoginTokenLiveData

    val shareLoyaltyResultLiveData: LiveData<LoyaltyShareOfferResponseDto>
        get() = _shareLoyaltyResultLiveData

    val showLoadingLiveData: LiveData<Boolean>
        get() = _showLoadingLiveData

    val loyaltyHeaderInformationDto: LiveData<LoyaltyHeaderInformationDto>
        get() = _loyaltyHeaderInformationDto

    val deepLinkCardId: LiveData<String>
        get() = _deepLinkCardId

    val searchAreaText: LiveData<String>
        get() = _searchAreaText

    val loyaltyCorpBenefitToggleList: LiveData<List<LoyaltyCorpBenefitToggleInfoDto>>
        get() = _loyaltyCorpBenefitToggleList

    val loyaltyCorpBenefitCategoryList: LiveData<ArrayList<LoyaltyCorpBenefitCategoryDto>>
        get() = _loyaltyCorpBenefitCategoryList

    val loyaltyCorpSegmentInfo: LiveData<LoyaltyCorpSegmentInfoDto>
        get() = _loyaltyCorpSegmentInfo

    val loyaltyCorpSegmentInfoList: LiveData<List<LoyaltyCorpSegmentInfoDto>>
        get() = _loyaltyCorpSegmentInfoList

    val loyaltyCorpBenefitFilteredCategoryList: LiveData<List<LoyaltyCorpBenefitCategoryDto>>
        get() = _loyaltyCorpBenefitFilteredCategoryList

    val giftBoxListFirstVisibleCardIds: LiveData<ArrayList<String>?>
        get() = _giftBoxListFirstVisibleCardIds

    val corpCategoryPushId: LiveData<String>
        get() = _corpCategoryPushId

    val showSkeletonLoader: LiveData<Boolean>
        get() = _showSkeletonLoader


    fun setCorpCategoryId(corpCategoryId: String?) {
        _corpCategoryPushId.value = corpCategoryId
    }

    private fun setCardId(cardId: String?) {
        _deepLinkCardId.value = cardId
    }

    /**
     * True only when deep-link card ids are set and a non-empty high-priority list has been
     * loaded.
     */
    private fun isHighPriorityItemList(): Boolean {
        val idList = giftBoxListFirstVisibleCardIds.value
        return !idList.isNullOrEmpty() && !loyaltyHighPriorityGiftBoxList.value.isNullOrEmpty()
    }

    /**
     * Example: passing null or an empty list resets the initial list to the full gift list,
     * selects index 0 and shows filters. Passing ["12"] only stores the ids and hides the filters.
     */
    fun setGiftBoxListFirstVisibleCardIds(cardIds: ArrayList<String>?) {
        _giftBoxListFirstVisibleCardIds.value = cardIds

        if (cardIds.isNullOrEmpty()) {
        _initialList.update { _loyaltyGiftBoxList.value ?: emptyList() }
        _selectedOptionIndex.update { 0 }
        }

        _showFilters.update { cardIds.isNullOrEmpty() }

    }

    /**
     * Example: ids [" 12", "34"] and items with offer ids 12 and 56 give the item with id 12. If
     * no item matches, the whole input list is returned instead of an empty one.
     */
    private fun getGiftItemsByOfferIds(
        offerIdList: List<String>,
        giftItemList: List<LoyaltyGiftBoxInformationDto>
    ): List<LoyaltyGiftBoxInformationDto> {
        val normalizedOfferIds = offerIdList.map { it.trim() }.toSet()
        val filteredList = giftItemList.filter { item -> item.offerId in normalizedOfferIds }

        return filteredList.ifEmpty { giftItemList }
    }

    /**
     * The card id is published only after all corporate lists and texts are set, so deepLinkCardId
     * observers find the data already in place.
     */
    fun getLoyaltyCorpBenefit(cardId: String?) {
        viewModelScope.launch {
            loyaltyRepository.getLoyaltyCorpBenefit().collect {
                when (it) {
                is ResponseState.Loading -> {
                    _showLoadingLiveData.value = it.loading
                }

                is ResponseState.Success -> {
                    _loyaltyCorpBenefitCategoryList.value =
                        it.data.categoryList as ArrayList<LoyaltyCorpBenefitCategoryDto>
                    _searchAreaText.value = it.data.searchBenefitAreaText
                    _loyaltyCorpBenefitToggleList.value = it.data.toggleList
                    _loyaltyCorpSegmentInfoList.value = it.data.segmentInfoList
                    _loyaltyHeaderInformationDto.value = it.data.headerInformation
                    setCardId(cardId)
                }
                is ResponseState.Error -> {
                    _errorInfoLiveData.value = it.errorMessage
        }
    }
}
        }
    }

    /**
     * Keeps benefits whose auth type equals the given one or BOTH and drops categories left empty.
     * Each kept category is a copy with the narrowed list. Example: a category holding benefits of
     * the given type, of BOTH and of a third type keeps two of them.
     */
    fun filterLoyaltyCorpByAuthType(loyaltyCorpBenefitCardAuthType: LoyaltyCorpBenefitCardAuthType) {
        _loyaltyCorpBenefitFilteredCategoryList.value = _loyaltyCorpBenefitCategoryList.value?.mapNotNull {
            val filteredCardList = it.benefitList.filter { benefit ->
                benefit.authType == loyaltyCorpBenefitCardAuthType
                        || benefit.authType == LoyaltyCorpBenefitCardAuthType.BOTH
            }
            if (filteredCardList.isNotEmpty()) {
                (it.copy(benefitList = filteredCardList.toMutableList()))
            } else {
                null
            }
        }

        // Becomes null when the segment list is not loaded or no entry has a matching auth type.
        _loyaltyCorpSegmentInfo.value = _loyaltyCorpSegmentInfoList.value?.firstOrNull {
            loyaltyCorpBenefitCardAuthType == it.authType
        }
    }

    /**
     * Loading states are ignored here, so activation shows no spinner. Success publishes the
     * response and then resets the deep-link and filter state.
     */
    fun activateLoyaltyOffer(offerId: String) {
        viewModelScope.launch {
            loyaltyRepository.activateLoyaltyOffer(offerId).collect {
                when (it) {
                is ResponseState.Loading -> {}
                is ResponseState.Success -> {
                    _activateLoyaltyOfferLiveData.value = it.data
                    isLoyaltyActivated = true
                    updateGiftsAfterActivation()
                    filterGifts(_selectedOptionIndex.value)
                }
                is ResponseState.Error -> {
                    _errorInfoLiveData.value = it.errorMessage
        }
    }
}
        }
    }

    /**
     * The first visible ids are cleared before getInitialList runs, which makes
     * isHighPriorityItemList false so the initial list becomes the full gift list. The
     * high-priority list is then emptied, and filters are shown again.
     */
    private fun updateGiftsAfterActivation() {
        _giftBoxListFirstVisibleCardIds.value = null
        _selectedOptionIndex.update { 0 }
        _initialList.update { getInitialList() }
        _loyaltyHighPriorityGiftBoxList.value = emptyList()
        _showFilters.update { true }
    }

    /**
     * onComplete defaults to a no-op and is called only on success, after the loading flag is
     * turned off.
     */
    fun reportLoyaltyAction(offerId: String ,onComplete: () -> Unit = {}) {
        viewModelScope.launch {
            loyaltyRepository.reportLoyaltyAction(offerId).collect {
                when (it) {
                is ResponseState.Loading ->
                    _showLoadingLiveData.value = it.loading
                is ResponseState.Success -> {
                    _showLoadingLiveData.value = false
                    onComplete()
                }

                is ResponseState.Error -> {
                    _errorInfoLiveData.value = it.errorMessage
        }
    }
}
        }
    }

    /**
     * Drives the skeleton loader instead of the general loading flag, so token requests show a
     * different placeholder.
     */
    fun getSeamlessToken(serviceName: String) {
        viewModelScope.launch {
            loyaltyRepository.getSeamlessLoginToken(serviceName).collect {
                when (it) {
                is ResponseState.Loading ->
                    _showSkeletonLoader.value = it.loading
                is ResponseState.Success -> {
                    _showSkeletonLoader.value = false
                    _getSeamlessLoginTokenLiveData.value = it.data
                }
                is ResponseState.Error -> {
                    _errorInfoLiveData.value = it.errorMessage
        }
    }
}
        }
    }

    /**
     * Callback-based rather than flow-based; both callbacks turn loading off. A non-null handle
     * returned by the repository is passed to untilCleared from BaseViewModel.
     */
    fun shareLoyaltyOffer(offerId: String?, msisdn: String) {
        setShowLoading(true)
        loyaltyRepository.shareLoyaltyOffer({
            setShowLoading(false)
            _shareLoyaltyResultLiveData.value = it
        }, {
            setShowLoading(false)
            _errorInfoLiveData.value = it
        }, offerId, msisdn)?.let { untilCleared(it) }
    }

    /**
     * Replaces the last response with a default-constructed DTO, so observers that re-subscribe do
     * not receive the previous activation result.
     */
    fun clearActivateLoyaltyActionData() {
        _activateLoyaltyOfferLiveData.value = LoyaltyActivateOfferResponseDto()
    }

    /**
     * Offer ids in the CMS list are compared untrimmed and must match exactly, while the reload
     * URLs are trimmed before being added through NetworkUtil.
     */
    fun maybeAddToReloadUrl(offerId: String?) {
            if (cmsHelper.getPropertyValueFromDb(
                    PageManager.NativeLoyaltyCampaignPageManager,
                    "loyaltycampaign.tku.discounted.offer.list"
                ).split(",")
                    .contains(offerId)
            ) {
                NetworkUtil.addReloadUrlList(
                    cmsHelper.getPropertyValueFromDb(
                        PageManager.NativePaymentPageManager,
                        "payment.tku.reload.url.current"
                    ).split(',').map { it.trim() }
                )
            }
    }

    /**
     * The high-priority list is used only while deep-link ids are set and that list is non-empty;
     * a missing value falls back to an empty list.
     */
    private fun getInitialList(): List<LoyaltyGiftBoxInformationDto> =
        if (isHighPriorityItemList()) {
            _loyaltyHighPriorityGiftBoxList.value ?: emptyList()
        } else {
            _loyaltyGiftBoxList.value ?: emptyList()
        }

    /**
     * For index 1, the comma-separated CMS ids are matched untrimmed against offer ids in the
     * initial list. Any other index returns the initial list unchanged.
     */
    private fun filterGifts(selectedIndex: Int): List<LoyaltyGiftBoxInformationDto> {
        return if (selectedIndex == 1) {
            val currentInitialList = _initialList.value
            val allowedOfferIds = cmsHelper.getPropertyValueFromDb(
                PageManager.NativeLoyaltyCampaignPageManager,
                "loyaltycampaign.eligible.brand.privilege.offer"
            ).split(",")

            currentInitialList.filter { it.offerId in allowedOfferIds }
        } else {
            _initialList.value
        }
    }

    /**
     * Empties both gift lists, so getInitialList and the badge count see no offers until the next
     * load.
     */
    fun clearGifts() {
        _loyaltyHighPriorityGiftBoxList.value = emptyList()
        _loyaltyGiftBoxList.value = emptyList()
    }

    /**
     * The options order matters: the all-offers label comes first and the brand privilege label
     * second, matching index 0 and index 1.
     */
    fun initCmsKeys() {
        _brandPrivilegeText.update {
            cmsHelper.getCmsValueAsString(
                PageManager.NativeLoyaltyCampaignPageManager,
                "loyaltycampaign.not.eligible.brand.privilege.text"
            )
        }

        _brandPrivilegeIcon.update {
            cmsHelper.getCmsValueAsString(
                PageManager.NativeLoyaltyCampaignPageManager,
                "loyaltycampaign.noteligible.brand.privilege.icon"
            )
        }

        _brandPrivilegeHeader.update {
            cmsHelper.getCmsValueAsString(
                PageManager.NativeLoyaltyCampaignPageManager,
                "loyaltycampaign.not.eligible.brand.privilege.title"
            )
        }

        _options.update {
            listOf(
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeLoyaltyCampaignPageManager,
                    "loyaltycampaign.eligible.privilege.all.text"
                ),
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeLoyaltyCampaignPageManager,
                    "loyaltycampaign.eligible.brand.privilege.text"
                )
            )
        }
    }

    /**
     * A null parse result or malformed JSON gives an empty list; in the error case the exception
     * message is logged to Crashlytics.
     */
    fun getGiftBoxFiltersFromCms(): List<GiftBoxFilter> {
        val filtersFromCmsJson = cmsHelper.getCmsValueAsString(
            PageManager.NativeLoyaltyCampaignPageManager,
            "loyaltycampaign.gifteligible.filters"
        )

        return try {
            Gson().fromJson<List<GiftBoxFilter>>(
                filtersFromCmsJson,
                object : TypeToken<List<GiftBoxFilter>>() {}.type
            ) ?: emptyList()
        } catch (e: Exception) {
            FCrashlytics.logIt(e.message.orEmpty())
            emptyList()
        }
    }

    /**
     * Example: filters with offerIds "*", "1, 2" and "9", checked against offers containing only
     * id 2, keep the first two filters and drop the third.
     */
    fun getVisibleFilterTabs(offers: List<LoyaltyGiftBoxInformationDto>): List<GiftBoxFilter>{
        val allFilters = getGiftBoxFiltersFromCms()
        // "*" filters are always shown; others only when at least one offer matches
        return allFilters.filterNot { filter ->
            filter.offerIds != "*" && filter.offerIds.split(",").map { it.trim() }.none { offerId ->
                offers.any { item -> item.offerId == offerId }
            }
        }
    }

    fun getFilterNames(filters: List<GiftBoxFilter>): List<String> = filters.map { it.name }

    /**
     * An index outside visibleFilters or a "*" filter returns the input list unchanged. Otherwise
     * ids are trimmed and matched as a set.
     */
    fun getFilteredGiftItems(
        visibleFilters: List<GiftBoxFilter>,
        selectedFilterIndex: Int,
        giftItemList: List<LoyaltyGiftBoxInformationDto>
    ): List<LoyaltyGiftBoxInformationDto> {
        val filter = visibleFilters.getOrNull(selectedFilterIndex)

        return if (filter != null && filter.offerIds != "*") {
            val offerIds = filter.offerIds.split(",").map { it.trim() }.toSet()
            giftItemList.filter { it.offerId in offerIds }
        } else {
            giftItemList
        }
    }

    /**
     * Deep-link card ids take precedence over the selected tab; the tab filter applies only when
     * no first visible ids are given.
     */
    fun getCurrentFilteredGiftItems(
        firstVisibleCardList: List<String>,
        visibleFilterList: List<GiftBoxFilter>,
        selectedFilterIndex: Int,
        giftItemList: List<LoyaltyGiftBoxInformationDto>
    ): List<LoyaltyGiftBoxInformationDto> {
        return if (firstVisibleCardList.isNotEmpty()) {
            getGiftItemsByOfferIds(firstVisibleCardList, giftItemList)
        } else {
            getFilteredGiftItems(visibleFilterList, selectedFilterIndex, giftItemList)
        }
    }

    /**
     * Indices beyond the list, and items with a null offer id, are skipped; every other visible
     * offer is marked as viewed.
     */
    fun processVisibleOffers(
        itemList: List<LoyaltyGiftBoxInformationDto>,
        visibleIndices: List<Int>
    ) {
        visibleIndices.forEach { index ->
            itemList.getOrNull(index)?.offerId?.let { onOfferVisible(it) }
        }
    }

    /**
     * Example: a load for account A sets lastLoadedAccount to A with no reset. A later load for
     * account B clears the first visible ids and the selected index before storing B.
     */
    fun checkAndRefreshIfAccountChanged() {
        val currentAccountNumber = AccountUtils.getMsisdn()
        if (lastLoadedAccount != null && lastLoadedAccount != currentAccountNumber) {
            setGiftBoxListFirstVisibleCardIds(null)
            _selectedOptionIndex.update { 0 }
        }
        lastLoadedAccount = currentAccountNumber
    }

    /**
     * Stores the filter from a deep link; the setter is public while writes to deepLinkFilter from
     * outside the class are blocked.
     */
    fun setFilterStatus(filter: String?) {
        deepLinkFilter = filter
    }

    companion object
}
