/*
 * Renders one row of a bill's expanded detail: a tappable card showing a title, an amount and a
 * currency, an optional arrow that opens a service link, and an optional note drawn from CMS text.
 * The caller supplies the values, the flags and three callbacks, and the view model is read only
 * to look up the note text. Every element id is built from viewId plus a fixed suffix, so each row
 * needs a distinct viewId to keep those ids apart.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.component.expanded

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey300
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.bills.BillSummaryViewModel
import com.ralvetro.core.model.ButtonDto
import com.sysabex.local.cms.model.PageManager

/**
 * serviceDetailButton decides whether the arrow is drawn and what it opens. packExceedingFlag and
 * extraPackFlag decide whether a note is added and which one. onClick fires for taps on the row,
 * while a tap on the arrow goes to openPaycell or openUrl instead.
 */
@Composable
fun BillSubDetailItem(
    viewId: String,
    currency: String,
    title: String,
    amount: String,
    serviceDetailButton: ButtonDto? = null,
    packExceedingFlag: Boolean,
    extraPackFlag: Boolean,
    viewModel: BillSummaryViewModel = hiltViewModel(),
    openPaycell: (url: String) -> Unit,
    openUrl: (url: String?) -> Unit,
    onClick: () -> Unit,
) {
    // The same radius value shapes the card below.
    val cardShape = RoundedCornerShape(dimens.radius.s2)
    // The grey background comes before the padding in the chain, so the grey fills the padded
    // margin and frames the white card inside it.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.grey300)
            .padding(horizontal = dimens.spacing.xs, vertical = dimens.spacing.xxs)
            .setId("$viewId-card"),
        shape = cardShape
    ) {
        // clickable is placed before the padding, so the padded area also reacts to taps and calls
        // onClick.
        Column(
            modifier = Modifier
                .clickable(onClick = onClick)
                .setId("$viewId-card-column")
                .background(Color.White)
                .padding(horizontal = dimens.spacing.m1, vertical = dimens.spacing.s2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1f) gives the title all the width left after the amount, the currency and
                // the arrow slot, which pushes those three to the right end.
                Text(
                    text = title,
                    modifier = Modifier
                        .weight(1f)
                        .setId("$viewId-description-text"),
                    color = Color.c_FF253342,
                    fontSize = dimens.fontSize.s3,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                )
                // The amount and the currency share the height dimens.spacing.l, so they line up
                // on a common baseline box.
                Text(
                    text = amount.toString(),
                    modifier = Modifier
                        .height(dimens.spacing.l)
                        .setId("$viewId-amount-text"),
                    color = Color.primary,
                    fontSize = dimens.fontSize.l2,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                )

                // The currency uses a smaller font than the amount, and the extra top and bottom
                // padding moves it down within that shared height.
                Text(
                    text = currency,
                    modifier = Modifier
                        .height(dimens.spacing.l)
                        .padding(
                            start = dimens.spacing.xxxs,
                            top = dimens.spacing.xxxs,
                            bottom = 6.dp
                        )
                        .setId("$viewId-currency-text"),
                    color = Color.primary,
                    fontSize = dimens.fontSize.s1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                )

                // The arrow appears when either link is non-empty. With a null button, both safe
                // calls give null, isNullOrEmpty is true, and the Spacer branch runs.
                if(!serviceDetailButton?.url.isNullOrEmpty() ||!serviceDetailButton?.androidAppUrl.isNullOrEmpty()){
                    // The arrow has its own clickable inside the clickable column, so a tap on the
                    // arrow is handled here and does not also call onClick.
                    Icon(
                        imageVector = Icons.AutoMirrored.Outlined.KeyboardArrowRight,
                        contentDescription = stringResource(id = R.string.content_description_service_detail_icon),
                        modifier = Modifier
                            .padding(start = dimens.spacing.xs)
                            .setId("$viewId-serviceDetail-icon")
                            .size(dimens.spacing.l)
                            .clickable {
                            // The app url is chosen whenever it is non-empty. Otherwise the
                            // web url is opened.
                            val androidAppUrl = serviceDetailButton?.androidAppUrl
                            if (!androidAppUrl.isNullOrEmpty()){
                                openPaycell(androidAppUrl)
                            }else {
                                // This call is reached only when the web url made the arrow
                                // visible.
                                openUrl(serviceDetailButton?.url)
                            }

                            },
                        tint = Color.LightGray
                    )
                }else{
                       // The Spacer has the same start padding and size as the arrow, so rows with
                       // and without an arrow keep their amounts at the same horizontal position.
                       Spacer(modifier = Modifier
                           .padding(start = dimens.spacing.xs)
                           .size(dimens.spacing.l))
                }

            }
             // The note and its 6.dp gap are added only when at least one flag is set. With both
             // flags false, the card ends after the row.
             if (packExceedingFlag || extraPackFlag){
                 Spacer(modifier = Modifier.height(6.dp))
                 // The exceeding text wins when both flags are true. For example,
                 // packExceedingFlag = true and extraPackFlag = true selects the exceeding-package
                 // key.
                 val desc = when {
                     packExceedingFlag -> {
                         // The text is looked up on every recomposition that reaches this branch,
                         // using a fixed key on the bill page manager.
                         viewModel.cmsHelper.getCmsValueAsString(
                             PageManager.NativeBillPageManager,
                             "bill.details.exceeding.package.desc"
                         )
                     }
                     else -> {
                         viewModel.cmsHelper.getCmsValueAsString(
                             PageManager.NativeBillPageManager,
                             "bill.details.extra.package.desc"
                         )
                     }
                 }
                 // The lineHeight comes from a font-size dimension and sets the spacing for a note
                 // that wraps onto several lines.
                 Text(
                     text = desc,
                     color = Color.grey600,
                     fontSize = dimens.fontSize.s2,
                     fontWeight = FontWeight.Normal,
                     fontFamily = greyCliff,
                     letterSpacing = dimens.letterSpacing.minus_xxxxs,
                     lineHeight = dimens.fontSize.m3,
                 )
             }
        }
    }
}
