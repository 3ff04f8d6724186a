/*
 * Renders a loyalty category detail screen with a top bar showing the category title, a
 * description, and a scrolling list of gift box rows. BizPlusDetailScreen holds the Android
 * context, an activity-result launcher and the view model, and passes a row-building lambda to
 * BizPlusDetailScreenUI. BizPlusDetailScreenUI only does the layout and calls that lambda once for
 * each list entry. Both functions build view ids from the same prefix string.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.TopBar
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.loyalty.util.GiftBoxItem
import com.ralvetro.android.onlineislem.ui.loyalty.util.GiftBoxUiModel
import com.sysabex.base.GiftBoxViewModel

@Composable
fun BizPlusDetailScreen(
    bizPlusCategoryTitle: String,
    bizPlusCategoryDescription: String,
    giftBoxList: List<GiftBoxUiModel>,
    giftBoxViewModel: GiftBoxViewModel,
    onBackClicked: () -> Unit,
) {
    // Read once here and handed to every GiftBoxItem row.
    val ctx = LocalContext.current
    // Must match the prefix in BizPlusDetailScreenUI so that row ids share the prefix used by the
    // top bar and the description.
    val id = remember { "ui-loyalty-bizplus" }

    // Registered once and shared by every row; the callback ignores the result, so any activity
    // started through it returns without anything happening on this screen.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // no-op
    }

    BizPlusDetailScreenUI(
        bizPlusCategoryTitle,
        bizPlusCategoryDescription,
        giftBoxList,
        onBackClicked
    ) { uiModel, index ->
        GiftBoxItem(
            modifier = Modifier.padding(horizontal = dimens.spacing.m1),
            viewIdPrefix = id,
            uiModel = uiModel,
            index = index,
            context = ctx,
            launcher = launcher,
            viewModel = giftBoxViewModel,
        )
    }
}

/**
 * Has no view model, context or launcher of its own; each row's content comes only through the
 * content slot.
 */
@Composable
fun BizPlusDetailScreenUI(
    bizPlusCategoryTitle: String,
    bizPlusCategoryDescription: String,
    giftBoxList: List<GiftBoxUiModel>,
    onBackClicked: () -> Unit,
    content: @Composable (uiModel: GiftBoxUiModel, index: Int) -> Unit,
) {
    val id = remember { "ui-loyalty-bizplus" }
    Column(
        modifier = Modifier.fillMaxSize().background(color = Color.paleGray),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(
            topBarTitle = bizPlusCategoryTitle,
            viewId = "$id-top-bar",
            goBack = onBackClicked
        )
        // The description, the rows and the trailing spacer are all items of this list, so they
        // scroll together, and spacedBy puts an m1 gap between each pair of items.
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(dimens.spacing.m1)
        ) {
            item {
                Text(
                    modifier = Modifier
                        .setId("$id-category-description")
                        .padding(start = dimens.spacing.m1, top = dimens.spacing.m1, end = dimens.spacing.m1),
                    text = bizPlusCategoryDescription,
                    fontSize = dimens.fontSize.m1,
                    fontFamily = greyCliff,
                    fontWeight = FontWeight.Normal,
                    lineHeight = dimens.fontSize.l2,
                    color = Color.blackApp,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs
                )
            }
            // The index counts only gift boxes and starts at 0, so the third box gets 2 even
            // though the description sits above it; an empty list leaves just the description and
            // the spacer.
            itemsIndexed(giftBoxList) { index, uiModel ->
                content.invoke(uiModel, index)
            }
            // Together with the spacedBy gap above it, this leaves 2 × m1 of space below the last
            // row.
            item {
                Spacer(modifier = Modifier.height(dimens.spacing.m1))
            }
        }
    }
}
