/*
 * Renders a preview of one task attachment, either a decoded bitmap or a PDF file, from the state
 * held by TaskStatusDetailViewModel. The public composable collects uiState and shows only a
 * full-screen progress bar while loading. Otherwise it shows an error dialog when a message is
 * present, then hands the selected document's bitmap, file, source, index and delete label to the
 * private content composable. PDF page numbers live in remembered state owned by the outer
 * composable: the PDF viewer writes them through onPageChange and the page indicator reads them
 * back, so each page turn recomposes the preview. The delete action appears only for documents
 * whose source is LOADED_LOCAL, and it passes the selected index back to the caller.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.attachmentfile

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView

import com.github.barteksc.pdfviewer.PDFView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ShowProgressBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.indicator.PageIndicator
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.TaskStatusDetailViewModel
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.model.DocumentCardStates
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.local.cms.model.PageManager

import java.io.File

@Composable
fun TaskStatusDetailAttachmentFileScreen(
    modifier: Modifier = Modifier,
    viewModel: TaskStatusDetailViewModel,
    onRemoveButtonClicked: (Int) -> Unit,
    onDialogPositiveButtonClicked: () -> Unit,
) {
    // Each emission of uiState recomposes this function, so attachmentScreenContext and
    // documentData are re-read below on every state change.
    val uiState = viewModel.uiState.collectAsState()
    // Every setId in both composables derives its view id from this prefix, for example
    // "task-status-detail-attachment-screen-pdf-viewer".
    val viewIdPrefix = remember { "task-status-detail-attachment-screen" }

    val context = uiState.value.attachmentScreenContext
    // The early return means that nothing below, including the dialog, the page counters and the
    // preview, is composed while loading is true.
    if (context.isLoading) {
        ShowProgressBar(Modifier.setId("$viewIdPrefix-progress-bar").fillMaxSize())
        return
    }

    // There is no return after the dialog, so the preview below is still composed underneath it.
    if (context.errorMessage != null) {
        // Keyed on the caller's callback, so the cached wrapper is replaced only when a different
        // lambda instance is passed in.
        val onPositiveButtonClicked = remember(onDialogPositiveButtonClicked) {
            { onDialogPositiveButtonClicked() }
        }
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = getCmsValueAsString(
                key = "popup.generalerror.title",
                pageManager = PageManager.NativeGeneralPageManager
            ),
            description = context.errorMessage,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = getCmsValueAsString(
                        key = "popup.generalerror.button.text",
                        pageManager = PageManager.NativeGeneralPageManager
                    ),
                    onClick = onPositiveButtonClicked
                )
            ),
            onDismissRequest = { viewModel.clearErrorMessage() }
        )
    }

    val selectedDocumentIndex = uiState.value.documentData.selectedDocumentIndex
    val selectedDocumentSource = uiState.value.documentData.selectedDocumentSource
    val documentBitmap = uiState.value.attachmentScreenContext.documentBitmap
    val documentFile = uiState.value.attachmentScreenContext.documentFile
    // Both counters start at 1 and keep that value until the PDF viewer fires its first
    // page-change callback.
    val pdfFileTotalPageCount = remember { mutableIntStateOf(1) }
    val pdfFileCurrentPageNumber = remember { mutableIntStateOf(1) }
    // Remembered without keys, which is sound because it only captures the two remembered state
    // holders; a callback of page 0 and pageCount 5 sets current to 1 and total to 5.
    val onPageChange = remember {
        { page: Int, pageCount: Int ->
            // The PDF viewer reports zero-based page indices
            pdfFileCurrentPageNumber.intValue = page + 1
            pdfFileTotalPageCount.intValue = pageCount
        }
    }

    // The counters are read here as plain Ints, so writing them from the viewer callback
    // recomposes this call and hands new numbers to the indicator.
    AttachmentPreviewContent(
        modifier = modifier,
        viewIdPrefix = viewIdPrefix,
        documentBitmap = documentBitmap,
        pdfFile = documentFile,
        pdfFileCurrentPageNumber = pdfFileCurrentPageNumber.intValue,
        pdfFileTotalPageCount = pdfFileTotalPageCount.intValue,
        onPageChange = onPageChange,
        selectedDocumentSource = selectedDocumentSource,
        selectedDocumentIndex = selectedDocumentIndex,
        deleteButtonLabel = uiState.value.attachmentScreenContext.deleteButtonLabel,
        onRemoveButtonClicked = onRemoveButtonClicked
    )
}

/**
 * Stateless renderer: every value and callback it uses arrives through parameters, and it owns no
 * state except the remembered click lambda.
 */
@Composable
private fun AttachmentPreviewContent(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    documentBitmap: Bitmap?,
    pdfFile: File?,
    pdfFileCurrentPageNumber: Int,
    pdfFileTotalPageCount: Int,
    onPageChange: (Int, Int) -> Unit,
    selectedDocumentSource: DocumentCardStates?,
    selectedDocumentIndex: Int?,
    deleteButtonLabel: String?,
    onRemoveButtonClicked: (Int) -> Unit,
) {
    Column(
        modifier = modifier
            .setId("$viewIdPrefix-column")
            .fillMaxSize()
            .background(Color.paleGray),
        verticalArrangement = Arrangement.Top,
    ) {
        // A filling weight gives the preview all the height the column has left, leaving room for
        // the bottom action card when it is shown.
        Box(
            modifier = Modifier
                .setId("$viewIdPrefix-box")
                .weight(1f, true),
            contentAlignment = Alignment.TopStart
        ) {
            // The bitmap takes precedence when both a bitmap and a file are set; when neither is
            // set, the box draws no preview.
            when {
                documentBitmap != null -> {
                    Image(
                        bitmap = documentBitmap.asImageBitmap(),
                        contentDescription = "Loaded image",
                        modifier = Modifier
                            .padding(
                                top = dimens.spacing.m1,
                                bottom = dimens.spacing.xxxl + dimens.spacing.m1
                            )
                            .fillMaxSize()
                            .setId("$viewIdPrefix-document-image-view")
                    )
                }

                pdfFile != null -> {
                    // The factory runs only when the view is first created and no update block is
                    // given, so the viewer loads the pdfFile captured at that moment.
                    AndroidView(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(dimens.spacing.m1)
                            .setId("$viewIdPrefix-pdf-viewer"),
                        factory = { context ->
                            PDFView(context, null).apply {
                                fromFile(pdfFile)
                                    .onPageChange { page, pageCount ->
                                        onPageChange(page, pageCount)
                                    }
                                    .load()
                                // Slight transparency lets the paleGray column background show
                                // through the rendered pages.
                                alpha = .9f
                            }
                        }
                    )
                }
            }

            // Declared after the preview in the same Box, so it is drawn on top at bottom center;
            // it depends only on pdfFile, even when a bitmap was chosen above.
            if (pdfFile != null) {
                PageIndicator(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = dimens.spacing.xs),
                    pdfFileCurrentPageNumber = pdfFileCurrentPageNumber,
                    pdfFileTotalPageCount = pdfFileTotalPageCount,
                    viewIdPrefix = viewIdPrefix
                )
            }
        }

        // Only locally loaded documents offer removal; for any other source or a null source no
        // card is composed, and the Box takes the full height.
        if (selectedDocumentSource == DocumentCardStates.LOADED_LOCAL) {
            BottomActionCard(
                modifier = Modifier.setId("$viewIdPrefix-bottom-action-card"),
                cardElevation = dimens.elevation.xs,
                cardPaddingValues = PaddingValues(horizontal = dimens.spacing.m1),
                cardHeight = dimens.spacing.xxxl,
            ) {
                // Keyed on the index and the callback so that a click always removes the currently
                // selected document and not a stale index.
                val onClickAction = remember(
                    selectedDocumentIndex,
                    onRemoveButtonClicked
                ) {
                    {
                        // With a null index the click does nothing.
                        if (selectedDocumentIndex != null) {
                            onRemoveButtonClicked(selectedDocumentIndex)
                        }
                    }
                }

                IconButton(
                    onClick = onClickAction,
                    modifier = Modifier
                        .padding(end = dimens.spacing.xs)
                        .size(dimens.spacing.l)
                        .align(Alignment.CenterVertically)
                        .setId("$viewIdPrefix-icon-button"),
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_actions_bin),
                        contentDescription = stringResource(R.string.content_description_exit_icon),
                        modifier = Modifier
                            .setId("$viewIdPrefix-exit-icon")
                    )
                }

                Text(
                    text = deleteButtonLabel.orEmpty(),
                    modifier = Modifier
                        .setId("$viewIdPrefix-remove-file-text")
                        .align(Alignment.CenterVertically),
                    style = TextStyle(
                        color = Color.blackApp,
                        fontSize = dimens.fontSize.m3,
                        fontWeight = FontWeight.Normal,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.xxxs,
                        lineHeight = dimens.fontSize.xl,
                    )
                )
            }
        }
    }
}
