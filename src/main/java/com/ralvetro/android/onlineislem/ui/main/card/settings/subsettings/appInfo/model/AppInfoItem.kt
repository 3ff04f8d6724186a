/*
 * Holds one row of the app info screen: a label and its value.
 */
package com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.appInfo.model

data class AppInfoItem(
    val title: String,
    val desc: String
)
