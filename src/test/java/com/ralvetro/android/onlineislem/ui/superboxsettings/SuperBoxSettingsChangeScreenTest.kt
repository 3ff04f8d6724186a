/*
 * Renders the settings change screen in a Robolectric-built AppCompatActivity with state and
 * callbacks supplied by the test, then presses the update button. onValidateInputs always returns
 * false, so the test passes only if the press never reaches onResultButtonClick. The `sent`
 * counter is the only thing that records whether the press went through.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingschange.SuperBoxSettingsChangeScreen
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingschange.SuperBoxSettingsChangeUIState
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingschange.SuperBoxSettingsChangeUITexts
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsmenu.SettingsMenuType
import com.ralvetro.core.CoreLibApplication
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The box's settings change screen: what its update button hands on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class SuperBoxSettingsChangeScreenTest {

    /**
     * An empty compose rule launches no activity of its own. It attaches to whichever activity the
     * test composes into with setContent.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun aNameThatFailsTheCheckIsNotSent() {
        var sent = 0
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the created activity before setup() drives its lifecycle, so it is
        // in place before the content is composed.
        screen.get().setTheme(R.style.AppTheme)
        screen.setup().get().setContent {
            SuperBoxSettingsChangeScreen(
                uiState = SuperBoxSettingsChangeUIState(
                    isLoading = false,
                    pageType = SettingsMenuType.WIRELESS_NAME,
                    uiTexts = SuperBoxSettingsChangeUITexts(buttonText = "Güncelle")
                ),
                onBackClick = {},
                onResultButtonClick = { _, _ -> sent++ },
                onNavigateToResult = { _, _, _ -> },
                onValidateInputs = { _, _ -> false },
                onClearNetworkSelectionError = {},
                onClearNetworkSettingsInputError = {}
            )
        }
        compose.onNodeWithText("Güncelle").performClick()
        // Lets recomposition and the click handling finish before the counter is read, so a late
        // call would still be counted.
        compose.waitForIdle()
        assertEquals(0, sent)
    }
}
