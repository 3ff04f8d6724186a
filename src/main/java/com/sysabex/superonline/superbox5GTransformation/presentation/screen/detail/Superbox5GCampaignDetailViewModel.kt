/*
 * Backs a Superbox 5G campaign detail screen with one observable state object. It fills that state
 * with CMS labels and icon URLs, then turns a chosen campaign into the packages-detail model:
 * benefit rows, a price row, a privileges card, the special-card gradient and extra-benefit text.
 * setSelectedCampaign is the entry point. It loads CMS text before mapping, because the mappers
 * read those labels from the current state, and then swaps in the new detail model in a single
 * update. getCampaignSummary sends an order-summary request and records loading, success and error
 * flags, which stay set until the screen calls the matching reset method.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.detail

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesdetail.ExtraBenefitUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesdetail.MainBenefitUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesdetail.PackagesDetailScreenUIModel
import com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesdetail.PriceDetailUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesdetail.PrivilegesUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_116BE1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_273A7D
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.LightBlue1
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.superbox5GTransformation.data.model.request.Superbox5GTransformationCampaignOrderRequestDto
import com.sysabex.superonline.superbox5GTransformation.domain.model.CampaignCardUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationCampaignOrderUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.repository.Superbox5GTransformationRepository
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every write goes through _uiState.update with a copy of the immutable state, so each change
 * replaces the whole state at once and observers never see a half-applied change.
 */
class Superbox5GCampaignDetailViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
    private val repository: Superbox5GTransformationRepository
) : BaseViewModel() {

    /**
     * Mutable source of the state; only this class writes to it, and the screen reads it through
     * the read-only uiState below.
     */
    private val _uiState = MutableStateFlow(Superbox5GCampaignDetailUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * The selected buying type lives inside the detail model, and setSelectedCampaign copies it
     * into the rebuilt model, so a selection made earlier survives a later campaign change.
     */
    fun onSelectBuyingType(type: Int) {
        _uiState.update {
            val newCardSelectedContent =
                it.packagesDetailUIModel.copy(selectedCardBuyingType = type)
            it.copy(packagesDetailUIModel = newCardSelectedContent)
        }
    }

    /**
     * Plain toggle for the special-card dialog; nothing else in this class changes
     * showSpecialCardDialog.
     */
    fun setSpecialCardDialogVisibility(state: Boolean) {
        _uiState.update {
            it.copy(
                showSpecialCardDialog = state
            )
        }
    }

    /**
     * Reads two CMS page managers one after the other. Each block applies only when its manager is
     * non-null; otherwise those fields keep their earlier values, which are empty strings by
     * default.
     */
    private suspend fun initCmsKeys() {
        val generalNativePageManager =
            pageManagerRepository.getPageManager(PageManager.NativeGeneralPageManager.pageManager)
        if (generalNativePageManager != null) {
            _uiState.update {
                it.copy(
                    errorDialogTitle = generalNativePageManager.getLabel("popup.generalerror.title"),
                    errorDialogMessage = generalNativePageManager.getLabel("popup.generalerror.description"),
                    errorDialogButtonText = generalNativePageManager.getLabel("native.common.update.button.title")
                )
            }
        }

        // This page manager supplies the screen texts, the icon URLs, the comma-separated gradient
        // colour list and limitlessKey. limitlessKey is read as a property while unlimitedLabel is
        // read as a label under the same key, so matching and display come from separate CMS
        // entries.
        val solPageManagerData =
            pageManagerRepository.getPageManager(PageManager.NativeSolPageManager.pageManager)
        if (solPageManagerData != null) {
            _uiState.update {
                it.copy(
                    topBarTitle = solPageManagerData.getLabel("superbox.5G.transfer.detail.screen.back.button"),
                    bottomButtonTitle = solPageManagerData.getLabel("campaignChange.orderSummary.completeOrder.button"),
                    moreDetailPackageTitle = solPageManagerData.getLabel("campaignChange.campaignDetail.moreDetail.button"),
                    speedIconUrl = solPageManagerData.getProperty("superbox.packages.detail.5G.speed.icon"),
                    quotaIconUrl = solPageManagerData.getProperty("superbox.packages.detail.5G.quota.icon"),
                    periodIconUrl = solPageManagerData.getProperty("superbox.packages.detail.5G.period.icon"),
                    giftIconUrl = solPageManagerData.getProperty("superbox.packages.detail.5G.gift.icon"),
                    limitlessQuotaIconUrl = solPageManagerData.getProperty("superbox.packages.5G.limitless.quota.detail.icon"),
                    commitmentLabelFormat = solPageManagerData.getLabel("campaignChange.month.label"),
                    commitmentDesc = solPageManagerData.getLabel("campaignChange.campaignDetail.commitment.label"),
                    nonCommitmentText = solPageManagerData.getLabel("campaignChange.orderSummary.noncommitted.description"),
                    quotaLimitedTitle = solPageManagerData.getLabel("campaignChange.campaignDetail.quota.label"),
                    forTcellMembersOnlyText = solPageManagerData.getLabel("superbox.5G.special.card.title"),
                    specialCardColorList = solPageManagerData.getProperty("superbox.5G.special.card.color.list"),
                    moreDetailButtonText = solPageManagerData.getLabel("campaignChange.campaignDetail.more.button"),
                    specialCardDialogPopUpButtonText = solPageManagerData.getLabel("sol.package.upgrade.not.available.popup.button"),
                    limitlessKey = solPageManagerData.getProperty("campaignChange.unlimited.label"),
                    unlimitedLabel = solPageManagerData.getLabel("campaignChange.unlimited.label"),
                    monthlyPriceLabel = solPageManagerData.getLabel("campaignChange.monthlyPrice.label"),
                    totalPriceLabel = solPageManagerData.getLabel("campaignChange.totalAmount.label")
                )

            }
        }
    }

    /**
     * Runs in a coroutine, so the state reflects the campaign only after CMS loading and mapping
     * have finished, not when this call returns.
     */
    fun setSelectedCampaign(campaign: CampaignCardUIModel) {
        viewModelScope.launch {
            // Must come first. mapPriceDetails reads monthlyPriceLabel from _uiState.value, and
            // mapMainBenefits reads icon URLs, label formats and limitlessKey from state, so
            // mapping before this would produce empty labels.
            initCmsKeys()
            val (campaignPrivileges, isCampaignPrivilegesVisible) = getCampaignPrivilegeFromCms(
                campaign.campaignCategory
            )
            // Computed outside the update block from the state as it is right now, after
            // initCmsKeys has finished.
            val priceDetails = mapPriceDetails(campaign)

            // MutableStateFlow.update may run this lambda again if the state changed at the same
            // moment, so everything inside only builds values and has no side effects.
            _uiState.update {state->

                // Gradient stops for the special card, built from at least two configured colours
                val gradientColors = state
                    .specialCardColorList.split(",").map { colorName ->
                        colorName.trim()
                    }.filter { colorName ->
                        colorName.isNotEmpty()
                    }.takeIf {
                        // Lists with fewer than two usable colours give null colors. For example,
                        // "A, ,B,C" trims to A, B, C with the blank entry dropped, which keeps
                        // three entries, while a single "A" yields null.
                        it.size >= 2
                    }?.mapIndexed { index, colorName ->
                        val position =
                            when (index) {
                                // Stop positions by index: the first colour at 0.1, the second at
                                // 0.5 and every later one at 1.0, so with four colours the last
                                // two share the 1.0 stop.
                                0->0.1f
                                1-> 0.5f
                                else-> 1.0f
                            }
                        // Each pair is a stop position and the colour converted from its
                        // configured name.
                        Pair(position, colorName.toColor())
                    }?.toPersistentList()

                // Builds a fresh model, so only selectedCardBuyingType is carried over from the
                // old one and any constructor field not passed here takes its default. The stripe
                // colours replace the C_116BE1/C_273A7D defaults from the initial state. The extra
                // benefit joins the non-greedy <li> captures with newlines, so
                // "<li>One</li><li>Two</li>" becomes "One\nTwo". An item spanning a line break
                // does not match, because "." excludes line terminators.
                val priceDetailsModel =
                    PackagesDetailScreenUIModel(
                        bottomButtonTitle = state.bottomButtonTitle,
                        selectedCardBuyingType = state.packagesDetailUIModel.selectedCardBuyingType,
                        moreDetailPackageTitle = state.moreDetailPackageTitle,
                        mainBenefitList = mapMainBenefits(campaign, state),
                        privilegesList = campaignPrivileges,
                        isOpenPackageDetailCard = isCampaignPrivilegesVisible,
                        priceList = priceDetails,
                        colors = gradientColors,
                        verticalMainBenefitCardStripeColors = persistentListOf(Color.C_FF3FB0E8, Color.LightBlue1),
                        extraBenefit = if (campaign.specialCardContent.isNotEmpty()) ExtraBenefitUiModel(
                            title = state.forTcellMembersOnlyText,
                            content = Regex("<li>(.*?)</li>").findAll(campaign.specialCardContent)
                                .joinToString(separator = "\n", transform = { it.groupValues[1] }),
                        ) else null,
                        variantSpeedInfo = if (campaign.variantSpeedInfo.isNotEmpty()) campaign.variantSpeedInfo else null,
                    )
                // Stores the campaign itself alongside its mapped model.
                state.copy(
                    packagesDetailUIModel = priceDetailsModel,
                    selectedCampaign = campaign
                )
            }

        }
    }


    /**
     * Produces two to four rows in a fixed order: speed, then an optional commitment row, then
     * quota, then an optional gift row.
     */
    private fun mapMainBenefits(
        campaign: CampaignCardUIModel,
        uiState: Superbox5GCampaignDetailUiState
    ): ImmutableList<MainBenefitUiModel> {
        val benefits = mutableListOf<MainBenefitUiModel>()
        // The speed row is always added; a null speed type gives an empty unit.
        benefits.add(
            MainBenefitUiModel(
                iconUrl = uiState.speedIconUrl,
                value = campaign.speedDetails.download,
                unitValue = campaign.speedDetails.dataSpeedType ?: "",
                name = campaign.speedDetails.dataSpeedLabel
            )
        )
        // An empty commitmentPeriod skips the row entirely, while "0" still adds it.
        if (campaign.commitmentPeriod.isNotEmpty()) {

            // A non-numeric value also parses to 0. For example, "12" with format "{0} Months"
            // shows "12 Months" with the uppercased commitmentDesc as its name, while "0" or "abc"
            // shows nonCommitmentText with a blank name. The text uses the raw string, so "012"
            // shows "012".
            val commitmentPeriod = campaign.commitmentPeriod.toIntOrNull() ?: 0
            benefits.add(
                MainBenefitUiModel(
                    iconUrl = uiState.periodIconUrl,
                    value = if (commitmentPeriod == 0) uiState.nonCommitmentText
                    else uiState.commitmentLabelFormat.replace(
                        "{0}",
                        campaign.commitmentPeriod
                    ),
                    name = if (commitmentPeriod == 0) "" else
                        uiState.commitmentDesc.uppercase(),
                    unitValue = ""
                )
            )
        }
        // These lookups read _uiState.value rather than the uiState parameter. Inside
        // setSelectedCampaign both hold the values set by initCmsKeys. The comparison ignores
        // case.
        val isLimitless =
            campaign.superboxDataQuota.equals(_uiState.value.limitlessKey, ignoreCase = true)
        // An unlimited quota swaps in its own icon and label and blanks the unit and name; a
        // limited one shows the raw quota, its type and quotaLimitedTitle.
        benefits.add(
            MainBenefitUiModel(
                iconUrl = if (isLimitless) _uiState.value.limitlessQuotaIconUrl
                else uiState.quotaIconUrl,
                value = if (isLimitless) _uiState.value.unlimitedLabel
                else campaign.superboxDataQuota,
                unitValue = if (isLimitless) "" else campaign.superboxDataQuotaType,
                name = if (isLimitless) "" else uiState.quotaLimitedTitle
            )
        )
        // The gift row needs all three additional-quota fields to be non-null and non-empty; if
        // any one is missing, the row is left out.
        if (campaign.superboxAdditionalDataQuota.isNullOrEmpty()
                .not() && campaign.superboxAdditionalDataQuotaType.isNullOrEmpty()
                .not() && campaign.superboxAdditionalDataQuotaName.isNullOrEmpty()
                .not()
        ) {
            // The value is prefixed with a plus sign, so an additional quota of "10" shows as
            // "+10".
            benefits.add(
                MainBenefitUiModel(
                    iconUrl = uiState.giftIconUrl,
                    value = "+${campaign.superboxAdditionalDataQuota}",
                    unitValue = campaign.superboxAdditionalDataQuotaType,
                    name = campaign.superboxAdditionalDataQuotaName
                )
            )
        }
        // Converted to a persistent list so the UI model holds an immutable collection.
        return benefits.toPersistentList()
    }

    /**
     * Always returns exactly one row. Only the two description fields change with the offers
     * present, and both amount and discountPrice are always mainPrice.
     */
    private fun mapPriceDetails(
        campaign: CampaignCardUIModel
    ): ImmutableList<PriceDetailUiModel> {
        val uiState = _uiState.value
        // A null or empty description counts as no offer.
        val hasFirstOffer = campaign.priceDetails.firstOfferDescription.isNullOrEmpty().not()
        val hasSecondOffer = campaign.priceDetails.secondOfferDescription.isNullOrEmpty().not()
        val hasThirdOffer = campaign.priceDetails.thirdOfferDescription.isNullOrEmpty().not()
        return when {
            // First and second present without third: for example "3 months discounted" plus "then
            // full price" become the discount and remaining texts.
            hasFirstOffer && hasSecondOffer && !hasThirdOffer -> {
                persistentListOf(
                    PriceDetailUiModel(
                        amount = campaign.priceDetails.mainPrice,
                        priceTimeUnit = uiState.monthlyPriceLabel,
                        discountDescription = campaign.priceDetails.firstOfferDescription
                            ?: "",
                        discountPrice = campaign.priceDetails.mainPrice,
                        remainingDescription = campaign.priceDetails.secondOfferDescription
                            ?: ""
                    )
                )
            }

            // First and third present without second: the third description becomes the remaining
            // text.
            hasFirstOffer && !hasSecondOffer && hasThirdOffer -> {
                persistentListOf(
                    PriceDetailUiModel(
                        amount = campaign.priceDetails.mainPrice,
                        priceTimeUnit = uiState.monthlyPriceLabel,
                        discountDescription = campaign.priceDetails.firstOfferDescription
                            ?: "",
                        discountPrice = campaign.priceDetails.mainPrice,
                        remainingDescription = campaign.priceDetails.thirdOfferDescription
                            ?: ""
                    )
                )
            }

            else -> {
                // Covers every other mix, including no offers, only the first, all three, or
                // second or third without first. Both descriptions are then null.
                persistentListOf(
                    PriceDetailUiModel(
                        amount = campaign.priceDetails.mainPrice,
                        priceTimeUnit = uiState.monthlyPriceLabel,
                        discountDescription = null,
                        // Without an offer description the shared price row shows discountPrice.
                        discountPrice = campaign.priceDetails.mainPrice,
                        remainingDescription = null
                    )
                )
            }
        }
    }

    /**
     * Returns the privileges list and whether the privileges card starts open. Every failure path
     * yields an empty list and false.
     */
    private suspend fun getCampaignPrivilegeFromCms(
        campaignCategory: String
    ): Pair<PersistentList<PrivilegesUiModel>, Boolean> {
        // An empty category returns before any CMS lookup.
        if (campaignCategory.isEmpty())
            return Pair(persistentListOf(), false)
        return try {
            // Fetches the SOL page manager again rather than reusing values stored by initCmsKeys.
            val solPageManagerData =
                pageManagerRepository.getPageManager(PageManager.NativeSolPageManager.pageManager)
            val superboxCampaignContent =
                solPageManagerData?.getLabel("superbox.5G.campaign.category.cardtext")
            // A missing CMS entry comes back as its own key
            if (superboxCampaignContent.isNullOrEmpty() || superboxCampaignContent == "superbox.5G.campaign.category.cardtext") {
                Pair(persistentListOf(), false)
            } else {
                // Expects a JSON object whose "campaignCategoryContentMap" object holds one entry
                // per category, each with optional title, icon, text and isCollapsed.
                val json = Gson().fromJson(superboxCampaignContent, JsonObject::class.java)
                // A missing map or category exits the whole function with the empty result from
                // inside the try block.
                val jsonCampaignContent =
                    json.getAsJsonObject("campaignCategoryContentMap")?.getAsJsonObject(
                        campaignCategory
                    ) ?: return Pair(persistentListOf(), false)
                // Missing title, icon or text keys become empty strings.
                val title = if (jsonCampaignContent.get("title") != null) {
                    jsonCampaignContent.get("title").asString
                } else ""

                val icon = if (jsonCampaignContent.get("icon") != null) {
                    jsonCampaignContent.get("icon").asString
                } else ""

                val text = if (jsonCampaignContent.get("text") != null) {
                    jsonCampaignContent.get("text").asString.orEmpty()
                } else ""

                // An absent isCollapsed counts as false, and the returned flag is its negation, so
                // the card is open unless the CMS explicitly marks it collapsed.
                val isCollapsed = jsonCampaignContent.get("isCollapsed")?.asBoolean ?: false
                Pair(
                    persistentListOf(
                        PrivilegesUiModel(
                            content = text,
                            title = title,
                            icon = icon
                        )
                    ),
                    isCollapsed.not()
                )
            }
        } catch (_: Throwable) {
            // Any throwable falls back to the empty result, for example from malformed JSON or a
            // value that is not a primitive or object where one is read.
            Pair(persistentListOf(), false)
        }
    }


    /**
     * Each call starts a new coroutine that collects the repository flow until it completes,
     * updating state for every emission.
     */
    fun getCampaignSummary(
        campaignId: String,
        cardId: String,
        dataOfferId: String,
        okdCampaign: Boolean,
        tvCampaign: Boolean
    ) {
        viewModelScope.launch {
            // Loading is raised before the request, so the screen shows progress even before the
            // flow emits anything.
            _uiState.update { it.copy(isLoading = true) }
            repository.getCampaignSummary(
                Superbox5GTransformationCampaignOrderRequestDto(
                    campaignId = campaignId,
                    cardId = cardId,
                    dataOfferId = dataOfferId,
                    okdCampaign = okdCampaign,
                    tvCampaign = tvCampaign
                )
            ).collect { response ->
                // An error is the only failure signal used here; the previous processSummaryInfo
                // is kept on error.
                _uiState.update {
                    // Loading emissions set isLoading to their own flag. Success clears loading
                    // and stores the data with a success flag. Error clears loading and raises the
                    // error flag.
                    when (response) {
                        is ResponseState.Loading -> it.copy(isLoading = response.loading)
                        is ResponseState.Success -> it.copy(
                            isLoading = false,
                            isSummaryServiceSuccess = true,
                            processSummaryInfo = response.data
                        )
                        is ResponseState.Error -> it.copy(
                            isLoading = false,
                            isSummaryServiceError = true
                        )
                    }
                }
            }
        }
    }

    /**
     * Clears the success flag so a one-shot reaction to a successful summary does not fire again
     * on the next observation.
     */
    fun resetSummaryServiceSuccess() {
        _uiState.update {
            it.copy(
                isSummaryServiceSuccess = false,
                isLoading = false
            )
        }
    }

    /**
     * Clears only the error flag; the CMS error dialog texts stay in state for the next error.
     */
    fun resetDialogState() {
        _uiState.update {
            it.copy(
                isSummaryServiceError = false,
            )
        }

    }

    companion object {}


    /**
     * Starts with empty labels and false flags. The string fields stay empty until initCmsKeys
     * finds the matching page manager, and the detail model starts with only a buying type of 0
     * and default stripe colours.
     */
    data class Superbox5GCampaignDetailUiState(
        val isLoading: Boolean = false,
        val errorDialogTitle: String = "",
        val errorDialogMessage: String = "",
        val errorDialogButtonText: String = "",
        val isSummaryServiceError: Boolean = false,
        val isSummaryServiceSuccess: Boolean = false,
        val processSummaryInfo: Superbox5GTransformationCampaignOrderUIModel? = null,
        val topBarTitle: String = "",
        val bottomButtonTitle: String = "",
        val moreDetailPackageTitle: String = "",
        val speedIconUrl: String = "",
        val quotaIconUrl: String = "",
        val periodIconUrl: String = "",
        val giftIconUrl: String = "",
        val limitlessQuotaIconUrl: String = "",
        val commitmentLabelFormat: String = "",
        val commitmentDesc: String = "",
        val nonCommitmentText: String = "",
        val quotaLimitedTitle: String = "",
        val forTcellMembersOnlyText: String = "",
        val specialCardColorList: String = "",
        val moreDetailButtonText: String = "",
        val packagesDetailUIModel: PackagesDetailScreenUIModel = PackagesDetailScreenUIModel(
            selectedCardBuyingType = 0,
            verticalMainBenefitCardStripeColors = persistentListOf(Color.C_116BE1, Color.C_273A7D)
        ),
        val selectedCampaign: CampaignCardUIModel? = null,
        val showSpecialCardDialog: Boolean = false,
        val specialCardDialogPopUpButtonText: String = "",
        val limitlessKey: String = "",
        val unlimitedLabel: String = "",
        val monthlyPriceLabel: String = "",
        val totalPriceLabel: String = ""
    )

}
