package com.sysabex.preview

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.sysabex.preview.ui.ComponentPreviewActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The component preview screen: seven tabs of the shared Compose components, a search over all
 * of them, and a back arrow that closes the activity.
 */
@RunWith(RobolectricTestRunner::class)
class ComponentPreviewActivityTest {

    @get:Rule val compose = createEmptyComposeRule()

    // An entry's name often stands twice: as its title and inside the sample it shows.
    private fun shown(text: String) =
        assertTrue("\"$text\" is not shown", compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty())

    @Test
    fun tabsShowTheirListsAndASampleDialogOpensAndTheArrowCloses() {
        val activity = Robolectric.buildActivity(ComponentPreviewActivity::class.java).setup().get()
        shown("Component Preview")
        shown("ButtonPrimary")

        // Each tab shows its own list, starting with its first entry.
        for ((tab, first) in listOf(
            "Inputs & Forms" to "TTextField",
            "Text & Typography" to "HtmlText",
            "Navigation & Bars" to "TopBar",
            "Layouts" to "IdentityScanLayout",
            "Dialogs & Sheets" to "DialogWithTwoHorizontalButton",
        )) {
            compose.onNodeWithText(tab).performClick()
            compose.waitForIdle()
            shown(first)
        }

        // The dialog sample opens its dialog from its button and closes it from the dialog's own.
        compose.onNodeWithText("Uyarı Dialog - 2 Buton (Yatay)").performClick()
        compose.onNodeWithText("Kartınızı silmek istediğinizden emin misiniz?").assertExists()
        compose.onNodeWithText("Vazgeç").performClick()
        compose.onNodeWithText("Kartınızı silmek istediğinizden emin misiniz?").assertDoesNotExist()

        compose.onNodeWithTag("component-preview-top-bar-button").performClick()
        compose.waitForIdle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun searchJumpsToTheTabThatHoldsTheNameAndShowsTheEmptyStateWhenNothingMatches() {
        val activity = Robolectric.buildActivity(ComponentPreviewActivity::class.java).setup().get()
        val search = compose.onNodeWithTag("component-search-bar")
        // "SmallCardRow" stands only in the cards tab: the search opens it and filters it.
        search.performTextInput("smallcardrow")
        compose.waitForIdle()
        shown("SmallCardRow")
        compose.onNodeWithText("FullBannerItem").assertDoesNotExist()
        compose.onNodeWithText("ButtonPrimary").assertDoesNotExist()

        search.performTextReplacement("no-such-component")
        compose.waitForIdle()
        shown("Sonuç bulunamadı")

        // Choosing a tab clears the search, so the whole tab shows again.
        compose.onNodeWithText("Buttons & Actions").performClick()
        compose.waitForIdle()
        shown("ButtonPrimary")
        compose.onNodeWithText("Sonuç bulunamadı").assertDoesNotExist()

        // the focused field's cursor keeps a composition busy until it is disposed
        (activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView)
            .disposeComposition()
        compose.waitForIdle()
    }
}
