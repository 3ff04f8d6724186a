/*
 * Builds a component preview screen with a top bar, a scrollable row of seven category tabs, a
 * search field and a lazy list of the selected category's components, filtered by the query.
 * ComponentGuideFirstScreen holds the only screen state, the selected tab index and the search
 * query, and passes both down. A tab click clears the query. Typing jumps to the first category
 * whose component names contain the text. Tab titles in getTabsList and the component lists in
 * findMatchingTab and ComponentList are matched by position, so all three must keep the same
 * order.
 */
package com.sysabex.preview.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.core.ui.compose.R as CoreUiR
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.SearchBar
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.sysabex.preview.ui.button.buttonComponents
import com.sysabex.preview.ui.card.cardComponents
import com.sysabex.preview.ui.dialogs.dialogsSheetsComponent
import com.sysabex.preview.ui.input.inputComponents
import com.sysabex.preview.ui.layouts.layoutComponents
import com.sysabex.preview.ui.navigation.navigationsBarsComponents
import com.sysabex.preview.ui.text.textAndDisplayComponents
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun ComponentGuideFirstScreen(
    closeTheActivity: () -> Unit = {}
) {
    // Both values are held with remember, so they survive recomposition but are reset when the
    // composable leaves the composition or the activity is recreated.
    var selectedTabIndex by remember { mutableIntStateOf(0) }
    var searchQuery by remember { mutableStateOf("") }

    val tabsList = getTabsList()

    TopBarWithColoredStatusBarLayout(
        topBarTitle = "Component Preview",
        topBarTitleViewId = "component-preview-top-bar-title",
        topBarButtonImageId = CoreUiR.drawable.icons_arrow_large_back,
        topBarButtonViewId = "component-preview-top-bar-button",
        topBarButtonOnClick = closeTheActivity,
        statusBarColor = Color.primary,
        topBarColor = Color.primary,
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        content = { topBarReference ->
            val contentRef = createRef()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .constrainAs(contentRef) {
                        // The column is pinned below the top bar and to the parent's bottom and
                        // sides; fillToConstraints takes its size from these links, so it fills
                        // only the space under the bar.
                        top.linkTo(topBarReference.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The query is cleared on every tab click, so the newly chosen tab is never
                // filtered by text typed for another tab.
                ComponentTabRow(
                    tabs = tabsList.toImmutableList(),
                    selectedTabIndex = selectedTabIndex,
                    onTabSelected = { index ->
                        selectedTabIndex = index
                        searchQuery = "" // update search query
                    }
                )
                // Each query change re-runs findMatchingTab. If only a card component matches, the
                // index becomes 1. A query matching nothing falls back to 0, and an empty query
                // matches every name, so clearing the field selects the first non-empty list.
                SearchSection(
                    searchQuery = searchQuery,
                    onSearchQueryChange = { query ->
                        searchQuery = query
                        // Search query'sine göre en uygun tab'a git
                        val matchingTabIndex = findMatchingTab(query)
                        if (matchingTabIndex != selectedTabIndex) {
                            selectedTabIndex = matchingTabIndex
                        }
                    }
                )
                ComponentList(
                    selectedTabIndex = selectedTabIndex,
                    searchQuery = searchQuery
                )
            }
        }
    )
}

@Composable
private fun SearchSection(
    searchQuery: String,
    onSearchQueryChange: (String) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = dimens.spacing.m1, vertical = dimens.spacing.m1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The TextFieldValue edited by SearchBar is kept here, and the two effects below keep its
        // text in step with the parent's plain string.
        var searchBarQuery = remember { mutableStateOf(TextFieldValue("")) }

        // Pushes the parent's query into the field when they differ, for example emptying the
        // field after a tab click sets the query to "". The text check avoids replacing a value
        // whose text already matches.
        LaunchedEffect(searchQuery) {
            if (searchBarQuery.value.text != searchQuery) {
                searchBarQuery.value = TextFieldValue(searchQuery)
            }
        }

        // Reports typed text upward. The inequality check stops an echo: after the effect above
        // copies the parent's query in, this effect sees equal text and does nothing.
        LaunchedEffect(searchBarQuery.value.text) {
            if (searchBarQuery.value.text != searchQuery) {
                onSearchQueryChange(searchBarQuery.value.text)
            }
        }

        SearchBar(
            state = searchBarQuery,
            hint = "Tüm componentlerde ara...",
            viewId = "component-search-bar"
        )
    }
}

/**
 * The order here is the index order used by findMatchingTab and ComponentList.
 */
private fun getTabsList(): List<String> {
    return listOf(
        "Buttons & Actions",
        "Cards & Containers",
        "Inputs & Forms",
        "Text & Typography",
        "Navigation & Bars",
        "Dialogs & Sheets",
        "Layouts"
    )
}

@Composable
private fun ComponentTabRow(
    tabs: ImmutableList<String>,
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit
) {
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = Modifier.fillMaxWidth(),
        edgePadding = 0.dp
    ) {
        // Each tab's position in the list is the index handed back through onTabSelected.
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = selectedTabIndex == index,
                onClick = { onTabSelected(index) },
                text = {
                    Text(
                        text = tab,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
            )
        }
    }
}

/**
 * Scans the lists in tab order and returns the first index with a component name containing the
 * query, ignoring case. Earlier tabs win when several lists match.
 */
private fun findMatchingTab(query: String): Int {
    val allComponentLists = listOf(
        buttonComponents,
        cardComponents,
        inputComponents,
        textAndDisplayComponents,
        navigationsBarsComponents,
        dialogsSheetsComponent,
        layoutComponents
    )

    for (index in allComponentLists.indices) {
        val components = allComponentLists[index]
        if (components.any { it.componentName.contains(query, ignoreCase = true) }) {
            return index
        }
    }
    return 0 // Default to first tab if no match found
}

@Composable
private fun ComponentList(
    selectedTabIndex: Int,
    searchQuery: String
) {
    LazyColumn(
        modifier = Modifier.padding(horizontal = dimens.spacing.m1)
    ) {
        // Any index outside 0 to 6 yields an empty list, which shows the empty state.
        val components = when (selectedTabIndex) {
            0 -> buttonComponents
            1 -> cardComponents
            2 -> inputComponents
            3 -> textAndDisplayComponents
            4 -> navigationsBarsComponents
            5 -> dialogsSheetsComponent
            6 -> layoutComponents
            else -> emptyList()
        }

        // Whitespace-only queries show the whole list here, while findMatchingTab still matches
        // them literally.
        val filteredComponents = if (searchQuery.isBlank()) {
            components
        } else {
            components.filter {
                it.componentName.contains(searchQuery, ignoreCase = true)
            }
        }

        // A single empty-state item replaces the list when no component passes the filter.
        if (filteredComponents.isEmpty()) {
            item {
                componentListEmptyState()
            }
        } else {
            // One row per filtered component; each row receives the filtered list, the tab index
            // and its position in that list.
            items(
                count = filteredComponents.size
            ) { index ->
                componentListItem(filteredComponents, selectedTabIndex, index)
            }
        }
    }
}
