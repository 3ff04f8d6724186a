/*
 * Holds the state of the loyalty gift box and corporate benefit screens as LiveData, filled by
 * collecting LoyaltyRepository flows in viewModelScope. loadGiftBox fills gift boxes, privileges
 * and the header. loadCorpBenefit fills categories, toggles, segments, texts and the corporate
 * header, then stores the search text it was passed. Loading and Error states from both streams
 * write to the same isLoading, errorMessage and popup values. filterByAuthType works from what
 * loadCorpBenefit stored, so it produces nulls until that load succeeds, and the refresh methods
 * copy the last loaded header into its "selected" counterpart.
 */
package com.ralvetro.android.onlineislem.ui.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.model.BasePopupDTO
import com.ralvetro.data.model.enums.LoyaltyCorpBenefitCardAuthType
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitToggleInfoDto
import com.ralvetro.data.model.loyalty.LoyaltyCorpSegmentInfoDto
import com.ralvetro.data.model.loyalty.LoyaltyGiftBoxInformationDto
import com.ralvetro.data.model.loyalty.LoyaltyGiftPrivilegeInformationDto
import com.ralvetro.data.model.loyalty.LoyaltyHeaderInformationDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.loyalty.LoyaltyRepository
import kotlinx.coroutines.launch
import com.ralvetro.core.ui.base.BaseViewModel
import javax.inject.Inject

/**
 * Every MutableLiveData is private and written only by methods of this class; the UI reads the
 * LiveData aliases declared further down.
 */
class GiftBoxViewModel @Inject constructor(private val loyaltyRepository: LoyaltyRepository) : BaseViewModel() {

    /**
     * Both loaders write their Loading states here, so if they run at the same time the latest
     * emission from either one wins.
     */
    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()

    private val _errorMessage: MutableLiveData<String> = MutableLiveData()

    /**
     * Set only by loadCorpBenefit, and only when an error carries popup content.
     */
    private val _popup: MutableLiveData<BasePopupDTO?> = MutableLiveData()

    private val _giftBoxes: MutableLiveData<List<LoyaltyGiftBoxInformationDto>> = MutableLiveData()

    private val _highPriorityGiftBoxes: MutableLiveData<List<LoyaltyGiftBoxInformationDto>> = MutableLiveData()

    private val _privileges: MutableLiveData<List<LoyaltyGiftPrivilegeInformationDto>> = MutableLiveData()

    private val _header: MutableLiveData<LoyaltyHeaderInformationDto?> = MutableLiveData()

    /**
     * Does not follow header on its own; it changes only when refreshSelectedHeader copies the
     * current header.
     */
    private val _selectedHeader: MutableLiveData<LoyaltyHeaderInformationDto?> = MutableLiveData()

    private val _searchText: MutableLiveData<String> = MutableLiveData()

    private val _searchBenefitAreaText: MutableLiveData<String> = MutableLiveData()

    private val _allCategoriesButtonText: MutableLiveData<String> = MutableLiveData()

    private val _selectedSegment: MutableLiveData<LoyaltyCorpSegmentInfoDto?> = MutableLiveData()

    private val _corpHeader: MutableLiveData<LoyaltyHeaderInformationDto?> = MutableLiveData()

    /**
     * Has no public alias; filterByAuthType is the only reader, using it to pick the segment.
     */
    private val _segmentInfos: MutableLiveData<List<LoyaltyCorpSegmentInfoDto>> = MutableLiveData()

    private val _selectedCorpHeader: MutableLiveData<LoyaltyHeaderInformationDto?> = MutableLiveData()

    private val _toggles: MutableLiveData<List<LoyaltyCorpBenefitToggleInfoDto>> = MutableLiveData()

    private val _benefitCategories: MutableLiveData<ArrayList<LoyaltyCorpBenefitCategoryDto>> = MutableLiveData()

    /**
     * Null until filterByAuthType runs after a successful corporate load, and null again if it
     * runs while no categories are loaded.
     */
    private val _filteredBenefitCategories: MutableLiveData<List<LoyaltyCorpBenefitCategoryDto>?> = MutableLiveData()

    private val _selectedCategoryNames: MutableLiveData<ArrayList<String>?> = MutableLiveData()

    private val _categoryFilterText: MutableLiveData<String?> = MutableLiveData()



    val isLoading: LiveData<Boolean> = _isLoading

    val errorMessage: LiveData<String> = _errorMessage

    val popup: LiveData<BasePopupDTO?> = _popup

    val giftBoxes: LiveData<List<LoyaltyGiftBoxInformationDto>> = _giftBoxes

    val highPriorityGiftBoxes: LiveData<List<LoyaltyGiftBoxInformationDto>> = _highPriorityGiftBoxes

    val privileges: LiveData<List<LoyaltyGiftPrivilegeInformationDto>> = _privileges

    val header: LiveData<LoyaltyHeaderInformationDto?> = _header

    val selectedHeader: LiveData<LoyaltyHeaderInformationDto?> = _selectedHeader

    val searchText: LiveData<String> = _searchText

    val searchBenefitAreaText: LiveData<String> = _searchBenefitAreaText

    val allCategoriesButtonText: LiveData<String> = _allCategoriesButtonText

    val selectedSegment: LiveData<LoyaltyCorpSegmentInfoDto?> = _selectedSegment

    val corpHeader: LiveData<LoyaltyHeaderInformationDto?> = _corpHeader

    val selectedCorpHeader: LiveData<LoyaltyHeaderInformationDto?> = _selectedCorpHeader

    val toggles: LiveData<List<LoyaltyCorpBenefitToggleInfoDto>> = _toggles

    val benefitCategories: LiveData<ArrayList<LoyaltyCorpBenefitCategoryDto>> = _benefitCategories

    val filteredBenefitCategories: LiveData<List<LoyaltyCorpBenefitCategoryDto>?> = _filteredBenefitCategories

    val selectedCategoryNames: LiveData<ArrayList<String>?> = _selectedCategoryNames

    val categoryFilterText: LiveData<String?> = _categoryFilterText



    // Keeps only benefits usable with the given auth type (or with both); categories left empty are dropped.
    fun filterByAuthType(authType: LoyaltyCorpBenefitCardAuthType) {
        // Example: filtering by type A keeps the benefits of type A and BOTH in a category holding
        // A, BOTH and B, and drops a category holding only B. Categories are copied, so the
        // unfiltered list in _benefitCategories stays available for filtering again by another
        // type.
        _filteredBenefitCategories.value = _benefitCategories.value?.mapNotNull { category ->
            val filteredList = category.benefitList.filter {
                it.authType == authType || it.authType == LoyaltyCorpBenefitCardAuthType.BOTH
            }
            if (filteredList.isNotEmpty()) {
                category.copy(benefitList = filteredList.toMutableList())
            } else {
                null
            }
        }
        // Takes the first segment whose auth type matches exactly; a segment marked BOTH is not
        // picked here. Gives null when nothing matches or when no segments are loaded.
        _selectedSegment.value = _segmentInfos.value?.firstOrNull { it.authType == authType }
    }

    fun loadGiftBox(linkList:List<String>?=null) {
        viewModelScope.launch {
            // Each call launches its own collector, so repeated calls can run at the same time and
            // the last Success to arrive sets the lists.
            loyaltyRepository.getLoyaltyGiftBox(linkList).collect {
                when (it) {
                    is ResponseState.Loading ->
                        _isLoading.value = it.loading
                    is ResponseState.Error ->
                        _errorMessage.value = it.errorMessage
                    is ResponseState.Success -> {
                        // Only Success replaces these values; after an Error the lists and header
                        // from the previous load stay as they were.
                        _highPriorityGiftBoxes.value=it.data.highPriorityGiftBoxList
                        _giftBoxes.value = it.data.giftBoxList
                        _privileges.value = it.data.privilegeList
                        _header.value=it.data.headerInformation
                    }
                    else -> {
                        //EMPTY
                    }

                }
            }
        }
    }

    /**
     * Copies the value the observers see now; later corporate loads do not update the selection
     * until this is called again.
     */
    fun refreshSelectedCorpHeader() {
        _selectedCorpHeader.value = _corpHeader.value
    }
    fun refreshSelectedHeader() {
        _selectedHeader.value = _header.value
    }

    fun setSearchText(text: String) {
        _searchText.value = text
    }

    fun setCategoryFilterText(text: String) {
        _categoryFilterText.value = text
    }

    /**
     * The list is stored as passed, not copied.
     */
    fun setSelectedCategoryNames(categoryNames: ArrayList<String>) {
    _selectedCategoryNames.value = categoryNames
}

    /**
     * searchText is stored only after a successful load, not when the call is made.
     */
    fun loadCorpBenefit(searchText:String) {
        viewModelScope.launch {
            loyaltyRepository.getLoyaltyCorpBenefit().collect {
                when (it) {
                    is ResponseState.Loading ->
                        _isLoading.value = it.loading
                    is ResponseState.Error ->
                        if (it.popupContent == null) {
                            // An error that carries popup content goes to popup instead, and
                            // errorMessage keeps its previous value.
                            _errorMessage.value = it.errorMessage
                        } else {
                            _popup.value = it.popupContent
                        }
                    is ResponseState.Success -> {
                        // The cast requires categoryList to be an ArrayList at runtime; any other
                        // List implementation throws ClassCastException at this point.
                        _benefitCategories.value = it.data.categoryList as ArrayList<LoyaltyCorpBenefitCategoryDto>
                        _searchBenefitAreaText.value = it.data.searchBenefitAreaText
                        _toggles.value = it.data.toggleList
                        _allCategoriesButtonText.value = it.data.allCategoriesButtonText
                        _segmentInfos.value = it.data.segmentInfoList
                        _corpHeader.value = it.data.headerInformation
                        // Runs last, so observers of searchText see the categories, toggles and
                        // segments from this response already stored.
                        setSearchText(searchText)
                    }
                    else -> {
                        //EMPTY
                    }

                }
            }
        }
    }
}
