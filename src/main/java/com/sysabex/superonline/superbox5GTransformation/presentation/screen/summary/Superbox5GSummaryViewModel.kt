/*
 * Drives a summary screen for a campaign change order, keeping every screen value in one immutable
 * state object exposed as a StateFlow. setCMSKeys loads CMS labels through the page manager
 * repository, stores them with the passed price details, and then builds the summary rows and
 * price list from that state. uagOrder sends the order request and turns the Loading, Error and
 * Success responses into flags the screen can observe. setProcessSummary should be called before
 * setCMSKeys, because the rows read the process summary from the state when they are built. The
 * cancelled-items row opens a detail dialog that closeDetailDialog hides.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.summary

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailInfo
import com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesummary.PackageSummaryRowUIModel
import com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesummary.PackageSummaryScreenUIModel
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.PageManagerData
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.superonline.superbox5GTransformation.data.model.request.Superbox5GTransformationUagOrderRequestDto
import com.sysabex.superonline.superbox5GTransformation.domain.model.PriceDetailsUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationCampaignOrderUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.repository.Superbox5GTransformationRepository
import com.ralvetro.data.network.ResponseState

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Takes its two repositories from dependency injection and keeps all mutable data in the private
 * state flow below.
 */
class Superbox5GSummaryViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
    private val transformationRepository: Superbox5GTransformationRepository
) : BaseViewModel() {

    companion object

    /**
     * Written only through update, which applies each change atomically against the latest value,
     * so concurrent coroutines do not lose each other's fields.
     */
    private val _uiState = MutableStateFlow(Superbox5GSummaryUiState())

    /**
     * Read-only view for the screen, so only this class can change the state.
     */
    val uiState: StateFlow<Superbox5GSummaryUiState> = _uiState.asStateFlow()

    /**
     * Only the open flag is reset; the title and description remain until openInfoDialog
     * overwrites them.
     */
    fun closeDetailDialog() {
        _uiState.update {
            it.copy(isDetailDialogOpen = false)
        }
    }

    /**
     * Rows built later read currentCampaign and cancelledItems from this value, so if it is set
     * after setCMSKeys those two rows stay empty until the rows are rebuilt.
     */
    fun setProcessSummary(processSummary: Superbox5GTransformationCampaignOrderUIModel) {
        _uiState.update { s ->
            s.copy(
                processSummary = processSummary
            )
        }
    }

    /**
     * Clears only the completion flag so the screen can react again after the next order;
     * isUagOrderSuccess and uagOrderErrorMessage keep their last values.
     */
    fun setDefaultStateToUagOrderCompleted() {
        _uiState.update { s ->
            s.copy(
                isUagOrderServiceCompleted = false
            )
        }
    }

    /**
     * Each call launches its own coroutine in viewModelScope, which is cancelled when the
     * ViewModel is cleared.
     */
    fun uagOrder(
        addressId: String,
        productCode: String,
        productType: String,
        queryId: String
    ) {
        viewModelScope.launch {
            val request =
                Superbox5GTransformationUagOrderRequestDto(
                    addressId = addressId,
                    productCode = productCode,
                    productType = productType,
                    queryId = queryId
                )

            // Error and Success both mark the call completed and stop loading; only Error stores a
            // message, and Success leaves any earlier uagOrderErrorMessage unchanged.
            transformationRepository.uagOrder(request).collect { response ->
                when (response) {
                    is ResponseState.Loading -> {
                        // Follows the request: Loading(true) before the call, Loading(false) after it.
                        _uiState.update { s -> s.copy(isLoading = response.loading) }
                    }

                    is ResponseState.Error -> {
                        // Completed with success false means the screen should show
                        // uagOrderErrorMessage.
                        _uiState.update { s ->
                            s.copy(
                                isUagOrderServiceCompleted = true,
                                isUagOrderSuccess = false,
                                isLoading = false,
                                uagOrderErrorMessage = response.errorMessage,
                            )
                        }
                    }

                    is ResponseState.Success -> {
                        // Completed with success true is the only state that reports a placed
                        // order.
                        _uiState.update { s ->
                            s.copy(
                                isUagOrderServiceCompleted = true,
                                isUagOrderSuccess = true,
                                isLoading = false
                            )
                        }
                    }
                }
            }

        }


    }

    /**
     * Labels and the price details are stored in one update, and fillUiTexts then builds rows and
     * prices from them. When the page manager returns null, the labels keep their earlier values
     * and campaignPriceDetails is not stored, but the rows are still built.
     */
    fun setCMSKeys(
        campaignAddress: String,
        newCampaignName: String,
        commitmentPeriod: String,
        campaignPriceDetails: PriceDetailsUIModel
    ) {
        viewModelScope.launch {
            // The request key for the page that holds this screen's labels and properties.
            val managerRequest = PageManager.NativeSolPageManager.pageManager
            // Suspends inside the launched coroutine, so the label update and fillUiTexts run only
            // after this result arrives.
            val pageManager: PageManagerData? = pageManagerRepository.getPageManager(managerRequest)
            // defaultPeriod is read with getProperty, not getLabel, because fillUiTexts compares
            // it with the commitment period.
            pageManager?.let { data ->
                _uiState.update { s ->
                    s.copy(
                        topBarTitle = data.getLabel("campaignChange.orderSummary.summary.title"),
                        bottomButtonText = data.getLabel("campaignChange.contract.approve.button"),
                        addressText = data.getLabel("campaignChange.orderSummary.address"),
                        networkTitle = data.getLabel("campaignChange.orderSummary.network.title"),
                        superboxText = data.getLabel("campaignChange.orderSummary.network.desc"),
                        currentCampaignText = data.getLabel("campaignChange.orderSummary.currentCampaign.label"),
                        newCampaignText = data.getLabel("campaignChange.orderSummary.newCampaign.label"),
                        cancelledProductsText = data.getLabel("campaignChange.orderSummary.cancelledItems.label"),
                        seeAllText = data.getLabel("campaignChange.orderSummary.cancelledItems.showAll.button"),
                        commitmentInfoText = data.getLabel("campaignChange.orderSummary.commitment.label"),
                        commitmentInfoNonCommittedText = data.getLabel("campaignChange.orderSummary.noncommitted.description"),
                        commitmentLabelFormat = data.getLabel("campaignChange.commitment.label"),
                        defaultPeriod =  data.getProperty("campaignChange.filter.default.period"),
                        infoText1 = data.getLabel("campaignChange.orderSummary.earlyTermination.description"),
                        infoText2 = data.getLabel("campaignChange.orderSummary.5G.warn.text"),
                        detailDialogButtonText = data.getLabel("campaignChange.okay.button"),
                        monthlyPriceLabel = data.getLabel("campaignChange.monthlyPrice.label"),
                        totalPriceLabel = data.getLabel("campaignChange.totalAmount.label"),
                        campaignPriceDetails = campaignPriceDetails
                    )
                }
            }

            // Must stay after the update above, because fillUiTexts reads the labels from the
            // current state value. Both steps run in the same coroutine, so the order holds.
            fillUiTexts(
                campaignAddress = campaignAddress,
                newCampaignName = newCampaignName,
                commitmentPeriod = commitmentPeriod
            )
        }
    }

    /**
     * Builds the six summary rows and the price list from a single snapshot of the state. The
     * three arguments are used as given and are not stored in the state.
     */
    private fun fillUiTexts(
        campaignAddress: String,
        newCampaignName: String,
        commitmentPeriod: String
    ) {
        // Every label used below comes from this snapshot.
        val s = _uiState.value

        // When the period equals the CMS default period, the non-committed text is shown instead
        // of a period. Otherwise the period fills the {0} placeholder; for example, period "12"
        // with format "{0} months commitment" gives "12 months commitment".
        val commitmentValue =
            if (commitmentPeriod == s.defaultPeriod)
                s.commitmentInfoNonCommittedText
            else
                s.commitmentLabelFormat.replace("{0}", commitmentPeriod)
        // Uses the snapshot as the receiver, so the price labels and campaignPriceDetails come
        // from the same state as the rows.
        val priceListValue = s.buildPriceDetails()

        // Row texts come from the snapshot taken above
        _uiState.update {
            // Only uiInfo and priceDetails change. The click lambda in the cancelled row captures
            // the snapshot's item list, so a later setProcessSummary does not change the dialog
            // until the rows are rebuilt.
            it.copy(
                uiInfo = PackageSummaryScreenUIModel(
                    rows = persistentListOf(
                        PackageSummaryRowUIModel(
                            title = s.addressText,
                            desc = campaignAddress,
                            maxLine = Int.MAX_VALUE,
                        ),
                        PackageSummaryRowUIModel(
                            title = s.networkTitle,
                            desc = s.superboxText,
                        ),
                        PackageSummaryRowUIModel(
                            title = s.currentCampaignText,
                            desc = s.processSummary?.currentCampaign.orEmpty(),
                            maxLine = Int.MAX_VALUE,
                        ),
                        PackageSummaryRowUIModel(
                            title = s.cancelledProductsText,
                            desc = s.processSummary?.cancelledItems?.joinToString(", ").orEmpty(),
                            additionalText = s.seeAllText,
                            onAdditionalTextClick = { openInfoDialog(s.processSummary?.cancelledItems) }
                        ),
                        PackageSummaryRowUIModel(
                            title = s.newCampaignText,
                            desc = newCampaignName,
                            maxLine = Int.MAX_VALUE,
                        ),
                        PackageSummaryRowUIModel(
                            title = s.commitmentInfoText,
                            desc = commitmentValue
                        ),
                    ),
                    infoTexts = persistentListOf(
                        s.infoText1,
                    ),
                    staticInfoText = s.infoText2
                ),
                priceDetails = priceListValue
            )
        }
    }


    /**
     * Defined as an extension on the state so it can read monthlyPriceLabel and totalPriceLabel
     * from the receiver. It returns either three entries around the main price or two entries.
     */
    private fun Superbox5GSummaryUiState.buildPriceDetails(): PersistentList<PriceDetailInfo> {
        // A missing price model or a null description becomes an empty string, which the checks
        // below treat as absent.
        val firstPriceDetailText = this.campaignPriceDetails?.firstOfferDescription.orEmpty()
        val secondPriceDetailText = this.campaignPriceDetails?.secondOfferDescription.orEmpty()
        val thirdPriceDetailText = this.campaignPriceDetails?.thirdOfferDescription.orEmpty()

        // A description counts as present only when it is non-empty.
        val showFirstPriceDetailText = firstPriceDetailText.isNotEmpty()
        val showSecondPriceDetailText = secondPriceDetailText.isNotEmpty()
        val showThirdPriceDetailText = thirdPriceDetailText.isNotEmpty()
        val mainPrice = this.campaignPriceDetails?.mainPrice.orEmpty()
        // The main price entry appears in every branch, with the monthly price label as its
        // subtext.
        val priceInfo = PriceDetailInfo(
            text = mainPrice,
            textStyle = TextStyle(
                color = Color.primary,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff
            ),
            subText = monthlyPriceLabel,
            subTextStyle = TextStyle(
                color = Color.primary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff
            ),
        )
        // Grey style, used for the trailing description and for the total label.
        val secondPriceInfo = TextStyle(
            color = Color.grey600 ,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff
        )
        // Primary-colour style, used for the description shown above the main price.
        val thirdPriceInfo = TextStyle(
            color = Color.primary ,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff
        )


        // The layout depends on which descriptions are present. For example, first "A", second
        // empty and third "C" gives A, then the main price, then C.
        return when {
            // First and second present without a third gives first, main price, second.
            showFirstPriceDetailText && showSecondPriceDetailText && !showThirdPriceDetailText -> {
                persistentListOf(
                    PriceDetailInfo(
                        text = firstPriceDetailText,
                        textStyle = thirdPriceInfo
                    ),
                    priceInfo,
                    PriceDetailInfo(
                        text = secondPriceDetailText,
                        textStyle = secondPriceInfo
                    ),
                )
            }
            // First and third present without a second gives first, main price, third.
            showFirstPriceDetailText && !showSecondPriceDetailText && showThirdPriceDetailText -> {
                persistentListOf(
                    PriceDetailInfo(
                        text = firstPriceDetailText,
                        textStyle = thirdPriceInfo
                    ),
                    priceInfo,
                    PriceDetailInfo(
                        text = thirdPriceDetailText,
                        textStyle = secondPriceInfo
                    ),
                )
            }
            else -> {
                // Any other combination, including all three present or none, gives the total
                // label followed by the main price.
                return persistentListOf(
                    PriceDetailInfo(
                        text = this.totalPriceLabel,
                        textStyle = secondPriceInfo
                    ),
                    priceInfo,
                )
            }
        }
    }

    /**
     * Null or empty input leaves the description empty. Items are written one per line with a
     * bullet, so ["TV", "Phone"] becomes "• TV" and "• Phone" on two lines.
     */
    private fun openInfoDialog(dialogDesc: List<String>?) {
        val text = dialogDesc
            ?.joinToString("\n") { "• $it" }
            .orEmpty()
        // The title is read from the state at update time, so it follows the current
        // cancelled-items label.
        _uiState.update {
            it.copy(
                isDetailDialogOpen = true,
                detailDialogTitle = it.cancelledProductsText,
                detailDialogDesc = text
            )
        }
    }

    /**
     * Defaults are empty strings, false and null, so the screen can render before the CMS labels
     * arrive. uiInfo and priceDetails stay null until fillUiTexts runs.
     */
    data class Superbox5GSummaryUiState(
        val topBarTitle: String = "",
        val bottomButtonText: String = "",
        val addressText: String = "",
        val networkTitle: String = "",
        val superboxText: String = "",
        val currentCampaignText: String = "",
        val newCampaignText: String = "",
        val cancelledProductsText: String = "",
        val seeAllText: String = "",
        val commitmentInfoText: String = "",
        val commitmentInfoNonCommittedText: String = "",
        val commitmentLabelFormat: String = "",
        val defaultPeriod: String = "",
        val infoText1: String = "",
        val infoText2: String = "",
        val isLoading: Boolean = false,
        val isDetailDialogOpen: Boolean = false,
        val detailDialogTitle: String = "",
        val detailDialogDesc: String = "",
        val detailDialogButtonText: String = "",
        val processSummary: Superbox5GTransformationCampaignOrderUIModel? = null,
        val uiInfo: PackageSummaryScreenUIModel? = null,
        val priceDetails: ImmutableList<PriceDetailInfo>? = null,
        val isUagOrderServiceCompleted: Boolean = false,
        val isUagOrderSuccess: Boolean = false,
        val uagOrderErrorMessage: String = "",
        val monthlyPriceLabel: String = "",
        val totalPriceLabel: String = "",
        val campaignPriceDetails: PriceDetailsUIModel? = null
    )
}
