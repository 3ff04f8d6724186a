/*
 * Shows a card for the case with no usage balance, and draws nothing when dto is null. Two image
 * URLs are read from CMS through the view model's helper and remembered. A gradient background
 * comes from the DTO's colors, or from the fixed theme color when either is missing. A
 * ConstraintLayout then places a full-width background image, a character image at the bottom end,
 * a title and an optional button row. Tapping the button text passes the button's URL to the
 * caller's onItemClick.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_263170
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.secondary
import com.ralvetro.data.model.balance.EmptyBalanceDTO
import com.sysabex.local.cms.model.PageManager

@Composable
fun NoUsageCard(dto: EmptyBalanceDTO? = null, viewModel: UsageCardViewModel = hiltViewModel(), onItemClick: (url: String) -> Unit) {
    dto?.let { noPackageCardDTO ->
        val backgroundNoCard = remember {
            viewModel.cmsHelper.getCmsValueAsString(PageManager.NativeSysabexRedesignPageManager, "redesign.balance.nopackage.image.url")
        }
        val backgroundNoCardEmocan = remember {
            viewModel.cmsHelper.getCmsValueAsString(PageManager.NativeSysabexRedesignPageManager, "redesign.balance.nopackage.emocan.url")
        }
        var startColor = Color.c_263170
        var endColor = Color.c_263170
        // The gradient colors from the DTO are used only when both are provided
        if (noPackageCardDTO.positiveColorMin.isNullOrEmpty().not() && noPackageCardDTO.negativeColorMax.isNullOrEmpty().not()) {
            // The !! cannot fail here, because the check above ruled out null and empty strings.
            // parseColor throws IllegalArgumentException on text it cannot read as a color, and
            // nothing in this function catches it.
            startColor = Color(AndroidColor.parseColor(noPackageCardDTO.positiveColorMin!!))
            endColor = Color(AndroidColor.parseColor(noPackageCardDTO.negativeColorMax!!))
        }
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.linearGradient(
                        listOf(
                            startColor, endColor
                        )
                    )
                )
        ) {
            // buttonRef is created on every pass but is only constrained when button1 exists.
            val (backgroundRef, titleRef, buttonRef, emocanRef) = createRefs()
            // Linking all four edges to the parent centers the background image inside the card,
            // and fillMaxWidth stretches it across the full width.
            GlideImage(imageModel = { backgroundNoCard }, modifier = Modifier
                .constrainAs(backgroundRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth())
            // The spacing value is captured in a local before the constraint block uses it as a
            // margin.
            val endPadding = dimens.spacing.xxs
            // The fixed 80 by 114 dp character image sits at the bottom-end corner, inset from the
            // end by endPadding.
            GlideImage(imageModel = { backgroundNoCardEmocan }, modifier = Modifier
                .height(114.dp)
                .width(80.dp)
                .constrainAs(emocanRef) {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end, margin = endPadding)
                })
            val spacingM1 = dimens.spacing.m1
            Box(modifier = Modifier
                .constrainAs(titleRef) {
                    top.linkTo(parent.top, margin = spacingM1)
                    start.linkTo(parent.start, margin = spacingM1)
                }
                .padding(end = 88.dp)
                .height(80.dp), contentAlignment = Alignment.TopStart) {
                AutoSizeText(
                    text = noPackageCardDTO.title ?: "", color = Color.White, textAlign = TextAlign.Start, textStyle = TextStyle(
                        fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = greyCliff, letterSpacing = dimens.letterSpacing.minus_xxxxs, lineHeight = 20.sp
                    ), maxLines = Int.MAX_VALUE
                )
            }
            // When button1 is null the whole row is skipped and only the images and title remain.
            noPackageCardDTO.button1?.let { button ->
                Row(modifier = Modifier.constrainAs(buttonRef) {
                    start.linkTo(parent.start, margin = spacingM1)
                    bottom.linkTo(parent.bottom, margin = spacingM1)
                }, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                    // Only the text is clickable, not the arrow. A null url is passed on as an
                    // empty string, so the caller decides what an empty link means.
                    Text(text = button.title ?: "", modifier = Modifier.clickable {
                        onItemClick(button.url ?: "")
                    }, style = TextStyle(
                        color = Color.secondary, fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = greyCliff, letterSpacing = 0.3.sp, lineHeight = dimens.fontSize.xl
                    ))
                    // The arrow is decorative, so its null contentDescription keeps it out of
                    // accessibility. It is tinted with the same secondary color as the button
                    // text.
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_right), contentDescription = null, modifier = Modifier
                            .width(dimens.spacing.l)
                            .height(dimens.spacing.l), colorFilter = ColorFilter.tint(Color.secondary)
                    )
                }
            }
        }
    }
}
