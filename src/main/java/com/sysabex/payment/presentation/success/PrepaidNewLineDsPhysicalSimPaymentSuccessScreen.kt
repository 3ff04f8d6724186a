/*
 * Shows a payment success screen built from a UI state: an optional header image, an order number
 * card that overlaps the bottom of that image, a centred title, a numbered list of steps and a
 * primary button pinned to the bottom. The button is drawn over a scrolling column, and its
 * measured height is held in remembered state and fed back as the column's bottom padding. As a
 * result, the first frame lays out with no padding and a recomposition adds it once the size is
 * known. Each step is drawn by the private DsStepper, which places a numbered circle beside its
 * text with ConstraintLayout and can draw a vertical line down from the circle. Null text fields
 * in the state are shown as empty strings.
 */
package com.sysabex.payment.presentation.success

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF272B2F
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.core.extension.orFalse
import com.sysabex.payment.R

/**
 * Every text, the image and the step list come from uiState; onButtonPrimaryClicked is handed
 * straight to the button's onClick, so the screen itself does nothing on the click.
 */
@Composable
fun PrepaidNewLineDsPhysicalSimPaymentSuccessScreen(
    uiState: PrepaidNewLineDsPhysicalSimPaymentUIState,
    onButtonPrimaryClicked: () -> Unit,
) {
    // Captured in composable scope so the onSizeChanged callback, which reports pixels, can
    // convert the button height to dp.
    val density = LocalDensity.current
    // Starts at zero, so the first composition has no bottom padding; writing a new value from
    // onSizeChanged triggers a recomposition with the real padding.
    var buttonHeight by remember { mutableStateOf(0.dp) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.c_fafafa)),
    ) {
        // SpaceBetween with a weighted spacer at the end pushes the scrolling content to the top;
        // the button is drawn over this column inside the Box, and the bottom padding of its
        // height keeps the end of tall content clear of it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = buttonHeight),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // Holds all visible content as the first child of the space-between column.
            Column(
                verticalArrangement = Arrangement.Top,
            ) {
                // With a null imageURL the whole 226dp image box is skipped, and the card that
                // follows starts at the top of the screen instead of over the image.
                uiState.imageURL?.let {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(226.dp)
                            .clipToBounds(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The model is passed as a lambda returning the URL; Fit scales the image
                        // to the full width, and the clipped 226dp box cuts off anything taller,
                        // keeping the top.
                        GlideImage(
                            imageModel = { it },
                            modifier = Modifier.fillMaxWidth(),
                            imageOptions = ImageOptions(
                                contentDescription = stringResource(R.string.content_description_payment_success_info_image),
                                contentScale = ContentScale.Fit,
                            )
                        )
                    }
                }
                Spacer(modifier = Modifier.height((-50).dp))
                // offset moves the drawn column up 50dp without changing the space it takes in
                // layout, which makes the order card overlap the lower edge of the image.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimens.spacing.l)
                        .offset(y = (-50).dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Outer white box with a 5dp white border in the same rounded shape, so the
                    // grey card inside appears framed in white; clip comes before background so
                    // the fill follows the corners.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(dimens.spacing.xl))
                            .background(Color.White)
                            .border(
                                width = 5.dp,
                                color = Color.White,
                                shape = RoundedCornerShape(dimens.spacing.xl)
                            ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Padding is applied after the grey background so the grey also fills the
                        // padded area around the two texts.
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(dimens.spacing.xl))
                                .background(Color(0XFFF5F7F9))
                                .padding(
                                    vertical = dimens.spacing.xs,
                                    horizontal = dimens.spacing.m1
                                ),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // Order number in bold, with its label stacked below it, both
                                // centred by the parent column.
                                Text(
                                    text = uiState.orderNumber.orEmpty(),
                                    color = Color.Black,
                                    fontSize = dimens.fontSize.l2,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = greyCliff
                                )
                                Text(
                                    text = uiState.orderNumberLabel.orEmpty(),
                                    color = Color.Black,
                                    fontSize = dimens.fontSize.m1,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = greyCliff
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(dimens.spacing.l))
                    // Centred title above the steps; the spacer below it separates it from the
                    // first step.
                    Text(
                        text = uiState.orderStepsTitle.orEmpty(),
                        color = colorResource(R.color.c_2d3c49),
                        fontSize = dimens.fontSize.xl,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(dimens.size.m2))
                    Column(
                        modifier = Modifier.padding(horizontal = dimens.spacing.m1),
                        verticalArrangement = Arrangement.Top,
                    ) {
                        // A null list draws no steps. With three steps, indices 0 and 1 get isLast
                        // = true and draw a connecting line, while index 2, equal to lastIndex,
                        // gets false.
                        uiState.finishStepList?.let { dsPhysicalSimPaymentSuccessStepList ->
                            dsPhysicalSimPaymentSuccessStepList.forEachIndexed { index, physicalSimSuccessStepDto ->
                                // isLast is true for every step except the final one, which gets no connecting line
                                DsStepper(
                                    stepNumber = physicalSimSuccessStepDto.stepNumber.orEmpty(),
                                    stepTitle = physicalSimSuccessStepDto.stepTitle.orEmpty(),
                                    stepDescription = physicalSimSuccessStepDto.stepDescription.orEmpty(),
                                    stepSelected = physicalSimSuccessStepDto.stepSelected.orFalse(),
                                    isLast = index != dsPhysicalSimPaymentSuccessStepList.lastIndex
                                )
                            }
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.weight(1f))
        }

        // Declared after the column inside the Box, so it is drawn on top of the content and
        // aligned to the bottom centre. onSizeChanged sits before padding, so the height it
        // reports includes the m1 padding on all sides. That full height becomes the scrolling
        // column's bottom padding.
        TButton(
            modifier = Modifier
                .onSizeChanged { buttonHeight = with(density) { it.height.toDp() } }
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(dimens.spacing.m1),
            text = uiState.buttonTitle.orEmpty(),
            textStyle = TextStyle(
                color = Color.Black,
                fontSize = dimens.fontSize.m2,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.s,
                lineHeight = dimens.fontSize.xl,
            ),
            style = TButtonStyle.PRIMARY,
            onClick = onButtonPrimaryClicked,
        )
    }
}

/**
 * One step row: a circle with the step number, a title and description to its right, and an
 * optional vertical line under the circle reaching the bottom of the text.
 */
@Composable
private fun DsStepper(
    modifier: Modifier = Modifier,
    stepNumber: String,
    stepTitle: String,
    stepDescription: String,
    stepSelected: Boolean,
    isLast: Boolean,
) {
    // The constrainAs blocks are plain lambdas rather than composable ones, so sizes used inside
    // them are read from this local value.
    val stepDimens = dimens
    ConstraintLayout(
        modifier = modifier,
    ) {
        // The divider reference is created on every call, even when isLast is false and no divider
        // is placed.
        val (step, divider, content) = createRefs()
        // The circle has no constraints, so it sits at the parent's top-start. The border comes
        // first and the background is shaped as a circle. When selected, the circle is filled with
        // primary and the number is white; otherwise it is white with a primary number.
        Box(
            modifier = Modifier
                .size(dimens.spacing.xl)
                .border(
                    width = 2.dp,
                    color = Color.primary,
                    shape = CircleShape,
                )
                .background(
                    color = if (stepSelected) Color.primary else Color.White,
                    shape = CircleShape,
                )
                .constrainAs(step) {},
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stepNumber,
                style = TextStyle(
                    color = if (stepSelected) Color.White else Color.primary,
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Bold
                )
            )
        }

        // The title and description column is placed m1 after the circle's end, with its end at
        // the parent's end and its top level with the circle's top.
        Column(
            modifier = Modifier.constrainAs(content) {
                // Links both start and end; the following start.linkTo replaces the start link so
                // that the margin is applied.
                linkTo(step.end, parent.end)
                start.linkTo(step.end, margin = stepDimens.spacing.m1)
                end.linkTo(parent.end)
                top.linkTo(step.top)
                // The column wraps its text but never grows past the space between the circle and
                // the parent's end, so long descriptions wrap.
                width = Dimension.preferredWrapContent
            }
        ) {
            Text(
                text = stepTitle,
                style = TextStyle(
                    color = colorResource(R.color.c_2d3c49),
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.xl
                )
            )
            Text(
                text = stepDescription,
                style = TextStyle(
                    color = Color.c_FF272B2F,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Normal,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.l2
                )
            )
            // Extends the content's bottom by size.m2, so a divider ending at content.bottom runs
            // past the text into the gap before the next step's circle.
            Spacer(
                modifier = Modifier.height(dimens.size.m2)
            )
        }
        if (isLast) {
            // The line is centred under the circle because its start and end are tied to the
            // circle's edges, and it is xxxs wide. fillToConstraints stretches it from the
            // circle's bottom to the content's bottom, so a description that wraps onto more lines
            // makes the line longer.
            Divider(
                modifier = Modifier.constrainAs(divider) {
                    top.linkTo(step.bottom)
                    bottom.linkTo(content.bottom)
                    start.linkTo(step.start)
                    end.linkTo(step.end)
                    width = Dimension.value(stepDimens.size.xxxs)
                    height = Dimension.fillToConstraints
                },
                color = Color.primary,
            )
        }
    }
}
