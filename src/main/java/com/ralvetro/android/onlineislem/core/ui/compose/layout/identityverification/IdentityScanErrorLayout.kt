/*
 * Renders an error screen inside a caller's ConstraintLayout: an image, a bold header and a
 * description sit in the area below a given top bar, and a bottom card holds one primary button.
 * The caller supplies the texts, the top bar reference to sit under, and a prefix that is joined
 * to fixed suffixes to build each element id passed to setId. Because the function extends
 * ConstraintLayoutScope, it can only be called inside a ConstraintLayout whose scope also owns
 * topBarRef. Each click on the button is forwarded to onActionButtonClick.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout.identityverification

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCardWithPrimaryButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * viewIdPrefix is concatenated with no separator, so a prefix "retry-" gives
 * "retry-top-error-title". onActionButtonClick defaults to a no-op, so if it is omitted the button
 * still shows as enabled but does nothing.
 */
@Composable
fun ConstraintLayoutScope.IdentityScanErrorLayout(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    topBarRef: ConstrainedLayoutReference,
    errorHeaderText: String,
    errorDescriptionText: String,
    actionButtonText: String,
    onActionButtonClick: () -> Unit = {}
) {
    // createRef runs on the outer scope, so this reference is registered in the caller's layout
    // alongside topBarRef.
    val boxRef = createRef()
    ConstraintLayout(
        modifier = modifier
            .constrainAs(boxRef) {
                // Linking to the top bar's bottom rather than the parent's top keeps the error
                // area from overlapping the bar.
                top.linkTo(topBarRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                // fillToConstraints sizes the box to the span between its linked anchors, from the
                // bar's bottom to the parent's bottom and edge to edge. Without it the box would
                // wrap its content and be centered between those anchors.
                height = Dimension.fillToConstraints
                width = Dimension.fillToConstraints
            }
            .background(Color.PaleGray)
            .setId(viewIdPrefix + "identity-scan-error-layout-box")
    ) {
        // These references belong to the inner layout, so parent below means the box, not the
        // caller's layout.
        val (centerRef, bottomCardRef) = createRefs()
        Column(
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(centerRef) {
                    // The column centers against the whole box, including the strip the bottom
                    // card occupies, not just the space above the card.
                    centerTo(parent)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The column aligns children to start, so the image centers itself explicitly, while
            // both texts fill the width and center their lines with TextAlign.Center.
            Image(
                painter = painterResource(id = R.drawable.ic_phone_nfc_error),
                contentDescription = stringResource(R.string.content_description_scan_identity),
                modifier = Modifier
                    .size(dimens.size.xxxxl)
                    .align(
                        Alignment.CenterHorizontally
                    )
                    .setId(viewIdPrefix + "scan-identity-image")
            )

            // The header uses the same side padding as the description, so both wrap at the same
            // width. A larger top gap separates it from the image.
            Text(
                text = errorHeaderText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.l,
                        end = dimens.spacing.m1
                    )
                    .setId(viewIdPrefix + "top-error-title"),
                color = Color.C_FF2D3C49,
                fontSize = dimens.fontSize.l1,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                textAlign = TextAlign.Center,
                lineHeight = dimens.fontSize.xl
            )

            // The description has a smaller top gap, a smaller font and tighter letter spacing
            // than the header.
            Text(
                text = errorDescriptionText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.s2,
                        end = dimens.spacing.m1
                    )
                    .setId(viewIdPrefix + "top-error-description"),
                color = Color.C_FF2D3C49,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                textAlign = TextAlign.Center,
                lineHeight = dimens.fontSize.l2
            )
        }
        // buttonEnableState is fixed at true, so the action can always be pressed.
        BottomActionCardWithPrimaryButton(
            modifier = Modifier
                .constrainAs(bottomCardRef) {
                    // Anchoring to the box's bottom and both sides, together with fillMaxWidth,
                    // keeps the card full width along the box's bottom edge.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth(),
            bottomButtonTitle = actionButtonText,
            viewId = viewIdPrefix + "bottom-card-button",
            buttonEnableState = true,
            onClickToButton = { onActionButtonClick() }
        )
    }
}
