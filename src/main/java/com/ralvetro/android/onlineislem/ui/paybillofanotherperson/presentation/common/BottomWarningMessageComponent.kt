/*
 * Draws a full-width warning banner above a given bottom action. It slides in while the screen
 * state holds a non-empty warning message and slides out once that message is cleared. Because it
 * is a ConstraintLayoutScope extension, it must be called inside a ConstraintLayout that also
 * holds the referenced bottom action. It keeps no state of its own: visibility and text come only
 * from the passed ui state, and the close button just reports a click to the caller.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonScreenUiState

/**
 * Extending ConstraintLayoutScope lets the banner create its own reference and constrain itself
 * against bottomActionRef in the same layout.
 */
@Composable
internal fun ConstraintLayoutScope.BottomWarningMessageComponent(
    modifier: Modifier = Modifier,
    uiState: PayBillOfAnotherPersonScreenUiState,
    bottomActionRef: ConstrainedLayoutReference,
    closeButtonClicked: () -> Unit
) {
    val warningMessageRef = createRef()
    // The constraints and test id go on the caller's modifier, which is handed to
    // AnimatedVisibility, so the whole animated block is positioned rather than only the card.
    val warningMessageRefModifier = modifier
        .constrainAs(warningMessageRef) {
            // Pinning the bottom to the action's top, with start and end on the parent, keeps the
            // banner directly above the action and spanning the layout's width.
            bottom.linkTo(bottomActionRef.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
        .setId("ui-topup-payment-paybillofanotherperson-common-bottomwarningmessagecomponent-warning-message")
    // Null and empty count the same, so an empty string hides the banner just as null does.
    val isWarningMessageVisible = !uiState.warningMessage.isNullOrEmpty()

    // Enter and exit slide over half the banner's own height: a 40 px tall banner starts 20 px
    // lower and moves up into place, then leaves the same way.
    AnimatedVisibility(
        visible = isWarningMessageVisible,
        modifier = warningMessageRefModifier,
        enter = slideInVertically(initialOffsetY = { it/2 }),
        exit = slideOutVertically(targetOffsetY = { it/2 })
    ) {
        Card(
            modifier = Modifier.setId("ui-topup-payment-paybillofanotherperson-common-bottomwarningmessagecomponent-warning-message-card"),
            shape = RoundedCornerShape(0.dp),
            colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.c_263170))
        ) {
            Row(
                modifier = Modifier
                    .setId("ui-topup-payment-paybillofanotherperson-common-bottomwarningmessagecomponent-warning-message-row")
                    .padding(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.s2,
                        bottom = dimens.spacing.s2
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.icons_info_error_filled),
                    contentDescription = stringResource(R.string.content_description_info),
                    modifier = Modifier
                        .padding(end = dimens.spacing.s2)
                        .setId("ui-topup-payment-paybillofanotherperson-common-bottomwarningmessagecomponent-warning-message-image"),
                    colorFilter = ColorFilter.tint(color = Color.White)
                )
                // While the banner is visible, the message is non-empty; during the exit animation
                // the state may already be null, and orEmpty then shows blank text instead of
                // failing.
                Text(
                    text = uiState.warningMessage.orEmpty(),
                    modifier = Modifier
                        .setId("ui-topup-payment-paybillofanotherperson-common-bottomwarningmessagecomponent-warning-message-text")
                        .weight(0.8f),
                    color = Color.White,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.l2,
                )
                // The text takes 0.8 and this button 0.2 of the width left after the icon, a 4:1
                // split. A click only forwards to closeButtonClicked, so the banner hides only
                // after the caller clears warningMessage.
                IconButton(
                    onClick = { closeButtonClicked() },
                    modifier = Modifier
                        .setId("ui-topup-payment-paybillofanotherperson-common-bottomwarningmessagecomponent-close-icon-button")
                        .weight(0.2f)
                ) {
                }
            }
        }
    }
}
