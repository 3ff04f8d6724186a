/*
 * Shows the demand categories as a scrollable list grouped under headings, inside a top-bar
 * layout, and passes each tapped category to the caller's callback. On first composition it sends
 * a screen-view analytics event, but only when the context is an Activity. The title and
 * description come from the view model's CMS helper under the native demand page manager. The bar
 * colors come from the app theme's primary color. Each group shows a heading and then a white
 * block with dividers above, between and below its rows. Back presses go to the activity.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.category

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.DemandViewModel
import com.ralvetro.data.model.demand.CategoryDTO
import com.ralvetro.data.model.demand.CategoryGroupDTO
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager

/**
 * groupList drives the whole body, so an empty list shows only the description. The default Hilt
 * view model is used here only for its CMS strings.
 */
@Composable
fun DemandCategoryListScreen(
    modifier: Modifier = Modifier,
    groupList: List<CategoryGroupDTO>,
    model: DemandViewModel = hiltViewModel(),
    categoryClick: (CategoryDTO) -> Unit,
) {
    val context = LocalContext.current
    // The safe cast gives null for any Context that is not an Activity; the analytics event and
    // the back button then do nothing.
    val activity = context as? Activity

    // Keyed on Unit, so the event fires once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        activity?.let {
            it.getString(R.string.gtm_event_label_open_new_demand)?.let { value -> AnalyticsUtil.sendGTMScreenView(value) }
        }
    }
    // Both bar colors read the same theme primary color; a null theme value is passed to toColor
    // as is.
    TopBarWithColoredStatusBarLayout(
        topBarColor = AccountUtils.appTheme.value?.primaryColor.toColor(),
        statusBarColor = AccountUtils.appTheme.value?.primaryColor.toColor(),
        topBarButtonViewId = "solSuperboxFreeze-demands-listing-top-bar-button",
        topBarButtonImageId = R.drawable.icons_arrow_large_back,
        topBarButtonOnClick = { activity?.onBackPressed() },
        topBarTitleViewId = "solSuperboxFreeze-demands-listing-top-bar-title",
        topBarTitle = model.cmsHelper.getCmsValueAsString(
            pm = PageManager.NativeDemandPageManager,
            key = "support.complaint.new.demand.title"
        ),
    ) {
        // The content lambda runs in a constraint scope, so the column needs a reference before it
        // can be positioned.
        val (mainContent) = createRefs()
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .constrainAs(mainContent) {
                    // it is the reference handed to the content lambda; linking to its bottom
                    // places the list just below that element.
                    top.linkTo(it.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    // fillToConstraints gives the column exactly the height between its top anchor
                    // and the parent bottom. That bounded height is what lets verticalScroll
                    // scroll long lists instead of letting them run off screen.
                    height = Dimension.fillToConstraints
                }
                .padding(bottom = Dimens.spacing.xl),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = model.cmsHelper.getCmsValueAsString(
                    pm = PageManager.NativeDemandPageManager,
                    key = "support.complaint.new.demand.description"
                ),
                modifier = Modifier
                    .padding(
                        start = Dimens.spacing.m1,
                        end = Dimens.spacing.m1,
                        top = Dimens.spacing.m1,
                    ),
                color = Color.Grey600,
                fontSize = Dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = GreyCliff
            )

            // The first heading gets spacing.l top padding and later headings get spacing.xl, so
            // groups sit further apart than the description and the first heading. A null
            // groupTitle still renders an empty, padded Text.
            groupList.forEachIndexed { groupListIndex, group ->
                Text(
                    text = group.groupTitle ?: "",
                    modifier = Modifier
                        .padding(
                            start = Dimens.spacing.m1,
                            end = Dimens.spacing.m1,
                            top = if (groupListIndex == 0) Dimens.spacing.l else Dimens.spacing.xl,
                        ),
                    color = Color.Grey500,
                    fontSize = Dimens.fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = GreyCliff
                )
                // Padding comes before background, so the top gap shows the parent color and only
                // the rows area is white.
                Column(
                    modifier = Modifier
                        .padding(top = Dimens.spacing.m1)
                        .background(Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Top border of the block; it is drawn even when the group has no categories.
                    HorizontalDivider(
                        modifier = Modifier
                            .height(Dp(1F))
                            .fillMaxWidth(),
                        color = Color.Grey400,
                    )
                    // Padding comes before clickable, so the tap area is the row content and
                    // excludes the m1/s2 insets.
                    group.categoryList.forEachIndexed { itemListIndex, category ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = Dimens.spacing.m1,
                                    end = Dimens.spacing.m1,
                                    top = Dimens.spacing.s2,
                                    bottom = Dimens.spacing.s2,
                                )
                                .clickable {
                                    categoryClick.invoke(category)
                                },
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Text(
                                text = category.name ?: "",
                                color = Color.BlackApp,
                                fontSize = Dimens.fontSize.m2,
                                fontWeight = FontWeight.Medium,
                                fontFamily = GreyCliff
                            )
                            // The weighted spacer takes up all leftover width, pushing the arrow
                            // to the end edge however short the name is.
                            Spacer(modifier = Modifier.weight(1F))
                            Image(
                                painter = painterResource(id = R.drawable.ic_icons_arrow_large_right),
                                contentDescription = stringResource(R.string.accessibility_demand_categorylist_go),
                            )
                        }
                        // Dividers appear only between rows. With three categories, lastIndex is
                        // 2, so dividers follow indices 0 and 1 only. The block's own top and
                        // bottom borders close the ends.
                        if (group.categoryList.lastIndex != itemListIndex) {
                            HorizontalDivider(
                                modifier = Modifier
                                    .height(Dp(1F))
                                    .fillMaxWidth(),
                                color = Color.Grey400,
                            )
                        }
                    }
                    // Bottom border of the block. With an empty categoryList this sits directly
                    // under the top divider.
                    HorizontalDivider(
                        modifier = Modifier
                            .height(Dp(1F))
                            .fillMaxWidth(),
                        color = Color.Grey400,
                    )
                }
            }
        }
    }
}
