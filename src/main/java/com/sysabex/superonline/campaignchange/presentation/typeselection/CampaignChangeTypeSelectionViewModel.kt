/*
 * Drives a selection step of the campaign-change flow that lists campaign groups, TV boxes or
 * devices, picked by a saved-state argument read once at creation. On init it collects the
 * all-campaigns flow and, on each emission, rebuilds the whole UiState: CMS-resolved texts for the
 * type, and items built from the campaign data and a comma-separated CMS ordering string. The UI
 * reports taps through the two onItemSelectionChange overloads, which replace the item list
 * immutably. It reads the outcome through getSelectedItems and getSelectedTitles. Radio and
 * checkbox items share one list, so each overload expects the list to hold its own item kind.
 */
package com.sysabex.superonline.campaignchange.presentation.typeselection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.domain.usecase.GetAllCampaignsUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetDeviceSelectionUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetTvBoxSelectionUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.SortByOrderListUseCase
import com.sysabex.superonline.core.extension.getSolKey
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CampaignChangeTypeSelectionViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    savedStateHandle: SavedStateHandle,
    private val getAllCampaigns: GetAllCampaignsUseCase,
    private val sortByOrderList: SortByOrderListUseCase,
    private val getTvBoxSelection: GetTvBoxSelectionUseCase,
    private val getDeviceSelection: GetDeviceSelectionUseCase
) : ViewModel() {

    companion object {}

    /**
     * The type fixes the texts, the item kind, the ordering key and whether more than one item can
     * be selected.
     */
    enum class SelectionType {
        MAIN_GROUP,
        TV_BOX,
        DEVICE
    }

    /**
     * Common view of both item kinds, so the list and the selection getters work on either; the
     * ids are what getSelectedItems joins.
     */
    sealed interface SelectionItem {
        val id: String
        val isSelected: Boolean
    }

    data class RadioButtonItem(
        override val id: String,
        val title: String,
        val description: String,
        override val isSelected: Boolean
    ) : SelectionItem

    data class CheckboxItem(
        override val id: String,
        override val isSelected: Boolean,
        val title: String
    ) : SelectionItem

    /**
     * Starts with main-group texts and an empty list for every selection type, so the screen has
     * something to render before the first campaign emission.
     */
    private val _uiState = MutableStateFlow(
        UiState(
            title = cmsHelper.getSolKey("campaignChange.campaignGroupChoice.title"),
            description = cmsHelper.getSolKey("campaignChange.campaignGroupChoice.description"),
            buttonText = cmsHelper.getSolKey("campaignChange.campaignGroupChoice.list.button")
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * multiSelection becomes true only for DEVICE; buttonEnabled starts true but init sets it
     * false for MAIN_GROUP until a radio item is picked.
     */
    data class UiState(
        val multiSelection: Boolean = false,
        val title: String,
        val description: String,
        val items: ImmutableList<SelectionItem> = persistentListOf(),
        val buttonEnabled: Boolean = true,
        val buttonText: String
    )

    init {
        // selectionType argümanını alıyoruz, yoksa MAIN_GROUP
        val type = savedStateHandle.get<SelectionType>("selectionType") ?: SelectionType.MAIN_GROUP
        // Each emission of the campaign flow replaces all items, so selections made before a later
        // emission are dropped.
        viewModelScope.launch {
            getAllCampaigns.invoke().collect { it ->
                _uiState.update { currentState ->
                    currentState.copy(
                        multiSelection = type == SelectionType.DEVICE,
                        title = getTitle(type),
                        description = getDescription(type),
                        buttonText = getButtonText(type),
                        buttonEnabled = type != SelectionType.MAIN_GROUP,
                        items = when (type) {
                            SelectionType.MAIN_GROUP -> {
                                // The map keys are the group ids; the CMS order string is split on
                                // commas, e.g. "A,B" gives ["A","B"], and both lists go to the
                                // sorting use case.
                                sortByOrderList.invoke(
                                    it.keys,
                                    cmsHelper.getSolKey("campaignChange.campaignGroupChoice.order")
                                        .split(",")
                                ).toMainGroupItems()
                            }

                            SelectionType.TV_BOX -> {
                                // TV details from every campaign in every group are flattened into
                                // one list before the use case picks box entries in CMS order.
                                getTvBoxSelection.invoke(
                                    it.entries.flatMap { it.value.flatMap { it.tvDetailList } },
                                    cmsHelper.getSolKey("campaignChange.tvBoxGroupChoice.order")
                                        .split(",")
                                ).toTvBoxItems()
                            }

                            SelectionType.DEVICE -> {
                                // Device lists from every campaign in every group are flattened
                                // the same way before the use case picks entries in CMS order.
                                getDeviceSelection.invoke(
                                    it.entries.flatMap { it.value.flatMap { it.deviceList } },
                                    cmsHelper.getSolKey("campaignChange.deviceGroupChoice.order")
                                        .split(",")
                                ).toDeviceItems()
                            }
                        }
                    )
                }
            }
        }
    }


    private fun getButtonText(type: SelectionType): String {
        return cmsHelper.getSolKey(
            when (type) {
                SelectionType.MAIN_GROUP -> "campaignChange.campaignGroupChoice.list.button"
                SelectionType.TV_BOX -> "campaignChange.boxChoice.list.button"
                SelectionType.DEVICE -> "campaignChange.deviceChoice.list.button"
            }
        )
    }
    private fun getTitle(type: SelectionType): String {
        return cmsHelper.getSolKey(
            when (type) {
                SelectionType.MAIN_GROUP -> "campaignChange.campaignGroupChoice.title"
                SelectionType.TV_BOX -> "campaignChange.tvBoxGroupChoice.title"
                SelectionType.DEVICE -> "campaignChange.deviceGroupChoice.title"
            }
        )
    }

    private fun getDescription(type: SelectionType): String {
        return cmsHelper.getSolKey(
            when (type) {
                SelectionType.MAIN_GROUP -> "campaignChange.campaignGroupChoice.description"
                SelectionType.TV_BOX -> "campaignChange.tvBoxGroupChoice.description"
                SelectionType.DEVICE -> "campaignChange.deviceGroupChoice.description"
            }
        )
    }

    /**
     * Each id becomes a radio item whose title and description keys embed the id; a lone group,
     * e.g. ["X"], starts selected because size == 1, while two or more start unselected.
     */
    private fun List<String>.toMainGroupItems(): ImmutableList<RadioButtonItem> {
        return map {
            RadioButtonItem(
                id = it,
                title = cmsHelper.getSolKey("campaignChange.campaignGroupChoice.$it.title"),
                description = cmsHelper.getSolKey("campaignChange.campaignGroupChoice.$it.description"),
                isSelected = size == 1
            )
        }.toImmutableList()
    }

    /**
     * Ids get a "BOX-" prefix, e.g. "X" becomes "BOX-X", so getSelectedItems returns the prefixed
     * id; no box starts selected.
     */
    private fun ImmutableList<String>.toTvBoxItems(): ImmutableList<RadioButtonItem> {
        return map {
            RadioButtonItem(
                id = "BOX-$it",
                title = cmsHelper.getSolKey("campaignChange.filter.tv.BOX.$it.label"),
                description = cmsHelper.getSolKey("campaignChange.filter.tv.BOX.$it.description"),
                isSelected = false
            )
        }.toImmutableList()
    }
    /**
     * Device ids get a "DEVICE-" prefix and start unchecked; each item carries only a label, with
     * no description.
     */
    private fun ImmutableList<String>.toDeviceItems(): ImmutableList<CheckboxItem> {
        return map {
            CheckboxItem(
                id = "DEVICE-$it",
                isSelected = false,
                title = cmsHelper.getSolKey("campaignChange.filter.device.$it.label")
            )
        }.toImmutableList()

    }


    /**
     * Joins the ids of selected items with a bare comma, e.g. "DEVICE-A,DEVICE-B"; with nothing
     * selected it returns an empty string.
     */
    fun getSelectedItems(): String {
        return _uiState.value.items.filter { it.isSelected }.joinToString(",") { it.id }
    }

    /**
     * Joins the titles of selected items with a comma and a space; the when covers every kind of
     * the sealed interface, so adding a new item kind stops this from compiling until it is
     * handled.
     */
    fun getSelectedTitles(): String {
        return _uiState.value.items.filter { it.isSelected }
            .joinToString(", ") {
                when (it) {
                    is RadioButtonItem -> it.title
                    is CheckboxItem -> it.title
                }
            }
    }


    /**
     * The checkbox path sets only the item at index and keeps the others as they are; the cast
     * needs that item to be a CheckboxItem, and an index outside the list changes nothing.
     */
    fun onItemSelectionChange(index: Int, checked: Boolean) {
        _uiState.update { currentState ->
            val newItems =
                currentState.items.mapIndexed { itemIndex: Int, item: SelectionItem ->
                    if (itemIndex == index) {
                        (item as CheckboxItem).copy(isSelected = checked)
                    } else {
                        item
                    }
                }.toImmutableList()
            currentState.copy(items = newItems)
        }
    }

    /**
     * The radio path rewrites every item, so exactly the tapped one is selected, e.g. index 1 of
     * three gives false, true, false. Setting buttonEnabled here is what lets the main-group step
     * continue. The cast needs every item to be a RadioButtonItem, and an index outside the list
     * clears every selection.
     */
    fun onItemSelectionChange(index: Int) {
        _uiState.update { currentState ->
            val newItems =
                currentState.items.mapIndexed { itemIndex: Int, item: SelectionItem ->
                    (item as RadioButtonItem).copy(isSelected = itemIndex == index)
                }.toImmutableList()
            currentState.copy(items = newItems, buttonEnabled = true)
        }
    }
}
