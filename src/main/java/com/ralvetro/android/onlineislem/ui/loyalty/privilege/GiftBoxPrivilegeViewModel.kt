/*
 * Drives the gift-box privilege screen through a single StateFlow of PrivilegeUIState that starts
 * as Loading. preparePrivilegeList shows a caller-supplied list at once when it is non-empty;
 * otherwise it fetches from the repository, mapping each response state to Loading, NoPrivilege,
 * PrivilegeList or Error. Reporting an action runs on its own and never changes the UI state.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.privilege

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.loyalty.LoyaltyGiftPrivilegeInformationDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.loyalty.GiftBoxPrivilegeRepository
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GiftBoxPrivilegeViewModel @Inject constructor(
    private val giftBoxRepository: GiftBoxPrivilegeRepository,
    val cmsHelper: CmsHelper
) : BaseViewModel() {

    private val _uiState = MutableStateFlow<PrivilegeUIState>(PrivilegeUIState.Loading)
    val uiState: StateFlow<PrivilegeUIState> = _uiState.asStateFlow()

    fun preparePrivilegeList(giftBoxVMList: List<LoyaltyGiftPrivilegeInformationDto>) {
        if (giftBoxVMList.isNotEmpty()) {
            // tryEmit on a MutableStateFlow does not suspend, so no coroutine is needed, and the
            // early return skips the network fetch.
            _uiState.tryEmit(
                PrivilegeUIState.PrivilegeList(list = giftBoxVMList)
            )
            return
        }
        getLoyaltyGiftPrivilege()
    }

    fun getLoyaltyGiftPrivilege() {
        viewModelScope.launch {
            val response = giftBoxRepository.getPrivilegeList()
            response.collect {
                when (it) {
                    is ResponseState.Loading -> {
                        // Only Loading with the flag set changes state; a false flag keeps
                        // whatever was last shown.
                        if (it.loading) {
                            _uiState.emit(PrivilegeUIState.Loading)
                        }
                    }

                    is ResponseState.Success -> {
                        val list = it.data.privilegeList
                        if (list.isEmpty()) {
                            _uiState.emit(PrivilegeUIState.NoPrivilege)
                        } else {
                            _uiState.emit(PrivilegeUIState.PrivilegeList(list))
                        }
                    }

                    is ResponseState.Error -> {
                        // A popup description, when present, takes precedence over the plain error
                        // message.
                        val message = it.popupContent?.popupDescription ?: it.errorMessage
                        _uiState.emit(PrivilegeUIState.Error(message = message))
                    }
                }
            }
        }
    }

    fun reportLoyaltyAction(
        offerId: String
    ) {
        viewModelScope.launch {
            // The flow is collected only so the request runs; its emitted values are ignored.
            giftBoxRepository.reportLoyaltyAction(offerId = offerId).collect {
            }
        }
    }
}
