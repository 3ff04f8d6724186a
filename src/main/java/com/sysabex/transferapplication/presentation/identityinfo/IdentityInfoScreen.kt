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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
    // A constant key starts the collector once for the life of this composition; recompositions
    // don't restart it, so events are neither dropped nor collected twice.
    LaunchedEffect(key1 = true) {
        uiEvent.collect { event ->
            onUiEvent(event, context.getActivity())
        }
    }

    // Returning early skips the whole layout and the date picker dialog, so nothing else is shown
    // or interactive while loading.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
        return
    }

    // The dialog is drawn on top of the screen rather than replacing it, so the layout below still
    // composes while a message is shown.
    if (uiState.dialogState != null) {
        DialogMessage(
            title = uiState.dialogState.title,
            buttons = uiState.dialogState.buttonList,
            description = uiState.dialogState.description,
        )
    }
    TopBarWithColoredStatusBarLayout(
        modifier = modifier.fillMaxSize(),
        statusBarColor = Color.primary,
        appBarNavigationIcon = R.drawable.ic_arrow_large_back_white,
        appBarTitle = uiState.pageTitle,
        onBackClick = { onEvent(IdentityInfoUiEvent.OnBackClicked) },
        titleContentDescription = "$PREFIX-top-bar-title",
        appBarNavigationIconContentDescription = "${PREFIX}close",
    ) { topBarRef ->
        ConstraintLayout(
            modifier = Modifier.constrainAs(createRef()) {
                start.linkTo(parent.start)
                top.linkTo(topBarRef.bottom)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
        ) {
            val (
                descriptionRef,
                surfaceRef,
                privacyTextRef,
                actionButtonRef
            ) = createRefs()
            // The image is composed only for a non-empty URL, and descriptionRef stays unused
            // otherwise; the surface column checks the same condition before linking to it.
            if (uiState.orderInfoProtocol.descriptionImageUrl.isNotEmpty()) {
                // Read outside the slot lambdas so both the loading and error branches see the
                // same inspection flag; previews can't load remote images.
                val isPreview = LocalInspectionMode.current
                SubcomposeAsyncImage(
                    model = uiState.orderInfoProtocol.descriptionImageUrl,
                    contentScale = ContentScale.FillWidth,
                    contentDescription = PROTOCOL_DESCRIPTION_IMAGE,
                    modifier = Modifier.constrainAs(descriptionRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                    loading = {
                        if (isPreview.not()) {
                            TShimmerLoadingBox()
                        } else {
                            Image(
                                painter = painterResource(id = R.drawable.placeholder_identity_info_icon),
                                contentDescription = "",
                            )
                        }
                    },
                    error = {
                        if (isPreview.not()) {
                            Image(
                                painter = painterResource(id = R.drawable.placeholder_identity_info_icon),
                                contentDescription = "",
                            )
                        }
                    },
                )
            }
            if (uiState.isEditable) {
                Column(
                    modifier = Modifier.constrainAs(surfaceRef) {
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                        width = Dimension.fillToConstraints
                        // Without a description image there is no top link, so the column's
                        // vertical position depends only on ConstraintLayout defaults.
                        if (uiState.orderInfoProtocol.descriptionImageUrl.isNotEmpty()) {
                            if (uiState.isPersonalInfoUpdateFailed) {
                                // When the update failed, the surface is pinned to the image's top
                                // rather than its bottom, so it overlaps the description image
                                // instead of sitting below it.
                                top.linkTo(anchor = descriptionRef.top, margin = 12.dp)
                            } else {
                                top.linkTo(anchor = descriptionRef.bottom, margin = 12.dp)
                            }
                        }
                    },
                ) {
                    SurfaceContent(
                        uiState = uiState,
                        modifier = Modifier.semantics { contentDescription = SURFACE_CONTENT_DESCRIPTION },
                        onEditableFieldDone = {
                            onEvent(IdentityInfoUiEvent.OnEditableFieldDone(it))
                        },
                        onEditableValueChange = { type, value ->
                            onEvent(
                                IdentityInfoUiEvent.OnEditableValueChange(
                                    type,
                                    value
                                )
                            )
                        },
                        onContainerClick = {
                            onEvent(IdentityInfoUiEvent.OnContainerClicked(it, orderId, productId, identityFrontBackFaceImage))
                        }
                    )
                }
            }
            // The privacy text and button also show when the personal info update failed, even if
            // the editable surface above is hidden.
            if (uiState.isEditable || uiState.isPersonalInfoUpdateFailed) {
                if (
                    uiState.orderInfoProtocol.privacyText.isNotEmpty()
                ) {
                    Text(
                        text = uiState.orderInfoProtocol.privacyText,
                        textAlign = TextAlign.Center,
                        style = largeTextStyle(),
                        color = dimens.color.text.brand,
                        modifier = Modifier
                            .semantics { contentDescription = PRIVACY_TEXT_CONTENT_DESCRIPTION }
                            .constrainAs(privacyTextRef) {
                                start.linkTo(parent.start, margin = 12.dp)
                                end.linkTo(parent.end, margin = 12.dp)
                                // The privacy text is anchored above the action button, so it
                                // moves with the button; the button is always composed whenever
                                // this text is.
                                bottom.linkTo(anchor = actionButtonRef.top, margin = 12.dp)
                                width = Dimension.fillToConstraints
                            }
                    )
                }
                TButton(
                    modifier = Modifier
                        .semantics { contentDescription = ACTION_BUTTON_CONTENT_DESCRIPTION }
                        .constrainAs(actionButtonRef) {
                            start.linkTo(parent.start, margin = 12.dp)
                            end.linkTo(parent.end, margin = 12.dp)
                            bottom.linkTo(parent.bottom, margin = 20.dp)
                            width = Dimension.fillToConstraints
                        },
                    text = uiState.buttonType.getStringResource(),
                    isEnabled = uiState.isButtonEnabled,
                    onClick = { onEvent(IdentityInfoUiEvent.OnActionButtonClick(orderId,productId)) },
                )
            }
        }
    }
    // Composed after the layout and outside the loading guard's reach only when not loading;
    // visibility comes from uiState.showDatePicker.
    DatePickerInputDialog(
        context,
        uiState.showDatePicker,
        uiState.birthDateInput,
        uiState.infoPopupConfirm,
        PREFIX,
        onCancelClick = { onEvent(IdentityInfoUiEvent.OnDatePickerDismissed) },
        onDoneClick =
            { onEvent(IdentityInfoUiEvent.OnDatePicked(it)) }
    ) { keyboardController?.hide() }
}

@Composable
private fun DescriptionContent(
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
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.s1),
    ) {
        item {
            // The description is shown only on the normal editable path, not after a failed
            // update; the item slot is still created either way, as an empty item.
            if (uiState.isEditable && !uiState.isPersonalInfoUpdateFailed) {
                DescriptionContent(uiState.orderInfoProtocol.description)
            }
        }
        itemsIndexed(
            items = uiState.identityScreenRows,
            key = { _, identityItem -> identityItem.identityRowType }
        ) { _, identityItem ->
            SurfaceRowItemContainer(
                modifier = modifier
                    .fillMaxWidth(),
                surfaceRowItemState = identityItem,
                shape = MaterialTheme.shapes.medium,
                border = BorderStroke(1.dp, dimens.color.border.lightGray),
                actionIconEnd = R.drawable.ic_arrow_right,
                valueContentVisible = identityItem.showValue,
                isEditable = identityItem.isEditable,
                onValueChange = {
                    onEditableValueChange(
                        identityItem.identityRowType,
                        it
                    )
                },
                maxLength = identityItem.maxLength,
                onDoneClicked = { onEditableFieldDone(identityItem.identityRowType) },
                onContainerClick = { onContainerClick(identityItem.identityRowType) }
            )
        }
    }
}
