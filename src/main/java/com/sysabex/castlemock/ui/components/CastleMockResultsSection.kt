/*
 * Renders a scrollable list of stored mocks under a title row, and shows an empty-state message in
 * place of rows when the list is empty. The component holds no state: the caller supplies the
 * list, and each row's delete and enable events are sent back up with that row's id.
 */
package com.sysabex.castlemock.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.sysabex.castlemock.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.sysabex.castlemock.model.CastleMockModel

/**
 * The modifier is applied only to the outer list, not to the title or the rows.
 */
@Composable
fun CastleMockResultsSection(
    modifier: Modifier = Modifier,
    castleMockList: List<CastleMockModel>,
    onEnableChange: (Int, Boolean) -> Unit,
    onDeleteClick: (Int) -> Unit
) {
    // spacedBy puts the xs gap between adjacent entries, so the title and the first row are also
    // separated by it.
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs)
    ) {
        item {
            Navbar()
        }
        // The title item is added before this branch, so it shows whether or not the list has
        // rows.
        if (castleMockList.isEmpty()) {
            item { EmptyView() }
        } else {
            // Each row's callbacks capture its own id, so toggling off the row with id 7 calls
            // onEnableChange(7, false). No key is passed, so rows are identified by their
            // position.
            items(items = castleMockList) { item ->
                CastleMockItem(
                    item = item,
                    onDeleteClick = { onDeleteClick(item.id) },
                    onEnableChange = { onEnableChange(item.id, it) }
                )
            }
        }
    }
}

/** The list's title row: "Mock listesi", centred over the full width. */
@Composable
private fun Navbar() {
    Text(
        text = stringResource(R.string.mock_list),
        modifier = Modifier.fillMaxWidth(),
        fontSize = dimens.fontSize.l1,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleMedium,
    )
}

/** Shown below the title when no mock is stored: a divider and the empty-list message. */
@Composable
private fun EmptyView() {
    HorizontalDivider(thickness = 2.dp)
    Text(
        text = stringResource(R.string.mock_list_is_empty),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimens.spacing.xl),
        color = Color.grey600,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge,
    )
}
