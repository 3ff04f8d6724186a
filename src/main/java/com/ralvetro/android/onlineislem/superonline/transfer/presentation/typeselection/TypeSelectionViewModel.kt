/*
 * Builds and holds the state of the campaign group choice screen. On creation it marks the
 * CAMPAIGN stepper node in the shared TransferOperationsStateHolder. It then copies that holder's
 * stepper nodes and campaign list keys into one SolTypeSelectionUiState, with texts read through
 * CmsHelper. onItemSelectionChange then changes which option is marked and enables the button. The
 * UI reads state only through the read-only uiState flow.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.typeselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferScreens
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.OperationsScreenType
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.StepperNodeItem
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.TransferOperationsStateHolder
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.domain.usecase.SortByOrderListUseCase
import com.sysabex.superonline.core.extension.getSolKey
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TypeSelectionViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val operationsStateHolder: TransferOperationsStateHolder,
    private val sortByOrderList: SortByOrderListUseCase,
) : ViewModel() {

    /**
     * The only mutable source of screen state; each change goes through update so that every
     * change is a whole copy of the state.
     */
    private val _uiState = MutableStateFlow(SolTypeSelectionUiState())
    internal val uiState: StateFlow<SolTypeSelectionUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Runs before the stepperNodeItems snapshot below, so that snapshot is taken after
            // CAMPAIGN is set as the selected node.
            operationsStateHolder.setSelectedNode(OperationsScreenType.CAMPAIGN)
            val pageManager = PageManager.NativeSolPageManager
            // update may rerun its lambda if the state changed meanwhile, so the CMS lookups
            // inside can run more than once.
            _uiState.update { state ->
                val nodes =
                    operationsStateHolder.state.value.stepperNodeItems

                // The option order comes from splitting a CMS string on commas with no trimming.
                // For example, "a,b" becomes ["a","b"], which is passed with the campaign list
                // keys to sortByOrderList.
                state.copy(
                    stepperNodeItems = nodes,
                    topBarTitle = cmsHelper.getCmsValueAsString(
                        pageManager,
                        SolTransferScreens.SolTransferTypeSelectionScreen.title ?: ""
                    ),
                    title = cmsHelper.getCmsValueAsString(
                        pageManager,
                        "campaignChange.campaignGroupChoice.title"
                    ),
                    description = cmsHelper.getCmsValueAsString(
                        pageManager,
                        "campaignChange.campaignGroupChoice.description"
                    ),
                    typeOptions = toMainGroupItems(
                        sortByOrderList(
                            operationsStateHolder.state.value.campaignList.keys,
                            cmsHelper.getSolKey("campaignChange.campaignGroupChoice.order")
                                .split(",")
                        )
                    ),
                    bottomButtonText = cmsHelper.getCmsValueAsString(
                        pageManager,
                        "campaignChange.campaignGroupChoice.list.button"
                    )
                )
            }
        }
    }

    /**
     * Gives single selection. With options [A,B,C] and index 1, only B gets isSelected true and
     * selectedCampaignGroup becomes B's category. An index outside the list marks nothing and
     * leaves the group null.
     */
    fun onItemSelectionChange(index: Int) {
        _uiState.update { currentState ->
            val updatedList = currentState.typeOptions.mapIndexed { idx, item ->
                item.copy(isSelected = idx == index)
            }.toImmutableList()
            // The category is read from the list before the copy, which is fine because mapIndexed
            // changes only isSelected.
            currentState.copy(
                typeOptions = updatedList,
                selectedCampaignGroup = currentState.typeOptions.getOrNull(index)?.category,
                buttonEnabled = true
            )
        }
    }

    // A single group is preselected.
    private fun toMainGroupItems(groups: List<String>) =
        groups.map { category ->
            TypeItem(
                title = cmsHelper.getSolKey("campaignChange.campaignGroupChoice.$category.title"),
                category = category,
                description = cmsHelper.getSolKey("campaignChange.campaignGroupChoice.$category.description"),
                isSelected = groups.size == 1
            )
        }.toImmutableList()

    /**
     * Texts start as null and lists start empty until init fills them, and the button stays
     * disabled until onItemSelectionChange runs.
     */
    data class SolTypeSelectionUiState(
        val stepperNodeItems: ImmutableList<StepperNodeItem> = persistentListOf(),
        val topBarTitle: String? = null,
        val dialogMessage: String? = null,
        val title: String? = null,
        val description: String? = null,
        val bottomButtonText: String? = null,
        val buttonEnabled: Boolean = false,
        val typeOptions: ImmutableList<TypeItem> = persistentListOf(),
        val selectedCampaignGroup: String? = null
    )

    /**
     * category is the raw campaign list key; it is also placed inside the CMS key paths used for
     * title and description.
     */
    data class TypeItem(
        val title: String,
        val category: String,
        val description: String,
        val isSelected: Boolean
    )

}
