/*
 * Draws a titled vertical list of payment summary rows, one PaymentInfoBox per PaymentInfoData
 * entry, with spacing and text styling taken from the shared theme dimens. Nothing is drawn when
 * the list is null or empty.
 */
package com.sysabex.payment.presentation.paymentConfirm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.payment.PaymentInfoBox
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.sysabex.payment.data.model.PaymentInfoData

@Composable
fun PaymentSummary(paymentSummaryListTitle: String, paymentSummaryList: List<PaymentInfoData>?) {
    // Null and empty lists both skip the whole Column, so the heading never appears without at
    // least one row beneath it.
    if (!paymentSummaryList.isNullOrEmpty()) {
        Column(
            verticalArrangement = Arrangement.spacedBy(dimens.spacing.m1),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            // The heading uses the theme's font family and dimens; its lineHeight reuses a
            // font-size token.
            Text(
                text = paymentSummaryListTitle,
                style = TextStyle(
                    color = Color.blackApp,
                    fontSize = dimens.fontSize.l2,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxl,
                    lineHeight = dimens.fontSize.m3,
                )
            )
            // Rows keep the list's order, and each viewId embeds the row title, so two entries
            // with the same title share one viewId.
            paymentSummaryList.forEach {
                PaymentInfoBox(
                    title = it.title,
                    description = it.description,
                    drawableResId = it.drawableResId,
                    iconUrl = it.iconUrl,
                    viewId = "ui-main-payment-summary-${it.title}"
                )
            }
        }
    }
}
