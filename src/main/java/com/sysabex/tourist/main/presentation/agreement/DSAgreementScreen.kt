/*
 * Shows an agreement PDF inside a top-bar layout and drives its signing from one button.
 * DSAgreementScreen asks the view model for the agreement for processKey. It then draws from
 * uiState: a full-screen progress bar while loading, and otherwise optional close and error
 * dialogs over the PDF, a page indicator and an action button. Page changes go out through
 * onPageChange and come back as pdfFileCurrentPageNumber and pdfFileTotalPageCount, so the caller
 * owns the page state. The button first calls getSignedAgreement, and once isPdfSigned is true it
 * calls navigateToEsimActivation instead.
 */
package com.sysabex.tourist.main.presentation.agreement

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ShowProgressBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.indicator.PageIndicator
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.sysabex.acquisition.tourist.R
import java.io.File

@Composable
fun DSAgreementScreen(
    viewModel: DSAgreementViewModel = hiltViewModel(),
    processKey: String,
    pdfFileCurrentPageNumber: Int,
    pdfFileTotalPageCount: Int,
    onPageChange: (currentPage: Int, pageCount: Int) -> Unit,
    navigateToEsimActivation: () -> Unit,
    onRetryLimitReached: (modalTitle: String, modalDesc: String) -> Unit,
    onCloseClicked: () -> Unit
) {
    // remember keeps this prefix stable across recompositions. It is the stem of every view id set
    // below: top bar, box, page indicator and button.
    val viewIdPrefix by remember { mutableStateOf("ui-digital-subscription-tourist-presentation-egm") }
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so getAgreement runs once when the screen enters composition. A later change
    // of processKey alone does not fetch again.
    LaunchedEffect(Unit) {
        viewModel.getAgreement(processKey)
    }

    val retryLimitReached = uiState.isRetryLimitReached

    // The effect restarts each time the flag changes value, and the check inside skips the false
    // case. So onRetryLimitReached fires on each change to true, and fires again if the flag drops
    // to false and rises once more.
    LaunchedEffect(key1 = retryLimitReached) {
        if (uiState.isRetryLimitReached) {
            onRetryLimitReached(
                uiState.inStoreActivationTitle,
                uiState.inStoreActivationDescription,
            )
        }
    }


    // The early return skips the dialogs and the layout while loading. A dialog flag that becomes
    // true during loading only shows once loading ends.
    if (uiState.isLoading) {
        ShowProgressBar(Modifier.fillMaxSize())
        return
    }
    // The negative button only hides the dialog. The positive one hides it first and then calls
    // onCloseClicked, so the dialog state is cleared before the caller leaves the screen.
    if (uiState.isShowCloseDialog) {
        DialogMessage(
            title = uiState.closeDialogTitle,
            description = uiState.closeDialogDesc,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.closeDialogNegativeButtonText,
                    buttonType = ButtonType.SECONDARY,
                    onClick = { viewModel.onDismissCloseDialog() }
                ),
                ButtonUIState(
                    buttonText = uiState.closeDialogPositiveButtonText,
                    onClick = {
                        viewModel.onDismissCloseDialog()
                        onCloseClicked()
                    }
                ),
            ),
        )
    }

    // orEmpty turns null error texts into empty strings. Both the button and a dismiss request
    // call errorDialogDismiss.
    if (uiState.showErrorDialog) {
        val title = uiState.errorTitle.orEmpty()
        val description = uiState.errorDescription.orEmpty()
        val buttonLabel = uiState.errorButtonLabel.orEmpty()

        DialogMessage(
            title = title,
            description = description,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = buttonLabel,
                    onClick = { viewModel.errorDialogDismiss() }
                )
            ),
            onDismissRequest = { viewModel.errorDialogDismiss() }
        )
    }

    // The dialogs above are composed alongside this layout and do not replace it, so the PDF stays
    // underneath them.
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.Primary,
        topBarButtonViewId = "$viewIdPrefix-tourist-agreement-top-bar-button",
        topBarButtonImageId = R.drawable.ic_close_small,
        topBarTitleViewId = "$viewIdPrefix-tourist-agreement-top-bar-tittle",
        topBarTitle = uiState.subscriptionAgreementTitle,
        topBarButtonOnClick = { viewModel.showCloseDialog() },
        content = {
            val (box, buttonBox) = createRefs()
            Column(
                modifier = Modifier
                    .constrainAs(box) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(buttonBox.top)
                        top.linkTo(it.bottom)
                        width = Dimension.matchParent
                        // The top is tied to the reference the content lambda receives and the
                        // bottom to the button column. With fillToConstraints, the PDF column
                        // takes exactly the height left between them.
                        height = Dimension.fillToConstraints
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .setId("$viewIdPrefix-box")
                        .padding(
                            horizontal = getDimens().spacing.l2,
                            vertical = getDimens().spacing.m1
                        )
                ) {
                    // uiState.file may be null, and then PDFViewerComposable draws nothing,
                    // leaving the padded box empty.
                    PDFViewerComposable(
                        file = uiState.file,
                        onPageChange = onPageChange
                    )
                }
            }
            Column(
                modifier = Modifier.constrainAs(buttonBox) {
                    // The button column is pinned only at the bottom and sides, so its height
                    // comes from the indicator and button it holds.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The page numbers come from the screen's parameters, not from uiState.
                PageIndicator(
                    modifier = Modifier
                        .padding(
                            bottom = getDimens().spacing.s2,
                        )
                        .align(Alignment.CenterHorizontally),
                    pdfFileCurrentPageNumber = pdfFileCurrentPageNumber,
                    pdfFileTotalPageCount = pdfFileTotalPageCount,
                    viewIdPrefix = viewIdPrefix,
                    background = Color.Primary
                )
                Box(
                    modifier = Modifier
                        .background(Color.White)
                        .setId("$viewIdPrefix-button-box-layout")
                ) {
                    // Both the label and the click action switch on isPdfSigned, so they always
                    // change together.
                    TButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(getDimens().spacing.m1)
                            .setId("$viewIdPrefix-continue-button")
                            .background(Color.White),
                        text = if (uiState.isPdfSigned) uiState.subscriptionAgreementApproveButtonTitle else uiState.subscriptionAgreementSignButtonTitle,
                        style = TButtonStyle.PRIMARY,
                        onClick = {
                            if (uiState.isPdfSigned) {
                                navigateToEsimActivation()
                            } else {
                                // Before signing, a tap asks the view model for the signed
                                // agreement for the same processKey. The button keeps its sign
                                // label until uiState reports isPdfSigned.
                                viewModel.getSignedAgreement(processKey)
                            }
                        },
                    )
                }
            }
        }
    )
}

@Composable
private fun PDFViewerComposable(
    file: File?,
    modifier: Modifier = Modifier,
    onPageChange: (currentPage: Int, pageCount: Int) -> Unit = { _, _ -> },
) {
    // With no file, nothing is composed, not even an empty AndroidView.
    if (file == null) return
    // Keying on the path recreates the AndroidView when the file path changes, so factory loads
    // the new document. Without the key, factory would run only once and the first PDF would stay,
    // because update only resets alpha.
    key(file.path) {
        AndroidView(
            modifier = modifier
                .fillMaxSize(),
            factory = { context: Context ->
                PDFView(context, null).apply {
                    // The viewer is set up once per key. Pages fit by height, double tap zooms and
                    // annotations are rendered. Page changes go to the onPageChange captured at
                    // creation, so a new lambda passed in later is not seen until the path
                    // changes.
                    fromFile(file)
                        .enableDoubletap(true)
                        .pageFitPolicy(FitPolicy.HEIGHT)
                        .enableAntialiasing(true)
                        .spacing(3)
                        .enableAnnotationRendering(true)
                        .onPageChange { page, pageCount -> onPageChange(page, pageCount) }
                        .autoSpacing(true)
                        .load()
                    // Alpha 0.9 is set here at creation and again in update, so every
                    // recomposition restores it.
                    alpha = .9f
                }
            },
            update = {
                it.alpha = .9f
            }
        )
    }
}
