/*
 * Renders the identity-info form as a Compose screen driven entirely by the incoming
 * IdentityInfoUiState, holding no state of its own beyond composition locals. Every user action is
 * wrapped in an IdentityInfoUiEvent and handed to onEvent, while one-shot navigation events arrive
 * on the uiEvent flow and are forwarded with the host activity. Control goes from the loading
 * check to an optional message dialog, then to a top-bar layout with the scrolling rows and the
 * action button, and last to the date picker dialog. SurfaceContent builds the scrolling list from
 * remembered per-row key, type and content factories.
 */
package com.sysabex.transferapplication.presentation.identityinfo

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.SubcomposeAsyncImage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DatePickerInputDialog
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.theme.largeTextStyle
import com.ralvetro.android.onlineislem.core.ui.compose.util.theme.mediumTextStyle
import com.ralvetro.core.extension.getActivity
import com.sysabex.transferapplication.R
import com.sysabex.transferapplication.domain.model.identityinfo.IdentityInfoUiState
import java.io.File
import kotlinx.coroutines.flow.Flow

private const val PROTOCOL_DESCRIPTION_IMAGE = "transfer-application-identity-info-description-image"

private const val SURFACE_CONTENT_DESCRIPTION = "transfer-application-identity-info-surface-content"

private const val PRIVACY_TEXT_CONTENT_DESCRIPTION =
    "transfer-application-identity-info-privacy-text-content"

private const val ACTION_BUTTON_CONTENT_DESCRIPTION =
    "transfer-application-identity-info-action-button-content"

/**
 * Shared prefix for view ids, so "${PREFIX}close" becomes
 * "transfer-application-identity-info-close"; it is also passed to the date picker dialog.
 */
private const val PREFIX = "transfer-application-identity-info-"

@Composable
fun IdentityInfoScreen(
    modifier: Modifier = Modifier,
    uiState: IdentityInfoUiState,
    uiEvent: Flow<UiEvent>,
    orderId: String,
    productId: String,
    identityFrontBackFaceImage: File?,
    onEvent: (IdentityInfoUiEvent) -> Unit = {},
    onUiEvent: (UiEvent, activity: Activity) -> Unit,
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Key true starts the collector once when the screen enters composition and keeps it running
    // until the screen leaves, so the lambdas captured on that first pass are the ones used. An
    // event is dropped when no activity can be found from the context.
    LaunchedEffect(key1 = true) {
        uiEvent.collect { event ->
            context.getActivity()?.let { onUiEvent(event, it) }
        }
    }

    // Nothing after this return is composed while loading, including the dialog, form and date
    // picker. The event collector above sits before it so that navigation events are still handled
    // during loading.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
        return
    }

    // The dialog is drawn in addition to the form, not instead of it, so the layout below stays
    // composed underneath.
    if (uiState.dialogState != null) {
        DialogMessage(
            title = uiState.dialogState.title,
            buttonList = uiState.dialogState.buttonList,
            description = uiState.dialogState.description,
        )
    }
    TopBarWithColoredStatusBarLayout(
        modifier = modifier.fillMaxSize(),
        topBarColor = Color.primary,
        topBarButtonViewId = "${PREFIX}close",
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonOnClick = { onEvent(IdentityInfoUiEvent.OnBackClicked) },
        topBarTitleViewId = "$PREFIX-top-bar-title",
        topBarTitle = uiState.pageTitle,
    ) { topBarRef ->
        ConstraintLayout(
            modifier = Modifier.constrainAs(createRef()) {
                // Stretches between the bottom of the top bar and the bottom of the parent, so the
                // form takes exactly the area left below the bar.
                start.linkTo(parent.start)
                top.linkTo(topBarRef.bottom)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
        ) {
            val (
                surfaceRef,
                actionButtonRef
            ) = createRefs()
            Column(
                modifier = Modifier.constrainAs(surfaceRef) {
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    top.linkTo(anchor = parent.top, margin = 12.dp)
                    // Anchoring the bottom to the button's top, with fillToConstraints height,
                    // limits the list to the space above the button. The list therefore scrolls
                    // inside that space while the button stays fixed.
                    bottom.linkTo(anchor = actionButtonRef.top, margin = 12.dp)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
            ) {
                // Each callback only wraps the row type, and for edits the new text, into the
                // matching event; validation and state changes happen wherever onEvent is handled.
                SurfaceContent(
                    uiState = uiState,
                    modifier = Modifier.semantics { contentDescription = SURFACE_CONTENT_DESCRIPTION },
                    onEditableFieldDone = {
                        onEvent(IdentityInfoUiEvent.OnEditableFieldDone(it))
                    },
                    onEditableValueChange = { type, value ->
                        onEvent(
                            IdentityInfoUiEvent.OnInputTextChanged(
                                type,
                                value
                            )
                        )
                    },
                    onContainerClick = {
                        onEvent(IdentityInfoUiEvent.OnInputTextContainerClicked(it))
                    }
                )
            }
            TButton(
                modifier = Modifier
                    .semantics { contentDescription = ACTION_BUTTON_CONTENT_DESCRIPTION }
                    .constrainAs(actionButtonRef) {
                        start.linkTo(parent.start, margin = 12.dp)
                        end.linkTo(parent.end, margin = 12.dp)
                        // Pins the button 20dp above the bottom, with 12dp side margins, whatever
                        // the list length.
                        bottom.linkTo(parent.bottom, margin = 20.dp)
                        width = Dimension.fillToConstraints
                    },
                text = uiState.actionButtonText,
                enabled = uiState.isActionButtonEnabled,
                onClick = { onEvent(IdentityInfoUiEvent.OnActionButtonClicked(orderId, identityFrontBackFaceImage, productId)) },
            )
        }
    }
    // Composed after the layout so it draws above it; showDatePicker in the state decides whether
    // it appears. The trailing lambda hides the software keyboard, and does nothing when no
    // keyboard controller is available.
    DatePickerInputDialog(
        context,
        uiState.showDatePicker,
        uiState.birthDateInput,
        uiState.infoPopupConfirm,
        PREFIX,
        onDatePickerDismissed = { onEvent(IdentityInfoUiEvent.OnDatePickerDismissed) },
        onDatePickCompleted =
            { onEvent(IdentityInfoUiEvent.OnDatePicked(it)) }
    ) { keyboardController?.hide() }
}

/**
 * Shows a description string as medium-style text, padded on every side by the m2 spacing.
 */
@Composable
internal fun DescriptionContent(
    description: String
) {
    Text(
        text = description,
        modifier = Modifier.padding(dimens.spacing.m2),
        style = mediumTextStyle()
    )
}

@Composable
private fun SurfaceContent(
    modifier: Modifier = Modifier,
    uiState: IdentityInfoUiState,
    onContainerClick: (IdentityRowType) -> Unit = {},
    onEditableValueChange: (IdentityRowType, String) -> Unit = { _, _ -> },
    onEditableFieldDone: (IdentityRowType) -> Unit = {},
) {
    // The list's item lambdas are remembered from rows and uiState, so the same references are
    // reused across recompositions.
    val rows = uiState.identityScreenRows
    val descriptionItem = rememberDescriptionItemContent(uiState)
    // LazyColumn requires the keys produced for the rows to be distinct; a repeated key makes it
    // throw at runtime.
    val rowKey = rememberEditableItemKey(rows)
    val rowContentType = rememberEditableItemContentType(rows)
    val rowContent = rememberEditableItemContent(
        rows,
        modifier.fillMaxWidth(),
        uiState,
        onEditableFieldDone,
        onEditableValueChange,
        onContainerClick,
    )
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.s1),
    ) {
        // The description always takes list position 0, so with three rows the list holds four
        // items. The index passed to the row lambdas runs 0 to 2 within rows, not over list
        // positions.
        item(content = descriptionItem)
        items(
            count = rows.size,
            key = rowKey,
            contentType = rowContentType,
            itemContent = rowContent
        )
    }
}
