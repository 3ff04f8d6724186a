package com.sysabex.castlemock.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.sysabex.castlemock.model.CastleMockModel

@Composable
fun CastleMockResultsSection(
    modifier: Modifier = Modifier,
    castleMockList: List<CastleMockModel>,
    onEnableChange: (Int, Boolean) -> Unit,
    onDeleteClick: (Int) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs)
    ) {
        // Navbar scrolls with the list as its first item rather than staying fixed above it.
        item {
            Navbar()
        }
        // An empty list shows a single EmptyView below the Navbar instead of an empty column.
        if (castleMockList.isEmpty()) {
            item { EmptyView() }
        } else {
            // No key is given, so rows are tracked by position; callbacks capture item.id, so
            // deleting or toggling always targets the row's own id, never its index.
            items(items = castleMockList) { item ->
                CastleMockItem(
                    castleMockItem = item,
                    onDeleteClick = { onDeleteClick(item.id) },
                    onEnableChange = { onEnableChange(item.id, it) }
                )
            }
        }
    }
}
