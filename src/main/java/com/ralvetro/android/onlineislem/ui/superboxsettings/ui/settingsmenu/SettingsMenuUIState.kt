/*
 * Holds the settings menu screen state, which starts with empty titles and an empty persistent
 * list until content arrives.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsmenu

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class SettingsMenuUIState(
    val categoryTitle: String = "",
    val toolbarTitle: String = "",
    val menuItems: ImmutableList<MenuItem> = persistentListOf()
)
