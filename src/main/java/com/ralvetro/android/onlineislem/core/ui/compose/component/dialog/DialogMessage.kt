/*
 * Shows a modal dialog card with a gradient background, a title, a description drawn as plain text
 * or HTML, an optional close icon and a list of buttons in a row or a column. DialogMessage builds
 * the card and places its children with one ConstraintLayout. It hands the button list to
 * ButtonContent, which arranges it by ButtonDirection and passes each entry to ButtonItem, which
 * turns a ButtonUIState into a TButton of matching style. Back press and outside taps are turned
 * off, so within this code only the close icon calls onDismissRequest. Test ids for every child
 * are built by adding a suffix to one shared prefix.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.dialog

import android.graphics.Typeface
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.html.HtmlContent
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary200
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonDirection
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.ContentType
import com.ralvetro.core.dialog.model.PopupType

/**
 * Every parameter has a default, so a bare call shows a WARNING dialog with an empty title, an
 * empty string description, no close icon and no buttons.
 */
@Composable
fun DialogMessage(
    buttonDirection: ButtonDirection = ButtonDirection.HORIZONTAL,
    popupType: PopupType = PopupType.WARNING,
    contentType: ContentType = ContentType.STRING,
    title: String = "",
    description: String = "",
    isCancelIconVisible: Boolean = false,
    htmlTypeface: Typeface = Typeface.DEFAULT,
    buttonList: List<ButtonUIState> = emptyList(),
    onDismissRequest: () -> Unit = {}
) {
    // Child ids add their suffix straight after this prefix with no separator, e.g. the title
    // becomes "ui-compose-component-dialog-popupwtitle-text" minus the stray letter, that is
    // "ui-compose-component-dialog-popuptitle-text".
    val viewId = remember { "ui-compose-component-dialog-popup" }
    // The `when` below composes only one description branch at a time, so one scroll state serves
    // whichever is shown.
    val scrollState = rememberScrollState()
    // The dialog window calls onDismissRequest on back press or outside tap, and the properties
    // below turn both off.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        val cardShape = RoundedCornerShape(getDimens().spacing.xl)
        // The container is transparent so the gradient painted by the background modifier shows
        // through; the background uses the same xl rounded shape as the card, so its corners
        // match.
        val cardColors = CardDefaults.cardColors(containerColor = Color.Transparent)
        val cardBrush =
            Brush.linearGradient(listOf(Color.primary, Color.primary200))
        Card(
            modifier = Modifier
                .wrapContentSize()
                .background(
                    brush = cardBrush,
                    shape = RoundedCornerShape(getDimens().spacing.xl)
                ),
            shape = cardShape,
            colors = cardColors
        ) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()) {
                ConstraintLayout(
                    modifier = Modifier
                        .padding(
                            start = getDimens().spacing.l,
                            top = getDimens().spacing.l,
                            end = getDimens().spacing.l,
                            bottom = getDimens().spacing.m1
                        )
                        .wrapContentHeight()
                        .fillMaxWidth()
                ) {
                    // All four references are always created, even when the close icon is hidden
                    // and closeButton is never attached to a composable.
                    val (titleText, descriptionText, buttonContent, closeButton) = createRefs()
                    if (isCancelIconVisible) {
                        Icon(
                            painter = painterResource(R.drawable.ic_close_medium),
                            contentDescription = stringResource(R.string.content_description_close),
                            modifier = Modifier
                                .setId("${viewId}close-button")
                                .constrainAs(closeButton) {
                                    // The icon is pinned to the top-end corner of the padded
                                    // layout.
                                    top.linkTo(parent.top)
                                    end.linkTo(parent.end)
                                }
                                .clickable { onDismissRequest() },
                            tint = Color.Unspecified
                        )
                    }
                    Text(
                        text = title,
                        modifier = Modifier
                            .setId("${viewId}title-text")
                            .constrainAs(titleText) {
                                // The title's top hangs from the close icon's bottom edge, so when
                                // the icon is shown the title starts below it instead of beside
                                // it.
                                top.linkTo(closeButton.bottom)
                                start.linkTo(parent.start)
                                // Only AGREEMENT popups also link the end, and with both sides
                                // linked ConstraintLayout centers the title horizontally; every
                                // other type keeps it start-aligned.
                                if (popupType == PopupType.AGREEMENT) {
                                    end.linkTo(parent.end)
                                }
                            },
                        color = Color.White,
                        fontSize = getDimens().fontSize.xl,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = greyCliff,
                        letterSpacing = getDimens().letterSpacing.s,
                        lineHeight = getDimens().fontSize.xxl
                    )

                    // These margins are read once here and captured by the constraint blocks of
                    // both description branches.
                    val marginTitle = getDimens().spacing.m1
                    val marginButton = getDimens().spacing.xxl

                    // Any ContentType other than HTML or STRING draws no description, and the
                    // buttons then sit under the title with no description between them.
                    when (contentType) {
                        ContentType.HTML -> {
                            HtmlContent(
                                html = description,
                                modifier = Modifier
                                    .setId("${viewId}description-text")
                                    .verticalScroll(scrollState)
                                    .constrainAs(descriptionText) {
                                        // The description is chained between the title and the
                                        // buttons; preferredWrapContent wraps the content but
                                        // keeps it inside those constraints, so long content
                                        // scrolls through verticalScroll instead of pushing the
                                        // buttons out of the card.
                                        top.linkTo(titleText.bottom, margin = marginTitle)
                                        start.linkTo(parent.start)
                                        end.linkTo(parent.end)
                                        bottom.linkTo(buttonContent.top, margin = marginButton)
                                        height = Dimension.preferredWrapContent
                                    },
                                typeface = htmlTypeface
                            )
                        }
                        ContentType.STRING -> {
                            Text(
                                text = description,
                                modifier = Modifier
                                    .setId("${viewId}description-text")
                                    .verticalScroll(scrollState)
                                    .constrainAs(descriptionText) {
                                        // Unlike the HTML branch, only the start is linked here,
                                        // so short plain text stays start-aligned instead of being
                                        // centered.
                                        top.linkTo(titleText.bottom, margin = marginTitle)
                                        start.linkTo(parent.start)
                                        bottom.linkTo(buttonContent.top, margin = marginButton)
                                        height = Dimension.preferredWrapContent
                                    },
                                color = Color.White,
                                fontSize = getDimens().fontSize.m1,
                                fontWeight = FontWeight.Medium,
                                fontFamily = greyCliff,
                                lineHeight = getDimens().fontSize.xl,
                            )
                        }
                        else -> {}
                    }
                    // Buttons are anchored to the bottom of the layout, and fillToConstraints
                    // stretches their container across the full width between parent start and
                    // end.
                    ButtonContent(
                        modifier = Modifier.constrainAs(buttonContent) {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        },
                        viewId = viewId,
                        direction = buttonDirection,
                        buttonList = buttonList
                    )
                }
            }
        }
    }
}

/**
 * Lays out the buttons inside a box that takes the constraints from the caller's modifier.
 */
@Composable
internal fun ButtonContent(
    modifier: Modifier = Modifier,
    viewId: String,
    direction: ButtonDirection,
    buttonList: List<ButtonUIState> = emptyList()
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        when (direction) {
            ButtonDirection.VERTICAL -> {
                // In a column each button fills the width and buttons stack from the top.
                Column(modifier = Modifier.wrapContentHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    buttonList.forEach {
                        ButtonItem(
                            button = it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .setId("$viewId${it.buttonText}")
                        )
                        // A spacer follows every button, including the last, so the column ends
                        // with an extra gap of size xs below the final button.
                        Spacer(modifier = Modifier.height(getDimens().size.xs))
                    }
                }
            }
            ButtonDirection.HORIZONTAL -> {
                // spacedBy puts the xs gap only between buttons, and weight(1f) gives each one an
                // equal share; three buttons each get a third of the width left after two gaps.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(getDimens().spacing.xs),
                    verticalAlignment = Alignment.Top
                ) {
                    buttonList.forEach {
                        ButtonItem(
                            button = it,
                            modifier = Modifier
                                .weight(1f)
                                .setId("$viewId${it.buttonText}")
                        )
                    }
                }
            }
            else -> {}
        }
    }
}


/**
 * Maps one ButtonUIState to a TButton of matching style and passes its onClick through unchanged.
 */
@Composable
private fun ButtonItem(
    button: ButtonUIState,
    modifier: Modifier,
) {
    when (button.buttonType) {
        ButtonType.PRIMARY -> {
            TButton(
                modifier = modifier,
                text = button.buttonText ?: "",
                style = TButtonStyle.PRIMARY,
                onClick = button.onClick
            )
        }
        ButtonType.SECONDARY -> {
            TButton(
                modifier = modifier,
                text = button.buttonText ?: "",
                textStyle = button.textStyle,
                style = TButtonStyle.SECONDARY,
                onClick = button.onClick
            )
        }
        else -> {}
    }
}
