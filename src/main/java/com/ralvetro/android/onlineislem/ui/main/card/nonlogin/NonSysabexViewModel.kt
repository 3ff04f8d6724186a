/*
 * Loads three CMS labels once, when the view model is created. It publishes them as a
 * NonLoginUiState through a read-only StateFlow that the screen collects.
 */
package com.ralvetro.android.onlineislem.ui.main.card.nonlogin

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NonSysabexViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
) : BaseViewModel() {

    /**
     * Starts with the default state, so collectors see it before the load finishes.
     */
    private val _uiState: MutableStateFlow<NonLoginUiState> = MutableStateFlow(NonLoginUiState())
    val uiState: StateFlow<NonLoginUiState> = _uiState.asStateFlow()

    init {
        readCmsValues()
    }

    /**
     * Runs on viewModelScope, so the load is cancelled when the view model is cleared.
     */
    private fun readCmsValues() {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(
                pageManagerName = PageManager.NativeGeneralPageManager.getPageManager()
            )?.let {
                // update applies the copy atomically against the current value.
                _uiState.update { state ->
                    state.copy(
                        imageUrl = it.getLabel("native.nonlogin.image.url"),
                        buttonText = it.getLabel("native.nonlogin.button.name"),
                        buttonUrl = it.getLabel("native.nonlogin.button.url")
                    )
                }
            }
        }
    }
}
