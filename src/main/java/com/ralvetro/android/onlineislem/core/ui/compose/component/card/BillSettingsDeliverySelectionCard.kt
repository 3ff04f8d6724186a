package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.SelectionRadioButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.rememberTInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

import java.util.regex.Pattern

/**
 * Bill Settings Delivery Selection Card Component for Delivery Method selection
 *
 * Expandable card with changeable email, GSM number and confirmation e-mail resend content.
 *
 * Technical Documentation
 * @param modifier, modifier parameter
 * @param viewId, id given to the component for automation; it prefixes the ids of the inner views.
 * @param isSelected, Radio selection status. It has to be true for selected item and false for not selected items.
 * @param title, Card titles
 * @param description of message that fits within a box
 * @param iconDrawableId, Card icon
 * @param gsmNo, Phone number for bill delivery selection item
 * @param email, Email address for bill delivery selection item
 * @param onClickToSelectionRadioButton, Click Event Callback on UI
 * @param onEditableValueChange, Editable value change callback
 * @param onResendButton, Email resend operation callback
 * @param onChangeGsmNoButton, GSM changing operation callback
 * @param onChangeEmailButton, E-mail changing operation callback
 * @param enabled for ui enable-disable state of the component
 *
 * @param resendButtonText, Re-sending text for confirmation email address.
 * @param changeEmailText, E-mail address change.
 * @param changeGsmNoText, GSM number change.
 * @param isShowMailResendButton, Re-send component flag for confirmation email address.
 * @param emailDesc, Description text for Email address change.
 * @param gsmNoDesc, Description text for GSM number change.
 * @param yourLastEInvoiceAgainText, Description text last invoice message.
 */
@Composable
fun BillSettingsDeliverySelectionCard(
    modifier: Modifier = Modifier,
    viewId: String,
    isSelected: Boolean = false,
    title: String,
    description: String,
    iconDrawableId: Int? = null,
    emailDesc: String? = null,
    email: String? = null,
    gsmNoDesc: String? = null,
    gsmNo: String? = null,
    isShowMailResendButton: Boolean = false,

    yourLastEInvoiceAgainText: String? = null,
    resendButtonText: String? = null,
    changeEmailText: String? = null,
    changeGsmNoText: String? = null,

    onClickToSelectionRadioButton: () -> Unit,
    onResendButton: ((String) -> Unit)? = null,
    onChangeEmailButton: (() -> Unit)? = null,
    onChangeGsmNoButton: (() -> Unit)? = null,
    onEditableValueChange: ((String) -> Unit)? = null,
    enabled: Boolean = true
) {

// Keeps the e-mail and input container states at the component level.
    val  emailState = remember { mutableStateOf(email) }
    // The initial container state is chosen from whether the remembered e-mail is empty and
    // whether the card is enabled, giving four combinations: IDLE, IDLE_INACTIVE, FILLED or
    // FILLED_INACTIVE.
    val inputContainerState = rememberTInputContainerState(
        if (emailState.value.isNullOrEmpty()) {
            if (enabled) TInputContainerState.IDLE else TInputContainerState.IDLE_INACTIVE
        } else {
            if (enabled) TInputContainerState.FILLED else TInputContainerState.FILLED_INACTIVE
        }
    )

    // When disabled, the card stays visible at 70% opacity and ignores taps. The border colour
    // follows isSelected, not enabled.
    Card(
        modifier = modifier
            .setId(viewId + "main-card")
            .clickable(enabled = enabled) {
                // Tapping anywhere on the card and tapping the radio button both run the same
                // selection callback.
                onClickToSelectionRadioButton()
            }
            .alpha(if (enabled) 1f else 0.7f),
        shape = RoundedCornerShape(dimens.radius.xs),
        border = BorderStroke(dimens.size.xxxs, if (isSelected) Color.primary else Color.grey400),
    ) {
        // Main Card Content & Column
        Column(
            modifier = Modifier
                .setId(viewId + "-main-column")
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            TopRow(
                viewId,
                isSelected,
                title,
                description,
                iconDrawableId,
                onClickToSelectionRadioButton,
                enabled
            )

            // The expandable section is shown only for the selected card, and only when at least
            // one description is given. A selected card with neither emailDesc nor gsmNoDesc stays
            // collapsed.
            AnimatedVisibility(visible = isSelected && (emailDesc != null || gsmNoDesc != null) ) {
                // The raw email parameter and the remembered emailState are both passed in.
                // emailState keeps the value it was first remembered with, so a later change to
                // email does not reset it.
                BillSettingsDeliverySelectionCardAnimatedContent(
                    viewId,
                    gsmNoDesc,
                    emailDesc,
                    email,
                    isShowMailResendButton,
                    gsmNo,
                    inputContainerState,
                    onEditableValueChange,
                    emailState,
                    changeGsmNoText,
                    changeEmailText,
                    yourLastEInvoiceAgainText,
                    resendButtonText,
                    onResendButton,
                    onChangeGsmNoButton,
                    onChangeEmailButton
                )
            }
        }
    }
}

@Composable
fun TopRow(
    viewId: String,
    isSelected: Boolean,
    title: String,
    description: String,
    iconDrawableId: Int?,
    onClickToSelectionRadioButton: () -> Unit,
    enabled: Boolean
) {
    // Top Row Content
    Row(
        modifier = Modifier
            .setId(viewId + "-top-row")
            .padding(dimens.spacing.m1),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The radio button's id is built with a "-check-box" suffix, while the card's own id is
        // built as viewId + "main-card" with no separating dash.
        SelectionRadioButton(
            iconSize = dimens.spacing.l,
            viewIdPrefix = "$viewId-check-box",
            enabled = enabled,
            onClickListener = { onClickToSelectionRadioButton() },
            isSelected = isSelected
        )

        Spacer(modifier = Modifier.width(dimens.size.m))

        //Title, Icon, Description Content
        Column(
            modifier = Modifier.setId(viewId + "-content-column"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(dimens.size.xxxs))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween, // Space between title and icon
                verticalAlignment = Alignment.Top
            ) {

                // An empty title is left out entirely, so in the SpaceBetween row the icon, if
                // there is one, is the only child.
                if (title.isNotEmpty()) {
                    Text(
                        modifier = Modifier
                            .setId(viewId + "-title"),
                        text = title,
                        color = Color.blackTextColor,
                        fontSize = dimens.fontSize.m3,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.xl
                    )
                }

                // Tint is Unspecified so the drawable keeps its own colours.
                if (iconDrawableId != null) {
                    Icon(
                        modifier = Modifier,
                        painter = painterResource(id = iconDrawableId),
                        contentDescription = stringResource(id = R.string.content_description_general_icon),
                        tint = Color.Unspecified
                    )
                }
            }

            Spacer(modifier = Modifier.height(dimens.size.xs))
            // Unlike the title, the description is always laid out, even when it is empty.
            Text(
                modifier = Modifier.setId(viewId + "-text-description"),
                text = description,
                color = Color.grey600,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.l2
            )
        }
    }
}


/**
 * Only <b> tags are handled. Any other markup in the input is kept as literal characters.
 */
@Composable
internal fun htmlStringToAnnotatedString(html: String): AnnotatedString {
    val annotatedString = buildAnnotatedString {
        // The lazy group matches each <b>...</b> pair separately, so "a <b>x</b> b <b>y</b>"
        // yields two bold runs instead of one run spanning " b ". Since "." does not match line
        // breaks, a bold tag whose text spans lines is not matched and stays as literal text.
        val matches = Pattern.compile("<b>(.*?)</b>").matcher(html)

        var lastIndex = 0
        // With no matches the loop body never runs, and the whole input is appended unchanged as
        // plain text. An empty input gives an empty result.
        while (matches.find()) {
            // Append non-bold text
            append(html.substring(lastIndex, matches.start()))
            // Append bold text with primary color         -> Bold key-word
            withStyle(style = SpanStyle(color = Color.primary,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs)
            ) {
                // Group 1 holds only the text between the tags, so the <b> markers themselves
                // never reach the output.
                append(matches.group(1).orEmpty())
            }
            // Moving lastIndex to the end of the match makes the next plain-text append start
            // after "</b>". For "ab<b>cd</b>ef" the first append takes "ab", the bold run takes
            // "cd", lastIndex becomes 11 and the tail "ef" is appended after the loop.
            lastIndex = matches.end()
        }
        // Append remaining non-bold text
        append(html.substring(lastIndex))
    }
    // The bold runs use the primary colour and the s2 font size, while the plain text keeps the
    // style of the Text that displays it.
    return annotatedString
}
