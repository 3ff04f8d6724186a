/*
 * Renders a white elevated card that prompts the user about gold membership, filling it from a
 * GoldMembershipActivateDto and switching its icon and date label on a MainCartStatus. The card
 * stacks an icon, the description text, and a bottom row. That row holds an accent bar, a label
 * with a date, and an action button that only forwards clicks to the caller's onClickButton. The
 * label text is fetched through the view model's cmsHelper, so that model must be available in the
 * composition. No state is held here; every value is read from the parameters on each
 * recomposition.
 */
package com.ralvetro.android.onlineislem.ui.main.card.goldMembership

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.loyalty.goldmembership.GoldMembershipActivateDto
import com.ralvetro.data.model.loyalty.goldmembership.MainCartStatus
import com.sysabex.local.cms.model.PageManager

/**
 * The model default comes from hiltViewModel(), which resolves an injected instance scoped to the
 * current ViewModelStoreOwner. Callers can pass their own model, for example in previews or tests.
 * This composable only reads model.cmsHelper and never changes view model state.
 */
@Composable
fun GoldMembershipActivationCard(
    goldMembershipActivateDto: GoldMembershipActivateDto,
    mainCartStatus: MainCartStatus,
    model: GoldMembershipCardViewModel = hiltViewModel(),
    onClickButton: () -> Unit
) {

    // The card wraps its content height, so its size follows the description length. Start and end
    // padding use dimens, but the bottom gap is a fixed 10.dp.
    Card(
        modifier = Modifier
            .padding(
                start = dimens.spacing.m1,
                end = dimens.spacing.m1,
                top = dimens.spacing.xxxs,
                bottom = 10.dp
            )
            .wrapContentHeight(),
        shape = RoundedCornerShape(dimens.spacing.s2),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
    ) {

        // The start padding is 0 so the accent bar in the bottom row sits flush against the card's
        // start edge. The icon and description add their own start padding of dimens.spacing.m1 to
        // line up with each other instead.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 0.dp,
                    top = dimens.spacing.m1,
                    end = dimens.spacing.m1,
                    bottom = dimens.spacing.m1,
                ),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {

            // Only WAITING_FOR_ACTIVATION picks the badge icon; every other status falls to the
            // gift icon. The same check drives the content description and the date label below,
            // so a new status must be handled in all three places to stay consistent. Because
            // padding is applied after size(40.dp), it eats into the 40dp box, and the painter is
            // drawn in 40dp minus m1 wide and 40dp minus xs tall.
            Image(
                painter =
                if (mainCartStatus == MainCartStatus.WAITING_FOR_ACTIVATION)
                    painterResource(id = R.drawable.ic_gold_membership)
                else
                    painterResource(id = R.drawable.ic_gift_gold)
                ,
                contentDescription =
                    if (mainCartStatus == MainCartStatus.WAITING_FOR_ACTIVATION)
                        stringResource(id = R.string.content_description_badge_icon)
                    else
                        stringResource(id = R.string.content_description_gift_icon)
                ,
                modifier = Modifier
                    .size(40.dp)
                    .padding(
                        start = dimens.spacing.m1,
                        bottom = dimens.spacing.xs
                        )
            )

            // A null description shows as an empty Text, which still takes its l2 bottom padding,
            // so the layout keeps the same spacing.
            Text(
                text = goldMembershipActivateDto.description ?: "",

                modifier = Modifier
                    .padding(
                        start = dimens.spacing.m1,
                        bottom = dimens.spacing.l2,
                    ),
                color = Color.blackApp,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.SemiBold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                textAlign = TextAlign.Start,
                lineHeight = dimens.fontSize.xl
            )

            // SpaceBetween pins the label group to the start and the button to the end. Any free
            // width falls between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),

                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically

            ) {

                // wrapContentWidth keeps this group only as wide as the bar plus the longer of the
                // two texts.
                Row(
                    modifier = Modifier
                        .wrapContentWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This 4dp by 40dp primary-coloured bar is rounded only on its end corners.
                    // With no start padding from the parent column, it reads as a tab attached to
                    // the card edge.
                    Spacer(
                        modifier = Modifier
                            .height(40.dp)
                            .width(4.dp)

                            .background(
                                color = Color.primary,
                                shape = RoundedCornerShape(
                                    topStart = 0.dp,
                                    topEnd = dimens.radius.xxs,
                                    bottomEnd = dimens.radius.xxs,
                                    bottomStart = 0.dp
                                ),
                            )

                    )
                    // The label sits above the date. Both are left aligned and share the s3 font
                    // size and m3 line height, so they stack at a fixed rhythm.
                    Column(
                        modifier = Modifier
                            .padding(start = dimens.spacing.s2),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The label is looked up by key from NativeSysabexRedesignPageManager.
                        // WAITING_FOR_ACTIVATION uses the activation end date key, and any other
                        // status uses the benefit end date key.
                        Text(
                            text =
                            if (mainCartStatus == MainCartStatus.WAITING_FOR_ACTIVATION)
                                model.cmsHelper.getCmsValueAsString(
                                    pm = PageManager.NativeSysabexRedesignPageManager,
                                    key = "goldmembership.end.activatedate.text"
                                )
                            else{
                                // The fallback branch covers all statuses other than
                                // WAITING_FOR_ACTIVATION, matching the gift icon chosen above.
                                model.cmsHelper.getCmsValueAsString(
                                    pm = PageManager.NativeSysabexRedesignPageManager,
                                    key = "goldmembership.benefit.enddate.text"
                                )
                            },

                            modifier = Modifier,
                            color = Color.grey600,
                            fontSize = dimens.fontSize.s3,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff,
                            textAlign = TextAlign.Start,
                            lineHeight = dimens.fontSize.m3
                        )

                        // lastDate is shown exactly as the DTO holds it, with no parsing or
                        // formatting here. A null becomes an empty string, leaving the label above
                        // with no visible value.
                        Text(
                            text = goldMembershipActivateDto.lastDate ?: "",

                            modifier = Modifier,
                            color = Color.blackApp,
                            fontSize = dimens.fontSize.s3,
                            fontWeight = FontWeight.ExtraBold,
                            fontFamily = greyCliff,
                            textAlign = TextAlign.Start,
                            lineHeight = dimens.fontSize.m3
                        )
                    }
                }
                // The setId tag gives the button a fixed identifier for lookup. The title falls
                // back to an empty string when either activateButtonDto or its title is null, yet
                // the button stays clickable. The click does nothing itself beyond calling
                // onClickButton, so all activation handling is up to the caller.
                TButton(
                    modifier = Modifier.setId("ui-main-card-goldmembership-activate-button"),
                    text = goldMembershipActivateDto.activateButtonDto?.title ?: "",
                    style = TButtonStyle.PRIMARY,
                    onClick = {
                        onClickButton()
                    }
                )
            }

        }
    }

}
