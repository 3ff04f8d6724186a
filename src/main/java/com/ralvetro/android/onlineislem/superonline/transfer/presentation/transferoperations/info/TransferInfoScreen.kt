/*
 * Draws a transfer result screen from a view-model UI state. It shows an optional loading overlay,
 * up to two modal dialogs, and a success-style layout whose body can hold a vertical stepper and a
 * list of HTML info lines. Data flows one way, from uiState into the composables. User actions
 * leave only through the callback parameters, so the caller owns every state change. The error and
 * popup dialogs are checked separately, so both appear together if both flags are set.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.info

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.html.HtmlText
import com.ralvetro.android.onlineislem.core.ui.compose.layout.BaseSuccessScreenLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.superonline.campaignchange.presentation.order.success.CampaignOrderStep
import com.sysabex.superonline.core.component.ProgressWithDialog
import com.sysabex.superonline.core.component.stepper.SolVerticalStepper
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Stateless apart from the id prefix: each recomposition rebuilds the dialogs and layout purely
 * from the flags and texts in uiState. The optional info-dialog callbacks default to null, which
 * turns the matching dialog buttons into no-ops.
 */
@Composable
fun TransferInfoScreen(
    uiState: TransferInfoScreenViewModel.TransferInfoScreenUiState,
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
    onInfoDialogPrimaryButtonClicked: (() -> Unit)? = null,
    onInfoDialogSecondaryButtonClicked: (() -> Unit)? = null,
    onDismissDialog: () -> Unit,
    navigateToDashboard: () -> Unit
) {
    // Nothing in this function writes to this state, so it works as a fixed prefix for the view
    // ids of the info-content dividers.
    val viewIdPrefix = remember { mutableStateOf("sol-transfer-info-screen") }

    // Swallows back presses on this screen
    BackHandler { }

    // The progress overlay is drawn in addition to the rest of the screen, not in place of it, so
    // the layout below still composes while loading.
    if (uiState.isLoading) {
        ProgressWithDialog()
    }

    // The single button navigates to the dashboard only when isInfoDialog is false, then calls the
    // secondary info callback in both cases. Dismissing from outside does neither and goes to
    // onDismissDialog instead.
    if (uiState.showErrorDialog) {
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = uiState.errorTitle.orEmpty(),
            description = uiState.errorMessage.orEmpty(),
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.errorButtonText.orEmpty(),
                    onClick = {
                        if (!uiState.isInfoDialog) navigateToDashboard()
                        onInfoDialogSecondaryButtonClicked?.invoke()
                    }
                )
            ),
            onDismissRequest = { onDismissDialog() }
        )
    }
    // The secondary button is listed before the primary one. Dismissing the popup behaves exactly
    // like pressing the secondary button.
    if (uiState.showPopupDialog) {
        DialogMessage(
            title = uiState.popupTitle.orEmpty(),
            description = uiState.popupMessage.orEmpty(),
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.popupSecondaryButtonText.orEmpty(),
                    buttonType = ButtonType.SECONDARY,
                    onClick = { onInfoDialogSecondaryButtonClicked?.invoke() }
                ),
                ButtonUIState(
                    buttonText = uiState.popupButtonText.orEmpty(),
                    onClick = { onInfoDialogPrimaryButtonClicked?.invoke() },
                )
            ),
            onDismissRequest = { onInfoDialogSecondaryButtonClicked?.invoke() },
        )
    }

    // The title and the primary button title fall back to an empty string. The description and the
    // secondary button title are passed through as they are, including null. The content lambda
    // ignores both of its parameters.
    BaseSuccessScreenLayout(
        topImageDrawableRes = uiState.topImageDrawableRes,
        title = uiState.infoTitle.orEmpty(),
        description = uiState.infoDescription,
        primaryButtonTitle = uiState.infoButtonTitle.orEmpty(),
        onClickPrimaryButton = onPrimaryButtonClicked,
        secondaryButtonTitle = uiState.infoSecondaryButtonTitle,
        onClickSecondaryButton = onSecondaryButtonClicked,
        content = { _, _ ->
            Column(Modifier.fillMaxSize()) {
                // The steps go above the info lines, and either section is left out entirely when
                // its list is null. An empty but non-null info list still draws its two dividers
                // with nothing between them.
                uiState.steps?.let { Steps(it) }
                uiState.infoDescriptionList?.let { SuccessScreenInfoContent(infoDescriptionList = it, viewIdPrefix = viewIdPrefix.value) }
            }
        }
    )
}

/**
 * Each string becomes a row with an info icon and HTML text, and all the rows sit between two
 * dividers. The dividers get separate ids, for example
 * "sol-transfer-info-screen-info-content-divider" for the top one with the default prefix.
 */
@Composable
private fun SuccessScreenInfoContent(
    infoDescriptionList: ImmutableList<String>,
    viewIdPrefix: String
) {
    Column {
        HorizontalDivider(
            modifier = Modifier
                .setId(viewIdPrefix + "-info-content-divider")
                .padding(top = dimens.spacing.xs),
            thickness = 1.dp,
            color = Color.grey400
        )
        infoDescriptionList.forEach {
            Row(
                modifier = Modifier.padding(top = dimens.spacing.l),
                horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xxs),
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    Icons.Default.Info,
                    contentDescription = stringResource(R.string.content_description_info),
                    modifier = Modifier.size(dimens.size.m2),
                    tint = Color.c_FF3FB0E8
                )
                // Line height is set equal to the font size, so wrapped HTML lines sit tightly
                // with no extra leading.
                HtmlText(
                    text = it,
                    style = TextStyle.Default.copy(
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.s2,
                    )
                )
            }
        }
        HorizontalDivider(
            modifier = Modifier
                .setId(viewIdPrefix + "-success-screen-info-content-divider")
                .padding(vertical = dimens.spacing.l),
            thickness = 1.dp,
            color = Color.grey400
        )
    }
}

/**
 * The stepper receives each step's detail, in order. Its trailing lambda is given an Int that is
 * used as an index into steps to fetch that step's title and description, so the two lists must
 * stay aligned.
 */
@Composable
private fun Steps(steps: ImmutableList<CampaignOrderStep>) {
    SolVerticalStepper(
        Modifier.padding(bottom = dimens.spacing.xxs),
        steps.map { it.detail }.toImmutableList()
    ) {
        Column(
            modifier = Modifier
                .heightIn(min = dimens.spacing.xxxl)
                .padding(start = dimens.spacing.m1, top = dimens.spacing.xxs),
            verticalArrangement = Arrangement.spacedBy(dimens.spacing.xxs, Alignment.Top)
        ) {
            Text(
                text = steps[it].title,
                color = Color.c_FF253342,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.xl
            )

            // The description is optional. When it is null, only the bold title is shown for that
            // step, and the minimum height keeps the row from collapsing.
            if (steps[it].description != null) {
                Text(
                    text = steps[it].description!!,
                    color = Color.c_FF253342,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.m3
                )
            }
        }
    }
}
