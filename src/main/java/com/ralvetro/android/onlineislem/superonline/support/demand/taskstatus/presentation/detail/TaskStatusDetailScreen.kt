/*
 * Builds the task status detail screen in Compose. TaskStatusDetailScreen collects the view
 * model's ui state and first draws the loading, error and success overlays through
 * LoadingErrorSuccessContent. After loading ends, it sets up the camera, gallery and PDF pickers,
 * their permission requests and the document bottom sheet, and hands everything to ScreenContent.
 * ScreenContent wraps the page in a modal sheet, and the main column shows a status text, a live
 * track card, the editable info-waited section and the task details section, chosen by the task
 * status. User actions go up as lambdas to the view model or to navigation callbacks, picked file
 * URIs go to viewModel.handleSelectedFile, and element ids are built from one viewIdPrefix.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF263170
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FFF2F2F2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.error
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.IsImeVisible
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.DocumentListModel
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.NoteListModel
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.TaskDetailModel
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.TaskStatus
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.component.DocumentSelection
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.component.TaskStatusDemandDescriptionCard
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.component.TaskStatusDetailLiveTrackCard
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.component.TaskStatusDocumentCard
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.component.TaskStatusUploadDocumentCard
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.model.DocumentCardStates
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.model.DocumentOption
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.core.util.AndroidUtils
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the overlay that matches the loading flags, or otherwise the error and success dialogs.
 * The error and success checks are two separate ifs, so both dialogs are composed in the same pass
 * when errorMessage is set and isSuccess is true. Dismissing a dialog asks the view model to clear
 * the matching flag, while its only button runs onDialogPositiveButtonClicked.
 */
@Composable
private fun LoadingErrorSuccessContent(
    uiState: TaskStatusDetailViewModel.TaskStatusDetailUiState,
    onDialogPositiveButtonClicked: () -> Unit,
    viewIdPrefix: String,
    viewModel: TaskStatusDetailViewModel,
) {
    // The overlay starts below the sum of the xs and xl spacings, so the area above it stays
    // visible and uncovered.
    val density = LocalDensity.current
    val heightDp = dimens.spacing.xs.plus(dimens.spacing.xl)
    // The pixel offset is remembered per density. For example, if the two spacings summed to 56dp
    // at density 2.0, roundToPx would give 112 px.
    val appBarHeightPx = remember(density) { with(density) { heightDp.roundToPx() } }
    uiState.taskUiContext.apply {
        when {
            // Either loading flag shows the spinner, but only isLoadingForSendDetails adds the
            // dimmed background. The first load therefore shows a spinner over a transparent
            // overlay, while sending details dims the page that stays composed underneath.
            isLoading || isLoadingForSendDetails -> {
                // dismissOnClickOutside is false, so a tap outside cannot close the popup. It goes
                // away only when both loading flags are false and this branch is no longer taken.
                Popup(properties = PopupProperties(dismissOnClickOutside = false)) {
                    Box(
                        modifier = Modifier
                            .offset { IntOffset(0, appBarHeightPx) }
                            .fillMaxSize()
                            .pointerInput(Unit) { progressBarPointerInput() }
                            .setId("$viewIdPrefix-progress-bar")
                            .then(if (isLoadingForSendDetails) Modifier.background(Color.C_FF253342.copy(alpha = 0.6f)) else Modifier),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                }
            }
            else -> {
                // The error dialog shows the message from the state as its description, under a
                // generic CMS title and button text.
                if (errorMessage != null) {
                    DialogMessage(
                        popupType = PopupType.INFORMATION,
                        title = getCmsValueAsString("popup.generalerror.title", PageManager.NativeGeneralPageManager),
                        description = errorMessage,
                        buttonList = listOf(
                            ButtonUIState(
                                buttonText = getCmsValueAsString("popup.generalerror.button.text", PageManager.NativeGeneralPageManager),
                                onClick = onDialogPositiveButtonClicked
                            )
                        ),
                        onDismissRequest = { viewModel.clearErrorMessage() }
                    )
                }
                // Success uses a different pair of CMS page managers: the title and text come from
                // the Sol page and the button label from the general page.
                if (isSuccess) {
                    // Reports the success screen view to GTM from composition, in the same pass
                    // that shows the success dialog.
                    AnalyticsUtil.sendGTMScreenView(stringResource(R.string.gtm_screen_view_task_status_detail_send_customer_detail_success))
                    DialogMessage(
                        popupType = PopupType.INFORMATION,
                        title = getCmsValueAsString("sol.general.operationsuccess.label", PageManager.NativeSolPageManager),
                        description = getCmsValueAsString("sol.general.operationsuccess.text", PageManager.NativeSolPageManager),
                        buttonList = listOf(
                            ButtonUIState(
                                buttonText = getCmsValueAsString("sol.general.returntohomepage.label", PageManager.NativeGeneralPageManager),
                                onClick = onDialogPositiveButtonClicked
                            )
                        ),
                        onDismissRequest = { viewModel.clearSuccessState() }
                    )
                }
            }
        }
    }
}

/**
 * Entry point of the screen. The order matters: the analytics effect is started first, the overlay
 * composable comes next so it is drawn even during the early return below, and only then are the
 * launchers, sheet and content set up.
 */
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

    // With a Unit key this runs once while the screen stays in composition. It runs again only if
    // the screen leaves composition and comes back.
    LaunchedEffect(key1 = Unit) {
        viewModel.sendTaskDetailScreenEvent()
    }

    // The positive button is routed here. When the error came from sending the details, the button
    // only hides that dialog through the view model, so the user stays on the screen. For any
    // other error, and for success, the outer callback runs.
    LoadingErrorSuccessContent(
        uiState = uiState.value,
        onDialogPositiveButtonClicked = {
            if (uiState.value.taskUiContext.errorCauseSendDetails) {
                viewModel.hideSendDetailsErrorDialog()
            } else onDialogPositiveButtonClicked()
        },
        viewModel = viewModel,
        viewIdPrefix = tag
    )

    // While the first load runs, nothing below is composed. Launchers, sheet state and remembered
    // values are created only after loading ends. isLoadingForSendDetails does not stop
    // composition here, so the page stays visible under the dimmed overlay.
    if (uiState.value.taskUiContext.isLoading) return

    // The application context is used for permission checks, the content resolver and the settings
    // intent. It is not an Activity, which is why the settings intent in AndroidSettingsDialog
    // needs FLAG_ACTIVITY_NEW_TASK.
    val context = HesabimApplication.getInstance().applicationContext
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()
    // Rejecting HalfExpanded in confirmValueChange means the sheet only moves between Hidden and
    // Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    // demandDescriptionState is taken from the current state on each recomposition and passed down
    // unchanged to the description card.
    val demandDescriptionState = uiState.value.taskUiContext.demandDescriptionState
    // Holds the intent built by the last picker action. The permission callbacks can then launch
    // it once the permission has been granted.
    val launcherIntent = remember { mutableStateOf<Intent?>(null) }
    // Becomes true after a permission denial and keeps AndroidSettingsDialog on screen until the
    // dialog resets it.
    val isExplicitDialogOpen = remember {
        mutableStateOf(false)
    }

    // Both permission flags are read once, on first composition. After that, only the permission
    // callbacks change them, and only to true.
    val isCameraAllowed = remember { mutableStateOf(checkPermissionFor(Manifest.permission.CAMERA, context)) }
    val isFileAllowed =
        remember { mutableStateOf(checkPermissionFor(Manifest.permission.READ_EXTERNAL_STORAGE, context)) }
    // Records which picker option was used last, so the settings dialog can show the explanation
    // for the camera, photos or documents.
    val focusedToAttach = remember { mutableStateOf<DocumentOption?>(null) }

    val selectFileLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            // Used for both the photo and the PDF picker. A cancelled picker returns no data, so
            // nothing reaches the view model. Otherwise the chosen content URI is passed on with
            // the context.
            it.data?.data?.let { uri -> viewModel.handleSelectedFile(uri, context) }
        }

    // Content URI that the camera writes into. It is created in onClickTakePicture just before
    // launch and read back in the result callback.
    val imageUri = remember { mutableStateOf<Uri?>(null) }

    val takePictureLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            // The capture intent returns no URI of its own here, so only RESULT_OK is checked, and
            // the pre-created imageUri is what gets passed on.
            if (it.resultCode == Activity.RESULT_OK) {
                imageUri.value?.let { uri -> viewModel.handleSelectedFile(uri, context) }
            }
        }

    val requestCameraPermissionLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission()) {
            // On grant, the flag is stored so later taps skip the request, and the pending camera
            // intent is launched. On denial, the settings dialog opens.
            if (it) {
                isCameraAllowed.value = true

                launcherIntent.value?.let { intent ->
                    takePictureLauncher.launch(intent)
                }
            } else {
                isExplicitDialogOpen.value = true
            }
        }

    if (isExplicitDialogOpen.value) {
        // The dialog needs both the flag and a recorded option. Its callback closes it by setting
        // the flag back to false.
        focusedToAttach.value?.let { option ->
            AndroidSettingsDialog(context, option) { isExplicitDialogOpen.value = false }
        }
    }

    val requestFilePermissionLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission()) {
            // Same flow as the camera callback, but a granted read permission launches the stored
            // intent through the file picker launcher.
            if (it) {
                isFileAllowed.value = true

                launcherIntent.value?.let { intent ->
                    selectFileLauncher.launch(intent)
                }
            } else {
                isExplicitDialogOpen.value = true
            }
        }

    // taskForType is read from taskInfo.taskId and passed as the first argument to both the live
    // track and the rate callbacks. A null value becomes an empty string there.
    val taskForType = uiState.value.taskInfo.taskId

    // The block gets the keyboard visibility. When the keyboard closes, focus is cleared, input
    // and documents are revalidated, and the description container leaves its editable state.
    IsImeVisible { isKeyboardOpen ->
        if (isKeyboardOpen.not()) {
            focusManager.clearFocus()

            viewModel.checkInputAndDocumentValidity()
            // The text is read from uiState.value after the validity check. Null or empty text
            // returns the container to IDLE, and any text, for example "abc", gives FILLED.
            val newState = if (uiState.value.taskUiContext.explanationInputText.isNullOrEmpty()) {
                TInputContainerState.IDLE
            } else {
                TInputContainerState.FILLED
            }
            viewModel.changeDemandDescriptionState(newState)
        }
    }

    // While the sheet is visible, back hides it instead of leaving the screen. When the sheet is
    // hidden the handler is disabled and back goes to the next handler.
    BackHandler(enabled = sheetState.isVisible) {
        coroutineScope.launch {
            sheetState.hide()
        }
    }

    // All screen-level callbacks are passed in here. The attachment callback first navigates with
    // its first argument, then tells the view model the document index and source. The live track
    // callback logs its click before navigating, with empty strings for missing ids.
    ScreenContent(
        modifier = modifier,
        sheetState = sheetState,
        coroutineScope = coroutineScope,
        demandDescriptionState = demandDescriptionState,
        uiState = uiState.value,
        onEditableValueChange = viewModel::explanationInputTextUpdated,
        onContainerClicked = { viewModel.changeDemandDescriptionState(TInputContainerState.EDITABLE) },
        onClickUpload = {
            coroutineScope.launch {
                // show is a suspending animation, so it runs in the remembered coroutine scope
                // rather than directly in the click lambda.
                sheetState.show()
            }
        },
        onClickClose = viewModel::onClickCloseErrorContent,
        onClickTakePicture = {
            imageUri.value = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                ContentValues()
            )

            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.apply {
                // A new, empty image row is inserted into MediaStore and its URI is passed as
                // EXTRA_OUTPUT, so the camera saves the image there. The intent and option are
                // stored before the permission check, so the grant callback or the settings dialog
                // can use them.
                putExtra(MediaStore.EXTRA_OUTPUT, imageUri.value)
            }

            launcherIntent.value = intent
            focusedToAttach.value = DocumentOption.TAKE_PHOTO

            if (isCameraAllowed.value) {
                // If the camera is already allowed, the stored intent launches at once. Otherwise
                // CAMERA is requested, and the grant callback launches the same stored intent.
                launcherIntent.value?.let { intent ->
                    takePictureLauncher.launch(intent)
                }
            } else requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        },
        onClickPickPhoto = {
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
        onClickPickDocument = {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "application/pdf"

            launcherIntent.value = intent
            focusedToAttach.value = DocumentOption.PICK_DOCUMENT

            if (AndroidUtils.isAtLeastRedVelvetCake() || isFileAllowed.value) {
                // Same permission gate as the photo picker. Only the mime type differs, limiting
                // the picker to PDF files.
                launcherIntent.value?.let { intent ->
                    selectFileLauncher.launch(intent)
                }
            } else requestFilePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        },
        onClickSendCustomerTaskDetail = viewModel::onClickSendCustomerTaskDetail,
        onClickOpenAttachmentScreen = { serviceNo, documentId, source ->
            onClickOpenAttachmentScreen(serviceNo)
            viewModel.onClickOpenAttachmentScreen(
                selectedDocumentIndex = documentId,
                selectedDocumentSource = source
            )
        },
        onClickLiveTrackScreen = {
            viewModel.sendLiveTrackClickEvent()
            onClickLiveTrackScreen(
                taskForType ?: "",
                uiState.value.taskInfo.technicalTeamTaskId ?: "",
                uiState.value.taskInfo.taskCategory ?: ""
            )
        },
        onClickRateScreen = remember(onClickRateScreen, taskForType, uiState) {
            {
                // The lambda is remembered, keyed on the callback, taskForType and the uiState
                // State object. It reads uiState.value when it is called, so it sends the current
                // technicalTeamTaskId even if the lambda was not recreated.
                onClickRateScreen(
                    taskForType ?: "",
                    uiState.value.taskInfo.technicalTeamTaskId ?: ""
                )
            }
        },
        viewIdPrefix = tag
    )
}

// Renders the document error row, with its info icon, cause text and close button.
@Composable
internal fun DocumentErrorContent(
    modifier: Modifier = Modifier,
    errorCauseText: String?,
    onClickClose: () -> Unit,
    viewIdPrefix: String
) {
    // The row is top-aligned, but both icons set their own vertical centering, so with multi-line
    // text they sit at the row's middle.
    Row(
        modifier = modifier
            .background(Color.C_FF263170)
            .fillMaxWidth()
            .padding(
                vertical = dimens.spacing.s2
            )
            .setId("$viewIdPrefix-row"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The info icon has a content description, while the close icon below has none.
        Icon(
            modifier = Modifier
                .setId("$viewIdPrefix-info-error-icon")
                .padding(start = dimens.spacing.m1)
                .then(Modifier.size(dimens.spacing.l))
                .align(alignment = Alignment.CenterVertically),
            painter = painterResource(id = R.drawable.icons_info_error_filled),
            tint = Color.C_FFF2F2F2,
            contentDescription = stringResource(id = R.string.content_description_info)
        )

        // weight(1f) gives the text all the width left between the two icons. A long cause wraps
        // instead of pushing the close button out. A null cause shows empty text.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = dimens.spacing.xs
                )
                .setId("$viewIdPrefix-info-text"),
            text = errorCauseText.orEmpty(),
            style = TextStyle(
                fontSize = dimens.fontSize.m1,
                lineHeight = dimens.fontSize.l2,
                fontFamily = greyCliff,
                color = Color.White
            ),
        )

        // A tap only forwards to onClickClose; hiding the row is up to the caller's state.
        IconButton(
            modifier = Modifier
                .padding(end = dimens.spacing.m1)
                .then(Modifier.size(dimens.spacing.l))
                .setId("$viewIdPrefix-description-exit-icon")
                .align(alignment = Alignment.CenterVertically),
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.icons_filled_close),
                    contentDescription = null,
                    tint = Color.C_FFF2F2F2,
                )
            }, onClick = { onClickClose() },
        )

    }
}

/**
 * Editable section shown only for INFOWAITED tasks. From top to bottom it shows the description
 * card, an optional input error, the required-documents title and limits, the upload card and the
 * locally picked documents. Every callback is forwarded unchanged to the parent.
 */
@Composable
private fun InfoWaitedStateContent(
    modifier: Modifier = Modifier,
    demandDescriptionState: TInputContainerState,
    documentState: TInputContainerState,
    localDocuments: ImmutableList<TaskStatusDetailViewModel.TaskStatusDetailListItem>,
    isInputValid: Boolean,
    explanationInputText: String?,
    onEditableValueChange: (String) -> Unit,
    onContainerClicked: () -> Unit,
    onClickUpload: () -> Unit,
    onClickOpenAttachmentScreen: (String, Int, DocumentCardStates) -> Unit,
    viewIdPrefix: String
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = dimens.spacing.xs, bottom = dimens.spacing.xs)
            .setId("$viewIdPrefix-info-waited-state-column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null text is turned into an empty string before it reaches the card.
        TaskStatusDemandDescriptionCard(
            demandDescriptionState = demandDescriptionState,
            explanationInputText = explanationInputText.orEmpty(),
            viewIdPrefix = viewIdPrefix,
            onEditableValueChange = { onEditableValueChange(it) },
            onContainerClicked = { onContainerClicked() }
        )

        // The input error text appears only while the view model reports the input as invalid.
        if (!isInputValid) InvalidInputError(viewIdPrefix = viewIdPrefix)

        NecessaryDocumentTitle(viewIdPrefix = viewIdPrefix)

        DocumentLimitation(viewIdPrefix = viewIdPrefix)

        // The upload card shows documentState; tapping it opens the bottom sheet through
        // onClickUpload.
        TaskStatusUploadDocumentCard(
            viewIdPrefix = viewIdPrefix,
            documentState = documentState,
            onClickUpload = { onClickUpload() }
        )


        // The local documents list is composed only when at least one document has been picked.
        if (localDocuments.isEmpty().not()) {
            UploadedDocumentsLocal(
                documentList = localDocuments,
                onClickOpenAttachmentScreen = { documentName, index, documentSource ->
                    onClickOpenAttachmentScreen(documentName, index, documentSource)
                },
                viewIdPrefix = viewIdPrefix
            )
        }


    }
}

// Lays out the scrollable main column of the task status detail screen and places the
// status-specific sections.
@Composable
internal fun ScreenMainContent(
    modifier: Modifier = Modifier,
    demandDescriptionState: TInputContainerState,
    documentState: TInputContainerState,
    uiState: TaskStatusDetailViewModel.TaskStatusDetailUiState,
    onEditableValueChange: (String) -> Unit,
    onContainerClicked: () -> Unit,
    onClickUpload: () -> Unit,
    onClickOpenAttachmentScreen: (String, Int, DocumentCardStates) -> Unit,
    onClickLiveTrackScreen: () -> Unit,
    onClickRateScreen: () -> Unit,
    viewIdPrefix: String
) {
    // Values are read once per recomposition from the state snapshot and passed down, so the
    // children never read uiState themselves.
    val taskDetails = uiState.taskInfo.taskDetails
    val taskCategory = uiState.taskInfo.taskCategory
    val documents = uiState.documentData.localDocuments
    val address = uiState.technicalCrewContext.address
    val technicalCrewOrderStatus = uiState.technicalCrewContext.orderStatus
    val isInputValid = uiState.taskUiContext.isInputValid
    val inputTextData = uiState.taskUiContext.explanationInputText.orEmpty()
    val demandStatus = uiState.taskInfo.taskStatus
    val city = uiState.technicalCrewContext.city
    val district = uiState.technicalCrewContext.district
    val isSetUpTask = uiState.technicalCrewContext.isSetUpTask
    val showButton = uiState.technicalCrewContext.showButton
    // stringResource is composable, so the GA strings are resolved here, during composition. The
    // click lambdas below cannot call it.
    val gaEventLabel = stringResource(R.string.gtm_task_status_detail_screen_demand_detail_inprogress)

    val liveTrackClickEvent = stringResource(R.string.gtm_task_status_detail_screen_live_track_clicked)
    val closeClickEvent = stringResource(R.string.gtm_task_status_detail_screen_rate_screen_clicked)

    Column(
        modifier = modifier
            .verticalScroll(state = rememberScrollState())
            .padding(
                start = dimens.spacing.m1,
                end = dimens.spacing.m1,
                top = dimens.spacing.m1
            )
            .setId("$viewIdPrefix-column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // ALL has no description text, so no description is composed for it.
        if (demandStatus != TaskStatus.ALL) {
            ScreenDescription(
                demandStatus,
                viewIdPrefix
            )
        }

        // An order status of -1 hides the live track card. Any other value shows it with that
        // status.
        if (technicalCrewOrderStatus != -1) {
            // Both card clicks run the screen callback first, then log a GA event under
            // gaEventLabel with the matching action string.
            TaskStatusDetailLiveTrackCard(
                liveTrackAddress = address,
                liveTrackOrderStatus = technicalCrewOrderStatus,
                showButton = showButton,
                isSetUpTask = isSetUpTask,
                onClickLiveTrackScreen = {
                    onClickLiveTrackScreen()
                    AnalyticsUtil.sendGAEvent(
                        eventCategory = gaEventLabel,
                        eventAction = liveTrackClickEvent
                    )
                },
                onClickRateScreen = {
                    onClickRateScreen()
                    AnalyticsUtil.sendGAEvent(
                        eventCategory = gaEventLabel,
                        eventAction = closeClickEvent
                    )
                },
                viewIdPrefix = "$viewIdPrefix-live-track-card"
            )
        }

        // Only INFOWAITED adds the editable section. Every other status goes straight to the task
        // details.
        when (demandStatus) {
            TaskStatus.INFOWAITED -> {
                InfoWaitedStateContent(
                    demandDescriptionState = demandDescriptionState,
                    documentState = documentState,
                    localDocuments = documents,
                    onEditableValueChange = onEditableValueChange,
                    isInputValid = isInputValid,
                    explanationInputText = inputTextData,
                    onContainerClicked = onContainerClicked,
                    onClickUpload = onClickUpload,
                    onClickOpenAttachmentScreen = onClickOpenAttachmentScreen,
                    viewIdPrefix = viewIdPrefix
                )
            }

            else -> {}
        }

        // The task details section is composed for every status.
        TaskDetailsSectionContent(
            taskCategory = taskCategory,
            taskDetails = taskDetails,
            taskStatus = demandStatus,
            city = city,
            district = district,
            onClickOpenAttachmentScreen = onClickOpenAttachmentScreen,
            viewIdPrefix = viewIdPrefix
        )

    }
}

/**
 * Read-only details block. It shows a divider and a title, then the category card when a category
 * is present, the subscription card, the note cards or a default explanation, and the remote
 * documents when any exist.
 */
@Composable
private fun TaskDetailsSectionContent(
    modifier: Modifier = Modifier,
    taskCategory: String?,
    taskDetails: TaskDetailModel?,
    taskStatus: TaskStatus,
    city: String?,
    district: String?,
    onClickOpenAttachmentScreen: (String, Int, DocumentCardStates) -> Unit,
    viewIdPrefix: String,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .setId(id = viewIdPrefix + "-task-detail-section-column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            modifier = Modifier.padding(
                top = dimens.spacing.m1,
                bottom = dimens.spacing.l
            ),
            thickness = dimens.spacing.xxxs,
            color = Color.Grey400
        )
        DemandInformationTitle(
            viewIdPrefix = viewIdPrefix
        )
        // A null or empty category skips the category card entirely.
        if (!taskCategory.isNullOrEmpty()) {
            TaskCategory(
                taskCategory = taskCategory,
                viewIdPrefix = viewIdPrefix
            )
        }
        SelectedSubscription(
            city = city,
            district = district,
            viewIdPrefix = viewIdPrefix
        )
        val notes = taskDetails?.noteList
        // The notes are shown only when taskDetails exists and has at least one note. In every
        // other case the status-based default text is shown.
        if (taskDetails != null && !notes.isNullOrEmpty()) {
            RequestExplanation(
                list = notes.toImmutableList(),
                viewIdPrefix = viewIdPrefix
            )
        } else {
            DefaultRequestExplanationContent(
                status = taskStatus,
                viewIdPrefix = viewIdPrefix
            )
        }
        // The remote documents list needs a non-null, non-empty documentList.
        taskDetails?.documentList?.takeIf { it.isNotEmpty() }?.let { documents ->
            UploadedDocumentsRemote(
                list = documents.toImmutableList(),
                onClick = onClickOpenAttachmentScreen,
                viewIdPrefix = viewIdPrefix
            )
        }
    }
}

/**
 * Shown after a permission denial. The message is chosen by the option that needed the permission.
 * Every way out of the dialog calls onClickButton, so the caller can reset its flag.
 */
@Composable
private fun AndroidSettingsDialog(
    context: Context,
    option: DocumentOption,
    onClickButton: () -> Unit,
) {
    val permissionDialogTitle = CommonString.generalErrorPopupTitle
    // The when is used as a value, so it must cover every DocumentOption. A new option needs its
    // own message branch here.
    val permissionDialogContent = when (option) {
        DocumentOption.TAKE_PHOTO -> getCmsValueAsString(
            "sol.customertaskstatus.taskdetail.allowcamera.description",
            pageManager = PageManager.NativeSolPageManager
        )
        DocumentOption.PICK_DOCUMENT -> getCmsValueAsString(
            "sol.customertaskstatus.taskdetail.allowdocuments.description",
            pageManager = PageManager.NativeSolPageManager
        )
        DocumentOption.PICK_PHOTO -> getCmsValueAsString(
            "sol.customertaskstatus.taskdetail.allowphotos.description",
            pageManager = PageManager.NativeSolPageManager
        )
    }
    // The secondary button, the dismiss request and the settings button all call onClickButton.
    // The settings button first starts the settings screen.
    DialogMessage(
        title = permissionDialogTitle,
        description = permissionDialogContent,
        buttonList = listOf(
            ButtonUIState(
                buttonText = getCmsValueAsString(CommonString.generalErrorPopupButtonText),
                buttonType = ButtonType.SECONDARY,
                onClick = {
                    onClickButton()
                }
            ),
            ButtonUIState(
                buttonText = getCmsValueAsString("android.permission.gotosettings"),
                onClick = {
                    context.startActivity(TUtil.getSettingsIntent(context).apply {
                        // The context passed in is the application context, and starting an
                        // activity from outside an Activity requires FLAG_ACTIVITY_NEW_TASK.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                    onClickButton()
                }
            ),
        ),
        onDismissRequest = {
            onClickButton()
        }
    )
}

// Bottom sheet that offers the document source choices and hosts the screen content.
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun TaskStatusDetailBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    onClickTakePicture: () -> Unit,
    onClickPickPhoto: () -> Unit,
    onClickPickDocument: () -> Unit,
    viewIdPrefix: String,
    content: @Composable (() -> Unit)? = null
) {
    // The sheet content is the document selection list. The page itself is the layout's body,
    // drawn behind the sheet.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            DocumentSelection(
                viewIdPrefix = viewIdPrefix
            ) { selectionType ->
                coroutineScope.launch { sheetState.hide() }
                // hide is launched, not awaited, so the chosen handler runs right away while the
                // sheet is still animating out.
                when (selectionType) {
                    DocumentOption.TAKE_PHOTO -> onClickTakePicture()
                    DocumentOption.PICK_PHOTO -> onClickPickPhoto()
                    DocumentOption.PICK_DOCUMENT -> onClickPickDocument()
                }
            }
        },
        modifier = modifier
            .fillMaxSize()
    ) {
        // With no content, the sheet has an empty body.
        content?.invoke()
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ScreenContent(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    demandDescriptionState: TInputContainerState,
    uiState: TaskStatusDetailViewModel.TaskStatusDetailUiState,
    onEditableValueChange: (String) -> Unit,
    onContainerClicked: () -> Unit,
    onClickUpload: () -> Unit,
    onClickClose: () -> Unit,
    onClickTakePicture: () -> Unit,
    onClickPickPhoto: () -> Unit,
    onClickPickDocument: () -> Unit,
    onClickSendCustomerTaskDetail: () -> Unit,
    onClickOpenAttachmentScreen: (
        customerDocReferenceId: String,
        customerDocumentType: Int,
        documentstate: DocumentCardStates
    ) -> Unit,
    onClickLiveTrackScreen: () -> Unit,
    onClickRateScreen: () -> Unit,
    viewIdPrefix: String
) {
    // Values are pulled from the state here. A null errorContent becomes an empty string before it
    // reaches the error row.
    val taskStatus = uiState.taskInfo.taskStatus
    val isShowErrorContent = uiState.taskUiContext.isShowErrorContent
    val isButtonEnabled = uiState.taskUiContext.isButtonEnabled
    val errorContent = uiState.documentData.errorContent
    val documentState = uiState.taskUiContext.documentState
    TaskStatusDetailBottomSheet(
        modifier = modifier,
        sheetState = sheetState,
        coroutineScope = coroutineScope,
        onClickTakePicture = onClickTakePicture,
        onClickPickPhoto = onClickPickPhoto,
        onClickPickDocument = onClickPickDocument,
        viewIdPrefix = viewIdPrefix
    ) {
        // The ConstraintLayout fills the sheet body. Placing the main content, the error row and
        // the bottom button is left to TaskStatusDetailConstraintLayoutContent.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .setId("$viewIdPrefix-constraint-layout")
        ) {
            TaskStatusDetailConstraintLayoutContent(
                demandDescriptionState = demandDescriptionState,
                documentState = documentState,
                uiState = uiState,
                onEditableValueChange = onEditableValueChange,
                onContainerClicked = onContainerClicked,
                onClickUpload = onClickUpload,
                onClickOpenAttachmentScreen = onClickOpenAttachmentScreen,
                onClickLiveTrackScreen = onClickLiveTrackScreen,
                onClickRateScreen = onClickRateScreen,
                viewIdPrefix = viewIdPrefix,
                isShowErrorContent = isShowErrorContent,
                errorCauseText = errorContent.orEmpty(),
                onClickClose = onClickClose,
                taskStatus = taskStatus,
                isButtonEnabled = isButtonEnabled,
                onClickSendCustomerTaskDetail = onClickSendCustomerTaskDetail
            )
        }
    }
}

@Composable
private fun ScreenDescription(
    taskStatus: TaskStatus,
    viewIdPrefix: String
) {
    val modifier = Modifier
        .setId(viewIdPrefix + "-screen-description-text")
        .padding(
            bottom = dimens.spacing.xs
        )
    // Each status maps to its own CMS text key.
    val message = when (taskStatus) {
        TaskStatus.INFOWAITED -> getCmsValueAsString(
            "sol.customertaskstatus.taskdetail.seepreviousinformation.text",
            PageManager.NativeSolPageManager
        )
        TaskStatus.INPROGRESS -> getCmsValueAsString(
            "sol.customertaskstatus.taskdetail.inprogress.text",
            PageManager.NativeSolPageManager
        )
        TaskStatus.SOLVED -> getCmsValueAsString(
            "sol.customertaskstatus.taskdetail.completed.text",
            PageManager.NativeSolPageManager
        )
        // ALL maps to an empty string. ScreenMainContent does not call this function for ALL.
        TaskStatus.ALL -> ""
    }
    Text(
        modifier = modifier,
        text = message,
        style = TextStyle(
            color = Color.grey600,
            fontSize = dimens.fontSize.m1,
            lineHeight = dimens.fontSize.l2,
            fontFamily = greyCliff
        )
    )
}

@Composable
private fun InvalidInputError(
    modifier: Modifier = Modifier,
    viewIdPrefix: String
) {
    val modifierBox = modifier
        .setId(viewIdPrefix + "-invalid-input-error-text")
    // The bold error text is shown only while the input is invalid; the rule itself is checked in
    // the view model.
    Text(
        modifier = modifierBox,
        text = getCmsValueAsString(
            "sol.customertaskstatus.taskdetail.inputcharacter.errormessage",
            PageManager.NativeSolPageManager
        ),
        style = TextStyle(
            color = Color.error,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff
        )
    )
}

@Composable
private fun NecessaryDocumentTitle(
    modifier: Modifier = Modifier,
    viewIdPrefix: String
) {
    val modifierBox = modifier
        .setId(viewIdPrefix + "-necessary-documents-title-text")
        .padding(
            start = dimens.spacing.xs,
            top = dimens.spacing.xl,
            end = dimens.spacing.xs
        )
    // Title above the document limits text and the upload card.
    Text(
        modifier = modifierBox,
        text = getCmsValueAsString(
            "sol.customertaskstatus.taskdetail.requireddocuments.label",
            PageManager.NativeSolPageManager
        ),
        style = TextStyle(
            color = Color.grey500,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff
        )
    )
}

@Composable
internal fun ScreenBottomContent(
    modifier: Modifier = Modifier,
    isButtonEnabled: Boolean,
    onClickSendCustomerTaskDetail: () -> Unit,
    viewIdPrefix: String
) {
    // Both GA strings are resolved during composition, because stringResource cannot be called
    // inside the onClick lambda.
    val eventAction = stringResource(R.string.gtm_task_status_detail_screen_update_demand)
    val eventCategory = stringResource(R.string.gtm_task_status_detail_screen_info_document_waited)
    // Shown by the parent; its button is disabled whenever isButtonEnabled is false.
    BottomActionCard(
        modifier = modifier.setId(viewIdPrefix + "-bottom-action-card"),
        cardElevation = dimens.elevation.xs,
        cardPaddingValues = PaddingValues(dimens.spacing.m2),
        content = {
            TButton(
                modifier = Modifier
                    .fillMaxSize()
                    .setId(viewIdPrefix + "-bottom-button"),
                enabled = isButtonEnabled,
                style = TButtonStyle.PRIMARY,
                text = getCmsValueAsString(
                    "sol.customertaskstatus.taskdetail.updaterequest.button",
                    PageManager.NativeSolPageManager
                ),
                onClick = {
                    sendCustomerTaskDetailClick(
                        onClickSendCustomerTaskDetail,
                        eventCategory,
                        eventAction
                    )
                }
            )
        }
    )
}

@Composable
private fun DocumentLimitation(
    viewIdPrefix: String
) {
    val limitaitonText =
        getCmsValueAsString(
            "sol.customertaskstatus.taskdetail.requireddocuments.text",
            PageManager.NativeSolPageManager
        )

    // The "{0}" and "{1}" placeholders are replaced by the bold document size and document count values.
    Text(
        text = buildAnnotatedString {
            // For example, a CMS text "Up to {0} each, at most {1} files" becomes "Up to " + bold
            // size + " each, at most " + bold count + " files". Each plain piece is the text
            // between the placeholders.
            append(limitaitonText.substringBefore("{0}"))

            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(
                    getCmsValueAsString(
                        "sol.customertaskstatus.taskdetail.requireddocumentsize.text",
                        PageManager.NativeSolPageManager
                    )
                )
            }

            append(limitaitonText.substringAfter("{0}").substringBefore("{1}"))

            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(
                    getCmsValueAsString(
                        "sol.customertaskstatus.taskdetail.requireddocumentnumber.text",
                        PageManager.NativeSolPageManager
                    )
                )
            }

            append(limitaitonText.substringAfter("{1}"))
        },
        modifier = Modifier
            .setId("$viewIdPrefix-documents-limitaion-text")
            .padding(
                start = dimens.spacing.xs,
                top = dimens.spacing.m1,
                end = dimens.spacing.xs,
                bottom = dimens.spacing.m1
            ),
        style = TextStyle(
            color = Color.grey600,
            fontSize = dimens.fontSize.m1,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.l2
        )
    )


}

@Composable
private fun UploadedDocumentsLocal(
    documentList: ImmutableList<TaskStatusDetailViewModel.TaskStatusDetailListItem>,
    onClickOpenAttachmentScreen: (
        attachmentUrl: String,
        fileNameRes: Int,
        state: DocumentCardStates
    ) -> Unit,
    viewIdPrefix: String
) {
    // The list index is used as the card's spacing switch, as part of its view id, and as the
    // document index sent to the attachment callback.
    documentList.forEachIndexed { index, item ->

        TaskStatusDocumentCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = if (index == 0) dimens.spacing.m1 else dimens.spacing.xs),
            title = getCmsValueAsString(
                "sol.customertaskstatus.taskdetail.uploadeddocument.label",
                PageManager.NativeSolPageManager
            ),
            contentText = item.documentName.orEmpty(),
            inputContainerState = TInputContainerState.FILLED,
            documentState = DocumentCardStates.LOADED_LOCAL,
            onContainerClicked = {
                onClickOpenAttachmentScreen(
                    item.documentName ?: "",
                    index,
                    DocumentCardStates.LOADED_LOCAL
                )
            },
            viewId = "$viewIdPrefix-uploaded-document-container-$index"
        )
    }


}

@Composable
private fun DemandInformationTitle(
    viewIdPrefix: String
) {
    // Section title shown once above the task detail cards.
    Text(
        text =
        getCmsValueAsString(
            "sol.customertaskstatus.taskdetail.taskinformation.label",
            PageManager.NativeSolPageManager
        ),
        modifier = Modifier
            .setId("$viewIdPrefix-demand-information-title-text")
            .padding(
                start = dimens.spacing.xs,
                end = dimens.spacing.xs,
                bottom = dimens.spacing.m1
            ),
        style = TextStyle(
            color = Color.grey500,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.l2
        )
    )


}

@Composable
private fun TaskCategory(taskCategory: String, viewIdPrefix: String) {
    // The content key is built from the category value. For example, category "abc" looks up
    // "sol.taskstatus.taskgroup.abc.label".
    TaskStatusDocumentCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimens.spacing.xs),
        title = getCmsValueAsString(
            "sol.customertaskstatus.taskdetail.taskcategory.label",
            PageManager.NativeSolPageManager
        ),
        contentText = getCmsValueAsString(
            "sol.taskstatus.taskgroup.$taskCategory.label",
            PageManager.NativeSolPageManager
        ),
        inputContainerState = TInputContainerState.FILLED_INACTIVE,
        documentState = DocumentCardStates.EMPTY_DATA,
        viewId = "$viewIdPrefix-task-category-card"
    )

}

// Private composables of the detail screen: the selected subscription card, the request
// explanation list, the uploaded documents list, the default request explanation and a
// permission check.
@Composable
private fun SelectedSubscription(city: String?, district: String?, viewIdPrefix: String) {
    // The text starts with the active account's customer number and a space. The location is then
    // added only as far as city and district are given.
    val activeAccount = AccountUtils.getActiveAccount()
    var textValue = "${activeAccount?.customerNo} "
    if (!city.isNullOrEmpty() && !district.isNullOrEmpty()) {
        // For customer 123, city "A" and district "B", the result is "123 (A/B)". With only city
        // "A" it is "123 A", and with neither it is "123".
        textValue += "(${city}/${district})"
    } else if (!city.isNullOrEmpty()) {
        textValue += city
    } else if (!district.isNullOrEmpty()) {
        textValue += district
    }
    TaskStatusDocumentCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = getDimens().spacing.xs),
        title = getCmsValueAsString(
            key = "sol.customertaskstatus.taskdetail.selectedsubscription.label",
            pageManager = PageManager.NativeSolPageManager
        ),
        contentText = textValue.trim(),
        inputContainerState = TInputContainerState.FILLED_INACTIVE,
        documentState = DocumentCardStates.EMPTY_DATA,
        viewId = "$viewIdPrefix-selected-subscription-card"
    )
}

@Composable
private fun RequestExplanation(
    list: ImmutableList<NoteListModel>,
    viewIdPrefix: String
) {
    // Each note gets its own card with the same title. The index keeps the view ids unique.
    list.forEachIndexed { index, description ->
        TaskStatusDocumentCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = getDimens().spacing.xs),
            title = getCmsValueAsString(
                key = "sol.customertaskstatus.taskdetail.requestexplanation.label",
                pageManager = PageManager.NativeSolPageManager
            ),
            contentText = description.description,
            inputContainerState = TInputContainerState.FILLED_INACTIVE,
            documentState = DocumentCardStates.DESCRIPTION,
            viewId = "$viewIdPrefix-request-explanation-container-$index"
        )
    }
}

@Composable
private fun UploadedDocumentsRemote(
    list: ImmutableList<DocumentListModel>,
    onClick: (String, Int, DocumentCardStates) -> Unit,
    viewIdPrefix: String
) {
    // A remote document with an empty URL is shown inactive with EMPTY_DATA. A document with a URL
    // is shown as FILLED and LOADED_SERVICE.
    list.forEachIndexed { index, document ->
        TaskStatusDocumentCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = getDimens().spacing.xs),
            title = getCmsValueAsString(
                key = "sol.customertaskstatus.taskdetail.updaloadeddocument.label",
                pageManager = PageManager.NativeSolPageManager
            ),
            contentText = document.documentName,
            inputContainerState = if (document.documentUrl.isEmpty())
                TInputContainerState.FILLED_INACTIVE
            else
                TInputContainerState.FILLED,
            documentState = if (document.documentUrl.isEmpty())
                DocumentCardStates.EMPTY_DATA
            else
                DocumentCardStates.LOADED_SERVICE,
            onContainerClicked = {
                onClick(document.documentName, index, DocumentCardStates.LOADED_SERVICE)
            },
            viewId = "$viewIdPrefix-uploaded-document-container-$index"
        )
    }
}

@Composable
private fun DefaultRequestExplanationContent(status: TaskStatus, viewIdPrefix: String) {
    // Fallback used when there are no notes. SOLVED gets the completed text, and every other
    // status gets the general default text.
    TaskStatusDocumentCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = getDimens().spacing.xs),
        title = getCmsValueAsString(
            key = "sol.customertaskstatus.taskdetail.requestexplanation.label",
            pageManager = PageManager.NativeSolPageManager
        ),
        contentText = if (status == TaskStatus.SOLVED)
            getCmsValueAsString(
                key = "sol.customertaskstatus.taskdetail.requestexplanation.default.text.completed",
                pageManager = PageManager.NativeSolPageManager
            )
        else
            getCmsValueAsString(
                key = "sol.customertaskstatus.taskdetail.requestexplanation.default.text",
                pageManager = PageManager.NativeSolPageManager
            ),
        inputContainerState = TInputContainerState.FILLED_INACTIVE,
        documentState = DocumentCardStates.DESCRIPTION,
        viewId = "$viewIdPrefix-default-request-explanation-container"
    )
}

/**
 * Returns true only when ContextCompat reports PERMISSION_GRANTED. A denied or unknown permission
 * gives false.
 */
private fun checkPermissionFor(permission: String, context: Context): Boolean {
    if (ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        return true
    }
    return false
}

/** Swallows every touch that reaches the loading overlay, so nothing below it can be tapped. */
private suspend fun PointerInputScope.progressBarPointerInput() {
    awaitPointerEventScope {
        // The loop never ends on its own. It stops when the pointerInput coroutine is cancelled,
        // as happens when the overlay leaves composition.
        while (true) {
            awaitPointerEvent().changes.forEach { it.consume() }
        }
    }
}

/** Sends the customer's task detail, then logs the click under the given event category and action. */
private fun sendCustomerTaskDetailClick(
    onClickSendCustomerTaskDetail: () -> Unit,
    eventCategory: String,
    eventAction: String
) {
    // The send callback runs before the analytics event is logged, so a throw in the callback
    // would skip the event.
    onClickSendCustomerTaskDetail()
    AnalyticsUtil.sendGAEvent(eventCategory = eventCategory, eventAction = eventAction)
}
