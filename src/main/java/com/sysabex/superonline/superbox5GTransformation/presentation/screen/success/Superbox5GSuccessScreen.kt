/*
 * Renders the success screen of the Superbox 5G flow from one UI state object, or only a loading
 * dialog while that state reports loading. The public composable passes the banner, title,
 * description and primary button to a shared success layout. It fills the layout's content slot
 * only when the screen type is Success. That content shows numbered process steps, then one
 * InfoRow per info item, each carrying its group's icon. View ids are built from one common prefix
 * so that every element gets a predictable id.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.BaseSuccessScreenLayout
import com.ralvetro.android.onlineislem.core.ui.compose.layout.ProcessStepRow
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.success.Superbox5GSuccessScreenViewModel.Superbox5GSuccessScreenUiState

@Composable
internal fun Superbox5GSuccessScreen(
    modifier: Modifier = Modifier,
    uiState: Superbox5GSuccessScreenUiState,
    onClickPrimary: () -> Unit,
) {
    // Returning early means the success layout is not composed at all while loading, so only the
    // dialog is emitted.
    when {
        uiState.isLoading -> {
            TLoadingDialogCompose()
            return
        }
    }
    // Combined into ids such as "superbox-5g-success-screen-content-column"; step rows receive it
    // with a trailing hyphen so they can append their own suffix.
    val viewIdPrefix = "superbox-5g-success-screen"

    BaseSuccessScreenLayout(
        modifier = modifier,
        topImageDrawableRes = uiState.bannerRes,
        title = uiState.title,
        description = uiState.description,
        primaryButtonTitle = uiState.primaryButtonText,
        onClickPrimaryButton = onClickPrimary,
        content = { _, _ ->
            if (uiState.screenType == Superbox5GSuccessScreenUiState.ScreenType.Success) {
                Column(
                    modifier = Modifier.setId("$viewIdPrefix-content-column"),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Steps are shown 1-based through index while stepIndex keeps the 0-based
                    // position. With three steps, only the first two draw a connector, because the
                    // last index is 2. An empty list draws no steps.
                    uiState.processStepItems.forEachIndexed { index, item ->
                        ProcessStepRow(
                            index = index + 1,
                            title = item.title,
                            description = item.description,
                            showConnector = index != uiState.processStepItems.lastIndex,
                            isActive = item.isActive,
                            viewIdPrefix = "$viewIdPrefix-",
                            stepIndex = index,
                            stepperColor = Color.C_FF3FB0E8
                        )
                    }

                    // Groups keep their list order, and items inside each group are sorted by
                    // ascending order before display. Every row of a group gets the group's icon
                    // URL and a prefix that includes the group's position.
                    uiState.infoList.forEachIndexed { infoIndex, infoDto ->
                        infoDto.infoItems.sortedBy { it.order }.forEach { sortedInfoItem ->
                            InfoRow(
                                viewIdPrefix = "$viewIdPrefix-info-row-$infoIndex",
                                infoIconUrl = infoDto.infoIconUrl,
                                text = sortedInfoItem.text,
                                bottomPadding = dimens.spacing.m1
                            )
                        }
                    }
                }
            }
        },
    )
}

/**
 * Draws one icon followed by its text, aligned to the top. The bottom padding spaces consecutive
 * rows apart.
 */
@Composable
private fun InfoRow(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    infoIconUrl: String,
    text: String,
    bottomPadding: Dp
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .setId("$viewIdPrefix-info-row")
            .padding(
                bottom = bottomPadding
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The icon is loaded by Glide from the given URL and shown at a fixed size, with a small
        // gap before the text.
        GlideImage(
            imageModel = { infoIconUrl },
            modifier = Modifier
                .padding(end = dimens.spacing.xxs)
                .size(dimens.size.l)
                .setId("$viewIdPrefix-info-icon"),
        )
        Text(
            text = text,
            modifier = Modifier.Companion.setId("$viewIdPrefix-info-text"),
            style = TextStyle(
                color = Color.Black,
                fontSize = dimens.fontSize.s1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff
            )
        )
    }
}
