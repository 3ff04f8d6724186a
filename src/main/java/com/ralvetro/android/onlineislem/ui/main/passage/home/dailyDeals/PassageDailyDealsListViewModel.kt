/*
 * Loads the daily deals as soon as the view model is created and folds each emitted ResponseState
 * into one StateFlow of PassageDailyDealsListUIState. Each branch copies only its own fields, so
 * earlier values persist. For example, an error after a success keeps the product list, and a
 * success keeps any earlier errorMessage.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.home.dailyDeals

import androidx.lifecycle.viewModelScope

import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.response.PassageDailyDealsListResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.passage.PassageRepository
import com.ralvetro.data.network.repositories.search.SearchRepository
import com.sysabex.pagemanager.cms.CmsHelper

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PassageDailyDealsListViewModel @Inject constructor(
    private val passageRepository: PassageRepository,
    private val searchRepository: SearchRepository,
    val cmsHelper: CmsHelper
) : BaseViewModel() {


    private val _uiState: MutableStateFlow<PassageDailyDealsListUIState> =
        MutableStateFlow(PassageDailyDealsListUIState())
    /**
     * Read-only view for the UI; every update emits a new copied state.
     */
    val uiState: StateFlow<PassageDailyDealsListUIState> = _uiState.asStateFlow()

    /**
     * Runs the first load at construction, so collectors get data without calling anything.
     * Calling getPassageDailyDeals again refreshes the list.
     */
    init {
        getPassageDailyDeals()
    }

    /**
     * Success fills the list, a loading result sets isLoading and an error result sets
     * errorMessage.
     */
    fun getPassageDailyDeals() {
        // Tied to viewModelScope, so collection stops when the view model is cleared. Each call
        // starts another collector on the same state.
        viewModelScope.launch {
            passageRepository.getPassageDailyDeals().collect {
                // A Loading(false) emission is the only way isLoading returns to false, because
                // the success branch leaves it unchanged.
                when (it) {
                    is ResponseState.Success -> setPackageListSuccessState(it.data)
                    is ResponseState.Loading -> _uiState.update { state -> state.copy(isLoading = it.loading) }
                    is ResponseState.Error -> _uiState.update { state -> state.copy(errorMessage = it.errorMessage) }
                }
            }
        }
    }

    /**
     * A null listName or timeUp becomes an empty string, shouldShowRemaining becomes true, and
     * isLoading and errorMessage keep their earlier values.
     */
    private fun setPackageListSuccessState(passageDailyDealsListResponseDto: PassageDailyDealsListResponseDto) {
        _uiState.update {
            uiState.value.copy(
                headerTitle = passageDailyDealsListResponseDto.listName.orEmpty(),
                duration = passageDailyDealsListResponseDto.remainingDuration,
                timeUp = passageDailyDealsListResponseDto.timeUp.orEmpty(),
                shouldShowRemaining = true,
                productList = passageDailyDealsListResponseDto.productList,
            )
        }
    }
}
