/*
 * Holds one third-party library entry: its name and the license text shown in the dialog.
 */
package com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.appInfo.model

data class AppLibraryItem(
    val title: String,
    val license: String
)
