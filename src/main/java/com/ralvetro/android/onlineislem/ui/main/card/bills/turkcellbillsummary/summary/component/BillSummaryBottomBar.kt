/*
 * Draws a bill summary bar that sits at the bottom of the screen: a shadowed white column holds a
 * summary row, a divider and a row of action buttons. BillSummaryBottomBar keeps no state of its
 * own. It passes the display strings down to BottomBarSummary and the click callbacks down to
 * BottomActionButtons. Each child gets viewId with its own suffix added, so the ids given to setId
 * nest: a viewId of "bill" becomes "bill-bottom-bar-summary-outer-row" in the summary row. Labels
 * and the currency come from constants on SysabexBillSummaryActivity, while dates and the total
 * come from parameters.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.component

import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF8E9FAD
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.SysabexBillSummaryActivity
import com.ralvetro.core.model.ButtonDto
import com.sysabex.analytics.AnalyticsUtil

/**
 * The three value strings are shown exactly as given, with no formatting here. A null
 * disputeButton leaves only the bill-detail button in the action row.
 */
@Composable
fun BillSummaryBottomBar(
    periodEndingDate : String,
    paymentDate : String,
    totalPayment : String,
    disputeButton : ButtonDto?,
    viewId : String,
    getWebChatToken: () -> Unit,
    openUrl: (String) -> Unit,
    openBillDetailScreen: () -> Unit,
) {

    // The shadow comes before the white background in the modifier chain, so the fill is drawn on
    // the elevated layer and the bar reads as raised above the content behind it.
    Column(
        modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .setId(viewId.plus("-bottom-bar-outer-column"))
                    .shadow(elevation = dimens.spacing.m2)
                    .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        /*** Summary ***/
        BottomBarSummary(periodEndingDate,paymentDate,totalPayment,viewId.plus("-bottom-bar-summary"))

        // This 1dp grey line is the only separator between the summary block and the buttons,
        // because neither child adds a border.
        HorizontalDivider(thickness = 1.dp, color = Color.grey400)

        /*** Action Buttons ***/
        BottomActionButtons(disputeButton,viewId.plus("-bottom-bar-action-buttons"),openUrl,getWebChatToken,openBillDetailScreen)
    }
}

/**
 * Lays out three columns in one row: labels, their values, and a total that fills the remaining
 * width. Each label lines up with its value only because both columns use the same top padding,
 * the same font size and the same order of texts.
 */
@Composable
private fun BottomBarSummary(periodEndingDate : String,
                             paymentDate : String,
                             totalPayment : String,
                             viewId : String) {

    Row(
        modifier = Modifier
                    .padding(horizontal = dimens.spacing.m1,vertical = dimens.spacing.xs)
                    .setId(viewId.plus("-outer-row")),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
        // align(Alignment.Bottom) overrides the row's Top alignment for this column. The values
        // column uses the same alignment and the same 10dp top padding, so each label stays level
        // with its value.
        Column(
            modifier = Modifier
                        .padding(top = 10.dp)
                        .align(Alignment.Bottom)
                        .setId(viewId.plus("-column-1")),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){

            /*** Period Ending Date - Bill Payment Date ***/
            Text(
                text = SysabexBillSummaryActivity.CMS_KEY_BILL_PERIOD_ENDING_DATE_NAME,
                modifier = Modifier
                            .wrapContentHeight()
                            .setId("card-billSummary-bottomBar-periodEndingDate-text"),
                color = Color.c_FF253342,
                fontSize = dimens.fontSize.s2,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                maxLines = 1
            )

            // The labels come from constants on SysabexBillSummaryActivity rather than
            // parameters, so every caller shows the same label text.
            Text(
                text = SysabexBillSummaryActivity.CMS_KEY_BILL_CARD_PAYMENT_DATE_NAME,
                modifier = Modifier
                            .wrapContentHeight()
                            .setId("card-billSummary-bottomBar-paymentDate-text"),
                color = Color.c_FF253342,
                fontSize = dimens.fontSize.s2,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                maxLines = 1
            )
        }

        // Values have no maxLines, unlike the labels, which are capped at one line. A value long
        // enough to wrap takes extra lines and moves out of step with its label in the first
        // column.
        Column(
            modifier = Modifier
                        .padding(top = 10.dp)
                        .align(Alignment.Bottom)
                        .setId(viewId.plus("-column-2")),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            /*** Period Ending Date - Bill Payment Date Values ***/
            Text(
                text = periodEndingDate,
                modifier = Modifier
                            .wrapContentSize()
                            .padding(start = dimens.spacing.xxs)
                            .setId("card-billSummary-bottomBar-periodEndingDate-data-text"),
                color = Color.c_FF253342,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxs
            )

            Text(
                text = paymentDate,
                modifier = Modifier
                            .wrapContentSize()
                            .padding(start = dimens.spacing.xxs)
                            .setId("card-billSummary-bottomBar-paymentDate-data-text"),
                color = Color.c_FF253342,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxs
            )
        }

        // The Row measures its children in order, so fillMaxWidth here takes only the width left
        // after the two text columns. That leftover space lets the inner column sit at the far
        // end. The TopStart contentAlignment is overridden by the child's own align.
        Box(
            modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically)
                        .setId(viewId.plus("-column3-outer-box")),
            contentAlignment = Alignment.TopStart
        ){
            // BottomEnd pushes the total block to the end edge of the leftover space. Inside it,
            // the label is end-aligned above the amount. The label is uppercased with Kotlin's
            // uppercase(), which ignores the device locale.
            Column(
                modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.BottomEnd)
                            .setId(viewId.plus("-column3")),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                /*** Bill Total Amount Label ***/
                Text(
                    text = SysabexBillSummaryActivity.CMS_KEY_BILL_DETAILS_TOTAL_AMOUNT_NAME.uppercase(),
                    modifier = Modifier
                                .wrapContentSize()
                                .align(Alignment.End)
                                .setId("card-billSummary-bottomBar-totalAmount-text"),
                    color = Color.c_FF8E9FAD,
                    fontSize = dimens.fontSize.s2,
                    fontFamily = greyCliff,
                    fontWeight = FontWeight.Medium
                )

                /*** Bill Total Amount ***/
                Row(
                   horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ){
                    // The amount has a fixed height of dimens.spacing.xl but a font size of
                    // dimens.fontSize.xl. The currency that follows it is set smaller and padded
                    // down by dimens.spacing.xxs, so the two sit side by side at different sizes.
                    Text(
                        text = totalPayment,
                        modifier = Modifier
                            .height(dimens.spacing.xl)
                            .setId("card-billSummary-bottomBar-totalPayment-text"),
                        color = Color.primary,
                        fontSize = dimens.fontSize.xl,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxs
                    )

                    // The currency is always this constant and is placed after totalPayment, so
                    // the caller passes only the amount text.
                    Text(
                        text = SysabexBillSummaryActivity.BILL_AMOUNT_CURRENCY,
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(start = dimens.spacing.xxxs, top = dimens.spacing.xxs)
                            .setId("card-billSummary-bottomBar-currency-text"),
                        color = Color.primary,
                        fontSize = dimens.fontSize.m3,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxs
                    )
                }
            }
        }

    }

}

/**
 * The bill-detail button is always shown. The dispute button appears only when disputeButton and
 * its title are both non-null. Both buttons use weight(1f), so they split the row equally, and
 * when the bill-detail button is alone it takes the full width.
 */
@Composable
private fun BottomActionButtons(disputeButton : ButtonDto?, viewId: String, openUrl : (String) -> Unit, getWebChatToken : () -> Unit, openBillDetailScreen: () -> Unit) {
    // The context is read here, during composition, because the onClick lambda is not composable
    // and cannot read LocalContext. It is needed later to resolve the analytics event string.
    val context = LocalContext.current

    Row(
        modifier = Modifier
                    .padding(dimens.spacing.m1)
                    .setId(viewId.plus("-outer-row")),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
        // The label is fixed, and a click only hands off to openBillDetailScreen, so navigation is
        // left entirely to the caller.
        TButton(
            modifier = Modifier.weight(1f).setId(viewId.plus("-secondary-button")),
            text = SysabexBillSummaryActivity.CMS_KEY_BILL_SUMMARY_BUTTON_NAME,
            style = TButtonStyle.SECONDARY,
            onClick = {
                openBillDetailScreen.invoke()
            }
        )

        // The Spacer is emitted whenever disputeButton is non-null, before the title is checked. A
        // DTO with a null title therefore still adds a gap of dimens.size.xs after the bill-detail
        // button.
        disputeButton?.let { supportButtonDto ->
            Spacer(modifier = Modifier.width(dimens.size.xs))

            // A null title suppresses the dispute button entirely, even if a url is present.
            supportButtonDto.title?.let { buttonName ->
                TButton(
                    modifier = Modifier.weight(1f).setId(viewId.plus("-primary-button")),
                    text = buttonName,
                    style = TButtonStyle.PRIMARY,
                    onClick = {
                        supportButtonDto.url?.let { webChatUrl ->
                            openUrl.invoke(webChatUrl)
                        } ?: run {
                            // The url is read at click time from the DTO captured in this
                            // composition. If it is non-null, openUrl gets it; if it is null,
                            // getWebChatToken is called instead. In both cases the web chat click
                            // event is sent afterwards.
                            getWebChatToken.invoke()
                        }

                        AnalyticsUtil.sendGTMScreenView(context.getString(R.string.gtm_event_webchat_click))
                    }
                )
            }
        }
    }
}
