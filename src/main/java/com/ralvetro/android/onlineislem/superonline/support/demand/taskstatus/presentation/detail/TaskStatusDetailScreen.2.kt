package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.util.IsImeVisible
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.model.DocumentOption
import com.ralvetro.core.util.AndroidUtils
import com.sysabex.base.HesabimApplication
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TaskStatusDetailScreen(
    modifier: Modifier = Modifier,
    viewModel: TaskStatusDetailViewModel,
    onDialogPositiveButtonClicked: () -> Unit,
    onClickOpenAttachmentScreen: (documentName: String) -> Unit,
    onClickLiveTrackScreen: (taskForType: String, taskId: String, taskCategory: String) -> Unit,
    onClickRateScreen: (taskForType: String, taskId: String) -> Unit,
) {
    val uiState = viewModel.uiState.collectAsState()

    val tag = remember { "task-status-detail-screen" }

    // The Unit key makes the detail screen event fire once when this composable enters, not on
    // each recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.sendTaskDetailScreenEvent()
    }

    LoadingErrorSuccessContent(
        uiState = uiState.value,
        onDialogPositiveButtonClicked = {
            if (uiState.value.taskUiContext.errorCauseSendDetails) {
                // When the error came from sending details, the dialog button only hides that
                // dialog instead of calling the screen's own handler.
                viewModel.hideSendDetailsErrorDialog()
            } else onDialogPositiveButtonClicked()
        },
        viewModel = viewModel,
        tag = tag
    )

    // While loading, nothing below runs: no launchers, keyboard handling or content are set up for
    // this pass.
    if (uiState.value.taskUiContext.isLoading()) return

    // The application context is used for permission checks, content resolver inserts and file
    // handling, so none of these hold the activity.
    val context = HesabimApplication.getInstance().applicationContext
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()
    // HalfExpanded is refused, so the sheet only moves between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    val demandDescriptionState = uiState.value.taskUiContext.demandDescriptionState
    val launcherIntent = remember { mutableStateOf<Intent?>(null) }
    val isExplicitDialogOpen = remember {
        mutableStateOf(false)
    }

    // Permission state is read once and cached; a later grant is recorded only through the request
    // callbacks below.
    val isCameraAllowed = remember { mutableStateOf(checkPermissionFor(Manifest.permission.CAMERA, context)) }
    val isFileAllowed =
        remember { mutableStateOf(checkPermissionFor(Manifest.permission.READ_EXTERNAL_STORAGE, context)) }
    val focusedToAttach = remember { mutableStateOf<DocumentOption?>(null) }

    val selectFileLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            it.data?.data?.let { uri -> viewModel.handleSelectedFile(uri, context) }
        }

    val imageUri = remember { mutableStateOf<Uri?>(null) }

    val takePictureLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            // Only a confirmed capture is handed on; on cancel the inserted MediaStore entry is
            // left as it is and nothing is sent to the view model.
            if (it.resultCode == Activity.RESULT_OK) {
                imageUri.value?.let { uri -> viewModel.handleSelectedFile(uri, context) }
            }
        }

    val requestCameraPermissionLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission()) {
            if (it) {
                isCameraAllowed.value = true

                // The intent stored before asking for permission is launched here, so granting
                // permission continues straight into the camera without a second tap.
                launcherIntent.value?.let { intent ->
                    takePictureLauncher.launch(intent)
                }
            } else {
                // A denial opens the settings dialog for the option kept in focusedToAttach, which
                // was set just before the request.
                isExplicitDialogOpen.value = true
            }
        }

    if (isExplicitDialogOpen.value) {
        // With no option chosen yet, no dialog is drawn even while the flag is set.
        focusedToAttach.value?.let { option ->
            AndroidSettingsDialog(context, option) { isExplicitDialogOpen.value = false }
        }
    }

    val requestFilePermissionLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission()) {
            if (it) {
                isFileAllowed.value = true

                launcherIntent.value?.let { intent ->
                    selectFileLauncher.launch(intent)
                }
            } else {
                isExplicitDialogOpen.value = true
            }
        }

    // taskForType holds the task id from taskInfo and is passed as the first argument of the live
    // track and rate callbacks.
    val taskForType = uiState.value.taskInfo.taskId

    IsImeVisible { isKeyboardOpen ->
        if (isKeyboardOpen.not()) {
            focusManager.clearFocus()

            // Validity is checked before the state is chosen, so closing the keyboard settles both
            // the input and the attachment validity.
            viewModel.checkInputAndDocumentValidity()
            // An empty or null explanation returns the input to IDLE; any text marks it FILLED.
            val newState = if (uiState.value.taskUiContext.explanationInputText.isNullOrEmpty()) {
                TInputContainerState.IDLE
            } else {
                TInputContainerState.FILLED
            }
            viewModel.changeDemandDescriptionState(newState)
        }
    }

    // Back is taken only while the sheet is visible and then just hides it; otherwise normal back
    // handling applies.
    BackHandler(enabled = sheetState.isVisible) {
        coroutineScope.launch {
            sheetState.hide()
        }
    }

    ScreenContent(
        modifier = modifier,
        sheetState = sheetState,
        coroutineScope = coroutineScope,
        demandDescriptionState = demandDescriptionState,
        taskUiState = uiState.value,
        onTextChange = viewModel::explanationInputTextUpdated,
        onEditClick = { viewModel.changeDemandDescriptionState(TInputContainerState.EDITABLE) },
        onSheetOpen = {
            coroutineScope.launch {
                sheetState.show()
            }
        },
        onCloseError = viewModel::onClickCloseErrorContent,
        onPickCamera = {
            imageUri.value = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                ContentValues()
            )

            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.apply {
                // The camera writes the full image to this MediaStore entry; the result intent
                // carries no data, so the result callback reads the uri kept in imageUri instead.
                putExtra(MediaStore.EXTRA_OUTPUT, imageUri.value)
            }

            launcherIntent.value = intent
            focusedToAttach.value = DocumentOption.TAKE_PHOTO

            if (isCameraAllowed.value) {
                launcherIntent.value?.let { intent ->
                    takePictureLauncher.launch(intent)
                }
            } else requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        },
        onPickPhoto = {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"

            launcherIntent.value = intent
            focusedToAttach.value = DocumentOption.PICK_PHOTO

            if (AndroidUtils.isAtLeastRedVelvetCake() || isFileAllowed.value) {
                launcherIntent.value?.let { intent ->
                    selectFileLauncher.launch(intent)
                }
            } else requestFilePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        },
        onPickDocument = {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "application/pdf"

            launcherIntent.value = intent
            focusedToAttach.value = DocumentOption.PICK_DOCUMENT

            if (AndroidUtils.isAtLeastRedVelvetCake() || isFileAllowed.value) {
                launcherIntent.value?.let { intent ->
                    selectFileLauncher.launch(intent)
                }
            } else requestFilePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        },
        onSend = viewModel::onClickSendCustomerTaskDetail,
        onAttachmentClick = { serviceNo, documentId, source ->
            onClickOpenAttachmentScreen(serviceNo)
            viewModel.onClickOpenAttachmentScreen(
                attachmentId = documentId,
                source = source
            )
        },
        onLiveTrack = {
            viewModel.sendLiveTrackClickEvent()
            onClickLiveTrackScreen(
                taskForType ?: "",
                uiState.value.taskInfo.technicalTeamTaskId ?: "",
                uiState.value.taskInfo.taskCategory ?: ""
            )
        },
        onRate = remember(onClickRateScreen, taskForType, uiState) {
            {
                onClickRateScreen(
                    taskForType ?: "",
                    uiState.value.taskInfo.technicalTeamTaskId ?: ""
                )
            }
        },
        tag = tag
    )
}
