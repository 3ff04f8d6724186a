/*
 * Draws one bill sub-detail as a rounded card with a white, clickable column inside a grey margin.
 * Its first row shows the item's description, amount and the caller-supplied currency, then either
 * an arrow icon that opens the item's service link or an empty spacer of similar size. An optional
 * grey note about pack usage can follow underneath. Taps on the column go to onClick, while taps
 * on the icon go to openUrl. Every node with a test id takes it from viewId plus a fixed suffix,
 * so viewId should be unique per item on screen.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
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

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey300
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * The two flags are nullable Booleans and are only ever compared with true, so passing null
 * behaves the same as passing false. The matching text parameters are read only when their flag
 * selects them.
 */
@Composable
fun BillSubDetailItem(
    viewId: String,
    subDetail: CollapsableItem,
    currency: String,
    packExceedingText: String? = null,
    extraPackText: String? = null,
    openUrl: (String?) -> Unit,
    onClick: () -> Unit,
    packExceedingFlag: Boolean? = null,
    extraPackFlag: Boolean? = null
) {
    // The background is applied before padding, so the grey fill spans the padded margin as well
    // as the area behind the card.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Grey300)
            .padding(
                horizontal = Dimens.spacing.xs,
                vertical = Dimens.spacing.xxs
            ).setId("$viewId-card"),
        shape = RoundedCornerShape(
            Dimens.spacing.s2
        )
    ) {
        // Because clickable comes before background and padding, the whole white area, padding
        // included, responds to taps and calls onClick.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .clickable { onClick() }
                .setId("$viewId-card-column")
                .background(Color.White)
                .padding(horizontal = Dimens.spacing.m1, vertical = Dimens.spacing.s2)

        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
            ) {
                // weight(1f) gives the description all width left over after the amount, currency
                // and icon are measured. A long description therefore wraps instead of pushing
                // those items out of the row.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = Dimens.spacing.xs)
                        .setId("$viewId-description-text"),
                    text = subDetail.description.orEmpty(),
                    fontSize = Dimens.fontSize.s3,
                    fontFamily = GreyCliff,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = Dimens.letterSpacing.minus_xxxxs,
                    color = Color.C_FF253342
                )
                // A null amount is shown as an empty string rather than hiding the text node, so
                // the row layout stays the same.
                Text(
                    modifier = Modifier.height(Dimens.spacing.l).setId("$viewId-amount-text"),
                    text = subDetail.amount.orEmpty(),
                    color = Color.Primary,
                    fontFamily = GreyCliff,
                    fontSize = Dimens.fontSize.m3,
                    fontWeight = FontWeight.Bold,
                )
                // This text has the same fixed height as the amount, and the top and bottom
                // padding place the smaller currency text inside that box.
                Text(
                    modifier = Modifier
                        .height(Dimens.spacing.l)
                        .padding(
                            start = Dimens.spacing.xxxs,
                            top = Dimens.spacing.xxxs,
                            bottom = 6.dp
                        ).setId("$viewId-currency-text"),
                    text = currency,
                    color = Color.Primary,
                    fontFamily = GreyCliff,
                    fontSize = Dimens.fontSize.s1,
                    fontWeight = FontWeight.Bold,
                )
                // Safe calls make a null serviceDetailButton count as having both links empty, so
                // it takes the spacer branch. The icon appears if either link is non-empty.
                val buttonDto = subDetail.serviceDetailButton
                // Added spacer to keep alignment same if icon not available.
                if (buttonDto?.url.isNullOrEmpty() && buttonDto?.androidAppUrl.isNullOrEmpty()) {
                    Spacer(
                        modifier = Modifier
                            .padding(start = Dimens.spacing.xs)
                            .size(Dimens.size.l)
                    )
                } else {
                    Icon(
                        imageVector = Icons.AutoMirrored.Outlined.KeyboardArrowRight,
                        contentDescription = stringResource(
                            id = R.string.content_description_service_detail_icon
                        ),
                        modifier = Modifier
                            .padding(start = Dimens.spacing.xs)
                            .setId("$viewId-serviceDetail-icon")
                            .size(Dimens.spacing.l)
                            .clickable {
                                // The Android app link is used whenever it is non-null, and url is
                                // passed only when androidAppUrl is null. This click handler sits
                                // inside the column's clickable, so tapping the icon calls openUrl
                                // here instead of onClick.
                                buttonDto?.androidAppUrl?.let {
                                    openUrl(it)
                                } ?: openUrl(buttonDto?.url)
                            },
                        tint = Color.LightGray
                    )
                }
            }
            // The note appears when either flag is true. When both are true, the pack-exceeding
            // text wins: for example, packExceedingFlag = true with extraPackFlag = true shows
            // packExceedingText, while null with true shows extraPackText.
            if (packExceedingFlag == true || extraPackFlag == true) {
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = if (packExceedingFlag == true) packExceedingText.orEmpty() else extraPackText.orEmpty(),
                    color = Color.Grey600,
                    fontFamily = GreyCliff,
                    fontSize = Dimens.fontSize.s2,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = Dimens.letterSpacing.minus_xxxxs,
                    lineHeight = Dimens.fontSize.m3,
                )
            }
        }
    }
}
