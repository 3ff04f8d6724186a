/*
 * Loads the SOL balance and exposes it as a StateFlow for the usage cards row. The base class's
 * loadContent hook calls loadSolBalance. That method collects the repository flow and maps each
 * response state onto the base card state: content on success, reload on error, loading while in
 * progress.
 */
package com.ralvetro.android.onlineislem.ui.main.card.soltcellusage

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.data.model.request.BalanceRequestDto
import com.ralvetro.data.model.response.SolBalanceResponseDTOV3
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.solusage.SolUsageRepository
import com.sysabex.pagemanager.cms.CmsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SolUsageCardsViewModel @Inject constructor(
    private val solUsageRepository: SolUsageRepository,
    val cmsHelper: CmsHelper
) : BaseCardViewModel() {

    /**
     * Holds null until the first Success arrives. An Error leaves the last stored response in
     * place.
     */
    private val _solUsageUiState = MutableStateFlow<SolBalanceResponseDTOV3?>(null)
    val solUsageUiState: StateFlow<SolBalanceResponseDTOV3?> = _solUsageUiState.asStateFlow()

    fun loadSolBalance() {
        viewModelScope.launch {
            // Each call starts a new collection in viewModelScope, which is cancelled when the
            // view model is cleared.
            solUsageRepository.getSolBalanceSuspend(RequestFactory.getRequestDto(BalanceRequestDto())).collect { res ->
                when (res) {
                    is ResponseState.Success -> {
                        _solUsageUiState.value = res.data
                        setBaseCardState(showContent = true)
                    }

                    is ResponseState.Error -> {
                        // An error allows another request and switches the card to its reload
                        // view.
                        setAllowSendingRequestAgain(true)
                        setBaseCardState(showReload = true)
                    }

                    is ResponseState.Loading -> {
                        // A Loading state with loading false changes nothing. The loading view
                        // stays until a Success or Error replaces it.
                        if (res.loading) {
                            setBaseCardState(loading = true)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    override fun loadContent() {
        loadSolBalance()
    }
}
