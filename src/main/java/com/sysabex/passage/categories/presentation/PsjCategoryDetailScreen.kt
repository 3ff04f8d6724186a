/*
 * Shows the detail view for one category menu item: a header with the item's title, styled and
 * coloured by its menu level, above a lazy list of its sub-items. The screen keeps no state of its
 * own and reads everything from item. Clicks leave through the callbacks. Back calls navigateUp,
 * while the header's secondary text and level-3 sub-items call onDeepLinkNavigate with the native
 * link. Other sub-items go to onCategorySelected so the caller can show that child next.
 */
package com.sysabex.passage.categories.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.sysabex.android.onlineislem.core.ui.compose.component.button.BackAndActionHeaderButton
import com.sysabex.android.onlineislem.core.ui.compose.component.button.ExpandableListItem
import com.sysabex.passage.categories.data.util.MenuLevelColor
import com.sysabex.passage.categories.data.util.MenuLevelTextStyle
import com.sysabex.passage.categories.domain.model.CategoryMenuItem

@Composable
fun PsjCategoryDetailScreen(
    modifier: Modifier = Modifier,
    headerSecondaryText: String,
    item: CategoryMenuItem?,
    navigateUp: () -> Unit,
    onDeepLinkNavigate: (String, String?) -> Unit,
    onCategorySelected: (CategoryMenuItem) -> Unit = {}
) {
    Column(
        modifier = modifier
            .padding(
                bottom = dimens.spacing.xxl
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When item is null, only the empty padded Column is drawn, with no header and no list.
        item?.let {
            Spacer(modifier = Modifier.height(dimens.size.m))

            // A null title shows as an empty string rather than hiding the header.
            val itemTitle = item.title.orEmpty()
            val textStyle = MenuLevelTextStyle.fromLevel(item.menuLevel)
            val color = MenuLevelColor.fromLevel(item.menuLevel)

            // The secondary-text click passes null as the second argument to onDeepLinkNavigate,
            // while leaf sub-items pass their title there.
            BackAndActionHeaderButton(
                primaryText = itemTitle,
                secondaryText = headerSecondaryText,
                headerTextStyle = textStyle,
                cardRowColor = color,
                onBackClick = { navigateUp() },
                viewId = "categories-presentation-psj-category-detail",
                onSecondaryTextClick = {
                    onDeepLinkNavigate(item.linkNative.orEmpty(), null)
                }
            )

            Spacer(modifier = Modifier.height(dimens.size.m))

            // The xxl bottom content padding lets the last row scroll clear of the Column's own
            // bottom padding.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimens.spacing.xs),
                contentPadding = PaddingValues(bottom = dimens.spacing.xxl),
                verticalArrangement = Arrangement.spacedBy(dimens.spacing.s1),
            ) {
                // A null subMenuItems gives an empty list. Here subItem is the position in
                // subItems, and it is also passed on as the row's index.
                item.subMenuItems?.let { subItems ->
                    items(subItems.size) { subItem ->
                        val subItemMenuData = subItems[subItem]
                        ExpandableListItem(
                            itemText = subItemMenuData.title.orEmpty(),
                            viewId = "categories-presentation-psj-category-detail",
                            index = subItem,
                            onClick = {
                                // Level-3 items are leaves and open their deep link; others drill down
                                if (subItemMenuData.menuLevel != 3) {
                                    onCategorySelected(subItemMenuData)
                                } else {
                                    // A null link or title reaches the callback as an empty
                                    // string.
                                    onDeepLinkNavigate(
                                        subItemMenuData.linkNative.orEmpty(),
                                        subItemMenuData.title.orEmpty()
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
