/*
 * Draws a bottom-aligned row of bars, one per invoice, whose heights show each amount relative to
 * the others, or a centred message when the list is empty. The cmsHelper flag is read once and
 * steers both the spread-based damping step and the final rescale to 72. When there are fewer
 * invoices than showItemCount, placeholder bars sized from the average amount are drawn before the
 * real ones to fill the row.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.presentation.component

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

import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.ui.main.card.component.BillsBottomItem
import com.ralvetro.android.onlineislem.ui.main.card.component.BillsBottomTempItem
import com.ralvetro.core.extension.orZero
import com.ralvetro.data.model.bill.InvoiceUiModel
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.locale

@Composable
fun InvoicesBottom(
    invoiceList: List<InvoiceUiModel>,
    preSelected: InvoiceUiModel?,
    onSelected: (InvoiceUiModel) -> Unit,
    modifier: Modifier = Modifier,
    noBillText: String? = "redesign.bill.card.nobill.text",
    selectedBgColor : Color= Color.Unspecified,
    viewId: String,
    showItemCount: Int = 4,
) {
    // Heights are plain numbers later used as dp; bars start from minHeight, and the 40-step gap
    // between the two bounds is spread across the amount range.
    val maxHeight = 72
    val minHeight = 32
    val differanceHeight = maxHeight - minHeight

    // Rebuilt on every recomposition and filled in invoice order, so an index here matches the
    // same index in invoiceList.
    val heights = arrayListOf<Int>()

    // When true, heights keep their raw interpolation (damping factor 1.0) and skip the rescale
    // against the tallest bar.
    val isFactorScaleDisabled: Boolean =
        (HesabimApplication.instance.cmsHelper.getCmsValueAsBoolean(
            PageManager.NativeBillPageManager,
            "scale.factor.disabled"
        ))

    var maxInvoice = 0.0
    var minInvoice = 0.0
    var averageInvoice = 0.0

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        if (invoiceList.isNotEmpty()) {
            // Each invoiceAmount goes through orZero before comparison, so a null amount does not
            // stop the min, max or sum.
            maxInvoice = invoiceList.maxOf { it.invoiceAmount?.toDouble().orZero() }
            minInvoice = invoiceList.minOf { it.invoiceAmount?.toDouble().orZero() }
            averageInvoice = invoiceList.sumOf { it.invoiceAmount?.toDouble().orZero() }
            var percent = 0.0
            // Bar heights range from minHeight to maxHeight relative to the spread of invoice amounts
            invoiceList.forEachIndexed { index, invoice ->
                if (maxInvoice == minInvoice) {
                    // With one invoice or all amounts equal the range is zero, so every bar gets
                    // the full height and the division below is never reached.
                    heights.add(index, maxHeight)
                } else {
                    // Height units per unit of amount; with amounts 100, 150 and 300 the range is
                    // 200, giving 40/200 = 0.2.
                    val percentage = differanceHeight/(maxInvoice-minInvoice)
                    // A larger amount range keeps more of the computed height; for example, a
                    // range of 200 falls in the <=200 tier and gets 0.5.
                    percent = if (isFactorScaleDisabled){
                        1.0
                    }else{
                        if((maxInvoice-minInvoice)<=25){
                            0.1
                        }else if((maxInvoice-minInvoice)<=50){
                            0.2
                        }else if((maxInvoice-minInvoice)<=100){
                            0.3
                        }else if((maxInvoice-minInvoice)<=150){
                            0.4
                        }else if((maxInvoice-minInvoice)<=200){
                            0.5
                        }else if((maxInvoice-minInvoice)<=250){
                            0.6
                        }else if((maxInvoice-minInvoice)<=500){
                            0.7
                        }else if((maxInvoice-minInvoice)<=1000){
                            0.8
                        }else if((maxInvoice-minInvoice)<=2000){
                            0.9
                        }else{
                            1.0
                        }
                    }

                    // With the example values, 150 gives 32 + 0.2*50*0.5 = 37 and 300 gives 32 +
                    // 0.2*200*0.5 = 52; the smallest invoice always stays at 32.
                    heights.add(
                        index,
                        (minHeight + (percentage * (invoice.invoiceAmount?.let { it.toDouble() - minInvoice }.orZero() * percent))).toInt()
                    )
                }
            }


            // Reuses the sum as the mean scaled against the largest amount: 550/3*72/300 = 44 for
            // the example.
            averageInvoice = (averageInvoice / invoiceList.size) * 72f / maxInvoice
            // Zero or negative when the list already fills showItemCount, so the loop below draws
            // no placeholders.
            val tempCount = showItemCount - invoiceList.size
            val maxValue = heights.maxOrNull() ?: 1
            for (i in 0 until tempCount) {
                // Placeholders are emitted before the real bars, so they sit at the start of the
                // row.
                BillsBottomTempItem(
                    modifier = Modifier
                        .weight(1f)
                        .height(averageInvoice.dp)
                )
            }
            // Rescales in place against the tallest height taken above, making it exactly 72 with
            // integer division: 32, 37 and 52 become 44, 51 and 72.
            invoiceList.forEachIndexed { index, invoiceItem ->
                if (isFactorScaleDisabled){
                    heights.set(index, heights.get(index))
                }else{
                    heights.set(index, ((heights.get(index)) * 72) / maxValue)
                }

                // The bar is highlighted when preSelected is equal to this item, and tapping it
                // passes the item back through onSelected.
                BillsBottomItem(
                    modifier = Modifier
                        .weight(1f)
                        .height(heights[index].dp),
                    periodTitle = invoiceItem.monthStr.uppercase(
                        PrefVariables.currentLanguage.locale()
                    ),
                    selected = preSelected == invoiceItem,
                    title = invoiceItem.title,
                    unPaid = invoiceItem.showUnpaidIcon,
                    selectedBgColor = selectedBgColor,
                    itemIndex = index,
                    viewId= viewId
                ) {
                    onSelected(invoiceItem)
                }
            }
        } else {
            // A null noBillText is drawn as an empty string.
            Text(
                text = noBillText?:"",
                modifier = Modifier.fillMaxWidth(),
                color = Color.grey600,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                textAlign = TextAlign.Center,
                lineHeight = 13.sp
            )
        }
    }

}
