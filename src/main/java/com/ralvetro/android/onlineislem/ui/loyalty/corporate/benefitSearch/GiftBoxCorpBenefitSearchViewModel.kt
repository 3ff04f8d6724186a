/*
 * Drives the corporate benefit search screen. It stores the category list, derives the
 * unhighlighted categories from it and searches their benefits by text. Results and four
 * visibility flags are published as LiveData for the view to observe. setCorpBenefitCategoryList
 * should run before searches or category lookups, because both read the list it stores.
 * setVisibleLayout chooses between the category, search, history and no-data layouts. In history
 * mode it also starts a repository request, and the response decides whether history or the
 * categories are shown.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitSearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.ralvetro.android.onlineislem.ui.loyalty.GiftBoxDetailType
import com.ralvetro.core.extension.replaceTurkishCharacters
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCardDto
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitHistoryCardDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.loyalty.LoyaltyRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class GiftBoxCorpBenefitSearchViewModel @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository
) : BaseViewModel() {

    /**
     * The four show flags tell the view which layout to display; setVisibleLayout writes them per
     * mode, and other methods switch individual flags.
     */
    private val _showSearchList = MutableLiveData<Boolean>()
    val showSearchList: LiveData<Boolean>
        get() = _showSearchList

    private val _showNoDataLayout = MutableLiveData<Boolean>()
    val showNoDataLayout: LiveData<Boolean>
        get() = _showNoDataLayout

    private val _showCategoryList = MutableLiveData<Boolean>()
    val showCategoryList: LiveData<Boolean>
        get() = _showCategoryList

    private val _showSearchHistory = MutableLiveData<Boolean>()
    val showSearchHistory: LiveData<Boolean>
        get() = _showSearchHistory

    private val _corpBenefitCardList = MutableLiveData<List<LoyaltyCorpBenefitCardDto>>()
    val corpBenefitCardList: LiveData<List<LoyaltyCorpBenefitCardDto>>
        get() = _corpBenefitCardList

    private val _corpBenefitHistoryCardList = MutableLiveData<List<LoyaltyCorpBenefitHistoryCardDto>>()
    val corpBenefitHistoryCardList: LiveData<List<LoyaltyCorpBenefitHistoryCardDto>>
        get() = _corpBenefitHistoryCardList

    private val _corpBenefitCategoryItem = MutableLiveData<LoyaltyCorpBenefitCategoryDto>()
    val corpBenefitCategoryItem: LiveData<LoyaltyCorpBenefitCategoryDto>
        get() = _corpBenefitCategoryItem

    private val _corpBenefitCategoryList = MutableLiveData<List<LoyaltyCorpBenefitCategoryDto>>()
    /**
     * Highlighted categories are dropped here, and searchBenefitList reads only this derived list,
     * so benefits that sit only in highlighted categories are not found by a search.
     */
    val categoryListUnhighlighted: LiveData<List<LoyaltyCorpBenefitCategoryDto>> =
        _corpBenefitCategoryList.map { categoryList ->
            categoryList.filter { !it.highlighted }
        }

    /**
     * A null list keeps the previously stored categories, yet the category layout is still
     * switched on.
     */
    fun setCorpBenefitCategoryList(categoryList: List<LoyaltyCorpBenefitCategoryDto>?) {
        categoryList?.let {
            _corpBenefitCategoryList.value = it
        }
        _showCategoryList.value = true
    }

    /**
     * Only Success and Error change the flags; any other state is ignored. An empty history and an
     * error both fall back to the category layout, so the user sees categories instead of an empty
     * history section.
     */
    private fun getLoyaltyCorpBenefitHistory() {
        viewModelScope.launch {
            loyaltyRepository.getLoyaltyCorpBenefitHistory().collect {
                when (it) {
                    is ResponseState.Success -> {
                        if (it.data.historyList.isNotEmpty()) {
                            _corpBenefitHistoryCardList.value = it.data.historyList
                            _showSearchHistory.value = true
                        } else {
                            _showSearchHistory.value = false
                            _showCategoryList.value = true
                        }
                    }
                    is ResponseState.Error -> {
                        _showSearchHistory.value = false
                        _showCategoryList.value = true
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Collects each benefit of each unhighlighted category that matches searchText in the category
     * title or in its own title, subtitle or badge texts, then publishes one card per name. If the
     * derived category list has no value yet, nothing is published and the previous results stay.
     */
    fun searchBenefitList(searchText: String) {
        val searchedGifts = mutableListOf<LoyaltyCorpBenefitCardDto>()
        categoryListUnhighlighted.value?.let { categoryList ->
            categoryList.forEach { category ->
                val giftsInNestedList = category.benefitList.filter {
                    searchBenefitInNestedList(category.title, it, searchText)
                }
                // Matches are appended in category order, so among duplicates the earliest
                // category wins: a name found in the first and third categories is shown with the
                // first category's card.
                searchedGifts.addAll(giftsInNestedList)
            }
            // Keeps only the first benefit for each name
            val unique = searchedGifts.groupBy { it.name }.map { it ->
                it.value[0]
            }
            _corpBenefitCardList.value = unique
        }
    }

    /**
     * Returns true at the first field that contains the search text, after both sides go through
     * replaceTurkishCharacters; the category title counts, so every benefit in a matching category
     * is returned.
     */
    private fun searchBenefitInNestedList(
        categoryTitle: String,
        benefitItem: LoyaltyCorpBenefitCardDto,
        searchText: String
    ): Boolean {
        val searchTypeList = mutableListOf<String>()
        searchTypeList.add(categoryTitle)
        searchTypeList.add(benefitItem.title)
        searchTypeList.add(benefitItem.subTitle)
        benefitItem.badgeList.forEach {
            searchTypeList.add(it.text)
        }
        searchTypeList.forEach { text ->
            if (text.replaceTurkishCharacters().contains(searchText.replaceTurkishCharacters()))
                return true
        }
        return false
    }

    /**
     * Looks up the category by order in the full stored list, highlighted ones included. A null
     * order, no stored list or no match leaves the selected item unchanged, and when orders repeat
     * the first match is used.
     */
    fun setCorpCategoryItemByOrder(order: Int?) {
        _corpBenefitCategoryList.value?.let { categoryList ->
            order?.let { orderValue ->
                val categoryItem = categoryList.find { category -> category.order == orderValue }
                categoryItem?.let { item ->
                    _corpBenefitCategoryItem.value = item
                }
            }
        }
    }

    fun setVisibleLayout(giftBoxDetailType: GiftBoxDetailType?) {
        // A null or unlisted type leaves every flag as it was.
        when (giftBoxDetailType) {
            GiftBoxDetailType.CORP_CATEGORY -> {
                _showCategoryList.value = true
                _showNoDataLayout.value = false
                _showSearchList.value = false
                _showSearchHistory.value = false
            }
            GiftBoxDetailType.CORP_SEARCH -> {
                _showSearchList.value = true
                _showSearchHistory.value = false
                _showNoDataLayout.value = false
                _showCategoryList.value = false
            }
            // Search history visibility is left to the history request, which sets it once the
            // response arrives.
            GiftBoxDetailType.CORP_SEARCH_WITH_HISTORY -> {
                getLoyaltyCorpBenefitHistory()
                _showSearchList.value = false
                _showCategoryList.value = false
                _showNoDataLayout.value = false
            }
            GiftBoxDetailType.CORP_NO_DATA -> {
                _showNoDataLayout.value = true
                _showSearchList.value = false
                _showSearchHistory.value = false
                _showCategoryList.value = false
            }
            // Shows the same layout as CORP_SEARCH.
            GiftBoxDetailType.CORP_CATEGORY_DETAIL -> {
                _showSearchList.value = true
                _showSearchHistory.value = false
                _showNoDataLayout.value = false
                _showCategoryList.value = false
            }
            else -> {}
        }
    }
}
