/*
 * Draws a bottom-aligned row of bars. Each billing period with a matching bill gets one bar, sized
 * by that bill's total amount, and grey placeholder bars fill the row when there are fewer than
 * four periods. Heights are first worked out per bill into a list kept in billList order. While
 * the periods are drawn from last to first, each one looks up its bill by invoiceId. A CMS flag
 * chooses between tiered scaling normalized so the tallest bar is 72dp and the raw computed
 * heights, and an empty bill list shows CMS text instead of bars.
 */
package com.ralvetro.android.onlineislem.ui.main.card.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.core.extension.orZero
import com.ralvetro.data.model.bill.BillDto
import com.ralvetro.data.model.bill.BillPeriodDto
import com.ralvetro.data.model.enums.BillPaidStatus
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

@Composable
fun BillsBottom(
    periodList: List<BillPeriodDto>,
    billList: List<BillDto>,
    preSelected: BillPeriodDto?,
    onSelected: (BillPeriodDto) -> Unit,
    modifier: Modifier = Modifier,
    cmsHelper: CmsHelper,
    selectedBgColor: Color = Color.Unspecified,
    viewId: String
) {
    // The scale factor flag is read from the application-wide CMS helper
    val isFactorDisabled: Boolean = HesabimApplication.instance.cmsHelper.getCmsValueAsBoolean(
        PageManager.NativeBillPageManager,
        "scale.factor.disabled"
    )
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        // Holds one height per bill in billList order, so the period loop below can read a bar
        // height by bill index.
        val totalDebtValueList = arrayListOf<Int>()
        if (billList.isNotEmpty()) {
            // A missing totalAmount counts as zero for both the largest and the smallest amount.
            val maxBillValue = billList.maxOf { it.totalAmount?.toDouble().orZero() }
            val minBillValue = billList.minOf { it.totalAmount?.toDouble().orZero() }
            // Holds the spread between largest and smallest amount; it picks the multiplier tier
            // and is the divisor for unit.
            val avgValue = maxBillValue - minBillValue
            var maxRangeValue = 0.0
            billList.forEachIndexed { billIndex, item ->
                item.totalAmount?.let { maxRangeValue += it.toDouble() }

                // 72 is kept when every amount is equal, which also avoids dividing by a zero
                // spread below.
                var value = 72

                if (maxBillValue != minBillValue) {
                    // Example: a spread of 120 falls in the <=150 tier, giving 0.4.
                    val rangeMultiplier = if (isFactorDisabled) {
                        1.0
                    } else if (avgValue <= 25) {
                        0.1
                    } else if (avgValue <= 50) {
                        0.2
                    } else if (avgValue <= 100) {
                        0.3
                    } else if (avgValue <= 150) {
                        0.4
                    } else if (avgValue <= 200) {
                        0.5
                    } else if (avgValue <= 250) {
                        0.6
                    } else if (avgValue <= 500) {
                        0.7
                    } else if (avgValue <= 1000) {
                        0.8
                    } else if (avgValue <= 2000) {
                        0.9
                    } else {
                        1.0
                    }

                    val maxValue = 40


                    val unit = maxValue / avgValue

                    // Maps an amount to 32 plus its scaled share of 40. With min 100, spread 120
                    // and multiplier 0.4, a 220 bill gives 40/120*120*0.4+32 = 48 and the 100 bill
                    // gives 32.
                    value =
                        (unit * (item.totalAmount?.toDouble()
                            ?.minus(minBillValue).orZero() * rangeMultiplier) + 32).toInt()
                }

                // billIndex always equals the list's current size here, so this appends.
                totalDebtValueList.add(billIndex, value)
            }

            // Scales the mean amount against the largest amount on a 72 basis; amounts 100 and 220
            // give 160*72/220, about 52 dp, used as the placeholder height.
            val avarageUnit = (maxRangeValue / billList.size) * 72 / maxBillValue

            val max: Int = totalDebtValueList.maxOrNull() ?: 1

            // Pads the row to four slots; with four or more periods the range is empty and no
            // placeholder is drawn.
            for (i in 0 until (4 - periodList.size)) {
                BillsBottomTempItem(
                    modifier = Modifier
                        .weight(1f)
                        .height(avarageUnit.dp)
                )
            }

            // Periods are drawn from last to first, to the right of any placeholders.
            for (i in periodList.size - 1 downTo 0) {
                val period = periodList[i]
                // A period with no matching invoiceId yields -1, which getOrNull turns into null,
                // so that period gets no bar.
                val billIndex = billList.indexOfFirst { it.invoiceId == period.invoiceId }
                val bill = billList.getOrNull(billIndex)

                if (bill != null) {
                    // With scaling on, the tallest bar becomes 72 and the others keep their ratio
                    // under integer division, so 48 becomes 72 and 32 becomes 48.
                    val barHeight =
                        if (isFactorDisabled) totalDebtValueList[billIndex] else (totalDebtValueList[billIndex] * 72 / max)
                    // title is set only for unbilled bills that are not billing invoices, and
                    // unPaid only for billed bills not marked PAID. itemIndex is the position in
                    // periodList, not the on-screen order.
                    BillsBottomItem(
                        modifier = Modifier
                            .weight(1f)
                            .height(barHeight.dp),
                        periodTitle = period.monthStrUpperCase ?: "",
                        selected = preSelected == period,
                        title = if (!bill.isUnbilled || bill.isBillingInvoice) null else bill.title,
                        unPaid = !bill.isUnbilled && bill.paidStatus != BillPaidStatus.PAID,
                        selectedBgColor = selectedBgColor,
                        itemIndex = i,
                        viewId = viewId,
                        onSelected = {
                            onSelected(period)
                        }
                    )
                }
            }
        } else {
            // Its text comes from the cmsHelper parameter, while the flag above is read from the
            // application instance.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = cmsHelper.getCmsValueAsString(
                    PageManager.NativeBillPageManager,
                    "redesign.bill.card.nobill.text"
                ),
                color = Color.grey600,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = GreyCliff,
                textAlign = TextAlign.Center,
                lineHeight = 13.sp
            )
        }

    }
}
