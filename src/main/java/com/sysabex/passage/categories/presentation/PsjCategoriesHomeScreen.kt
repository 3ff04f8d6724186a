/*
 * Renders the top-level category menu as a two-column grid of cards and reports taps to the
 * caller. It reads the menu tree from the view model's state, maps each entry to a display model,
 * and rebuilds a CategoryMenuItem for the tapped entry before calling onClickItem.
 */
package com.sysabex.passage.categories.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.android.onlineislem.core.ui.compose.component.product.ProductGridItem
import com.sysabex.android.onlineislem.core.ui.compose.model.ProductUiModel
import com.sysabex.passage.categories.domain.model.CategoryMenuItem

@Composable
internal fun PsjCategoriesHomeScreen(
    modifier: Modifier = Modifier,
    uiState: PsjCategoryViewModel.PsjCategoryUiState,
    onClickItem: (CategoryMenuItem) -> Unit
) {
    // Both the tree and its item list are nullable; if either is null, the let block is skipped
    // and nothing is drawn, not even the padded box.
    val menuTree = uiState.menuTree
    val menuItem = menuTree?.menuItem
    menuItem?.let {
        // The bottom padding uses the larger xxxl step while the other sides use s1, which leaves
        // extra room below the last row.
        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(
                    start = dimens.spacing.s1,
                    top = dimens.spacing.s1,
                    end = dimens.spacing.s1,
                    bottom = dimens.spacing.xxxl
                )
                .setId("categories-presentation-psj-home-box-layout")
        ) {
            // Fixed(2) places the items in rows of two, so five entries give three rows with a
            // single card in the last one.
            LazyVerticalGrid(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color.paleGray)
                    .setId("categories-presentation-psj-home-lazy-vertical-grid-layout"),
                columns = GridCells.Fixed(2),
                verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
                horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
            ) {
                // A missing title or icon is shown as an empty string rather than skipped. The
                // index in the view id prefix keeps ids distinct, so position 0 gives
                // categories-presentation-psj-home-0.
                itemsIndexed(it) { index, item ->
                    ProductGridItem(
                        productItem = ProductUiModel(
                            title = item.title.orEmpty(),
                            image = item.appIcon.orEmpty()
                        ),
                        viewIdPrefix = "categories-presentation-psj-home-$index"
                    ) {
                        // The tap handler looks up the entry at this grid position and copies its
                        // fields into a new CategoryMenuItem. The callback therefore gets the raw
                        // nullable values, not the empty-string fallbacks used for display.
                        val clickedItem = it[index]
                        onClickItem(
                            CategoryMenuItem(
                                title = clickedItem.title,
                                linkNative = clickedItem.linkNative,
                                itemOrder = clickedItem.itemOrder,
                                menuLevel = clickedItem.menuLevel,
                                appIcon = clickedItem.appIcon,
                                subMenuItems = clickedItem.subMenuItems
                            )
                        )
                    }
                }
            }
        }
    }
}
