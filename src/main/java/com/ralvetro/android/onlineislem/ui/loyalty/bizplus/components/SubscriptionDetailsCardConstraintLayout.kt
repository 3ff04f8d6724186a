/*
 * Lays out a subscription details card inside a ConstraintLayout scope the caller supplies. The
 * card has an image loaded through Glide, the service name, a date title with the date under it,
 * an action button and a rectangle drawable. Each child gets a test id built from viewIdPrefix
 * plus a fixed suffix through setId. Each child is pinned with constrainAs to references made in
 * the same call. Callers build the class with display strings and a click handler, then invoke it
 * as a composable from inside the ConstraintLayout content.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * All card content comes from the constructor and is read on each invocation, so different text or
 * a different image needs a new instance.
 */
class SubscriptionDetailsCardConstraintLayout(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val viewIdPrefix: String,
    private val imageUrl: String,
    private val serviceName: String,
    private val startToEndDateTitle: String,
    private val startToEndDate: String,
    private val onClickedButton: () -> Unit,
    private val buttonTitle: String
) {
  @Composable
  operator fun invoke() {
    // Clears the references and helpers made earlier in this scope, so createRefs below starts
    // from a fresh set on each recomposition.
    scope.reset()
    with(scope) {
      // The numbering does not follow layout order: 6 is the image, 5 the title, 3 the date title,
      // 1 the date, 2 the button and 4 the rectangle.
      val (constraintRef1, constraintRef2, constraintRef3, constraintRef4, constraintRef5,
          constraintRef6) = scope.createRefs()
      // spacing4 gives the top inset for the image and title and the start gap for the title and
      // button.
      val spacing4 = dimens.spacing.m1
      // spacing3 gives the image's start inset and the date title's wider gap from the image.
      val spacing3 = dimens.spacing.l
      // Create element
      GlideImage(
          imageModel = { imageUrl },
          modifier = Modifier.setId("$viewIdPrefix-subscription-details-image")
              .fillMaxWidth(0.39f)
              .aspectRatio(1.33f)
              .constrainAs(constraintRef6) {
                // The image anchors the card: it is 39% of the parent's width, and its height
                // comes from the 1.33 width-to-height ratio, so an image 133 dp wide is 100 dp
                // tall.
                start.linkTo(parent.start, margin = spacing3)
                top.linkTo(parent.top, margin = spacing4)
              },
          imageOptions = ImageOptions(
              contentDescription = stringResource(R.string.content_description_subscription_detail_image),
          ),
          previewPlaceholder = painterResource(id = R.drawable.ic_checkbox_active),
      )
      // Create element
      Text(
          text = serviceName,
          modifier = Modifier.setId("$viewIdPrefix-subscription-details-title-text")
              .fillMaxWidth()
              .constrainAs(constraintRef5) {
                // The title shares the image's top margin, so the tops of the two line up.
                start.linkTo(constraintRef6.end, margin = spacing4)
                top.linkTo(parent.top, margin = spacing4)
              },
          style = TextStyle(
              color = Color.BlackApp,
              fontSize = dimens.fontSize.m2,
              fontWeight = FontWeight.SemiBold,
              lineHeight = dimens.fontSize.l2,
              fontFamily = GreyCliff
          )
      )
      // Create element
      AutoSizeText(
          text = startToEndDateTitle,
          modifier = Modifier.setId("$viewIdPrefix-subscription-details-start-end-date-title-text")
              .constrainAs(constraintRef3) {
                // The date title uses the larger spacing3 gap, so it starts further right than the
                // title and the button.
                start.linkTo(constraintRef6.end, margin = spacing3)
                // With both top and bottom linked to the image, the date title is centred
                // vertically on the image.
                top.linkTo(constraintRef6.top)
                bottom.linkTo(constraintRef6.bottom)
              },
          textAlign = TextAlign.Start,
          textStyle = TextStyle(
              color = Color.Grey600,
              fontSize = dimens.fontSize.s3,
              fontWeight = FontWeight.Medium,
              lineHeight = dimens.fontSize.m3,
              fontFamily = GreyCliff
          )
      )
      val spacing5 = dimens.spacing.xxs
      // Create element
      AutoSizeText(
          text = startToEndDate,
          modifier = Modifier.setId("$viewIdPrefix-subscription-details-start-end-date-text")
              .constrainAs(constraintRef1) {
                // The date starts at the same x position as the date title above it.
                start.linkTo(constraintRef3.start)
                // It sits between the date title's bottom, plus an xxs gap, and the image's
                // bottom, and is centred in that band.
                top.linkTo(constraintRef3.bottom, margin = spacing5)
                bottom.linkTo(constraintRef6.bottom)
              },
          textAlign = TextAlign.Start,
          textStyle = TextStyle(
              color = Color.BlackApp,
              fontSize = dimens.fontSize.m1,
              fontWeight = FontWeight.ExtraBold,
              lineHeight = dimens.fontSize.xl,
              fontFamily = GreyCliff
          )
      )
      val spacing1 = dimens.spacing.m2
      val spacing = dimens.spacing.xxl
      // Create element
      TButton(
          modifier = Modifier.setId("$viewIdPrefix-subscription-details-button")
              .constrainAs(constraintRef2) {
                // The button is linked at both the start and the end but has no width set, so it
                // is centred between the image and the end inset.
                start.linkTo(constraintRef6.end, margin = spacing4)
                // Its vertical position depends on the service name's height: longer names push
                // the button down.
                top.linkTo(constraintRef5.bottom, margin = spacing1)
                end.linkTo(parent.end, margin = spacing)
              },
          content = {
            Text(
                text = buttonTitle,
                modifier = Modifier.setId("$viewIdPrefix-subscription-details-button-text")
            )
          },
          onClick = onClickedButton
      )
      // Create element
      Image(
          painter = painterResource(id = R.drawable.ic_subscription_details_rectangle),
          contentDescription = stringResource(R.string.content_descriptiption_rectangle),
          modifier = Modifier.setId("$viewIdPrefix-subscription-details-rectangle-image")
              .constrainAs(constraintRef4) {
                // The rectangle has only vertical links, which centre it on the date title, and it
                // has no horizontal constraint.
                top.linkTo(constraintRef3.top)
                bottom.linkTo(constraintRef3.bottom)
              },
      )
    }
  }
}
