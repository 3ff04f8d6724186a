/*
 * Renders a card of instructions: an optional title and description, followed by a vertical list
 * of steps. Each step shows its image, or a placeholder icon, next to its description, with a thin
 * vertical connector below every step except the last. HowCanIDoCard draws the card and header,
 * then passes the nullable step list to HowCanIDoCardProgress. That function walks the list by
 * index and tells each HowCanIDoCardProgressStep whether it is the final one. Each step uses a
 * ConstraintLayout so its text and connector are placed relative to the image.
 */
package com.ralvetro.android.onlineislem.customview.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionActivateYourselfHowToStep

/**
 * Draws a single step. isLast only decides whether the connector is drawn under the image, so the
 * caller must pass true for the final step or a loose line hangs below it.
 */
@Composable
private fun HowCanIDoCardProgressStep(
    step: DigitalSubscriptionActivateYourselfHowToStep,
    isLast: Boolean
) {
    ConstraintLayout {
        // All three references are created for every step, but divider is only attached to a
        // composable when isLast is false.
        val (imgStep, txtStep, divider) = createRefs()

        // Steps without an image URL fall back to a placeholder icon
        step.stepImgUrl?.let { imgUrl ->
            GlideImage(
                imageModel = { imgUrl },
                imageOptions = ImageOptions(
                    contentDescription = stringResource(id = R.string.content_description_how_can_i_do_image)
                ),
                modifier = Modifier
                    .size(getDimens().size.l2)
                    .constrainAs(imgStep) {
                        // The image and the placeholder icon both bind to imgStep with the same
                        // top-start anchoring, so the text and divider land in the same place
                        // whichever branch runs.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .setId("ui-main-customview-compose-howcanidocard-glideimage-nasil-yaparim")
            )
        } ?: Icon(
            painter = painterResource(id = R.drawable.ic_progress_blue_circle_placeholder),
            contentDescription = stringResource(id = R.string.content_description_how_can_i_do_image),
            tint = Color.Unspecified,
            modifier = Modifier
                .size(getDimens().size.l2)
                .setId("ui-main-customview-compose-howcanidocard-icon-nasil-yaparim")
                .constrainAs(imgStep) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
        )

        // This is the horizontal gap between the end of the image and the start of the description
        // text.
        val startPadding = getDimens().spacing.m1
        Text(
            modifier = Modifier
                .setId("ui-main-customview-compose-howcanidocard-text-stepdesc")
                .constrainAs(txtStep) {
                    // Linking both top and bottom to the image centres the text vertically against
                    // it. preferredWrapContent lets long text wrap inside the space between the
                    // image and the parent end instead of running past it.
                    top.linkTo(imgStep.top)
                    bottom.linkTo(imgStep.bottom)
                    start.linkTo(imgStep.end, margin = startPadding)
                    end.linkTo(parent.end)
                    width = Dimension.preferredWrapContent
                },
            text = step.stepDescription,
            color = colorResource(id = R.color.c_253342),
            fontSize = getDimens().fontSize.m1,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            letterSpacing = getDimens().letterSpacing.minus_xxxxs,
            lineHeight = getDimens().fontSize.l2
        )

        // For a list of three steps, indexes 0 and 1 get a connector and index 2 does not.
        if (!isLast) {
            Divider(
                modifier = Modifier
                    .height(getDimens().size.l)
                    .width(1.dp)
                    .constrainAs(divider) {
                        // Linking both start and end to the image centres the 1dp-wide line under
                        // it, and it extends size.l downward.
                        top.linkTo(imgStep.bottom)
                        start.linkTo(imgStep.start)
                        end.linkTo(imgStep.end)
                    },
                color = colorResource(id = R.color.c_2855ac),
                thickness = 1.dp
            )
        }
    }
}

/**
 * Every parameter is nullable. A null or empty title or description is skipped, and a null step
 * list draws no steps, so the card ends with the spacer.
 */
@Composable
fun HowCanIDoCard(
    title: String?,
    description: String?,
    stepList: List<DigitalSubscriptionActivateYourselfHowToStep>?
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        backgroundColor = colorResource(id = R.color.c_f5f7f9)
    ) {
        Column(
            modifier = Modifier.padding(
                start = getDimens().spacing.m1,
                top = getDimens().spacing.m1,
                end = getDimens().spacing.m1,
                bottom = getDimens().spacing.l2
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title's own text is part of the test id, so the id changes whenever the content
            // changes.
            if (!title.isNullOrEmpty()) {
                Text(
                    modifier = Modifier
                        .padding(top = getDimens().spacing.xxxs)
                        .setId("ui-main-customview-compose-howcanidocard-text-$title"),
                    text = title,
                    color = colorResource(id = R.color.c_253342),
                    fontFamily = greyCliff,
                    fontWeight = FontWeight.Bold,
                    fontSize = getDimens().fontSize.m3,
                    letterSpacing = getDimens().letterSpacing.minus_xxxxs,
                    lineHeight = getDimens().fontSize.xl
                )
            }

            // The description follows the same rule as the title: it is only drawn when non-null
            // and non-empty, and its text is embedded in its id.
            if (!description.isNullOrEmpty()) {
                Text(
                    modifier = Modifier
                        .padding(top = getDimens().spacing.xxxs)
                        .setId("ui-main-customview-compose-howcanidocard-text-$description"),
                    text = description,
                    color = colorResource(id = R.color.c_253342),
                    fontFamily = greyCliff,
                    fontWeight = FontWeight.Medium,
                    fontSize = getDimens().fontSize.m1,
                    letterSpacing = getDimens().letterSpacing.minus_xxxxs,
                    lineHeight = getDimens().fontSize.xl
                )
            }
            // The spacer is always added, even when there are no steps to show beneath it.
            Spacer(modifier = Modifier.height(getDimens().size.m))
            HowCanIDoCardProgress(stepList)
        }
    }
}

@Composable
private fun HowCanIDoCardProgress(list: List<DigitalSubscriptionActivateYourselfHowToStep>?) {
    // lastIndex is size minus one, so in a one-item list index 0 is last and gets no connector. A
    // null list is skipped by the safe call, and an empty list runs no iterations.
    list?.forEachIndexed { index, step -> HowCanIDoCardProgressStep(step, index == list.lastIndex) }
}
