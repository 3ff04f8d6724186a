/*
 * Loads the demand list from the repository and turns each response state into a UIState on a
 * StateFlow. It also keeps the last successful list in LiveData. The flow starts in Loading, so
 * screens show a loading state until getDemandList produces a result. setSelectedDemandItem stores
 * the chosen item in separate LiveData and can be called at any time.
 */
package com.ralvetro.android.onlineislem.ui.main.support.mydemands.demands

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.ui.main.support.mydemands.UIState
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.demand.DemandDTO
import com.ralvetro.data.model.response.demand.DemandListResponseDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.support.appointment.mydemands.MyDemandsRepository
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MyDemandsViewModel @Inject constructor(
    private val myDemandsRepository: MyDemandsRepository,
    val cmsHelper: CmsHelper
) : BaseViewModel() {
    /**
     * Starts as Loading so collectors have a state before the first fetch finishes. A StateFlow
     * drops a value equal to the current one, so a repeated Loading is not delivered again.
     */
    private val _uiState: MutableStateFlow<UIState> = MutableStateFlow(UIState.Loading)
    val uiState = _uiState.asStateFlow()

    private val _demandListResponseDTO = MutableLiveData<DemandListResponseDTO>()

    private val _showLoadingLiveData = MutableLiveData<Boolean>()

    private val _selectedDemandItem = MutableLiveData<DemandDTO>()

    private val _isRefreshing = MutableStateFlow(false)

    private val _scrollUiState = MutableStateFlow(false)
    private val scrollUiState = _scrollUiState.asStateFlow()


    fun setSelectedDemandItem(item: DemandDTO) {
        _selectedDemandItem.value = item
    }

    fun getDemandList() {
        // Each call launches its own collection, which is cancelled when the ViewModel is cleared.
        // Collection runs on viewModelScope's main dispatcher, so LiveData can be assigned through
        // value rather than postValue.
        viewModelScope.launch {
            myDemandsRepository.getDemandList().collect { responseState ->
                when (responseState) {
                    is ResponseState.Loading -> {
                        // A Loading(false) state is ignored, and the following Success or Error
                        // replaces the Loading UI instead.
                        if (responseState.loading) {
                            _uiState.emit(UIState.Loading)
                        }
                    }
                    is ResponseState.Success -> {
                        _demandListResponseDTO.value = responseState.data
                        _demandListResponseDTO.value = responseState.data
                        // This reads back through the public getter, which returns the same
                        // LiveData, so it emits the list just stored. On a StateFlow, tryEmit
                        // always succeeds.
                        demandListResponseDTO.value?.let {
                            _uiState.tryEmit(UIState.Demand(it))
                        }
                    }
                    is ResponseState.Error -> {
                        // Uses the popup description when the error carries popup content, and
                        // falls back to the plain error message otherwise.
                        _uiState.emit(UIState.Error(message = responseState.popupContent?.popupDescription ?: responseState.errorMessage))
                    }
                }
            }
        }
    }

    fun isRefreshing(): StateFlow<Boolean> = _isRefreshing.asStateFlow()

    val demandListResponseDTO: LiveData<DemandListResponseDTO>
        get() {
            return _demandListResponseDTO
        }

    val selectedDemandItem: LiveData<DemandDTO>
        get() {
            return _selectedDemandItem
        }

    companion object
}
