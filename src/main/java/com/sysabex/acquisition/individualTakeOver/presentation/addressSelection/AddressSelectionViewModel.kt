/*
 * Holds the state of a screen where the user picks one address of a corporate customer, narrows
 * the list by name and confirms the choice in a popup. setInitialState stores the corporate
 * number, then runs one coroutine that loads the CMS labels first and the address list second, so
 * each list item can reuse the loaded province, district and address titles. The full list is kept
 * privately in addressList, and every search or click rebuilds the visible addressItemList from
 * it. All changes go through the read-only uiState flow, and failures raise an error dialog flag
 * that the screen clears again.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.addressSelection

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.acquisition.core.model.AddressItem
import com.sysabex.acquisition.core.model.AddressSelectionUiModel
import com.sysabex.acquisition.individualTakeOver.domain.repository.IndividualTakeoverRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AddressSelectionViewModel @Inject constructor(
    private val takeoverRepository: IndividualTakeoverRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val cmsCommon: CmsCommon
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(AddressSelectionUiModel())
    val uiState: StateFlow<AddressSelectionUiModel> = _uiState.asStateFlow()

    private var addressList = listOf<AddressItem>()
    private var corporateNo: String? = null

    /**
     * If getPageManager returns null, no label is set and the state keeps its default texts. The
     * error dialog title and button text come from cmsCommon rather than this page's labels.
     */
    private suspend fun initCmsKeys() {
        pageManagerRepository.getPageManager(PageManager.NativeTakeOverPageManager.pageManager)
            ?.let { cms ->
                _uiState.update {
                    it.copy(
                        backButtonTitle = cms.getLabel("takeover.transfer.corporate.address.page.backButton.title"),
                        searchTitle = cms.getLabel("takeover.transfer.corporate.address.page.search.title"),
                        pageDescription = cms.getLabel("takeover.transfer.corporate.address.page.description"),
                        province = cms.getLabel("takeover.transfer.corporate.address.page.province"),
                        district = cms.getLabel("takeover.transfer.corporate.address.page.district"),
                        addressTitle = cms.getLabel("takeover.transfer.corporate.address.page.addressTitle"),
                        continueButtonText = cms.getLabel("takeover.transfer.page.continue.button.text"),
                        errorDialogTitle = cmsCommon.getGeneralErrorPopupTitle(),
                        errorDialogButtonText = cmsCommon.getGeneralErrorPopupButtonText(),
                        popupTitle = cms.getLabel("takeover.transfer.corporate.address.page.popup.title"),
                        popupDescription = cms.getLabel("takeover.transfer.corporate.address.page.popup.description"),
                        popupOkButtonText = cms.getLabel("takeover.transfer.corporate.address.page.popupButton.okey"),
                        popupCancelButtonText = cms.getLabel("takeover.transfer.corporate.address.page.popupButton.cancel")
                    )
                }
            }
    }

    private suspend fun getAddressList() {
        // Without a corporate number nothing is requested and isLoading is never switched on.
        val corporateNo = corporateNo ?: return
        // The list is only loaded while no address has been selected yet
        if (_uiState.value.selectedIndex != UNSELECTED_INDEX) return
        _uiState.update { it.copy(isLoading = true) }

        takeoverRepository.getAddressList(corporateNo).onSuccess { data ->
            val state = _uiState.value
            // Each item pairs a CMS label with its value. For example, a city of "Izmir" becomes
            // province to "Izmir". A missing coverId becomes zero through orZero, and every item
            // starts unselected.
            val list = data?.data?.map {
                AddressItem(
                    state.addressTitle,
                    it.name.orEmpty(),
                    state.province to it.city.orEmpty(),
                    state.district to it.district.orEmpty(),
                    state.addressTitle to it.address.orEmpty(),
                    it.coverId.orZero(),
                    false
                )
            }
            // A null response or a null inner data list both leave an empty list.
            addressList = list.orEmpty()
            _uiState.update {
                it.copy(
                    addressItemList = addressList,
                    isLoading = false
                )
            }
        }.onFailure { error ->
            _uiState.update {
                it.copy(
                    isLoading = false,
                    showErrorDialog = true,
                    errorDialogDescription = error.message ?: cmsCommon.getGeneralErrorPopupDescription()
                )
            }
        }
    }

    fun onSearch(searchedText: String) {
        _uiState.update {
            it.copy(
                addressItemList = filterAddressItems(searchedText),
                searchedText = searchedText
            )
        }
    }

    /**
     * Empty text keeps every item. Otherwise the match is a case-insensitive substring of the
     * name, so "ank" keeps "Ankara Office".
     */
    private fun filterAddressItems(text: String): List<AddressItem> {
        return addressList.filter {
            if (text.isEmpty()) true
            else it.name.contains(other = text, ignoreCase = true)
        }
    }

    fun onItemClick(index: Int) {
        // The index points into the currently filtered list, not into addressList, and an
        // out-of-range index is ignored.
        val clickedItem: AddressItem = _uiState.value.addressItemList.getOrNull(index) ?: return
        // Selection is matched by coverId, so every item sharing the clicked item's coverId is
        // marked selected and all others are cleared.
        addressList = addressList.map { it.copy(selected = it.coverId == clickedItem.coverId) }
        // Re-filtering with the stored search text carries the new selected flags into what is
        // shown.
        val filteredList = filterAddressItems(_uiState.value.searchedText)

        _uiState.update {
            it.copy(
                addressItemList = filteredList,
                selectedIndex = index,
                isActionButtonEnabled = true
            )
        }
    }

    fun setInitialState(corporateNo: String?) {
        this.corporateNo = corporateNo
        // The labels must be loaded before the list, because the list items copy the province,
        // district and address titles from the state.
        viewModelScope.launch {
            initCmsKeys()
            getAddressList()
        }
    }

    fun onErrorDialogDismissRequest() {
        _uiState.update {
            it.copy(showErrorDialog = false)
        }
    }

    fun showConfirmPopup() {
        _uiState.update {
            it.copy(showConfirmationDialog = true)
        }
    }

    fun closeConfirmPopup() {
        _uiState.update {
            it.copy(showConfirmationDialog = false)
        }
    }

    companion object {
        /**
         * As long as selectedIndex holds this value, getAddressList is allowed to load the list.
         */
        const val UNSELECTED_INDEX = -1
    }
}
