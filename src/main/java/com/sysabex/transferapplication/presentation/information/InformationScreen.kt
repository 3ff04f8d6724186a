/*
 * Renders an information screen from an InformationUiState and reports user actions back as
 * InformationUiEvent values through onEvent. InformationScreen keeps no state of its own: the
 * dialog, title, texts and button label all come from uiState. One-off events arrive on the
 * uiEvent flow, and each is handed to onUiEvent together with the hosting Activity. On first
 * composition it checks NFC support and then asks for the shared fields to be cleared.
 * SurfaceContent, InfoText and DescriptionText stack the two texts below the top bar, and a
 * separate action bar is pinned to the bottom.
 */
package com.sysabex.transferapplication.presentation.information

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.theme.gradientTitleTextStyle
import com.ralvetro.android.onlineislem.core.ui.compose.util.theme.mediumTextStyle
import com.ralvetro.core.extension.hasNfc
import com.sysabex.transferapplication.R
import com.sysabex.transferapplication.domain.model.information.InformationUiState
import com.sysabex.transferapplication.presentation.util.BottomActionBarContent
import kotlinx.coroutines.flow.Flow

@Composable
fun InformationScreen(
    modifier: Modifier = Modifier,
    uiState: InformationUiState,
    clearFields: () -> Unit,
    uiEvent: Flow<UiEvent>,
    onEvent: (InformationUiEvent) -> Unit = {},
    onUiEvent: (UiEvent, Activity?) -> Unit = { _, _ -> },
) {
    val context = LocalContext.current
    // This is null when the context is not an Activity, and that null is passed to onUiEvent as
    // is.
    val activity = context as? Activity

    // The constant key starts collection once when the screen enters composition and keeps it
    // running until the screen leaves, so recomposition does not restart it.
    LaunchedEffect(true) {
        uiEvent.collect {
            onUiEvent(it, activity)
        }
    }

    LaunchedEffect(key1 = Unit) {
        // On a device without NFC, NFCNotSupported is sent first. ClearAllSharedFields follows in
        // every case, carrying the clearFields callback.
        if (!context.hasNfc()) onEvent(InformationUiEvent.NFCNotSupported)
        onEvent(InformationUiEvent.ClearAllSharedFields(clearFields))
    }

    // The dialog is composed only while dialogState is non-null, so setting it back to null
    // removes the dialog.
    uiState.dialogState?.let {
        DialogMessage(
            title = it.title,
            description = it.description,
            buttonList = it.buttonList
        )
    }

    TopBarWithColoredStatusBarLayout(
        modifier = modifier.fillMaxSize(),
        topBarColor = Color.primary,
        topBarTitle = uiState.pageTitle,
        topBarButtonOnClick = { onEvent(InformationUiEvent.OnBackClick) },
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonViewId = "transfer-application-information-close",
        topBarTitleViewId = "transfer-application-information-top-bar-title"
    ) { topBarRef ->
        val (contentRef, actionRef) = createRefs()

        // The content is anchored to the bottom of the top bar and spans the parent's width, so
        // the texts start just under the title.
        SurfaceContent(
            modifier = Modifier.constrainAs(contentRef) {
                top.linkTo(topBarRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            infoText = uiState.infoText,
            descriptionText = uiState.descriptionText
        )

        // The action bar is pinned to the parent's bottom edge, independent of the content's
        // height. Its click is reported as OnActionButtonClick.
        BottomActionBarContent(modifier = Modifier.constrainAs(actionRef) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }, actionButtonText = uiState.actionButtonText, viewIdPrefix = "transfer-application-information-", onClick = {
            onEvent(InformationUiEvent.OnActionButtonClick)
        })
    }
}

@Composable
private fun SurfaceContent(
    modifier: Modifier = Modifier,
    infoText: String,
    descriptionText: String,
) {
    // The info text sits above the description. Both are start-aligned and laid out from the top.
    Column(
        modifier = modifier
            .padding(start = getDimens().spacing.m2, end = getDimens().spacing.xl)
            .setId("transfer-application-information-column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InfoText(text = infoText)
        DescriptionText(text = descriptionText)
    }
}

/**
 * This shares the m1 top gap with DescriptionText, so the two texts keep even spacing.
 */
@Composable
private fun InfoText(text: String) {
    Text(
        modifier = Modifier.padding(top = getDimens().spacing.m1),
        style = gradientTitleTextStyle(),
        text = text
    )
}

/**
 * This uses the same top gap as InfoText and differs only in using the medium text style.
 */
@Composable
private fun DescriptionText(text: String) {
    Text(
        modifier = Modifier.padding(top = getDimens().spacing.m1),
        style = mediumTextStyle(),
        text = text
    )
}
