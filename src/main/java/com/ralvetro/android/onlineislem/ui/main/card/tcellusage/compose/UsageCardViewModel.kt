/*
 * Loads balance data and turns it into usage cards grouped by balance group. Calling refresh
 * starts fetchUsageCards, which collects results from the repository in viewModelScope. A boolean
 * result sets the loading flag. A success stores the raw response in state, rebuilds usageDetail
 * through applyBalanceResponse and switches to the content view. An error flags a network error
 * and switches to the empty view.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage.compose

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BillDetailBaseViewModel
import com.ralvetro.data.model.balance.BalanceDtoV3
import com.ralvetro.data.model.card.UsageCardDetailItems
import com.ralvetro.data.model.card.UsageCardDetailModel
import com.ralvetro.data.model.request.BalanceRequestDto
import com.ralvetro.data.model.response.BalanceResponseDTOV3
import com.ralvetro.data.network.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.UsageRepository

class UsageCardViewModel @Inject constructor(
    private val usageRepository: UsageRepository
) : BillDetailBaseViewModel() {


    /**
     * Starts from a default UsageCardState until the first repository emission arrives.
     */
    private val mutableState = MutableStateFlow(UsageCardState())

    /**
     * ui related data such as the loading flag and the balance response
     */
    val state = mutableState.asStateFlow()


    private val mutableUsageDetail = MutableStateFlow<UsageCardDetailModel?>(null)

    /**
     * usage detail object that carries button data and usage card detail list
     */
    val usageDetail = mutableUsageDetail.asStateFlow()


    /**
     * Each success replaces the detail with a fresh model, so groups from an earlier response
     * never carry over. The buttons are copied only when both are present; if either is null, the
     * new model keeps its defaults for both.
     */
    private fun applyBalanceResponse(it: BalanceResponseDTOV3) {

        mutableUsageDetail.value = UsageCardDetailModel()
        val leftButton = it.leftButton
        val rightButton = it.rightButton
        if (leftButton != null && rightButton != null) {
            mutableUsageDetail.value?.apply {
                this.leftButton = leftButton
            }
            mutableUsageDetail.value?.apply {
                this.rightButton = rightButton
            }
        }

        // For each group, takes the list entries with the same group type. For example, groups A
        // and B with entries typed A, B, A give A two cards and B one. Entries whose type matches
        // no group are left out, and the output follows the order of balanceGroups.
        for (balanceGroup in it.balanceGroups) {
            val usageCards = it.balanceDtoList.filter { item ->
                item.group?.groupType == balanceGroup.groupType
            } as MutableList<BalanceDtoV3>
            // If the model has no item list, the safe call skips the add and the group is dropped.
            mutableUsageDetail.value?.usageCardDetailItems?.add(
                UsageCardDetailItems(
                    balanceGroup.groupDescription,
                    usageCards
                )
            )
        }
    }

    private fun fetchUsageCards() {
        viewModelScope.launch {
            usageRepository.getBalanceSuspend(BalanceRequestDto()).collect {
                when (it) {
                    is NetworkResult.BooleanResult -> {
                        //loader visibility
                        mutableState.update { state -> state.copy(isLoaded = it.value) }
                    }

                    is NetworkResult.Success -> {
                        //balance response handling
                        mutableState.update { state -> state.copy(balance = it.value) }
                        // The raw balance is stored before the detail is rebuilt, and content
                        // state is set only after both are done.
                        applyBalanceResponse(it.value)
                        updateViewState(contentState = true)
                    }

                    is NetworkResult.Error -> {
                        //network error yes
                        setNetworkError(true)
                        updateViewState(emptyState = true)
                    }
                }
            }
        }
    }

    /**
     * Every call starts a new collection, so repeated refreshes each fetch independently.
     */
    override fun refresh() {
        fetchUsageCards()
    }
}
