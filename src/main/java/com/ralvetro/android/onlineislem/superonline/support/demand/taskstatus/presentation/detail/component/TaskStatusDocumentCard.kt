/*
 * Shows one document entry on a task detail screen by wrapping the shared TInputContainer and
 * deriving its padding, text colour, background, line mode and icons from a DocumentCardStates
 * value. TaskStatusDocumentCard works out the state-dependent styling, reads a character limit,
 * and fills the container's leading and trailing slots with two private composables. Those slots
 * read the same documentState, and each builds its icon id by adding a suffix to viewId, the same
 * prefix the container receives.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerPaddingValues
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerTextStyles
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.model.DocumentCardStates
import com.ralvetro.android.onlineislem.util.TooltipUtil
import com.sysabex.local.cms.model.PageManager

/**
 * The nullable onContainerClicked is wrapped in a non-null lambda, so the container always gets a
 * click handler, which does nothing when the caller passes none. contentEditableSingleLine is
 * false only for DESCRIPTION, so every other state keeps the content on a single line.
 */
@Composable
internal fun TaskStatusDocumentCard(
    modifier: Modifier = Modifier,
    title: String,
    contentText: String,
    inputContainerState: TInputContainerState,
    documentState: DocumentCardStates,
    onContainerClicked: (() -> Unit)? = null,
    viewId: String
) {
    // Only LOADED_LOCAL pads the title and the content on both sides. This matches LeadingContent,
    // which draws an icon only in that state. Every other state pads only the end.
    val inputContainerPaddingValues = TInputContainerPaddingValues(
        titleTextPaddingValues = if (documentState == DocumentCardStates.LOADED_LOCAL) PaddingValues(
            horizontal = Dimens.spacing.xs
        ) else PaddingValues(end = Dimens.spacing.xs),
        contentTextPaddingValues = if (documentState == DocumentCardStates.LOADED_LOCAL) PaddingValues(
            horizontal = Dimens.spacing.xs
        ) else PaddingValues(end = Dimens.spacing.xs),
    )
    // Maximum input length comes from the CMS configuration
    val inputLimit = TooltipUtil.cmsHelper.getPropertyValueAsInteger(
        PageManager.NativeSolPageManager,
        "sol.customertaskstatus.taskdetail.inputlimit"
    )
    // LOADED_LOCAL gets C_FF253342 text on a white inactive background, and every other state gets
    // Grey600 text on PaleGray. The CMS value goes straight into characterLimit without any check
    // here.
    TInputContainer(
        modifier = modifier,
        title = title,
        leadingContent = {
            LeadingContent(documentState, viewId)
        },
        trailingContent = {
            TrailingContent(documentState, viewId)
        },
        inputContainerState = inputContainerState,
        textStyles = TInputContainerTextStyles(
            activeInputStyle = TextStyle(
                color = if (documentState == DocumentCardStates.LOADED_LOCAL) Color.C_FF253342 else Color.Grey600,
                fontSize = Dimens.fontSize.m3,
                fontWeight = FontWeight.Medium,
                fontFamily = GreyCliff,
                textAlign = TextAlign.Start,
                lineHeight = Dimens.fontSize.xl
            ),
        ),
        decoration = TInputContainerDecoration(
            contentEditableSingleLine = documentState != DocumentCardStates.DESCRIPTION,
            inactiveBackgroundColor = if (documentState == DocumentCardStates.LOADED_LOCAL) Color.White else Color.PaleGray,
            characterLimit = inputLimit,
        ),
        paddingValues = inputContainerPaddingValues,
        contentText = contentText,
        tInputContainerViewIdPrefix = viewId,
        onContainerClicked = {
            onContainerClicked?.invoke()
        }
    )
}

@Composable
private fun LeadingContent(
    documentState: DocumentCardStates,
    viewId: String
) {
    // No else branch, so any state other than LOADED_LOCAL composes nothing and the leading slot
    // stays empty.
    if (documentState == DocumentCardStates.LOADED_LOCAL) {
        // The id is the prefix plus a fixed suffix. For example, a viewId of "doc1" gives
        // "doc1-leading-content".
        Image(
            painter = painterResource(id = R.drawable.loaded),
            contentDescription = stringResource(id = R.string.content_description_image),
            modifier = Modifier
                .size(Dimens.size.l)
                .setId("$viewId-leading-content"),
            colorFilter = ColorFilter.tint(Color.C_FF3FB0E8)
        )
    }
}

@Composable
private fun TrailingContent(
    documentState: DocumentCardStates,
    viewId: String
) {
    // The arrow appears in both loaded states. Other states, such as DESCRIPTION, leave the
    // trailing slot empty.
    if (documentState == DocumentCardStates.LOADED_LOCAL || documentState == DocumentCardStates.LOADED_SERVICE) {
        // The tint tells the two loaded states apart: LOADED_SERVICE uses Grey500, and
        // LOADED_LOCAL uses the same C_FF253342 as its text. The id follows the leading pattern,
        // so "doc1" gives "doc1-trailing-content".
        Image(
            painter = painterResource(id = R.drawable.ic_icons_arrow_large_right),
            contentDescription = stringResource(id = R.string.content_description_image),
            modifier = Modifier
                .size(Dimens.size.l)
                .setId("$viewId-trailing-content"),
            colorFilter = if (documentState == DocumentCardStates.LOADED_SERVICE) ColorFilter.tint(
                Color.Grey500
            ) else ColorFilter.tint(Color.C_FF253342)
        )
    }
}
