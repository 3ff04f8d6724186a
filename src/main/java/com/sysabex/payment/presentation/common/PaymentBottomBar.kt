/*
 * Draws a white, shadowed bottom bar that shows a total price and a confirm button side by side.
 * The caller passes every text in: the label, the amount and, after a successful discount, the
 * discounted amount. Each figure is followed by the R.string.tl resource text. When
 * isDiscountSuccess is true, the original amount appears struck through in grey above the
 * discounted amount, and the bar's top padding shrinks from m2 to xs. The button's enabled state
 * and click go straight to the caller's flag and callback.
 */
package com.sysabex.payment.presentation.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sysabex.payment.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF8E9FAD
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary

/**
 * Amounts are shown exactly as given, with no formatting. discountAmount is read only when
 * isDiscountSuccess is true, so with its empty default the main row would show only the currency
 * text.
 */
@Composable
fun PaymentBottomBar(
    modifier: Modifier = Modifier,
    totalPriceLabel: String,
    amount: String,
    confirmButtonTitle: String,
    confirmButtonEnabled: Boolean,
    onConfirmButtonClicked: () -> Unit,
    isDiscountSuccess: Boolean = false,
    discountAmount: String = ""
) {
    // The shadow comes before the background so it falls outside the white fill. The padding comes
    // after the background, so the white also covers the padded area. There is no bottom padding
    // here, so the Box's height comes from its tallest child.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .shadow(10.dp)
            .background(Color.White)
            .padding(
                start = dimens.spacing.m2, top = if (isDiscountSuccess) dimens.spacing.xs else
                    dimens.spacing.m2, end = dimens.spacing.m2
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = totalPriceLabel, style = TextStyle(
                    color = Color.C_FF8E9FAD,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.m3,
                )
            )
            // Original price, struck through, shown above the discounted price
            if (isDiscountSuccess) {
                // This row stays grey and smaller than the main row, so the struck-out figure
                // reads as secondary.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = amount,
                        style = TextStyle(
                            color = Color.C_FF8E9FAD,
                            fontSize = dimens.fontSize.m3,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_s,
                            textDecoration = TextDecoration.LineThrough,
                            lineHeight = 36.sp
                        )
                    )
                    // Only the figure carries LineThrough, so the currency text beside it is not
                    // struck.
                    Text(
                        text = stringResource(id = R.string.tl),
                        modifier = Modifier.padding(
                            start = 3.dp,
                            top = dimens.spacing.xxxs
                        ),
                        style = TextStyle(
                            color = Color.C_FF8E9FAD,
                            fontSize = dimens.fontSize.s3,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxs,
                            lineHeight = dimens.fontSize.m3
                        )
                    )
                }
            }
            // This row shows the payable figure. For example, with amount "120", discountAmount
            // "100" and isDiscountSuccess true, the grey struck "120" sits above a bold primary
            // "100". With the flag false, only "120" appears here.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Text(
                    text = if (isDiscountSuccess) discountAmount else amount, style = TextStyle(
                        color = Color.primary,
                        fontSize = dimens.fontSize.xl,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_s,
                        lineHeight = 36.sp
                    )
                )
                // The 3dp start gap and xxxs top offset place the smaller currency text beside the
                // larger figure, aligned near its top.
                Text(
                    text = stringResource(id = R.string.tl),
                    modifier = Modifier.padding(
                        start = 3.dp,
                        top = dimens.spacing.xxxs
                    ),
                    style = TextStyle(
                        color = Color.primary,
                        fontSize = dimens.fontSize.m3,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxs,
                        lineHeight = dimens.fontSize.l1
                    )
                )
            }
        }
        // The button is aligned CenterEnd inside the same Box, so it overlays the price column's
        // right side and is centred against the Box's height. Its bottom padding falls within the
        // fixed 180dp box and lifts the drawn button above the bar's lower edge.
        TButton(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .width(180.dp)
                .padding(bottom = dimens.spacing.m2),
            text = confirmButtonTitle,
            style = TButtonStyle.PRIMARY,
            enabled = confirmButtonEnabled,
            onClick = { onConfirmButtonClicked() }
        )
    }
}
