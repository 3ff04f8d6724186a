/*
 * Draws selectable cards for choosing a SIM card line type. Each card is bound to one integer
 * simCardType and to a MutableState that all the cards share and that holds the chosen type.
 * Tapping a card's body or its radio button writes that card's type into the shared state and then
 * calls the caller's callback. Every card reading that state then recomposes, and only the card
 * whose type matches shows the dark border and the checked radio. The plain card can also show a
 * help-video link and a discount banner, while the banner variant puts a gradient title strip
 * above its content.
 */
package com.sysabex.acquisition.sim_card_change.compose

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.SelectionRadioButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.DiscountBrushCard
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_116BE1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_273A7D
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.acquisition.sim_card_change.R

/**
 * A null selectedSimCardType matches no card, because simCardType is a non-null Int, so every card
 * starts with the light border and an unchecked radio. discountPostLabel defaults to an empty
 * string, so a caller that passes only the pre-label and the amount gets no discount banner. The
 * disabled flag turns off both click targets and greys the title.
 */
@Composable
fun LineTypeSelectionCard(
    title: String?,
    descList: List<String> = arrayListOf(),
    videoLabel: String? = null,
    videoLink: String? = null,
    discountPreLabel: String? = null,
    discountAmount: String? = null,
    discountPostLabel: String? = "",
    disabled: Boolean = false,
    simCardType: Int,
    selectedSimCardType: MutableState<Int?>,
    onClickWatchVideo: () -> Unit,
    onClickToSelectionRadioButton: () -> Unit
) {
    var expended by remember(selectedSimCardType.value, simCardType) {
        mutableStateOf(if (selectedSimCardType.value != null) simCardType == selectedSimCardType.value else false)
    }

    // Fixed prefix for every view id in this card; it is remembered once and never written, so the
    // ids stay the same across recompositions.
    val prefixId = remember {
        mutableStateOf("ui-digitalsubscription-compose-linetypeselectioncard")
    }

    val colors: CardColors = CardDefaults.cardColors(
        containerColor = Color.White
    )

    // Picks the border from the shared value: with the value 2, the card whose simCardType is 2
    // takes c_2855ac and a card with 1 takes c_dee3ed.
    val selectedBorderColor = if(selectedSimCardType.value != simCardType)  R.color.c_dee3ed else R.color.c_2855ac
    val shape: Shape = RoundedCornerShape(dimens.radius.xs)
    val strokeWidth = dimens.size.xxxs

    Card(
        shape = shape,
        colors = colors,
        border = BorderStroke(
            width = strokeWidth,
            color = colorResource(id = selectedBorderColor)
        )
    ) {
        // The whole column is the tap target, so the title, the descriptions and the padded area
        // all select the card; with disabled true the taps are ignored but the content is still
        // drawn.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(
                    enabled = !disabled
                ) {
                    expended = !expended
                    // The shared state is written before the callback, so a callback that reads
                    // selectedSimCardType already sees this card's type.
                    selectedSimCardType.value = simCardType
                    onClickToSelectionRadioButton()
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .padding(dimens.spacing.m1),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Runs the same three steps as the column click, so tapping the radio and tapping
                // the card body have the same effect.
                SelectionRadioButton(
                    Modifier,
                    enabled = !disabled,
                    isSelected = selectedSimCardType.value == simCardType,
                    viewIdPrefix = "${prefixId.value}-check-box",
                    onClickListener = {
                        expended = !expended
                        selectedSimCardType.value = simCardType
                        onClickToSelectionRadioButton()

                    }
                )

                Spacer(Modifier.width(dimens.spacing.m1))

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(Modifier.height(6.dp))

                    // A null title and an empty title both skip the Text, but the spacer after it
                    // is still laid out.
                    title?.let {
                        if (it.isNotEmpty()) {
                            Text(
                                text = it,
                                modifier = Modifier.setId("${prefixId.value}-text-$title"),
                                color = colorResource(id = if (disabled) R.color.c_5f6b76 else R.color.c_2d3c49),
                                fontSize = dimens.fontSize.m3,
                                fontWeight = FontWeight.Bold,
                                fontFamily = greyCliff,
                                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                lineHeight = dimens.fontSize.xl
                            )
                        }
                    }
                    Spacer(Modifier.height(dimens.size.xs))
                    // Spacers go only between items, so three descriptions give three Texts and
                    // two spacers; an empty list draws nothing here and leaves the xs spacers
                    // before and after it back to back.
                    descList.forEachIndexed { i, it ->
                        Text(
                            text = it,
                            modifier = Modifier.setId("${prefixId.value}-text-$it"),
                            color = colorResource(id = R.color.c_5f6b76),
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.l2
                        )
                        if(i != descList.lastIndex){
                            Spacer(modifier = Modifier.height(dimens.size.xs))
                        }
                    }

                    Spacer(modifier = Modifier.height(dimens.size.xs))

                    // The link must be non-empty as well, yet only the label is passed on; what
                    // happens on tap is left to the caller's onClickWatchVideo.
                    if(videoLabel.isNullOrEmpty().not() && videoLink.isNullOrEmpty().not()){
                        WatchHelpVideo(
                            videoLabel,
                            prefixId.value,
                            onClickListener = { onClickWatchVideo() }
                        )
                    }
                }
            }
            // The banner appears only when all three strings are non-null and non-empty, and the
            // non-null assertions below depend on this check. It sits outside the padded Row, so
            // it spans the column's full width.
            if (discountPreLabel?.isNotEmpty() == true &&
                discountPostLabel?.isNotEmpty() == true &&
                discountAmount?.isNotEmpty() == true
            )
                DiscountBrushCard(
                    preLabel = discountPreLabel!!,
                    discountAmount = discountAmount!!,
                    postLabel = discountPostLabel!!,
                )
        }
    }
}

/**
 * A full-width clickable row made of a label and a blue right arrow, where a tap anywhere on the
 * row fires onClickListener; a null text leaves only the icon.
 */
@Composable
private fun WatchHelpVideo(
    text: String?,
    prefixId: String,
    onClickListener: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = {
                    onClickListener()
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        text?.let {
            Text(
                text = it,
                modifier = Modifier.setId("$prefixId-watchhelpvideo-text$text"),
                color = colorResource(id = R.color.c_2855ac),
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.l2
            )
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right_blue),
            contentDescription = stringResource(id = R.string.content_description_info),
            modifier = Modifier
                .padding(end = dimens.spacing.xs)
                .setId("$prefixId-watchhelpvideo-icon"),
            tint = colorResource(id = R.color.c_2855ac)
        )
    }
}

/**
 * The banner variant has no video link or discount, and its shared state holds a non-null Int. The
 * enabled flag both stops clicks and greys the title when it is true.
 */
@Composable
fun LineTypeSelectionCardWithBanner(
    title: String,
    simCardType: Int,
    bannerTitle: String,
    enabled: Boolean = false,
    selectedSimCardType: MutableState<Int>,
    descList: List<String> = arrayListOf(),
    onClickToSelectionRadioButton: () -> Unit
) {
    var expended by remember(selectedSimCardType.value, simCardType) {
        mutableStateOf(simCardType == selectedSimCardType.value)
    }

    // The prefix already ends in a dash and is joined both with + and with "-" templates, so the
    // card id reads "...withbanner-card" while the radio prefix reads "...withbanner--check-box".
    val prefixId: String by remember {
        mutableStateOf("ui-digitalsubscription-compose-linetypeselectioncard-withbanner-")
    }

    val colors: CardColors = CardDefaults.cardColors(
        containerColor = Color.White
    )

    val selectedBorderColor =
        if (selectedSimCardType.value == simCardType) R.color.c_2855ac else R.color.c_dee3ed
    val shape = RoundedCornerShape(dimens.radius.xs)
    Card(
        modifier = Modifier.setId("$prefixId" + "card"),
        shape = shape,
        colors = colors,
        border = BorderStroke(
            width = dimens.size.xxxs,
            color = colorResource(id = selectedBorderColor)
        )
    ) {
        // Padding comes before clickable here, so taps inside the padding margin do not select the
        // card; the plain card pads the inner Row instead, so its whole area is the tap target.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens.spacing.m1)
                .setId("$prefixId" + "column-layout")
                // `enabled` works as a disabled flag: the card is clickable when it is false
                .clickable(
                    enabled = !enabled
                ) {
                    expended = !expended
                    selectedSimCardType.value = simCardType
                    onClickToSelectionRadioButton()

                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A left-to-right gradient from C_116BE1 to C_273A7D behind the banner title, with
            // 4.dp rounded corners; the Box wraps its content, so the strip is only as wide as the
            // title plus its padding.
            Box(
                modifier = Modifier
                    .background(
                        brush = Brush.horizontalGradient(
                            colors = listOf(Color.C_116BE1, Color.C_273A7D)
                        ), shape = RoundedCornerShape(4.dp)
                    )
                    .padding(
                        horizontal = dimens.spacing.xs,
                        vertical = dimens.spacing.xxs
                    )
                    .setId("$prefixId" + "box-layout"),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text = bannerTitle,
                    modifier = Modifier.setId("$prefixId" + "banner-title"),
                    color = Color.White,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.xl
                )
            }

            Spacer(modifier = Modifier.height(dimens.size.xs))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Runs the same three steps as the column click, so tapping the radio and tapping
                // the card body have the same effect.
                SelectionRadioButton(
                    Modifier,
                    enabled = !enabled,
                    isSelected = selectedSimCardType.value == simCardType,
                    viewIdPrefix = "$prefixId-check-box",
                    onClickListener = {
                        expended = !expended
                        selectedSimCardType.value = simCardType
                        onClickToSelectionRadioButton()
                    }
                )

                Spacer(Modifier.width(dimens.spacing.m1))

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(Modifier.height(6.dp))

                    // The title is non-null here, so only emptiness is checked; an empty title
                    // skips the Text but keeps the spacer after it.
                    if (title.isNotEmpty()) {
                        Text(
                            text = title,
                            modifier = Modifier.setId("$prefixId-text-$title"),
                            color = colorResource(
                                id =
                                if (enabled) R.color.c_5f6b76
                                else R.color.c_2d3c49
                            ),
                            fontSize = dimens.fontSize.m3,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.xl
                        )
                    }
                    Spacer(Modifier.height(dimens.size.xs))

                    // Uses the same spacing rule as the plain card: a spacer goes between
                    // descriptions but not after the last one.
                    descList.forEachIndexed { i, it ->
                        Text(
                            text = it,
                            modifier = Modifier.setId("$prefixId-text-$it"),
                            color = colorResource(id = R.color.c_5f6b76),
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.l2
                        )
                        if (i != descList.lastIndex) {
                            Spacer(modifier = Modifier.height(dimens.size.xs))
                        }
                    }
                    Spacer(modifier = Modifier.height(dimens.size.xs))
                }
            }
        }
    }
}
