/*
 * Shows an information screen driven entirely by Superbox5GInfoUiState, with every user action
 * passed back through the caller's callbacks, so the screen keeps no state of its own. An error
 * dialog may be layered on top. A loading flag replaces the content with a progress indicator.
 * Otherwise a success-style layout shows the title, description, two buttons and an icon-and-text
 * info row.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.info

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.layout.BaseSuccessScreenLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.superonline.core.component.ProgressWithDialog

@Composable
fun Superbox5GInfoScreen(
    modifier: Modifier = Modifier,
    uiState: Superbox5GInfoUiState,
    onClickCancel: () -> Unit,
    onPrimaryClick: () -> Unit,
    onDismissDialog: () -> Unit
) {
    // The dialog is emitted before the loading check, so it can appear together with the progress
    // indicator. Both its button and a dismiss request call onDismissDialog, which leaves the
    // caller to clear showErrorDialog. A null title or message shows as an empty string.
    if (uiState.showErrorDialog) {
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = uiState.errorPopUpTitle.orEmpty(),
            description = uiState.errorMessage.orEmpty(),
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.errorPopUpButtonText,
                    onClick = {
                        onDismissDialog()
                    }
                )
            ),
            onDismissRequest = {
                onDismissDialog()
            }
        )
    }

    // Returning early skips the main layout completely while loading, so only the progress
    // indicator and any open dialog are shown.
    if (uiState.isLoading) {
        ProgressWithDialog()
        return
    }

    // The trailing lambda ignores both of its parameters and adds the info row as extra content.
    // The primary button goes to onPrimaryClick and the secondary button to onClickCancel.
    BaseSuccessScreenLayout(
        modifier = modifier,
        topImageDrawableRes = R.drawable.ic_banner_info,
        title = uiState.title,
        description = uiState.description,
        primaryButtonTitle = uiState.primaryButtonText,
        onClickPrimaryButton = onPrimaryClick,
        secondaryButtonTitle = uiState.secondaryButtonText,
        onClickSecondaryButton = onClickCancel
    ) { _, _ ->
        InfoRow(
            viewIdPrefix = "superbox-5g-info-screen",
            text = uiState.infoText
        )
    }
}

/**
 * Each element's id is built from the prefix, for example "superbox-5g-info-screen-info-icon". Top
 * alignment keeps the icon level with the first line when the text wraps.
 */
@Composable
private fun InfoRow(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    text: String
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .setId("$viewIdPrefix-info-row"),
        verticalAlignment = Alignment.Top
    ) {
        // Padding comes after size, so the end spacing is taken from inside the fixed icon size
        // instead of widening it.
        Icon(
            painter = painterResource(R.drawable.ic_icons_info_filled_blue),
            contentDescription = stringResource(R.string.content_description_info_icon),
            modifier = Modifier
                .size(dimens.size.l)
                .padding(end = dimens.spacing.xxs)
                .setId("$viewIdPrefix-info-icon"),
            tint = Color.C_FF3FB0E8
        )
        Text(
            text = text,
            modifier = Modifier.setId("$viewIdPrefix-info-text"),
            style = TextStyle(
                color = Color.Black,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff
            )
        )
    }
}
