/*
 * Renders one tourist order card from the screen state plus the card's own data, with the status
 * entry chosen by the card's position in the list. A Column stacks three parts: a phone-number
 * row, a ConstraintLayout of icons and entry-date texts, and, when a status entry exists for this
 * index, an action area. In the ConstraintLayout every element is placed relative to the product
 * image, so that image has to be composed first. The OTP values, the entry-date callback and the
 * view model are not used for layout; they are only handed to the activate and continue actions.
 */
package com.sysabex.tourist.main.presentation.order

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.arboria
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.sysabex.tourist.R
import com.sysabex.tourist.main.data.remote.dto.model.TouristOrderCard

/**
 * Shows the card at position index, whose entry in state.flowStatus drives the map icon, the
 * buttons and the next-step row; an index with no entry still shows the phone row and the icon
 * block.
 */
@Composable
private fun DSTouristOrderCardContent(
    state: DsTouristOrderUiState,
    orderCard: TouristOrderCard,
    index: Int,
    viewModel: DSTouristOrderViewModel,
    setEntryDate: (String?) -> Unit,
    gsmNumberFromOtp: String?,
    emailFromOtp: String?,
    haskeyFromOtp: String?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimens.spacing.m1)
    ) {
        PhoneNumberRow(
            gsmNoText = state.gsmNoText,
            phoneNumber = orderCard.reservationMsisdn
        )
        // Read outside the layout because constrainAs blocks are not composable
        val spacingXs = dimens.spacing.xs
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimens.spacing.m1)
        ) {
            // Seven references are created on every pass, but divider, imageTourNewMap and
            // msisdnText are only bound to a composable when their conditions below hold.
            val (imageProduct, divider, imageJourneyMap, imageTourNewMap, imageEntryDate, textEntryDate, msisdnText) =
                createRefs()

            // The product image is the only element tied to the parent; every other element is
            // placed from it or from elements placed from it.
            Image(
                painter = painterResource(R.drawable.tourist_image_product),
                contentDescription = null,
                modifier = Modifier.constrainAs(imageProduct) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
            )

            // The divider appears when any one of the three values has non-blank text. For
            // example, with gsmNoText and reservationMsisdn blank but merchantOrderNo set, the
            // divider is still drawn.
            if (state.gsmNoText?.isNotBlank() == true || orderCard.reservationMsisdn?.isNotBlank() == true || state.merchantOrderNo?.isNotBlank() == true) {
                Image(
                    painterResource(R.drawable.divider_hat_mavi),
                    contentDescription = null,
                    modifier = Modifier.constrainAs(divider) {
                        start.linkTo(imageProduct.end)
                        top.linkTo(imageProduct.top)
                        bottom.linkTo(imageProduct.bottom)
                    }
                )
            }

            // The two then() blocks are meant to be exclusive, so at most one constrainAs applies
            // to imageJourneyMap: after the divider when either number is non-blank, after the
            // product image when both are blank strings.
            Image(
                painterResource(R.drawable.tourist_image_journey_map),
                contentDescription = null,
                modifier = Modifier.then(
                    if (state.gsmNoText?.isNotBlank() == true || orderCard.reservationMsisdn?.isNotBlank() == true) {
                        Modifier.constrainAs(imageJourneyMap) {
                            start.linkTo(
                                divider.end
                            )
                            top.linkTo(imageProduct.top)
                        }
                    } else Modifier
                ).then(
                    if (state.gsmNoText?.isBlank() == true && orderCard.reservationMsisdn?.isBlank() == true) {
                        Modifier.constrainAs(imageJourneyMap) {
                            start.linkTo(
                                imageProduct.end
                            )
                            top.linkTo(imageProduct.top)
                        }
                    } else Modifier
                )
            )
            // The map is considered only when flowStatus is non-null and has an entry at index;
            // otherwise it is left out.
            if (state.flowStatus != null && index in state.flowStatus.indices) {
                // The comparison is with false, so an entry whose shouldShowMsisdn is null still
                // shows the map. Only an explicit false hides it.
                if (state.flowStatus[index].shouldShowMsisdn != false) {
                    Image(
                        painterResource(R.drawable.tour_new_map),
                        contentDescription = null,
                        modifier = Modifier.constrainAs(imageTourNewMap) {
                            start.linkTo(imageProduct.end, margin = 16.dp)
                            top.linkTo(imageProduct.bottom)
                        }
                    )
                }
            }

            // The entry-date icon follows the journey map's start horizontally, wherever the map
            // landed. Vertically it sits 6.dp below the product's top, then is pushed down by a
            // further s1 of padding because the padding comes before constrainAs.
            Image(
                painterResource(R.drawable.tourist_image_entry_date),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        top = dimens.spacing.s1,
                    )
                    .constrainAs(imageEntryDate) {
                        // The 6.dp margin is added on top of the s1 padding, so the icon ends up
                        // s1 plus 6.dp below the product's top.
                        top.linkTo(imageProduct.top, margin = 6.dp)
                        start.linkTo(imageJourneyMap.start)
                    })
            // The label is always composed; orEmpty turns a null enterenceText into an empty
            // string, so the space is kept even when there is no text.
            Text(
                text = state.enterenceText.orEmpty(),
                fontSize = dimens.fontSize.s2,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.m3,
                color = Color.C_FF253342,
                letterSpacing = dimens.letterSpacing.minus_xxxs,
                fontWeight = FontWeight.Normal,
                modifier = Modifier
                    .padding(dimens.spacing.xxxs)
                    .constrainAs(textEntryDate) {
                        top.linkTo(imageEntryDate.bottom)
                        start.linkTo(
                            imageEntryDate.start,
                            margin = spacingXs
                        )
                    },
            )

            // The date text is composed only when it has visible characters, so a null, empty or
            // whitespace-only date leaves msisdnText unbound.
            if (state.enterenceDate.orEmpty().isNotBlank()) {
                Text(
                    text = state.enterenceDate.orEmpty(),
                    fontSize = dimens.fontSize.xs3,
                    fontFamily = arboria,
                    lineHeight = dimens.fontSize.s2,
                    color = Color.C_FF253342,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.constrainAs(msisdnText) {
                        // This is tied to the same icon bottom and start as the label, so the two
                        // texts share an origin and only the 6.dp top margin and the label's
                        // padding separate them vertically.
                        top.linkTo(imageEntryDate.bottom, margin = 6.dp)
                        start.linkTo(
                            imageEntryDate.start,
                            margin = spacingXs
                        )
                    }
                )
            }
        }
        // getOrNull returns null for a null list or an index out of range, and that hides the
        // whole action area instead of throwing.
        val orderStatus = state.flowStatus?.getOrNull(index)

        orderStatus?.let { item ->
            val flowStatus = item.flowStatus

            // The activate action gets the same seven arguments as the continue action below; each
            // action object carries the status item and the OTP values to the view model when its
            // button is tapped.
            ActivateServiceSection(
                shouldShowActivateServiceButton = item.shouldShowActivateServiceButton,
                activateServiceButtonText = state.activateServiceButtonText,
                onActivateButtonClick = ActivateServiceAction(
                    setEntryDate,
                    orderCard,
                    viewModel,
                    item,
                    gsmNumberFromOtp,
                    emailFromOtp,
                    haskeyFromOtp
                )
            )

            // The next-step row, together with the continue button in it, depends only on the
            // status text; when flowStatus is null the continue button is not shown, whatever
            // shouldShowContinueButton says.
            if (flowStatus != null) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimens.spacing.m1)
                ) {
                    Text(
                        state.nextStepText,
                        style = TextStyle(
                            color = Color.Grey600,
                            fontSize = dimens.fontSize.s2,
                            lineHeight = dimens.fontSize.m3,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    Text(
                        flowStatus,
                        modifier = Modifier.padding(start = dimens.spacing.xxs),
                        style = TextStyle(
                            color = Color.C_FF253342,
                            lineHeight = dimens.fontSize.m3,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            fontWeight = FontWeight.Medium,
                            fontSize = dimens.fontSize.s2
                        )
                    )
                    // The weighted spacer takes all space left in the row, which pushes the
                    // continue section to the far end after the two status texts.
                    Spacer(modifier = Modifier.weight(1f))
                    ContinueActionSection(
                        shouldShowContinueButton = item.shouldShowContinueButton,
                        continueButtonText = state.continueButtonText,
                        onContinueButtonClick = ContinueAction(
                            setEntryDate,
                            orderCard,
                            viewModel,
                            item,
                            gsmNumberFromOtp,
                            emailFromOtp,
                            haskeyFromOtp
                        )
                    )
                }
            }
        }
    }
}
