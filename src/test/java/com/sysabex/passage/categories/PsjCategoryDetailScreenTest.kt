/*
 * Draws PsjCategoryDetailScreen for a three-level tree in a Robolectric activity and records what
 * each callback receives as items are clicked by their text.
 */
package com.sysabex.passage.categories

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.sysabex.passage.categories.domain.model.CategoryMenuItem
import com.sysabex.passage.categories.presentation.PsjCategoryDetailScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The category detail screen: a sub-category drills down, a leaf opens its deep link with its title. */
@RunWith(RobolectricTestRunner::class)
class PsjCategoryDetailScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun subCategoriesDrillDownAndLeavesOpenTheirLink() {
        // The leaf's last argument is null, the sub-item's holds the leaf, and the top item's
        // holds both the sub-item and the leaf.
        val leaf = CategoryMenuItem("Kılıf", "app://kilif", "2", 3, null, null)
        val sub = CategoryMenuItem("Akıllı telefon", "app://akilli", "1", 2, null, listOf(leaf))
        val top = CategoryMenuItem("Telefon", "app://telefon", "1", 1, null, listOf(sub, leaf))
        val selected = mutableListOf<CategoryMenuItem>()
        val links = mutableListOf<Pair<String, String?>>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            PsjCategoryDetailScreen(
                headerSecondaryText = "Tümü", item = top, navigateUp = {},
                onDeepLinkNavigate = { link, title -> links += link to title },
                onCategorySelected = { selected += it }
            )
        }
        compose.onNodeWithText("Telefon").assertExists()
        // An item with children goes to onCategorySelected, and no link is opened.
        compose.onNodeWithText("Akıllı telefon").performClick()
        assertEquals(listOf(sub), selected)
        // An item with no children goes to onDeepLinkNavigate with its own link and title.
        compose.onNodeWithText("Kılıf").performClick()
        assertEquals(listOf("app://kilif" to "Kılıf"), links)
        // The header's action opens the category's own link, with no title
        compose.onNodeWithText("Tümü").performClick()
        // last() is used because the leaf's link was recorded first.
        assertEquals("app://telefon" to null, links.last())
    }
}
