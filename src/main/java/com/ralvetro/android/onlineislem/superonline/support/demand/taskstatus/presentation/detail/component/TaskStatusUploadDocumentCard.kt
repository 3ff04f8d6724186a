/*
 * Draws a tappable, dash-bordered card that asks the user to upload a document on the task status
 * detail screen. The card's title text comes from the app's CMS helper under a fixed key, and taps
 * anywhere on the container are passed to the caller's onClickUpload. The caller's documentState
 * is handed to TInputContainer and also picks the colours here. The upload icon and dashed border
 * turn white only for IDLE_INACTIVE; otherwise the icon uses c_FF3FB0E8 and the border uses
 * grey400. View ids are built from viewIdPrefix so each caller gets distinct ids.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.DashBorder
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerTextStyles
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager

/**
 * Holds no state of its own: the caller owns documentState and must supply a new value to change
 * the colours. viewIdPrefix is the start of every view id set here, so callers on one screen
 * should pass distinct prefixes to avoid duplicate ids.
 */
@Composable
fun TaskStatusUploadDocumentCard(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    documentState: TInputContainerState,
    onClickUpload: () -> Unit
) {
    // One base title style serves two container states: it is used as is for the idle title, and a
    // copy with only the colour changed to white is used for the idle-disabled title. Font size,
    // weight and spacing therefore stay the same in both.
    val textStyle = TextStyle(
        color = Color.c_FF3FB0E8,
        fontSize = dimens.fontSize.m3,
        fontWeight = FontWeight.Bold,
        lineHeight = dimens.fontSize.xl,
        fontFamily = greyCliff,
        textAlign = TextAlign.Start,
        letterSpacing = dimens.letterSpacing.minus_xxxxs
    )
    Column(
        modifier = modifier.setId("$viewIdPrefix-upload-document-card-column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is looked up through the application singleton on every recomposition. No
        // fallback text is given here.
        TInputContainer(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            title = HesabimApplication.instance.cmsHelper.getCmsValueAsString(
                pm = PageManager.NativeSolPageManager,
                key = "sol.customertaskstatus.taskdetail.uploaddocument.label"
            ),
            trailingContent = {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The tint follows the same rule as the dashed border below. For example, with
                    // documentState = IDLE_INACTIVE, both the icon and the border are white. With
                    // any other state, the icon is c_FF3FB0E8 and the border is grey400.
                    Image(
                        modifier = Modifier
                            .align(alignment = Alignment.End)
                            .padding(end = dimens.spacing.xs),
                        painter = painterResource(id = R.drawable.icons_actions_upload),
                        contentDescription = stringResource(R.string.content_description_image),
                        colorFilter = if (documentState == TInputContainerState.IDLE_INACTIVE) ColorFilter.tint(
                            color = Color.White
                        ) else ColorFilter.tint(
                            color = Color.c_FF3FB0E8
                        )
                    )
                }
            },
            onContainerClicked = { onClickUpload() },
            inputContainerState = documentState,
            tInputContainerViewIdPrefix = "$viewIdPrefix-upload-document-container",
            textStyles = TInputContainerTextStyles(
                idleStateTitleStyle = textStyle,
                idleDisabledStateTitleStyle = textStyle.copy(color = Color.White)
            ),
            decoration = TInputContainerDecoration(
                activeBorderStroke = BorderStroke(dimens.spacing.zero, Color.Transparent),
                dashBorder = DashBorder(
                    width = dimens.size.xxxs,
                    radius = dimens.radius.xxxs,
                    color = if (documentState == TInputContainerState.IDLE_INACTIVE) Color.White else Color.grey400
                )
            )
        )
    }
}
