/*
 * Drives a screen where the user rates the technical crew of a completed order and may add a
 * comment. On creation it fills the label texts from CMS, then loads crew information for the task
 * ids held in SavedStateHandle. Only an order whose status is COMPLETED fills the technician names
 * and photo slots; any other result opens an error dialog that leads back. User actions change the
 * rating, the comment and the comment label. Sending posts the rating and the comment, and success
 * opens a dialog that leads to the dashboard.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.rating

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.TechnicalCrewInformationResponseDto
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.model.TechnicianImageModel
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.repository.TechnicalCrewRepository
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.usecase.GetTechnicianPhotosUseCase
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.tracking.TechnicalCrewTrackingViewModel
import com.ralvetro.data.network.ResponseState
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TechnicalCrewRatingViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: TechnicalCrewRepository,
    private val cmsHelper: CmsHelper,
    private val getTechnicianPhotos: GetTechnicianPhotosUseCase,
) : ViewModel() {

    /**
     * Immutable snapshot of everything the screen shows; every change goes through copy() inside
     * _uiState.update. commentCharacterLimit starts at 500 and is replaced by the CMS value at
     * init. sendButtonEnabled stays false until a rating of 1 or more is set. FILLED means the
     * comment box is not being edited.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val dialogState: DialogState? = null,
        val firstTechnicianImage: TechnicianImageModel? = null,
        val secondTechnicianImage: TechnicianImageModel? = null,
        val technicianNames: String = "",
        val rating: Int = 0,
        val comment: String = "",
        val commentCharacterLimit: Int = 500,
        val commentContainerState: TInputContainerState = TInputContainerState.FILLED,
        val sendButtonEnabled: Boolean = false,
        val techniciansLabel: String = "",
        val questionLabel: String = "",
        val commentLabel: String = "",
        val sendButtonText: String = "",
    )

    /**
     * A null dialogState in UiState means no dialog is shown; action tells the screen what its
     * button should do once the dialog is dismissed.
     */
    data class DialogState(
        val title: String,
        val description: String,
        val buttonText: String,
        val action: ButtonAction,
    ) {
        enum class ButtonAction { GO_BACK, NAVIGATE_TO_DASHBOARD }
    }

    /**
     * Only this class writes the flow; the screen reads the read-only view exposed below.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    /**
     * readCmsValues runs synchronously, so the labels are in the state before the coroutine in
     * getTechnicalCrewInformation emits anything.
     */
    init {
        readCmsValues()
        getTechnicalCrewInformation()
    }

    private fun getTechnicalCrewInformation() {
        viewModelScope.launch {
            // A missing argument becomes an empty string, which is still sent to the repository.
            val mobileTaskNumber = savedStateHandle.get<String>(KEY_CRM_TASK_ID) ?: ""
            // The team task id is only passed on when it differs from the CRM task id
            val crmTaskNumber = savedStateHandle.get<String>(KEY_TECHNICAL_TEAM_TASK_ID)
                .takeIf { mobileTaskNumber != it }
            // For example, if both saved ids are "123", crmTaskNumber is null and only the mobile
            // task number identifies the request.
            repository.getTechnicalCrewInformation(
                mobileTaskNumber,
                crmTaskNumber,
            )
                .collect { response ->
                    when (response) {
                        is ResponseState.Error -> {
                            // The server's error message becomes the description here, in place of
                            // the generic CMS description.
                            showErrorDialog(response.errorMessage)
                        }
                        is ResponseState.Loading -> {
                            // The spinner follows the loading value of each Loading emission, so a
                            // Loading(false) hides it again.
                            _uiState.update { state -> state.copy(isLoading = response.loading) }
                        }
                        is ResponseState.Success -> {
                            val crewInfo = response.data.techCrewInfo
                            // Each failed check returns only from this emission's lambda;
                            // collection of the flow goes on.
                            if (crewInfo == null) {
                                showErrorDialog()
                                return@collect
                            }
                            val orderStatus = crewInfo.orderStatus
                            if (orderStatus.isNullOrBlank()) {
                                showErrorDialog()
                                return@collect
                            }
                            // A status string that is not an OrderStatus constant maps to null and
                            // is then treated like any other status that is not COMPLETED.
                            val statusEnum = TechnicalCrewTrackingViewModel.OrderStatus.values()
                                .firstOrNull { it.name == orderStatus }
                            // Any status other than COMPLETED, null included, ends in the error
                            // dialog, so rating is only offered for finished orders.
                            if (statusEnum != TechnicalCrewTrackingViewModel.OrderStatus.COMPLETED) {
                                showErrorDialog()
                                return@collect
                            }
                            onSuccess(response.data.techCrewInfo)
                        }
                    }
                }
        }
    }

    private fun onSuccess(techCrewInfo: TechnicalCrewInformationResponseDto?) {
        // Blank or null names are dropped before joining: "X" and null give "X", while "X" and "Y"
        // give "X / Y".
        val names = listOf(techCrewInfo?.technicianName, techCrewInfo?.otherTechnicianName)
            .filterNot { it.isNullOrBlank() }
            .joinToString(" / ")
        // Placeholder models with an empty byte array let a photo slot appear before its picture
        // arrives; a null user code leaves the slot null.
        val firstTechnicianImage = techCrewInfo?.technicianUserCode?.let {
            TechnicianImageModel(
                userCode = it,
                encodedBase64Image = byteArrayOf(),
            )
        }
        val secondTechnicianImage = techCrewInfo?.otherTechnicianUserCode?.let {
            TechnicianImageModel(
                userCode = it,
                encodedBase64Image = byteArrayOf(),
            )
        }
        _uiState.update {
            it.copy(
                firstTechnicianImage = firstTechnicianImage,
                secondTechnicianImage = secondTechnicianImage,
                technicianNames = names,
            )
        }
        // Photos are collected in their own coroutine, so images land one by one after the names.
        // Each image is matched by user code. If both technicians share a code, one image fills
        // both slots, and an image matching neither code is ignored.
        viewModelScope.launch {
            getTechnicianPhotos(
                techCrewInfo?.technicianUserCode,
                techCrewInfo?.otherTechnicianUserCode,
            ).collect { technicianImage ->
                if (technicianImage.userCode == techCrewInfo?.technicianUserCode) {
                    _uiState.update {
                        it.copy(firstTechnicianImage = technicianImage)
                    }
                }
                if (technicianImage.userCode == techCrewInfo?.otherTechnicianUserCode) {
                    _uiState.update {
                        it.copy(secondTechnicianImage = technicianImage)
                    }
                }
            }
        }
    }

    private fun readCmsValues() {
        val techniciansLabel = readCms(CMS_TECHNICIANS_LABEL)
        val questionLabel = readCms(CMS_RATING_QUESTION)
        // Label and placeholder are joined by a newline because the comment box starts in the
        // FILLED state, which shows both.
        val commentLabel = readCms(CMS_COMMENT_LABEL) + "\n" + readCms(CMS_COMMENT_PLACEHOLDER)
        val sendButtonText = readCms(CMS_SEND_BUTTON)
        _uiState.update { state ->
            state.copy(
                commentCharacterLimit = cmsHelper.getPropertyValueAsInteger(
                    pm = PageManager.NativeSolPageManager,
                    key = CMS_COMMENT_LIMIT_KEY,
                ),
                techniciansLabel = techniciansLabel,
                questionLabel = questionLabel,
                commentLabel = commentLabel,
                sendButtonText = sendButtonText,
            )
        }
    }

    /**
     * Title, button text and the default description come from the general page manager, not the
     * one readCms uses. Every error dialog leads back with GO_BACK.
     */
    private fun showErrorDialog(description: String = cmsHelper.getCmsValueAsString(PageManager.NativeGeneralPageManager, CMS_ERROR_DESCRIPTION)) {
        val dialogState =
            DialogState(
                title = cmsHelper.getCmsValueAsString(
                    pm = PageManager.NativeGeneralPageManager,
                    key = CMS_ERROR_TITLE,
                ),
                description = description,
                buttonText = cmsHelper.getCmsValueAsString(
                    pm = PageManager.NativeGeneralPageManager,
                    key = CMS_ERROR_BUTTON_TEXT,
                ),
                action = DialogState.ButtonAction.GO_BACK,
            )

        _uiState.update { it.copy(dialogState = dialogState) }
    }

    fun onRatingChanged(rating: Float) {
        // toInt truncates toward zero: 3.7 gives 3 and 0.5 gives 0, which keeps the send button
        // disabled.
        val ratingInt = rating.toInt()
        val isEnabled = ratingInt != 0
        _uiState.update { it.copy(rating = ratingInt, sendButtonEnabled = isEnabled) }
    }

    /**
     * Entering edit mode drops the placeholder hint and shows the label alone.
     */
    fun onContainerClicked() {
        val commentInputLabel = readCms(CMS_COMMENT_LABEL)
        _uiState.update {
            it.copy(
                commentContainerState = TInputContainerState.EDITABLE,
                commentLabel = commentInputLabel,
            )
        }
    }

    fun onCommentChanged(comment: String) {
        _uiState.update {
            // While the box is FILLED the hint stays under the label; once it is EDITABLE only the
            // label shows.
            val isFilled = it.commentContainerState == TInputContainerState.FILLED
            val labelText = if (isFilled) {
                val label = readCms(CMS_COMMENT_LABEL)
                val hint = readCms(CMS_COMMENT_PLACEHOLDER)
                "$label\n$hint"
            } else {
                readCms(CMS_COMMENT_LABEL)
            }
            it.copy(comment = comment, commentLabel = labelText)
        }
    }

    fun onCommentFieldDone() {
        _uiState.update {
            // When editing ends, a blank comment brings the hint back, while a written comment
            // keeps the label alone. The box returns to FILLED in both cases.
            val labelText = if (uiState.value.comment.isBlank()) {
                val label = readCms(CMS_COMMENT_LABEL)
                val hint = readCms(CMS_COMMENT_PLACEHOLDER)
                "$label\n$hint"
            } else {
                readCms(CMS_COMMENT_LABEL)
            }
            it.copy(
                commentContainerState = TInputContainerState.FILLED,
                commentLabel = labelText,
            )
        }
    }

    fun onSendButtonClicked() {
        // The state is captured before launch, so edits made while the request runs do not change
        // what is sent.
        val state = uiState.value
        // A zero rating sends nothing, even if the button is clicked while disabled.
        if (state.rating == 0) {
            return
        }
        viewModelScope.launch {
            val mobileTaskNumber = savedStateHandle.get<String>(KEY_CRM_TASK_ID) ?: ""
            repository.sendTechnicalCrewAnswers(
                mobileTaskNumber,
                state.rating,
                if (state.comment.isNotBlank()) {
                    state.comment
                } else {
                    null
                },
            )
                .collect { response ->
                    when (response) {
                        is ResponseState.Error -> showErrorDialog()
                        is ResponseState.Loading -> _uiState.update { state ->
                            state.copy(isLoading = response.loading)
                        }
                        is ResponseState.Success -> {
                            // The success dialog's action is NAVIGATE_TO_DASHBOARD, so its button
                            // leaves the flow instead of going back.
                            val dialogState =
                                DialogState(
                                    title = readCms(CMS_FEEDBACK_SENT_TITLE),
                                    buttonText = readCms(CMS_FEEDBACK_SENT_BUTTON),
                                    description = readCms(CMS_FEEDBACK_SENT_DESCRIPTION),
                                    action = DialogState.ButtonAction.NAVIGATE_TO_DASHBOARD,
                                )
                            _uiState.update { state -> state.copy(dialogState = dialogState) }
                        }
                    }
                }
        }
    }

    /**
     * Both this method and onDialogButtonClicked only clear the dialog; which screen comes next is
     * decided by the screen, using the action it read first.
     */
    fun clearDialogState() {
        _uiState.update { it.copy(dialogState = null) }
    }

    fun onDialogButtonClicked() {
        _uiState.update { it.copy(dialogState = null) }
    }

    fun sendTechnicalCrewRatingScreenEvent() {
        // GA4 events for opening the screen and for a successful send; the screen decides when to
        // call them.
        AnalyticsUtil.sendGA4Event(AnalyticsUtil.getString(R.string.ga_event_parameter_tet_hizmet_degerlendirme_ekrani))
    }

    fun sendTechnicalCrewRatingSuccessfulEvent() {
        AnalyticsUtil.sendGA4Event(AnalyticsUtil.getString(R.string.ga_event_parameter_tet_hizmet_degerlendirme_basarili))
    }

    /**
     * Reads every screen-specific text from NativeSolPageManager; only the error texts use
     * NativeGeneralPageManager.
     */
    private fun readCms(key: String): String = cmsHelper.getCmsValueAsString(
        pm = PageManager.NativeSolPageManager,
        key = key,
    )

    companion object {
        // Keys of the navigation arguments read from SavedStateHandle.
        private const val KEY_CRM_TASK_ID = "KEY_CRM_TASK_ID"
        private const val KEY_TECHNICAL_TEAM_TASK_ID = "KEY_TECHNICAL_TEAM_TASK_ID"
        private const val CMS_RATING_QUESTION = "sol.technicalcrew.rating.question"
        private const val CMS_COMMENT_LABEL = "sol.technicalcrew.comment.label"
        // Integer CMS key that sets commentCharacterLimit; the other keys hold display strings.
        private const val CMS_COMMENT_LIMIT_KEY = "sol.customertaskstatus.taskdetail.inputlimit"
        private const val CMS_ERROR_TITLE = "popup.generalerror.title"
        private const val CMS_ERROR_DESCRIPTION = "popup.generalerror.description"
        private const val CMS_ERROR_BUTTON_TEXT = "popup.generalerror.button.text"
        private const val CMS_COMMENT_PLACEHOLDER = "sol.technicalcrew.comment.placeholder"
        private const val CMS_SEND_BUTTON = "sol.technicalcrew.send.button"
        private const val CMS_FEEDBACK_SENT_TITLE = "sol.technicalcrew.feedback.success.title"
        private const val CMS_FEEDBACK_SENT_DESCRIPTION = "sol.technicalcrew.feedback.success.message"
        private const val CMS_FEEDBACK_SENT_BUTTON = "sol.technicalcrew.feedback.success.button"
        private const val CMS_TECHNICIANS_LABEL = "sol.technicalcrew.technicians.label"
    }
}
