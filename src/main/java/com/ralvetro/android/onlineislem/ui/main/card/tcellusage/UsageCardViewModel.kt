/*
 * Loads the balance response and turns it into two states: the raw response for the usage UI, and
 * a detail model that groups balance items under their group descriptions. loadContent starts
 * getUsageCards, which shows loading and calls the repository. A non-null payload is stored,
 * turned into the detail model, and the base card is switched to content. A null payload or a
 * failed call instead allows the request again and shows the reload state.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.data.model.balance.BalanceDtoV3
import com.ralvetro.data.model.card.UsageCardDetailItems
import com.ralvetro.data.model.card.UsageCardDetailModel
import com.ralvetro.data.model.response.BalanceResponseDTOV3
import com.ralvetro.data.network.repositories.usage.UsageRepository
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UsageCardViewModel @Inject constructor(
    private val usageRepository: UsageRepository,
    val cmsHelper: CmsHelper,
) : BaseCardViewModel() {

    /**
     * Holds the last successful response and stays at its default value until the first payload
     * arrives.
     */
    private val _usageUiState = MutableStateFlow(UsageCardUIState())
    val usageUiState: StateFlow<UsageCardUIState> = _usageUiState.asStateFlow()

    /**
     * Null until the first successful load, then replaced with a new model on each later success.
     */
    private var _usageCardDetailModelState: MutableStateFlow<UsageCardDetailModel?> =
        MutableStateFlow(null)
    val usageCardDetailModelState: StateFlow<UsageCardDetailModel?> =
        _usageCardDetailModelState.asStateFlow()

    override fun loadContent() {
        getUsageCards()
    }

    fun getUsageCards() {
        // Launched in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            showLoading()
            usageRepository.getBalanceSuspend()
                .onSuccess {
                    val data = it.data
                    // A successful call with no data is handled the same way as a failure.
                    if (data != null) {
                        _usageUiState.update { state ->
                            state.copy(responseDto = data)
                        }
                        // The response state is set before the detail model is built, and both are
                        // set before content is shown.
                        setDetailUsageCard(data)
                        setBaseCardState(
                            showContent = true,
                        )
                    } else {
                        setHasError()
                    }
                }
                .onFailure {
                    setHasError()
                }
        }
    }

    /**
     * Used by both error paths: it re-enables sending the request and shows reload instead of
     * content.
     */
    private fun setHasError() {
        setAllowSendingRequestAgain(true)
        setBaseCardState(
            showReload = true,
        )
    }

    private fun setDetailUsageCard(
        dto: BalanceResponseDTOV3,
    ) {
        // Starts from an empty model, so groups from an earlier load do not pile up in the list.
        _usageCardDetailModelState.value = UsageCardDetailModel()
        // The buttons are copied only as a pair; if either one is null, both keep the model's
        // defaults.
        if (dto.leftButton != null && dto.rightButton != null) {
            _usageCardDetailModelState.value?.leftButton = dto.leftButton
            _usageCardDetailModelState.value?.rightButton = dto.rightButton
        }
        // Adds one detail item per group, in balanceGroups order. For example, groups A and B with
        // items typed A, B, A give A two items and B one. A group with no matching items still
        // gets an entry with an empty list, and items whose group matches no entry are left out.
        dto.balanceGroups.forEach { balanceGroup ->
            val list = dto.balanceDtoList.filter { it.group?.groupType == balanceGroup.groupType }
            _usageCardDetailModelState.value?.usageCardDetailItems?.add(
                UsageCardDetailItems(balanceGroup.groupDescription, list as MutableList<BalanceDtoV3>)
            )
        }
    }
}
