/*
 * Runs the reopen-demand request and exposes its progress as one immutable ReOpenDemandUIState.
 * reOpenDemand collects the repository flow in viewModelScope and folds each ResponseState into a
 * MutableStateFlow that the UI reads through the read-only uiState. Each update copies the
 * previous value, so fields set earlier persist until resetUiState restores the defaults.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.reopen

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.support.demands.reopen.ReopenDemandRepository
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ReopenDemandViewModel @Inject constructor(
    private val reopenDemandRepository: ReopenDemandRepository,
    private val cmsCommon: CmsCommon,
    val cmsHelper: CmsHelper
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(ReOpenDemandUIState())
    val uiState: StateFlow<ReOpenDemandUIState> = _uiState.asStateFlow()

    /**
     * Loading changes only showLoading, while Success and Error set their own field and leave
     * showLoading as it was. The spinner therefore stops only when a Loading state carrying false
     * arrives.
     */
    fun reOpenDemand(demandId: String, demandCategoryId: String?, demandDesc: String) {
        viewModelScope.launch {
            reopenDemandRepository.reOpenDemand(
                demandId, demandCategoryId, demandDesc
            )
                .onEach { responseState ->
                    when (responseState) {
                        is ResponseState.Loading -> _uiState.value =
                            _uiState.value.copy(
                                showLoading = responseState.loading

                            )
                        is ResponseState.Success -> _uiState.value =
                            _uiState.value.copy(
                                successDto = responseState.data
                            )
                        is ResponseState.Error -> _uiState.value =
                            _uiState.value.copy(
                                errMessage = responseState.errorMessage
                            )
                    }
                }
                .catch {
                    // An exception from the upstream flow ends collection, and the UI shows the
                    // CMS general error popup text instead of the exception message.
                    _uiState.value =
                        _uiState.value.copy(
                            errMessage = cmsCommon.getGeneralErrorPopupDescription()
                        )
                }
                .collect()
        }
    }

    /**
     * Clears any stale successDto or errMessage, which would otherwise still be in uiState for the
     * next observer or request.
     */
    fun resetUiState() {
        _uiState.value = ReOpenDemandUIState()
    }
}
