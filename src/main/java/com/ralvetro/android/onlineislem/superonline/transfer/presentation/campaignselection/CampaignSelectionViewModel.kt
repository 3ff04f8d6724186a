/*
 * Builds the state for a campaign selection step from the campaign groups held in the shared
 * transfer operations state holder, and exposes it as a read-only StateFlow. On creation it
 * launches two coroutines. One reads labels and icon URLs from two CMS page managers, then maps
 * every campaign into a card. The other builds the tabs, each with its suggested campaigns, sorted
 * by a CMS order list. Card mapping reads the labels from the current state, so it has to run
 * after they are stored; when every campaign is Superbox, a toggle index filters allCampaignCards
 * into campaignCards by their has5G flag.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaignselection

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.priceblock.model.PriceBlockUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.model.TopSectionCardUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_ff020D4B
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_ff0C2987
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_ff0059BD
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_ff1CB5E0
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_ff1244CA
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_ff1B85E7
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_ff29ABE5
import com.ralvetro.android.onlineislem.superonline.transfer.domain.mapper.toCampaignCardUiModel
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferScreens
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.OperationsScreenType
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.StepperNodeItem
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.TransferOperationsStateHolder
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import com.sysabex.superonline.campaignchange.domain.model.SuggestionCampaignListItemUiModel
import com.sysabex.superonline.campaignchange.domain.usecase.GetSuggestionListUseCase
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

/**
 * The operations state holder is shared with the other transfer steps, and this class only reads
 * its state.value snapshot, never collecting it, so later changes to campaignList don't reach this
 * screen; savedStateHandle supplies the initially selected tab.
 */
class CampaignSelectionViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val pageManagerRepository: PageManagerRepository,
    private val operationsStateHolder: TransferOperationsStateHolder,
    private val getSuggestionList: GetSuggestionListUseCase,
    private val sortByOrderList: SortByOrderListUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Horizontal gradient brushes are built once and shared; colors run left to right in list
     * order.
     */
    companion object {
        val FIVE_G_AND_AT_HOME_GRADIENT_BRUSH = Brush.horizontalGradient(
            colors = listOf(
                Color.C_ff020D4B,
                Color.C_ff0C2987,
                Color.C_ff0059BD
            )
        )

        val FIVE_G_AND_BESIDE_GRADIENT_BRUSH = Brush.horizontalGradient(
            colors = listOf(
                Color.C_ff020D4B,
                Color.C_ff1CB5E0
            )
        )

        val FOUR_G_GRADIENT_BRUSH = Brush.horizontalGradient(
            colors = listOf(
                Color.C_ff1244CA,
                Color.C_ff1B85E7,
                Color.C_ff29ABE5
            )
        )
    }

    /**
     * Every change goes through _uiState.update with copy, which retries atomically, so the two
     * coroutines launched from init can each set their own fields without overwriting the other's;
     * allCampaignCards holds every mapped card while campaignCards holds the filtered subset
     * shown.
     */
    data class CampaignSelectionUiState(
        val stepperNodeItems: ImmutableList<StepperNodeItem> = persistentListOf(),
        val topBarTitle: String? = null,
        val tabDataList: ImmutableList<CampaignTypeTabData> = persistentListOf(),
        val selectedTabCategory: String = "",
        val allItemsAreSuperBox: Boolean = false,
        val campaignCards: ImmutableList<CampaignCardUiModel> = persistentListOf(),
        val fiveGIconUrl: String = "",
        val speedIconUrl: String = "",
        val quotaIconUrl: String = "",
        val periodIconUrl: String = "",
        val selectedToggleIndex: Int = 0,
        val allCampaignCards: ImmutableList<CampaignCardUiModel> = persistentListOf(),
        val fiveGToggleTitle: String = "",
        val fourGToggleTitle: String = "",
        val dataQuotaSubTitle: String = "",
        val transferCommitmentSubTitle: String = "",
        val locationFlagHome: String = "",
        val locationFlagBeside: String = "",
        val speedLabelWithoutIcon: String = "",
        val nonCommittedLabel: String = "",
        val committedLabel: String = "",
        val nonCommittedPeriod: String = "",
        val monthlyPriceText: String = "",
        val limitlessText: String = "",
        val limitlessQuotaIconUrl: String = "",
        val isShowToggleButton: Boolean = false
    )

    /**
     * has5G is nullable: a null card is dropped by both toggle filters, yet it still counts as a
     * separate value when checking whether the list mixes network types.
     */
    data class CampaignCardUiModel(
        val cardId: String,
        val topSectionCardUiModel: TopSectionCardUiModel,
        val priceBlockUiModel: PriceBlockUiModel,
        val has5G: Boolean?
    )

    /**
     * One tab per campaign group: tabCategory is the group's key in campaignList, and campaigns is
     * the suggested subset of that group.
     */
    data class CampaignTypeTabData(
        val title: String,
        val tabCategory: String,
        val campaigns: ImmutableList<SuggestionCampaignListItemUiModel>
    )

    /**
     * This is declared above init, so the flow already exists when init launches its coroutines
     * that update it.
     */
    private val _uiState = MutableStateFlow(
        CampaignSelectionUiState(
            selectedTabCategory = getInitialSelectedCategory()
        )
    )
    internal val uiState = _uiState.asStateFlow()

    private fun getInitialSelectedCategory(): String {
        // The preselected tab comes from the saved-state key and falls back to an empty string
        // when absent.
        return savedStateHandle["selectedMainGroup"] ?: ""
    }

    init {
        setCmsValues()

        viewModelScope.launch {
            // The CMS count is parsed with toInt, which throws NumberFormatException on
            // non-numeric text; a value of "3", for example, is passed to getSuggestionList for
            // each group.
            val suggestionList = cmsHelper.getSolKey("campaignChange.suggestions.count").toInt()
            val campaignList =
                operationsStateHolder.state.value.campaignList
            _uiState.update {
                it.copy(
                    tabDataList = sortByOrderList(
                        values = campaignList.keys.map { key ->
                            CampaignTypeTabData(
                                title = cmsHelper.getSolKey("campaignChange.campaignGroupChoice.$key.tab.title"),
                                tabCategory = key,
                                campaigns = getSuggestionList(campaignList.getValue(key), suggestionList)
                            )
                        },
                        orderList = cmsHelper.getSolKey("campaignChange.campaignGroupChoice.order")
                            .split(","),
                        keySelector = { item -> item.tabCategory }
                    ).toImmutableList()
                )
            }
        }
    }

    /**
     * Filtering starts from allCampaignCards rather than the current campaignCards, so switching
     * from index 1 back to 0 brings the 5G cards back.
     */
    fun setToggleSelectedIndex(index: Int) {
        _uiState.update {
            val filteredCampaigns = getSuperBoxCampaignList(it.allCampaignCards, index)
            it.copy(selectedToggleIndex = index, campaignCards = filteredCampaigns)
        }
    }

    private fun getSuperBoxCampaignList(
        campaigns: ImmutableList<CampaignCardUiModel>,
        toggleIndex: Int
    ): ImmutableList<CampaignCardUiModel> {
        // toggle 0 keeps the 5G packages, toggle 1 the packages without 5G
        return if (hasOnlyOneNetworkTypePackages(campaigns)) {
            // When all cards share one has5G value the toggle has no effect, and the full list is
            // returned for any index.
            campaigns
        } else when (toggleIndex) {
            0 -> { // data packages from 5G network
                campaigns.filter { it.has5G == true }.toImmutableList()
            }

            1 -> { // data packages without 5G network
                campaigns.filter { it.has5G == false }.toImmutableList()
            }

            else -> campaigns
        }
    }

    private fun hasOnlyOneNetworkTypePackages(campaigns: ImmutableList<CampaignCardUiModel>?): Boolean {
        // This counts the distinct has5G values: [true, true] gives 1 and so true, [true, null]
        // gives 2, and an empty or null list gives false.
        return campaigns?.map { it.has5G }?.distinct()?.size == 1
    }

    /**
     * The steps run in order: flags, then the stepper node, then the labels, then the cards,
     * because mapCampaignListToCampaignCards reads labels and icon URLs from _uiState.value.
     */
    private fun setCmsValues() = viewModelScope.launch {
        val campaignList: Map<String, List<CampaignModel>> =
            operationsStateHolder.state.value.campaignList

        // This is computed before any page manager is fetched, so it only depends on the campaign
        // data.
        val allItemsAreSuperBox: Boolean = areAllCampaignsSuperBox(campaignList)

        operationsStateHolder.setSelectedNode(OperationsScreenType.CAMPAIGN)

        val journeyPageManager =
            pageManagerRepository.getPageManager(PageManager.NativeJourneyPageManager.getPageManager())
        // If the journey page manager is null, both toggle titles keep their empty defaults.
        journeyPageManager?.let { pageManagerData ->
            _uiState.update {
                it.copy(
                    fiveGToggleTitle = pageManagerData.getLabel("superbox.5G.packages.toggle.title"),
                    fourGToggleTitle = pageManagerData.getLabel("superbox.4.5G.packages.toggle.title")
                )
            }
        }

        val solPageManager =
            pageManagerRepository.getPageManager(PageManager.NativeSolPageManager.getPageManager())
        // All later work, including card mapping, sits inside this block, so a null sol page
        // manager leaves the labels unset and no cards are shown.
        solPageManager?.let { pageManagerData ->
            _uiState.update {
                // isShowToggleButton is evaluated while this copy is being built, so the mapping
                // it calls still sees the state as it was before the update; only the has5G field
                // of those cards is examined.
                it.copy(
                    stepperNodeItems = operationsStateHolder.state.value.stepperNodeItems,
                    topBarTitle = pageManagerData.getLabel(SolTransferScreens.SolTransferCampaignSelectionScreen.title ?: ""),
                    allItemsAreSuperBox = allItemsAreSuperBox,
                    fiveGIconUrl = pageManagerData.getProperty("superbox.packages.5G.icon"),
                    speedIconUrl = pageManagerData.getProperty("superbox.packages.5G.speed.icon"),
                    quotaIconUrl = pageManagerData.getProperty("superbox.packages.5G.quota.icon"),
                    periodIconUrl = pageManagerData.getProperty("superbox.packages.5G.period.icon"),
                    dataQuotaSubTitle = pageManagerData.getLabel("campaignChange.dataQuota.label"),
                    transferCommitmentSubTitle = pageManagerData.getLabel("superbox.5G.transfer.commitment.desc"),
                    locationFlagHome = pageManagerData.getLabel("superbox.5G.transfer.locationflag.true"),
                    locationFlagBeside = pageManagerData.getLabel("superbox.5G.transfer.locationflag.false"),
                    speedLabelWithoutIcon = pageManagerData.getProperty("data.speed.label.without.icon"),
                    nonCommittedLabel = pageManagerData.getLabel("superbox.5G.filter.noncommitted.label"),
                    committedLabel = pageManagerData.getLabel("superbox.5G.transfer.commitment.title"),
                    nonCommittedPeriod = pageManagerData.getProperty("campaignChange.filter.default.period"),
                    monthlyPriceText = pageManagerData.getLabel("campaignChange.monthlyPrice.label"),
                    limitlessText = pageManagerData.getLabel("campaignChange.unlimited.label"),
                    limitlessQuotaIconUrl = pageManagerData.getProperty("superbox.packages.5G.limitless.quota.icon"),
                    isShowToggleButton = allItemsAreSuperBox && !hasOnlyOneNetworkTypePackages(
                        mapCampaignListToCampaignCards(campaignList)
                    )
                )
            }

            // This runs after the update above, so the mapped cards pick up the labels and icon
            // URLs that were just stored.
            if (campaignList.isNotEmpty()) {
                val campaignCards: ImmutableList<CampaignCardUiModel> =
                    mapCampaignListToCampaignCards(campaignList)
                _uiState.update {
                    // For a list that is not all Superbox, campaignCards is left as it was, and
                    // only allCampaignCards is filled.
                    val campaigns =
                        if (it.allItemsAreSuperBox) getSuperBoxCampaignList(
                            campaignCards,
                            it.selectedToggleIndex
                        ) else it.campaignCards
                    it.copy(
                        allCampaignCards = campaignCards,
                        campaignCards = campaigns
                    )
                }
            }
        }//End of solPageManager
    }

    /**
     * The check compares productTypeDesc to the exact, case-sensitive text "Superbox" across all
     * groups and returns false at the first mismatch; an empty map yields true.
     */
    private fun areAllCampaignsSuperBox(campaignList: Map<String, List<CampaignModel>>): Boolean {
        campaignList.flatMap { entry ->
            entry.value
        }.forEach { campaign ->
            if (campaign.productTypeDesc != "Superbox") return false
        }

        return true
    }

    /**
     * All groups are flattened into one card list. A superboxDataQuota that parses as an Int, such
     * as "50" with type "GB", gives the quota icon and the title "50 GB", while "50.5" or null
     * falls back to the limitless icon and text. A commitmentPeriod that is null or equal to
     * nonCommittedPeriod uses nonCommittedLabel; otherwise committedLabel has "{0}" replaced by
     * the period, so "{0} months" with "12" becomes "12 months".
     */
    private fun mapCampaignListToCampaignCards(campaignList: Map<String, List<CampaignModel>>): ImmutableList<CampaignCardUiModel> {
        // One state snapshot is taken, so every card in a call uses the same labels even if the
        // state changes meanwhile.
        val value = _uiState.value

        // The speed icon is shown only when no trimmed, comma-separated entry of
        // speedLabelWithoutIcon equals the card's speed label, ignoring case; a null speed label
        // matches nothing, so its icon is shown.
        return campaignList.flatMap { entry ->
            entry.value
        }.map { campaignModel: CampaignModel ->
            campaignModel.toCampaignCardUiModel(
                fiveGIconUrl = if (campaignModel.has5G == true) value.fiveGIconUrl else null,
                dataQuotaSubTitle = if (campaignModel.superboxDataQuota?.toIntOrNull() != null) value.dataQuotaSubTitle else "",
                commitmentPeriodSubTitle = if (
                    campaignModel.commitmentPeriod != null && campaignModel.commitmentPeriod != value.nonCommittedPeriod
                ) value.transferCommitmentSubTitle else "",
                speedIconUrl = value.speedIconUrl,
                dataQuotaIconUrl = if (campaignModel.superboxDataQuota?.toIntOrNull() != null)
                    value.quotaIconUrl
                else
                    value.limitlessQuotaIconUrl,
                commitmentPeriodIconUrl = value.periodIconUrl,
                badgeText = when (campaignModel.locationFlag) {
                    // locationFlag true selects the home badge, false selects the beside badge,
                    // and null gives no badge.
                    true -> value.locationFlagHome
                    false -> value.locationFlagBeside
                    null -> null
                },
                isShowSpeedIcon = value.speedLabelWithoutIcon.split(",").map { it.trim() }
                    .none { it.equals(campaignModel.speedDetails?.dataSpeedLabel, ignoreCase = true) },
                commitmentTitle = if (campaignModel.commitmentPeriod == value.nonCommittedPeriod || campaignModel.commitmentPeriod == null)
                    value.nonCommittedLabel
                else
                    value.committedLabel.replace("{0}", campaignModel.commitmentPeriod ?: ""),
                monthlyPriceText = value.monthlyPriceText,
                superBoxDataQuotaTitle = if (campaignModel.superboxDataQuota?.toIntOrNull() != null)
                    campaignModel.superboxDataQuota + " " + campaignModel.superboxDataQuotaType
                else value.limitlessText
            )
        }.toImmutableList()
    }

    /**
     * Only selectedTabCategory changes; the tab contents come from tabDataList, so the cards are
     * not refiltered here.
     */
    fun campaignSelectionUpdateTab(category: String) {
        _uiState.update {
            it.copy(selectedTabCategory = category)
        }
    }
}
