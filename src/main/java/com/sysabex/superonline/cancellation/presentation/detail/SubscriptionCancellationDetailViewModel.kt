/*
 * Loads one subscription cancellation process by the id in saved state, turns its steps into
 * stepper models for the screen, and publishes everything through a single UiState flow. Loading
 * starts once, when the ViewModel is built, and no method here reloads it. Each step DTO becomes a
 * SubscriptionCancellationStep whose StepDetail comes from toStepDetail and whose detail items are
 * built from their type and content. Failures and an empty step list become a DialogState whose
 * action tells the screen where to go when its button is tapped. The SMS flow hides the card's
 * button first, then sends the reminder text and shows a result dialog.
 */
package com.sysabex.superonline.cancellation.presentation.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ralvetro.core.extension.orFalse
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.cancellation.R as cancellationR
import com.sysabex.superonline.cancellation.data.remote.dto.response.StepListItemDetailItemCardResponseDto
import com.sysabex.superonline.cancellation.data.remote.dto.response.StepListItemDetailItemResponseDto
import com.sysabex.superonline.cancellation.data.remote.dto.response.StepListItemResponseDto
import com.sysabex.superonline.cancellation.domain.repository.SubscriptionCancellationRepository
import com.sysabex.superonline.core.component.stepper.NodeBorder
import com.sysabex.superonline.core.component.stepper.NodeType
import com.sysabex.superonline.core.component.stepper.StepDetail
import com.sysabex.superonline.core.component.stepper.StepListItemStatus
import com.sysabex.superonline.core.extension.getSolSubscriptionKey
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SubscriptionCancellationDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: SubscriptionCancellationRepository,
    private val cmsHelper: CmsHelper,
) : ViewModel() {

    /**
     * Every change goes through update with copy, so each emission is a full snapshot and fields
     * not named in a copy are kept.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        // Runs once per ViewModel instance, so cancellationId must already be in savedStateHandle
        // when the ViewModel is built.
        getDetail()
    }

    /**
     * stepIndex must be a position in the current steps list and detailIndex a position in that
     * step's filtered detailList. The call does nothing if that item is not a card, has no
     * delivery detail or has no reminder text.
     */
    fun onSendSmsButtonClicked(stepIndex: Int, detailIndex: Int) {
        val cardItem = uiState.value.steps[stepIndex].detailList?.get(detailIndex) as? SubscriptionCancellationStepDetailCardItem ?: return
        val deliveryDetail = cardItem.deliveryDetail ?: return
        val smsText = deliveryDetail.reminderSmsText ?: return

        // The button is hidden before the request starts so a second tap cannot send again.
        // Nothing in this class sets showSmsButton back to true, so it stays hidden after an error
        // too.
        hideSmsButton(stepIndex, detailIndex)

        viewModelScope.launch {
            repository.sendSms(smsText).collect { stateResponse ->
                when (stateResponse) {
                    is ResponseState.Error -> {
                        // A send error uses CLOSE_POPUP, so the user stays on the detail screen,
                        // unlike a load error.
                        _uiState.update {
                            it.copy(
                                dialogState = DialogState(
                                    title = cmsHelper.getSolSubscriptionKey("sol.dialog.warning.title"),
                                    description = stateResponse.errorMessage,
                                    buttonText = cmsHelper.getSolSubscriptionKey("sol.dialog.warning.okay.button"),
                                    action = DialogState.ButtonAction.CLOSE_POPUP
                                )
                            )
                        }
                    }
                    is ResponseState.Loading -> {
                        // Loading emissions only toggle isLoading and leave the dialog and steps
                        // as they are.
                        _uiState.update {
                            it.copy(isLoading = stateResponse.loading)
                        }
                    }
                    is ResponseState.Success -> {
                        _uiState.update {
                            it.copy(
                                dialogState = DialogState(
                                    title = cmsHelper.getSolSubscriptionKey("cancellation.detailprocess.sendsms.popup.title"),
                                    description = cmsHelper.getSolSubscriptionKey("cancellation.detailprocess.sendsms.popup.description"),
                                    buttonText = cmsHelper.getSolSubscriptionKey("cancellation.accept.popup.button"),
                                    action = DialogState.ButtonAction.CLOSE_POPUP
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Has the same effect as dismissDialog: clearing dialogState removes the dialog whatever its
     * action was.
     */
    fun onSmsInfoDialogButtonClicked() {
        _uiState.update { it.copy(dialogState = null) }
    }

    /**
     * Rebuilds steps and changes only the card at detailIndex inside the step at stepIndex. Other
     * steps, other items and non-card items are kept as they are. A card without a delivery detail
     * stays without one.
     */
    private fun hideSmsButton(stepIndex: Int, detailIndex: Int) {
        _uiState.update {
            it.copy(
                steps = it.steps.mapIndexed { index, step ->
                    if (stepIndex == index) {
                        step.copy(
                            detailList = step.detailList?.mapIndexed { index, stepDetailItem ->
                                when (stepDetailItem) {
                                    is SubscriptionCancellationStepDetailCardItem -> {
                                        if (detailIndex == index) {
                                            stepDetailItem.copy(deliveryDetail = stepDetailItem.deliveryDetail?.copy(showSmsButton = false))
                                        } else {
                                            stepDetailItem
                                        }
                                    }
                                    else -> {
                                        stepDetailItem
                                    }
                                }
                            }
                        )
                    } else {
                        step
                    }
                }
            )
        }
    }

    /**
     * Fetches the detail for the id stored under cancellationId and maps each emission to state. A
     * successful result either fills steps or, if the list is empty, only opens a dialog.
     */
    private fun getDetail() {
        viewModelScope.launch {
            repository.getSolSubscriptionCancellationDetail(savedStateHandle.get<String>("cancellationId") ?: "").collect { stateResponse ->
                when (stateResponse) {
                    is ResponseState.Error -> {
                        // A load error uses NAVIGATE_TO_PROCESSES, because without data the screen
                        // has nothing to show.
                        _uiState.update {
                            it.copy(
                                dialogState = DialogState(
                                    title = cmsHelper.getSolSubscriptionKey("sol.dialog.warning.title"),
                                    description = stateResponse.errorMessage,
                                    buttonText = cmsHelper.getSolSubscriptionKey("sol.dialog.warning.okay.button"),
                                    action = DialogState.ButtonAction.NAVIGATE_TO_PROCESSES
                                )
                            )
                        }
                    }
                    is ResponseState.Loading -> {
                        _uiState.update {
                            it.copy(isLoading = stateResponse.loading)
                        }
                    }
                    is ResponseState.Success -> {
                        val stepList = stateResponse.data.stepList

                        // A null or empty list leaves steps and description unchanged. It shows a
                        // dialog that takes its title and button from the general page manager and
                        // its description from the subscription keys, then navigates to the list.
                        if (stepList.isNullOrEmpty()) {
                            val pageManager = PageManager.NativeGeneralPageManager
                            _uiState.update {
                                it.copy(
                                    dialogState = DialogState(
                                        title = cmsHelper.getCmsValueAsString(pageManager, "popup.generalerror.title"),
                                        description = cmsHelper.getSolSubscriptionKey("cancellation.emptydetaillist.popup.description"),
                                        buttonText = cmsHelper.getCmsValueAsString(pageManager, "popup.generalerror.button.text"),
                                        action = DialogState.ButtonAction.NAVIGATE_TO_LIST
                                    )
                                )
                            }
                        } else {
                            // One Gson instance is shared by every card conversion in this
                            // response.
                            val gson = Gson()
                            // Null steps are removed before indexing, so stepIndex counts only the
                            // remaining steps. For example, [A, null, B] gives B index 1, and its
                            // node label is "2".
                            val steps = stepList.filterNotNull().mapIndexed { stepIndex, stepDto ->
                                SubscriptionCancellationStep(
                                    title = stepDto.title.orEmpty(),
                                    status = StepListItemStatus.getValue(stepDto.status.orEmpty()),
                                    detail = stepDto.toStepDetail(stepIndex),
                                    date = stepDto.date,
                                    detailList = stepDto.detailList?.mapNotNull {
                                        // Items that map to null are dropped, so the detail
                                        // indices the screen passes back refer to this filtered
                                        // list, the same list hideSmsButton walks.
                                        it?.mapToSubscriptionCancellationStepDetailItem(gson)
                                    }
                                )
                            }

                            // The description is set only when there are steps to show. isLoading
                            // is left to the Loading emissions.
                            _uiState.update {
                                it.copy(
                                    description = cmsHelper.getSolSubscriptionKey("cancellation.detailprocess.description"),
                                    steps = steps
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    fun dismissDialog() {
        _uiState.update { it.copy(dialogState = null) }
    }

    /**
     * Returns null for empty content, for a type other than text or card, and for a text item
     * without a "key" entry. The caller drops each of these.
     */
    private fun StepListItemDetailItemResponseDto.mapToSubscriptionCancellationStepDetailItem(
        gson: Gson,
    ): SubscriptionCancellationStepDetailItem? {
        if (content.isNullOrEmpty()) {
            return null
        }

        return when (type) {
            "text" -> {
                // The label is the value stored under "key", turned into a string with toString.
                SubscriptionCancellationStepDetailLabelItem(
                    text = content["key"]?.toString() ?: return null
                )
            }
            "card" -> {
                // The loose content is written out to JSON and parsed back into the typed card
                // DTO. Fields missing from content come out null, and the card fills the required
                // ones with empty strings.
                val cardResponseDto = gson.fromJson(gson.toJson(content), StepListItemDetailItemCardResponseDto::class.java)

                // The SMS button shows only when the reminder text is not blank and the CMS flag
                // config.showSendSms.button is true. For example, a reminder text of "  " gives
                // false whatever the flag says. All field labels come from CMS keys.
                SubscriptionCancellationStepDetailCardItem(
                    model = cardResponseDto.model.orEmpty(),
                    modelLabel = cmsHelper.getSolSubscriptionKey("cancellation.detailprocess.devicetype.label"),
                    price = cardResponseDto.price.orEmpty(),
                    priceLabel = cmsHelper.getSolSubscriptionKey("cancellation.detailprocess.deviceprice.label") ,
                    status = cardResponseDto.status.orEmpty(),
                    statusLabel = cmsHelper.getSolSubscriptionKey("cancellation.detailprocess.returnstatus.label") ,
                    missingItemPrice = cardResponseDto.missingItemPrice,
                    missingItemPriceLabel = cmsHelper.getSolSubscriptionKey("cancellation.detailprocess.missingdeviceprice.label") ,
                    missingItem = cardResponseDto.missingItem,
                    missingItemLabel =  cmsHelper.getSolSubscriptionKey("cancellation.detailprocess.missingdevice.label") ,
                    lastReceiveDate = cardResponseDto.lastReceiveDate,
                    lastReceiveDateLabel = cmsHelper.getSolSubscriptionKey("cancellation.detailprocess.lastreturndate.label") ,
                    receivedDate = cardResponseDto.receivedDate,
                    receivedDateLabel =  cmsHelper.getSolSubscriptionKey("cancellation.detailprocess.deliverydate.label") ,
                    deliveryDetail = cardResponseDto.deliveryDetail?.let { deliveryDetail ->
                        SubscriptionCancellationStepDetailCardItemDeliveryDetail(
                            title = deliveryDetail.title.orEmpty(),
                            subTitle = deliveryDetail.subTitle.orEmpty(),
                            address = deliveryDetail.address,
                            phone = deliveryDetail.phone,
                            showSmsButton = deliveryDetail.reminderSmsText?.isNotBlank().orFalse() && cmsHelper.getCmsValueAsBoolean(PageManager.NativeSolSubscriptionPageManager, "config.showSendSms.button"),
                            smsButtonText = cmsHelper.getSolSubscriptionKey("cancellation.detailprocess.sendsms.button"),
                            reminderSmsText = deliveryDetail.reminderSmsText,
                        )
                    }
                )
            }
            else -> {
                // Unknown types are skipped rather than shown as empty items.
                return null
            }
        }
    }

    // Colors are ARGB values.
    private fun StepListItemResponseDto.toStepDetail(
        index: Int,
    ): StepDetail {
        // The status is parsed again from the raw DTO value, so it matches the status stored on
        // the step.
        val status = StepListItemStatus.getValue(status ?: "")

        // PENDING has its own border color, and every other status shares the second value.
        val borderColor: Long =
            if (status == StepListItemStatus.PENDING) 0xFF99A6C0 else 0xFF3FB0E8

        // CURRENT and NEXT share one background, and every other status gets the second value.
        val backgroundColor: Long = if (status == StepListItemStatus.CURRENT || status == StepListItemStatus.NEXT) 0xFFFFFFFF else 0xFFF5F7F9

        // Completed steps show a check icon. Other steps show their 1-based position, so index 2
        // shows "3".
        val nodeType = if (status == StepListItemStatus.COMPLETED) {
            NodeType.Icon(cancellationR.drawable.ic_step_check)
        } else {
            NodeType.Text(
                text = (index + 1).toString()
            )
        }

        // Because this when is an expression, every StepListItemStatus value needs a branch here.
        val nodeBorder = when (status) {
            StepListItemStatus.COMPLETED -> NodeBorder.None
            StepListItemStatus.CURRENT -> NodeBorder.Smooth(width = 2)
            StepListItemStatus.NEXT -> NodeBorder.Dashed(4, 2, 2)
            StepListItemStatus.PENDING -> NodeBorder.Smooth(width = 2)
            StepListItemStatus.UNDEFINED -> NodeBorder.None
        }

        // COMPLETED and CURRENT get the same color that non-pending borders use, and the rest get
        // the pending color. This value becomes connectionColor.
        val labelColor: Long =
            if (status == StepListItemStatus.COMPLETED || status == StepListItemStatus.CURRENT) 0xFF3FB0E8 else 0xFF99A6C0

        return StepDetail(
            nodeColor = borderColor,
            backgroundColor = backgroundColor,
            connectionColor = labelColor,
            nodeType = nodeType,
            nodeBorder = nodeBorder
        )
    }

    companion object {}

    /**
     * A single snapshot of everything the screen renders. dialogState is null when no dialog is
     * open.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val dialogState: DialogState? = null,
        val description: String? = null,
        val steps: List<SubscriptionCancellationStep> = emptyList()
    )

    /**
     * action tells the screen what to do when the dialog's button is tapped: close the popup, or
     * go to the processes screen or the list screen.
     */
    data class DialogState(
        val title: String,
        val description: String,
        val buttonText: String,
        val action: ButtonAction
    ) {
        enum class ButtonAction {
            CLOSE_POPUP,
            NAVIGATE_TO_PROCESSES,
            NAVIGATE_TO_LIST
        }
    }

    /**
     * detailList is null when the DTO had no detail list, and empty when every item in it was
     * dropped.
     */
    data class SubscriptionCancellationStep(
        val title: String,
        val status: StepListItemStatus,
        val detail: StepDetail,
        val date: String?,
        val detailList: List<SubscriptionCancellationStepDetailItem>?,
    )

    /**
     * Sealed, so a when over detail items can cover the label and card cases without an else
     * branch.
     */
    sealed interface SubscriptionCancellationStepDetailItem

    data class SubscriptionCancellationStepDetailLabelItem(
        val text: String,
    ) : SubscriptionCancellationStepDetailItem

    /**
     * Each value is paired with its label from CMS. The nullable values are ones the response may
     * leave out.
     */
    data class SubscriptionCancellationStepDetailCardItem(
        val model: String,
        val modelLabel: String,
        val price: String,
        val priceLabel: String,
        val status: String,
        val statusLabel: String,
        val missingItemPrice: String?,
        val missingItemPriceLabel: String,
        val missingItem: String?,
        val missingItemLabel: String,
        val lastReceiveDate: String?,
        val lastReceiveDateLabel: String,
        val receivedDate: String?,
        val receivedDateLabel: String,
        val deliveryDetail: SubscriptionCancellationStepDetailCardItemDeliveryDetail?
    ) : SubscriptionCancellationStepDetailItem

    /**
     * showSmsButton is computed during mapping and later only cleared by hideSmsButton.
     * reminderSmsText is kept because it is the text onSendSmsButtonClicked sends.
     */
    data class SubscriptionCancellationStepDetailCardItemDeliveryDetail(
        val title: String,
        val subTitle: String,
        val address: String?,
        val phone: String?,
        val showSmsButton: Boolean,
        val smsButtonText: String?,
        val reminderSmsText: String?,
    )
}
