/*
 * Backs the task status detail screen by keeping all of its state in one immutable value inside a
 * state flow, which is changed only through update and copy. At creation it reads the navigation
 * arguments from the saved state, sets the task status, requests the task details and starts
 * watching a saved-state flag that triggers a crew information request. The user can pick local
 * files, which are checked by type, size and name length and stored as bitmap and base64 text,
 * write a reply note and send both. A chosen document is opened from the local list or fetched by
 * URL; PDFs are written to a cache file and images are shown as bitmaps. User-facing texts are
 * read from CMS keys.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Base64

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailDocumentListRequestDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.TaskDetailModel
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.TaskStatus
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.repository.TaskStatusRepository
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.model.DocumentCardStates
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.model.DocumentNotUploadedErrorCause
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.repository.TechnicalCrewRepository
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.tracking.TechnicalCrewTrackingViewModel
import com.ralvetro.core.extension.base64StrtoByteArray
import com.ralvetro.core.extension.toBase64Str
import com.ralvetro.core.extension.toBase64String
import com.ralvetro.core.extension.toBitmap
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt-injected view model. Each repository flow is collected in viewModelScope and passed to a
 * collector object that is built with this view model as its argument.
 */
@HiltViewModel
class TaskStatusDetailViewModel @Inject constructor(
    private val taskStatusRepository: TaskStatusRepository,
    private val technicalCrewRepository: TechnicalCrewRepository,
    private val savedStateHandle: SavedStateHandle,
    val cmsHelper: CmsHelper
) : ViewModel() {

    /**
     * Holds the whole screen state. Every change builds a new copy of the nested context it
     * touches and leaves the other contexts as they are.
     */
    data class TaskStatusDetailUiState(
        val documentData: DocumentData = DocumentData(),
        val taskInfo: TaskInfo = TaskInfo(),
        val taskUiContext: TaskUIContext = TaskUIContext(),
        val attachmentScreenContext: TaskStatusDetailAttachmentContext = TaskStatusDetailAttachmentContext(),
        val technicalCrewContext: TechnicalCrewContext = TechnicalCrewContext()
    )

    /**
     * Holds the reply form. isButtonEnabled and isInputValid are set by
     * checkInputAndDocumentValidity, documentState by checkUploadDocumentContainerState, and
     * demandDescriptionState by changeDemandDescriptionState.
     */
    data class TaskUIContext(
        val isLoading: Boolean = false,
        val isLoadingForSendDetails: Boolean = false,
        val isSuccess: Boolean = false,
        val errorMessage: String? = null,
        val errorCauseSendDetails: Boolean = false,
        val explanationInputText: String? = null,
        val isShowErrorContent: Boolean = false,
        val isButtonEnabled: Boolean = false,
        val isInputValid: Boolean = true,
        val demandDescriptionState: TInputContainerState = TInputContainerState.IDLE,
        val documentState: TInputContainerState = TInputContainerState.IDLE
    )

    /**
     * taskStatus stays ALL unless a non-empty taskStatus argument was passed.
     */
    data class TaskInfo(
        val taskDetails: TaskDetailModel? = null,
        val taskStatus: TaskStatus = TaskStatus.ALL,
        val taskCategory: String? = null,
        val taskId: String? = null,
        val technicalTeamTaskId: String? = null
    )

    /**
     * Describes one file picked on the device. For a PDF, documentBitmap is null and the base64
     * text comes from the raw file bytes. For an image, the base64 text is made from the rotated
     * bitmap. documentSize is the provider's byte count written as decimal text.
     */
    data class TaskStatusDetailListItem(
        val documentName: String?,
        val documentExtension: String?,
        val documentBitmap: Bitmap?,
        val documentBase64String: String?,
        val documentSize: String?
    )

    /**
     * Holds the attachment viewer content. The writers build a new instance each time, so a new
     * bitmap, file or error drops the others. The exception is deleteButtonLabel, which is copied
     * in afterwards for local documents.
     */
    data class TaskStatusDetailAttachmentContext(
        val documentBitmap: Bitmap? = null,
        val documentFile: File? = null,
        val errorMessage: String? = null,
        val isLoading: Boolean = false,
        val deleteButtonLabel: String? = null
    )

    /**
     * selectedDocumentIndex points into localDocuments when selectedDocumentSource is
     * LOADED_LOCAL, and into the task details' remote documentList for any other source.
     */
    data class DocumentData(
        val localDocuments: ImmutableList<TaskStatusDetailListItem> = persistentListOf(),
        val selectedDocumentIndex: Int? = null,
        val selectedDocumentSource: DocumentCardStates? = null,
        val errorContent: String? = null
    )



    /**
     * An orderStatus of -1 means no status has been set yet. isSetUpTask turns true when the crew
     * refresh flag is seen in init.
     */
    data class TechnicalCrewContext(
        val address: String? = null,
        val city: String? = null,
        val district: String? = null,
        val orderStatus: Int = -1,
        val showButton: Boolean = false,
        val isSetUpTask: Boolean = false
    )

    /**
     * All writes go through this mutable flow; uiState below gives the same values as a read-only
     * flow.
     */
    internal val _uiState = MutableStateFlow(TaskStatusDetailUiState())
    val uiState: StateFlow<TaskStatusDetailUiState> = _uiState.asStateFlow()

    /**
     * Navigation arguments are read once, at construction. A missing string argument becomes empty
     * text, except technicalTeamTaskId, which stays nullable so the crew check can treat null and
     * blank alike.
     */
    internal val taskId: String = savedStateHandle["taskId"] ?: ""
    private val taskStatusString: String = savedStateHandle["taskStatus"] ?: ""
    internal val taskCategory: String = savedStateHandle["taskCategory"] ?: ""
    private val btkId: String = savedStateHandle["btkId"] ?: ""
    internal val technicalTeamTaskId: String? = savedStateHandle["technicalTeamTaskId"]

    companion object {
        private const val MAX_DOCUMENT_NAME_LENGTH = 50
        /**
         * This limit is compared with the size the provider reports. Exactly 1_000_000 bytes
         * passes; 1_000_001 bytes is refused with a size error.
         */
        private const val MAX_DOCUMENT_SIZE_BYTES = 1_000_000L
        /**
         * Accepts only ASCII letters, digits, the listed Turkish letters, dot, comma, hyphen and
         * space. Because of the * quantifier, an empty string also matches.
         */
        private val VALID_INPUT_PATTERN = Regex("^[a-zA-Z0-9.,\\-çğıöşüÇĞİÖŞÜ ]*$")

        /**
         * The picked file's type from ContentResolver.getType is checked against this set. A null
         * type or any other type fails the first validation step.
         */
        private val SUPPORTED_MIME_TYPES = persistentSetOf(
            "application/pdf",
            "image/jpeg",
            "image/png"
        )
    }

    /**
     * The status is set synchronously before the details request is launched. The coroutine then
     * watches the saved-state flag from its first value, false, which does nothing. Each time the
     * flag becomes true, it marks the crew context, sets the flag back to false so the same value
     * cannot fire twice, and requests crew information.
     */
    init {
        checkTaskStatus()
        getCustomerTaskDetails()
        viewModelScope.launch {
            try {
                savedStateHandle.getStateFlow("KEY_UPDATE_CREW_INFO", false).collect { isExist ->
                    if (isExist) {
                        _uiState.update { state ->
                            state.copy(
                                technicalCrewContext = state.technicalCrewContext.copy(
                                    isSetUpTask = true
                                )
                            )
                        }
                        setUpdateCrewInfo(false)
                        getTechnicalCrewInformation()
                    }
                }

            } catch (e: Exception) {
                // Any exception thrown while collecting ends the watch; the exception is only
                // printed.
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends a GA4 event whose name comes from a string resource. The screen view and the
     * live-tracking click use different resource ids.
     */
    fun sendTaskDetailScreenEvent() {
        AnalyticsUtil.sendGA4Event(AnalyticsUtil.getString(R.string.ga_event_parameter_tet_detay_talep_ekrani))
    }

    fun sendLiveTrackClickEvent() {
        AnalyticsUtil.sendGA4Event(AnalyticsUtil.getString(R.string.ga_event_parameter_tet_detay_talep_ekrani_canli_takip_click))
    }

    private fun checkTaskStatus() {
        if (taskStatusString.isNotEmpty()) {
            // valueOf needs the argument to match an enum constant name exactly, including case.
            val taskStatusModel= TaskStatus.valueOf(taskStatusString)
            _uiState.update { state ->
                state.copy(
                    taskInfo = state.taskInfo.copy(

                        taskStatus = taskStatusModel
                    ),
                )

            }
        }
    }

    private fun getCustomerTaskDetails() {
        viewModelScope.launch {
            // taskId and btkId may be empty text if their arguments were missing. Results go to a
            // collector built with this view model.
            taskStatusRepository.getCustomerTaskDetails(taskId, btkId).collect(CustomerTaskDetailsCollector(this@TaskStatusDetailViewModel))
        }
    }
    fun setUpdateCrewInfo(update: Boolean){
        // Writes the flag that init watches. Passing true here leads to a crew information request
        // through that watcher.
        savedStateHandle.set("KEY_UPDATE_CREW_INFO", update)
    }
    fun getTechnicalCrewInformation() {
        // Returns early without any state change when one of the conditions in
        // isCrewInfoRequestNotValid holds.
        if (isCrewInfoRequestNotValid()) return

        viewModelScope.launch {
            // A technical team id equal to the task id is not sent separately
            val technicalTeamOrderId = if (technicalTeamTaskId == taskId) null else technicalTeamTaskId

            // For example, taskId "A1" with technicalTeamTaskId "A1" sends null as the order id,
            // while "B2" is sent as it is.
            technicalCrewRepository.getTechnicalCrewInformation(taskId, technicalTeamOrderId)
                .collect(TechnicalCrewInformationCollector(this@TaskStatusDetailViewModel))
        }
    }

    private fun checkUploadDocumentContainerState() {
        _uiState.update { state ->
            state.copy(
                taskUiContext = state.taskUiContext.copy(
                    documentState = if (_uiState.value.documentData.localDocuments.size < 3) {
                        TInputContainerState.IDLE
                    } else {
                        TInputContainerState.IDLE_INACTIVE
                    }
                )
            )
        }
    }

    private fun createTemporaryPdfFileFromBase64(base64String: String) {
        // Converts URL-safe base64 characters to the standard alphabet before decoding
        val bytes = Base64.decode(base64String.replace('-', '+').replace('_', '/'), Base64.DEFAULT)
        // The file name is fixed, so opening another PDF overwrites the same cache file.
        val file = File(HesabimApplication.instance.applicationContext.cacheDir, "tempPdfFile.pdf")
        FileOutputStream(file).use { it.write(bytes) }
        // Replaces the whole attachment context, which clears any earlier bitmap or error message.
        _uiState.update { state ->
            state.copy(attachmentScreenContext = TaskStatusDetailAttachmentContext(documentFile = file))
        }
    }

    /**
     * Works only on the local list. If there is no selected index, or the index is out of range,
     * the method does nothing.
     */
    private fun handleLocalDocument() {
        val document =
            _uiState.value.documentData.selectedDocumentIndex?.let {
                _uiState.value.documentData.localDocuments.getOrNull(
                    it
                )
            }
        document?.let {
            runCatching {
                // The extension is the MIME subtype stored by handleSelectedFile, so "pdf" picks
                // the file path and "jpeg" or "png" show the stored bitmap. A PDF without base64
                // text leaves the viewer content as it was.
                when (it.documentExtension?.lowercase()) {
                    "pdf" -> it.documentBase64String?.let { base64 -> createTemporaryPdfFileFromBase64(base64) }
                    else -> updateAttachmentContentWithBitmap(it.documentBitmap)

                }
                // The delete label is copied in after the content is set, so it survives the fresh
                // context that either branch builds.
                _uiState.update { state ->
                    state.copy(
                        attachmentScreenContext = state.attachmentScreenContext.copy(
                            deleteButtonLabel = readCms("sol.general.delete.button")
                        )
                    )
                }
            }.onFailure {
                // A failure while decoding or writing the file replaces the context with only the
                // error text, so the delete label is also dropped.
                _uiState.update { state ->
                    state.copy(
                        attachmentScreenContext = TaskStatusDetailAttachmentContext(
                            errorMessage = readCms("sol.customertaskstatus.taskdetail.showuploadeddocument.error.description")
                        )
                    )
                }

            }
        }
    }
    internal fun handleRemoteDocumentSuccess(data: String) {
        runCatching {
            // The type is judged from the leading text of the payload alone. Anything that does
            // not start with the PDF prefix is decoded as image bytes.
            if (isBase64Pdf(data)) {
                createTemporaryPdfFileFromBase64(data)
            } else {

                val documentByteArray: ByteArray = data.base64StrtoByteArray()
                val documentBitmap: Bitmap? = documentByteArray.toBitmap()
                // If toBitmap returns null, the null bitmap is stored and no error text is set.
                updateAttachmentContentWithBitmap(documentBitmap)

            }
        }.onFailure {
            _uiState.update { state ->
                state.copy(
                    attachmentScreenContext = TaskStatusDetailAttachmentContext(
                        errorMessage = readCms("sol.customertaskstatus.taskdetail.showuploadeddocument.error.description")
                    )
                )
            }

        }
    }
    /**
     * Reads the general error text from the general page manager, not the Sol page manager that
     * readCms uses.
     */
    internal fun showError() {
        _uiState.update { state ->
            state.copy(
                taskUiContext = state.taskUiContext.copy(
                    errorMessage = cmsHelper.getCmsValueAsString(
                        PageManager.NativeGeneralPageManager,
                        "popup.generalerror.description"
                    )
                )
            )
        }
    }

    private fun updateAttachmentContentWithBitmap(bitmap: Bitmap?) {
        _uiState.update { state ->
            state.copy(attachmentScreenContext = TaskStatusDetailAttachmentContext(documentBitmap = bitmap)
            )
        }
    }

    /**
     * Turns a rejection cause into its message, then shows the error area. The message stays
     * visible until onClickCloseErrorContent hides it.
     */
    private fun updateInvalidDocument(unUploadedDocumentName: String, uploadErrorCause: DocumentNotUploadedErrorCause) {
        val errorContent = when (uploadErrorCause) {
            DocumentNotUploadedErrorCause.DOCUMENT_SIZE -> createSizeError(unUploadedDocumentName)
            DocumentNotUploadedErrorCause.DOCUMENT_TYPE -> createNameOrTypeError(unUploadedDocumentName, readCms("sol.customertaskstatus.taskdetail.documenttype.errormessage"))
            DocumentNotUploadedErrorCause.DOCUMENT_NAME_LENGTH -> createNameOrTypeError(unUploadedDocumentName, readCms("sol.customertaskstatus.taskdetail.documentname.errormessage"))
        }

        _uiState.update { state ->
            state.copy(
                documentData = state.documentData.copy(
                    errorContent = errorContent
                ),
                taskUiContext = state.taskUiContext.copy(
                    isShowErrorContent = true
                )
            )
        }
    }

    fun changeDemandDescriptionState(newState: TInputContainerState) {
        _uiState.update { state ->
            state.copy(
                taskUiContext =
                    state.taskUiContext.copy(
                        demandDescriptionState = newState
                    )
            )
        }
    }

    /**
     * Worked examples: a null note with one file gives a valid, enabled button. The note "abc!"
     * fails the pattern, so isInputValid is false and the button is disabled even with files. An
     * empty note with no files is valid but disabled. State is written only when one of the two
     * flags changes. explanationInputTextUpdated does not call this method, so a text change needs
     * a separate call for the button to follow.
     */
    fun checkInputAndDocumentValidity() {
        val currentState = _uiState.value
        val inputText = currentState.taskUiContext.explanationInputText
        val isInputValid = inputText == null || VALID_INPUT_PATTERN.matches(inputText)
        val hasInputText = !inputText.isNullOrEmpty()
        val hasDocuments = currentState.documentData.localDocuments.isNotEmpty()
        val newValidationState = isInputValid && (hasDocuments || hasInputText)

        if (currentState.taskUiContext.isButtonEnabled != newValidationState || currentState.taskUiContext.isInputValid != isInputValid) {
            _uiState.update { state ->
                state.copy(
                    taskUiContext = state.taskUiContext.copy(
                        isButtonEnabled = newValidationState,
                        isInputValid = isInputValid
                    )
                )
            }
        }
    }

    /**
     * Puts both input containers back to their resting state (the reply box idle, the document box
     * idle or inactive by the number of files); the reply text and the files stay.
     */
    fun resetAllInputs() {
        // The description box goes to IDLE whatever its state was. The document box is
        // recalculated from the file count.
        changeDemandDescriptionState(TInputContainerState.IDLE)
        checkUploadDocumentContainerState()
    }

    /**
     * Clears only the attachment viewer error. The taskUiContext error is cleared by
     * hideSendDetailsErrorDialog.
     */
    fun clearErrorMessage() {
        _uiState.update { state ->
            state.copy(
                attachmentScreenContext = state.attachmentScreenContext.copy(
                    errorMessage = null
                )
            )
        }
    }

    fun clearSuccessState() {
        _uiState.update { state ->
            state.copy(
                taskUiContext = state.taskUiContext.copy(
                    isSuccess = false
                )
            )
        }
    }

    fun explanationInputTextUpdated(updatedExplanationText: String) {
        _uiState.update { state ->
            state.copy(
                taskUiContext = state.taskUiContext.copy(
                    explanationInputText = updatedExplanationText
                )
            )
        }
    }

    /**
     * Name and size stay empty text when the query returns no cursor or no row. Validation then
     * runs in this order: type, size, name length. A rejected file only sets the error content,
     * and the list stays unchanged.
     */
    fun handleSelectedFile(selectedFileUri: Uri, context: Context) {
        val selectedDocumentType = context.contentResolver.getType(selectedFileUri)
        val cursor = context.contentResolver.query(selectedFileUri, null, null, null, null)

        var selectedDocumentName = ""
        var selectedDocumentSize = ""

        cursor?.use {
            val columnIndexName = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val columnIndexSize = it.getColumnIndex(OpenableColumns.SIZE)
            if (it.moveToFirst()) {
                selectedDocumentName = it.getString(columnIndexName)
                selectedDocumentSize = it.getLong(columnIndexSize).toString()
            }
        }

        // An accepted file is read again through the content resolver: PDFs as raw bytes, images
        // through a file descriptor.
        if (!isDocumentValid(selectedDocumentType, selectedDocumentName, selectedDocumentSize)) return

        val documentBitmap = if (selectedDocumentType == "application/pdf") {
            null
        } else {
            imageUriToBitmap(selectedFileUri)
        }

        // The stored size describes the original file, while an image's base64 text is encoded
        // from the rotated bitmap and can differ in length.
        val base64String = if (selectedDocumentType == "application/pdf") {
            pdfUriToBase64(selectedFileUri, context)
        } else {
            documentBitmap?.toBase64String()
        }

        // For example, "image/jpeg" gives "jpeg" and "application/pdf" gives "pdf". A null type
        // would give empty text, but validation already rejects a null type.
        val selectedDocumentExtension = selectedDocumentType.orEmpty().substringAfter("/")


        val newItem =
            TaskStatusDetailListItem(
                selectedDocumentName,
                selectedDocumentExtension,
                documentBitmap,
                base64String,
                selectedDocumentSize
            )
        _uiState.update { state ->
            state.copy(
                documentData = state.documentData.copy(
                    localDocuments = (state.documentData.localDocuments + newItem).toImmutableList()
                )
            )
        }
        // Both checks run after the list changes, so the box state and the button reflect the new
        // count.
        checkUploadDocumentContainerState()
        checkInputAndDocumentValidity()
    }

    fun hideSendDetailsErrorDialog() {
        _uiState.update { state ->
            state.copy(
                taskUiContext = state.taskUiContext.copy(
                    errorMessage = null,
                    errorCauseSendDetails = false
                )
            )
        }
    }

    fun onClickCloseErrorContent() {
        _uiState.update { state ->
            state.copy(
                taskUiContext = state.taskUiContext.copy(
                    isShowErrorContent = false
                )
            )
        }
    }

    /**
     * The index and source are stored before dispatching, because both handlers read the index
     * back from the state.
     */
    fun onClickOpenAttachmentScreen(selectedDocumentIndex: Int, selectedDocumentSource: DocumentCardStates) {
        _uiState.update { state ->
            state.copy(
                documentData = state.documentData.copy(
                    selectedDocumentIndex = selectedDocumentIndex,
                    selectedDocumentSource = selectedDocumentSource
                )
            )
        }
        selectAttachmentScreenDocument(selectedDocumentSource)
    }

    /**
     * Removes by position, so every later file moves down by one index. An index outside the list
     * leaves it unchanged, and the box and button checks still run.
     */
    fun removeAttachedFile(selectedIndex: Int) {
        _uiState.update { state ->
            val updatedDocuments = state.documentData.localDocuments
                .filterIndexed { index, _ -> index != selectedIndex }
                .toImmutableList()
            state.copy(
                documentData = state.documentData.copy(
                    localDocuments = updatedDocuments
                )
            )
        }
        checkUploadDocumentContainerState()
        checkInputAndDocumentValidity()
    }

    private fun isCrewInfoRequestNotValid(): Boolean {
        // Returns true, meaning skip the request, when bossOrderId is missing or blank. The same
        // holds when the task category is on the CMS blacklist or when the technical team task id
        // is null or blank.
        if (savedStateHandle.get<String>("bossOrderId").isNullOrBlank()) return true

        val blacklistedCategories = cmsHelper.getPropertyValueAsList(
            PageManager.NativeSolPageManager,
            "sol.technicalcrew.categoryId.blacklist"
        )

        // Blacklist entries are trimmed before comparison, so an entry " 12" matches category
        // "12".
        return blacklistedCategories.any { it.trim() == taskCategory } ||
                technicalTeamTaskId.isNullOrBlank()
    }

    /**
     * All screen texts except the general error come from the Sol page manager.
     */
    private fun readCms(key: String): String {
        return cmsHelper.getCmsValueAsString(
            PageManager.NativeSolPageManager,
            key
        )
    }



    /**
     * Finds the constant whose name equals status exactly and returns null when none matches,
     * instead of throwing like valueOf.
     */
    internal fun toOrderStatusSafe(status: String): TechnicalCrewTrackingViewModel.OrderStatus? =
        TechnicalCrewTrackingViewModel.OrderStatus.entries.find { it.name == status }

    fun onClickSendCustomerTaskDetail() {
        // Sends the current note, which may be null, together with every local file. The result
        // goes to a collector built with this view model.
        viewModelScope.launch {
            taskStatusRepository.sendCustomerTaskDetail(
                taskId = taskId,
                btkId = btkId,
                note = _uiState.value.taskUiContext.explanationInputText,
                documentList = prepareDocumentList()

            ).collect(SendCustomerTaskDetailCollector(this@TaskStatusDetailViewModel))
        }
    }

    // Helper functions
    private fun prepareDocumentList (): List<TaskDetailDocumentListRequestDTO> {
        // Builds the request from the local list in order, always marking the data format as
        // BASE64.
        return _uiState.value.documentData.localDocuments.map {
            // The size is sent in KB using integer division: "204800" becomes "200" and "1023"
            // becomes "0".
            TaskDetailDocumentListRequestDTO(
                documentData = it.documentBase64String,
                documentFormat = "BASE64",
                documentExtension = it.documentExtension,
                documentName = it.documentName,
                documentSize = (it.documentSize.orEmpty().toInt()/1024).toString()
            )
        }
    }

    /**
     * The first failing check decides the message. For example, a 2 MB file of type image/gif gets
     * only the type error.
     */
    private fun isDocumentValid(selectedDocumentType: String?, selectedDocumentName: String, selectedDocumentSize: String): Boolean {
        if (selectedDocumentType !in SUPPORTED_MIME_TYPES) {
            updateInvalidDocument(selectedDocumentName, DocumentNotUploadedErrorCause.DOCUMENT_TYPE)
            return false
        }
        if (selectedDocumentSize.toLong() > MAX_DOCUMENT_SIZE_BYTES) {
            updateInvalidDocument(selectedDocumentName, DocumentNotUploadedErrorCause.DOCUMENT_SIZE)
            return false
        }
        if (selectedDocumentName.length > MAX_DOCUMENT_NAME_LENGTH) {
            updateInvalidDocument(selectedDocumentName, DocumentNotUploadedErrorCause.DOCUMENT_NAME_LENGTH)
            return false
        }
        return true
    }

    /**
     * Uses the application context from HesabimApplication rather than a caller's context. A null
     * URI gives a null bitmap.
     */
    private fun imageUriToBitmap(selectedFileUri: Uri?): Bitmap? {
        val appContext = HesabimApplication.instance.applicationContext
        return selectedFileUri?.let { loadBitmapFromUri(appContext, it)?.let { bitmap -> rotateBitmap(bitmap, selectedFileUri) } }
    }

    private fun loadBitmapFromUri(context: Context, uri: Uri): Bitmap? {
        return context.contentResolver.openFileDescriptor(uri, "r")?.use {
            BitmapFactory.decodeFileDescriptor(it.fileDescriptor)
        }
    }

    /**
     * Reads the MediaStore orientation column. If there is no row or the column is missing,
     * orientation stays 0 and the image is copied without rotation. A stored value of 90 rotates
     * the image 90 degrees, with filtering switched on.
     */
    private fun rotateBitmap(input: Bitmap, imageUri: Uri): Bitmap {
        val orientationColumn = arrayOf(MediaStore.Images.Media.ORIENTATION)
        var orientation = 0
        HesabimApplication.instance.applicationContext.contentResolver.query(imageUri, orientationColumn, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(orientationColumn.firstOrNull())
                if (columnIndex != -1) {
                    orientation = cursor.getInt(columnIndex)
                }
            }
        }
        val matrix = Matrix().apply { postRotate(orientation.toFloat()) }
        return Bitmap.createBitmap(input, 0, 0, input.width, input.height, matrix, true)
    }

    /**
     * Reads the whole stream into memory before encoding. If the stream cannot be opened and the
     * resolver returns null, the result is null.
     */
    private fun pdfUriToBase64(uri: Uri, context: Context): String? {
        return context.contentResolver.openInputStream(uri)?.use { inputStream ->
            inputStream.readBytes().toBase64Str()
        }
    }

    /**
     * Any source other than LOADED_LOCAL is handled as a remote document.
     */
    private fun selectAttachmentScreenDocument(selectedDocumentSource: DocumentCardStates) {
        if (selectedDocumentSource == DocumentCardStates.LOADED_LOCAL) {
            handleLocalDocument()
        } else {
            handleRemoteDocument()
        }
    }

    /**
     * Looks up the selected index in the task details' remote document list. Missing details, an
     * index out of range or a null URL all do nothing.
     */
    private fun handleRemoteDocument() {
        val document =
            _uiState.value.documentData.selectedDocumentIndex?.let { selectedDocumentIndex ->
                _uiState.value.taskInfo.taskDetails?.documentList?.getOrNull(
                    selectedDocumentIndex
                )
            }
        document?.documentUrl?.let { documentLink ->
            viewModelScope.launch {
                // The fetched data comes back through a collector built with this view model.
                taskStatusRepository.getRemoteDocumentFromUrl(documentLink).collect(RemoteDocumentCollector(this@TaskStatusDetailViewModel))
            }
        }

    }

    /**
     * Recognizes a PDF only by a fixed prefix on the base64 text, not by any type field.
     */
    private fun isBase64Pdf(base64Data: String): Boolean {
        val pdfSignature = "JVBERi"
        return base64Data.length >= pdfSignature.length && base64Data.startsWith(pdfSignature)
    }

    /**
     * Fills a template with two placeholders: "{0}" takes the file name and "{1}" takes the
     * required-size text from CMS. For example, "A {0} B {1} C" with "x.png" and "1 MB" gives "A
     * x.png B 1 MB C". Both placeholders are expected to appear once, in that order.
     */
    private fun createSizeError(unUploadedDocumentName: String): String {
        val documentError  =  readCms("sol.customertaskstatus.taskdetail.documentsize.errormessage")
        return documentError.substringBefore("{0}") +
                unUploadedDocumentName + documentError.substringAfter("{0}")
                .substringBefore("{1}") +
                readCms("sol.customertaskstatus.taskdetail.requireddocumentsize.text") +
                (documentError.substringAfter("{1}"))
    }

    /**
     * Fills only the "{0}" placeholder: "File {0} is not allowed" with "a.gif" gives "File a.gif
     * is not allowed".
     */
    private fun createNameOrTypeError(unUploadedDocumentName: String, documentError: String): String {
        return documentError.substringBefore("{0}") + unUploadedDocumentName + documentError.substringAfter("{0}")
    }
}
