/*
 * Builds a success screen: a header image, an optional order-number card, a scrolling content list
 * and a bottom action button, arranged in a ConstraintLayout. StepperSuccessScreenLayout creates
 * one constraint reference per region and hands each reference to a constraint helper that ties it
 * to the others. The list items come from StepperLazyColumnContent, which receives the step list,
 * title, divider flag, colour and information item. ProcessStepRow draws one timeline entry: a
 * numbered circle, an optional vertical connector, and a title with a description. Every element
 * gets an id made from viewIdPrefix plus a fixed suffix, so prefixes must differ when several
 * screens share a tree.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import kotlinx.collections.immutable.ImmutableList

/**
 * The header image is fixed at 250dp, and the order card, content list and bottom button are
 * placed by constraints. headerImage is passed to Glide through a lambda, so any model Glide
 * accepts can be given as a String. The content list is padded on the start, top and end only,
 * leaving its bottom edge flush with the button card. onButtonClick is forwarded unchanged to
 * BottomActionButton.
 */
@Composable
fun StepperSuccessScreenLayout(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    headerImage: String,
    orderNoTitle: String? = null,
    orderNo: String? = null,
    pageTitle: String,
    pageTitleTextStyle: TextStyle = TextStyle(
        color = Color.blackApp,
        fontSize = dimens.fontSize.xl,
        fontWeight = FontWeight.Bold,
        fontFamily = greyCliff,
        textAlign = TextAlign.Center
    ),
    isShowDivider: Boolean = false,
    informationDescriptionItem: SuccessInformationUiModel? = null,
    backgroundColor: Color = Color.White,

    processSteps: ImmutableList<SuccessStepUiModel>? = null,
    buttonText: String,
    stepperColor: Color = Color.primary,
    onButtonClick: () -> Unit,
) {
    // The root fills all the space it is given and paints backgroundColor, which defaults to
    // white. The header image, list and button are drawn over that colour.
    ConstraintLayout(
        modifier =
            modifier
                .fillMaxSize()
                .background(backgroundColor)
                .setId("${viewIdPrefix}stepper-success-layout")
    ) {

        // orderNumberRef is created in every case, but it is attached to a composable only when
        // orderNoTitle is non-null. OrderCardConstraint receives orderNoTitle together with both
        // the header and order-card refs, so the content's top anchor can depend on whether the
        // card exists.
        val (headerImageRef, orderNumberRef, contentRef, bottomButtonRef) = createRefs()

        // Header Image - GlideImage
        GlideImage(
            imageModel = { headerImage },
            modifier =
                Modifier
                    .constrainAs(headerImageRef, HeaderImageConstraint)
                    .height(250.dp)
                    .setId("${viewIdPrefix}header-image"),
            imageOptions =
                ImageOptions(
                    contentDescription = stringResource(R.string.content_description_success_screen)
                )
        )


        // Only the title decides whether the card appears. A null orderNo becomes an empty string,
        // so with orderNoTitle = "Order" and orderNo = null the card shows the title over an empty
        // value line. With a null title and a non-null orderNo, no card is drawn.
        if (orderNoTitle != null) {
            OrderNumberCard (
                    modifier =
                        Modifier
                            .constrainAs(orderNumberRef, ImageBelowConstraint(headerImageRef))
                            .setId("${viewIdPrefix}order-number-card"),
                    viewIdPrefix = viewIdPrefix,
                    orderNoTitle = orderNoTitle,
                    orderNo = orderNo ?: ""
                )
        }
        // Content LazyColumn
        LazyColumn(

            modifier =
                Modifier
                    .constrainAs(
                        contentRef,
                        OrderCardConstraint(orderNoTitle, headerImageRef, orderNumberRef, bottomButtonRef)
                    )
                    .padding(
                        start = dimens.spacing.l2,
                        top = dimens.spacing.l2,
                        end = dimens.spacing.l2
                    )
                    .setId("${viewIdPrefix}content-list"),
            content =
                StepperLazyColumnContent(
                    processSteps = processSteps,
                    pageTitle = pageTitle,
                    isShowDivider = isShowDivider,
                    viewIdPrefix = viewIdPrefix,
                    pageTitleTextStyle = pageTitleTextStyle,
                    stepperColor = stepperColor,
                    informationDescriptionItem = informationDescriptionItem
                )
        )


        // Bottom Button
        BottomActionCard(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(dimens.spacing.xxs)
                    .constrainAs(bottomButtonRef, BottomButtonConstraints)
                    .setId("${viewIdPrefix}bottom-button-container"),
            content = {
                BottomActionButton(
                    viewIdPrefix = viewIdPrefix,
                    buttonText = buttonText,
                    onButtonClick = onButtonClick
                )
            },
            cardElevation = dimens.elevation.zero
        )
    }
}

/**
 * Draws a white, rounded, shadowed card with the order title centred above the order number. It is
 * private and used only by StepperSuccessScreenLayout.
 */
@Composable
private fun OrderNumberCard(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    orderNoTitle: String,
    orderNo: String
) {
    // Modifier order matters here. The shadow comes before the clip, so the shadow is drawn
    // outside the rounded shape and is not cut off. The background comes after the clip, so the
    // white fill follows the rounded corners. The padding comes last, so the white fill also
    // covers the padded area around the texts.
    Box(
        modifier =
            modifier
                .shadow(
                    elevation = dimens.elevation.xxs,
                    shape = RoundedCornerShape(dimens.radius.xl)
                )
                .clip(RoundedCornerShape(dimens.radius.xl))
                .background(Color.White)
                .padding(
                    horizontal = dimens.spacing.s2,
                    vertical = dimens.spacing.xs
                )
                .setId("${viewIdPrefix}order-number-card-box"),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.setId("${viewIdPrefix}order-number-card-column"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title uses the smaller m1 size with Medium weight. The number below it uses the
            // larger l1 size with Bold weight, so the number is the stronger of the two lines.
            Text(
                text = orderNoTitle,
                modifier = Modifier.setId("${viewIdPrefix}order-number-card-title"),
                style =
                    TextStyle(
                        color = Color.blackApp,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff
                    )
            )

            Text(
                text = orderNo,
                modifier = Modifier.setId("${viewIdPrefix}order-number-card-value"),
                style =
                    TextStyle(
                        color = Color.blackApp,
                        fontSize = dimens.fontSize.l1,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff
                    )
            )
        }
    }
}

/**
 * Process step row item
 */
@Composable
fun ProcessStepRow(
    index: Int,
    title: String,
    description: String,
    showConnector: Boolean,
    isActive: Boolean,
    viewIdPrefix: String,
    stepIndex: Int,
    stepperColor: Color
) {
    // The row height is IntrinsicSize.Min, which gives the timeline column a bounded height equal
    // to the tallest child's minimum intrinsic height. fillMaxHeight on that column then stretches
    // it to the full row, including the text column's bottom padding. The connector's weight(1f)
    // can therefore run down to the row's bottom edge. Without the intrinsic height, the connector
    // would have no bounded height to fill.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .setId("${viewIdPrefix}process-step-row-$stepIndex"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Left side - Number and connector line
        Column(
            modifier =
                Modifier
                    .padding(end = dimens.spacing.m2)
                    .fillMaxHeight()
                    .setId("${viewIdPrefix}process-step-timeline-column-$stepIndex"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Number circle
            Box(
                modifier =
                    Modifier
                        .size(dimens.size.l2)
                        .clip(CircleShape)
                        .then(
                            if (isActive) {
                                // For an active step the circle is filled with stepperColor, and
                                // the number below is drawn in white to contrast with it.
                                Modifier.background(stepperColor)
                            } else {
                                // For an inactive step the circle is white with a 1dp stepperColor
                                // outline, and the number is drawn in stepperColor. The earlier
                                // clip(CircleShape) keeps the white fill inside the circle.
                                Modifier
                                    .border(1.dp, stepperColor, CircleShape)
                                    .background(Color.White)
                            }
                        )
                        .setId("${viewIdPrefix}process-step-circle-$stepIndex"),
                contentAlignment = Alignment.Center
            ) {
                // index is the number displayed in the circle, while stepIndex is used only to
                // build ids. The two are separate parameters and may differ, for example a
                // displayed 1 for stepIndex 0.
                Text(
                    text = index.toString(),
                    modifier = Modifier.setId("${viewIdPrefix}process-step-number-$stepIndex"),
                    style =
                        TextStyle(
                            color = if (isActive) Color.White else stepperColor,
                            fontSize = dimens.fontSize.s2,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff
                        )
                )
            }

            // Connector line
            if (showConnector) {
                // The connector is a 1dp line that takes all the column height left below the
                // circle. With showConnector set to false nothing is drawn, so the circle simply
                // sits at the top of the column.
                Box(
                    modifier =
                        Modifier
                            .width(1.dp)
                            .weight(1f)
                            .background(stepperColor)
                            .setId("${viewIdPrefix}process-step-connector-$stepIndex")
                )
            }
        }

        // Right side - Title and description
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(bottom = dimens.spacing.l2)
                    .setId("${viewIdPrefix}process-step-content-column-$stepIndex"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title's line height is set to the xl font size, which is separate from its m3
            // font size. This spacing applies to every line when the title wraps.
            Text(
                text = title,
                modifier = Modifier.setId("${viewIdPrefix}process-step-title-$stepIndex"),
                style =
                    TextStyle(
                        color = Color.blackApp,
                        fontSize = dimens.fontSize.m3,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.xl
                    )
            )

            // The description sits xxxs below the title. The text column's bottom padding of l2
            // sets the gap before the next row, and the connector also spans that gap.
            Text(
                text = description,
                modifier =
                    Modifier
                        .padding(top = dimens.spacing.xxxs)
                        .setId("${viewIdPrefix}process-step-description-$stepIndex"),
                style =
                    TextStyle(
                        color = Color.blackApp,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff
                    )
            )
        }
    }
}
