/*
 * Draws the bill summary screen's top bar: a back arrow, a fixed page title, and, pushed to the
 * far end, the subscriber number with an optional PDF download icon. The caller passes in all data
 * and callbacks, and the bar keeps no state of its own. Each element gets an id made from viewId
 * plus a fixed suffix. A tap on the download icon calls the caller's callback and then sends an
 * analytics screen-view event.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.SysabexBillSummaryActivity
import com.sysabex.analytics.AnalyticsUtil

/**
 * The bar is stateless, so a recomposition with new arguments, such as a changed
 * isPdfDownloadable, redraws it fully. backgroundColor falls back to Color.primary when the caller
 * does not pass one.
 */
@Composable
fun BillTopBar(
    isPdfDownloadable: Boolean?,
    viewId: String,
    msisdn: String,
    onBackPressedClickListener: () -> Unit,
    pdfDownloadClick: (Boolean) -> Unit,
    backgroundColor: Color = Color.primary
) {

    // The context is read here, during composition, because the click lambda runs later, outside
    // composition, where LocalContext cannot be read. It is used only to resolve the analytics
    // event name.
    val context = LocalContext.current
    // The bar's height is fixed at spacing.xxl, and padding is applied only horizontally. The
    // Row's Top alignment is overridden because each child centers itself with
    // align(Alignment.CenterVertically).
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .height(getDimens().spacing.xxl)
            .background(backgroundColor)
            .padding(
                horizontal = getDimens().spacing.m1,
                vertical = 0.dp
            ),
    ){
        // clickable is applied after size, so the touch area is exactly the icon size, l.
        Image(
            painter = painterResource(id = R.drawable.ic_icons_bill_summary_arrow_large_back),
            contentDescription = stringResource(id = R.string.content_description_back_button),
            modifier = Modifier
                .size(getDimens().size.l)
                .align(alignment = Alignment.CenterVertically)
                .setId("${viewId}-topBar-arrowBack-image")
                .clickable(onClick = { onBackPressedClickListener() })
        )

        // The title comes from a constant on the activity rather than from a string resource.
        // maxLines = 1 keeps it to a single line inside the fixed-height bar.
        Text(
            text = SysabexBillSummaryActivity.CMS_KEY_BILL_PAGE_NAME,
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterVertically)
                .setId("${viewId}-topBar-pageName-text"),
            color = Color.White,
            fontSize = getDimens().fontSize.m1,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            maxLines = 1
        )

        // The Row measures its children in order, so fillMaxWidth here takes only the width left
        // after the arrow and the title. This lets BottomEnd on the inner row push the number and
        // the icon to the right edge.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .align(
                    Alignment.CenterVertically
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .wrapContentSize()
                    .align(
                        Alignment.BottomEnd
                    ),
            ){
                // The number is shown exactly as passed in, with no formatting. The padding sits
                // inside the id and affects only spacing.
                Text(
                    text = msisdn,
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterVertically)
                        .padding(getDimens().spacing.xs)
                        .setId("${viewId}-topBar-msisdn-text"),
                    color = Color.White,
                    fontSize = getDimens().fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = getDimens().letterSpacing.minus_xxxxs
                )

                // The flag is nullable, so both null and false hide the icon. Only an explicit
                // true shows it.
                if (isPdfDownloadable == true)
                    // The callback always receives true. It runs before the analytics event is
                    // sent.
                    Image(
                        painter = painterResource(id = R.drawable.ic_download),
                        contentDescription = stringResource(id = R.string.content_description_fatura_detay_pdf),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .size(getDimens().size.l)
                            .setId("${viewId}-topBar-downloadPdf-image")
                            .clickable(
                                onClick = {
                                    pdfDownloadClick(true)
                                    AnalyticsUtil.sendGTMScreenView(context.getString(R.string.gtm_event_fatura_detay_pdf))
                                }
                            )
                    )
            }
        }
    }
}
