/*
 * Drives the campaign change order-success screen by turning the selected campaign and the order
 * model into one CampaignChangeSuccessUiState exposed as a StateFlow. On creation it sets the CMS
 * title, then combines the two use-case flows and folds each pair into state, mapping the
 * campaign's steps into stepper nodes whose colors and icons follow their status. Button clicks
 * put a destination into state, sometimes only after the ETK permission is sent. The screen is
 * expected to call onNavigated once it has acted on that destination.
 */
package com.sysabex.superonline.campaignchange.presentation.order.success

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.R
import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import com.sysabex.superonline.campaignchange.domain.model.SendOrderModel
import com.sysabex.superonline.campaignchange.domain.model.StepList
import com.sysabex.superonline.campaignchange.domain.usecase.GetOrderModelUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSelectedCampaignUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetUpdatePermissionUseCase
import com.sysabex.superonline.core.component.stepper.NodeBorder
import com.sysabex.superonline.core.component.stepper.NodeType
import com.sysabex.superonline.core.component.stepper.StepDetail
import com.sysabex.superonline.core.component.stepper.StepListItemStatus
import com.sysabex.superonline.core.extension.getSolKey
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF99A6C0

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Each injected use case is called to obtain a flow, and every coroutine runs in viewModelScope,
 * so it is cancelled when the ViewModel is cleared.
 */
internal class CampaignChangeOrderSuccessViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val savedStateHandle: SavedStateHandle,
    private val getSelectedCampaign: GetSelectedCampaignUseCase,
    private val getOrderModel: GetOrderModelUseCase,
    private val getUpdatePermission: GetUpdatePermissionUseCase,
) : ViewModel() {
    /**
     * All writes go through update with copy, so each change keeps the fields that other
     * coroutines set.
     */
    private val _uiState = MutableStateFlow(CampaignChangeSuccessUiState())
    val uiState = _uiState.asStateFlow()

    init {
        // The title is written synchronously, before the data flows emit, so it is present in the
        // first state the screen reads.
        setCmsValues()
        viewModelScope.launch {
            val responseFlow = getSelectedCampaign(getSelectedCardId())
            val orderResultFlow = getOrderModel()
            // combine emits only after both flows have emitted once, then again on every later
            // emission of either. A null campaign skips the update and leaves earlier values in
            // place. collect() only drives the flow, because the lambda's result is discarded.
            combine(
                responseFlow,
                orderResultFlow
            ) { response, orderResult ->
                response?.let { onSuccess(response, orderResult) }
            }.collect()
        }
    }

    /**
     * If the key is absent, an empty string is passed on unchanged.
     */
    private fun getSelectedCardId() = savedStateHandle.get<String>("keyCardId") ?: ""

    /**
     * The switch value is only stored here and is read later, when a button is clicked.
     */
    fun campaignOrderSuccessUpdateSwitch(isEnable: Boolean) {
        _uiState.update { it.copy(etkSwitchEnabled = isEnable) }
    }

    private fun onSuccess(
        campaign: CampaignModel,
        order: SendOrderModel,
    ) {
        _uiState.update {
            it.copy(
                selectedCampaign = campaign,
                description = if (campaign.stepList.isEmpty()) cmsHelper.getSolKey("campaignChange.orderResult.step.orderTaken.description") else null,
                stepCount = campaign.stepList.size,
                steps = createStepDetails(campaign.stepList),
                showRequestQuery = campaign.showAppointmentInfo,
                requestQueryHtmlLabel = cmsHelper.getSolKey("campaignChange.orderResult.trackAppointment.description"),
                showEtkPermission = order.showPermission,
                etkDescription = cmsHelper.getSolKey(
                    "campaignChange.orderResult.etk.permission.description",
                ),
                etkContentHtmlLabel = order.permissionContent,
                automaticPaymentButtonLabel = if (order.showAutoPayment) cmsHelper.getSolKey("campaignChange.orderResult.autoPayment.button") else null,
                navigateHomeScreenButtonLabel = cmsHelper.getSolKey("campaignChange.orderResult.solMainPage.button"),
            )
        }
    }

    /**
     * Compose's toArgb gives an Int, and it is widened to Long because StepDetail takes its colors
     * as Long.
     */
    private fun Color.colorToArgbLong(): Long = toArgb().toLong()

    /**
     * Node numbers come from the position after sorting, not from the step field. For example,
     * steps with step values 3, 1, 2 are ordered 1, 2, 3, and non-completed nodes are labelled
     * "1", "2", "3" from index 0, 1, 2.
     */
    private fun createStepDetails(
        responseStepList: List<StepList>,
    ): ImmutableList<CampaignOrderStep> =
        responseStepList.sortedBy {
            // sortedBy is stable, so steps with equal step values keep their input order.
            it.step
        }.mapIndexed { index, step ->
            CampaignOrderStep(
                title = cmsHelper.getSolKey(
                    "campaignChange.orderResult.step.${step.title}.title",
                ),
                status = step.status,
                description = step.description?.let { description ->
                    cmsHelper.getSolKey(
                        "campaignChange.orderResult.step.$description.description",
                    )
                },
                detail =
                    StepDetail(
                        backgroundColor =
                            when (step.status) {
                                // COMPLETED and NEXT share the same background, and every other
                                // status gets the second color.
                                StepListItemStatus.COMPLETED -> {
                                    Color.C_FF3FB0E8
                                }

                                StepListItemStatus.NEXT -> {
                                    Color.C_FF3FB0E8
                                }

                                else -> {
                                    Color.C_FF99A6C0
                                }
                            }.colorToArgbLong(),

                        nodeColor =
                            when (step.status) {
                                // Unlike the background, the node color tells COMPLETED apart from
                                // NEXT: NEXT gets white and any other status gets black.
                                StepListItemStatus.COMPLETED -> {
                                    Color.C_FF3FB0E8
                                }

                                StepListItemStatus.NEXT -> {
                                    Color.White
                                }

                                else -> {
                                    Color.Black
                                }
                            }.colorToArgbLong(),
                        connectionColor = Color.C_FF3FB0E8.toArgb().toLong(),
                        nodeType =
                            if (step.status == StepListItemStatus.COMPLETED) {
                                // Completed steps show a check icon instead of their number.
                                NodeType.Icon(R.drawable.ic_check_square_24)
                            } else {
                                NodeType.Text(index.inc().toString())
                            },
                        nodeBorder = NodeBorder.Smooth(2),
                    ),
            )
        }.toImmutableList()

    fun onAutomaticPaymentOrderClicked() {
        // The destination is a URL read from CMS, so the target can change without changing code.
        handleUpdatePermission(
            destination = cmsHelper.getSolKey(
                "campaignChange.orderResult.autoPayment.button.url",
            ),
        )
    }

    fun onNavigateHomeScreenClicked() {
        // The home destination is a fixed deep link and not a CMS value.
        handleUpdatePermission("tcellhesabim://myaccount?hasSolAccount=true")
    }

    /**
     * Until this is called, destination stays set in state, and any new collector of uiState would
     * see it again.
     */
    fun onNavigated() {
        _uiState.update {
            it.copy(
                destination = null,
            )
        }
    }

    // When the ETK permission is shown and switched on, it is sent before navigating to the destination.
    private fun handleUpdatePermission(destination: String) {
        viewModelScope.launch {
            // Both flags are read from the current state at click time, so the switch position at
            // that moment decides whether the permission is sent.
            if (_uiState.value.showEtkPermission && _uiState.value.etkSwitchEnabled) {
                // Destination is set once per emission of the update flow, so it follows the
                // permission call rather than preceding it. An order model with a null or blank
                // phone number skips the permission call and sets the destination directly.
                getOrderModel()
                    .flatMapMerge {
                        if (it.permissionPhoneNumber.isNullOrBlank()) {
                            flowOf(Unit)
                        } else {
                            // The permission arguments come from a fresh order model, not from
                            // uiState. If this flow emits nothing, the destination is never set.
                            getUpdatePermission(
                                it.permissionPhoneNumber.orEmpty(),
                                it.permissionContentId,
                                it.permissionContentDate,
                            )
                        }
                    }
                    .collect {
                        _uiState.update {
                            it.copy(
                                destination = destination,
                            )
                        }
                    }
            } else {
                // When the permission is hidden or switched off, no use case is called and
                // navigation is requested at once.
                _uiState.update {
                    it.copy(
                        destination = destination,
                    )
                }
            }
        }
    }

    /**
     * Only the title is loaded here, and the other CMS labels are filled in by onSuccess once the
     * data arrives.
     */
    private fun setCmsValues() {
        _uiState.update {
            it.copy(
                title = cmsHelper.getSolKey(
                    "campaignChange.orderResult.successful.title",
                ),
            )
        }
    }

    companion object
}
