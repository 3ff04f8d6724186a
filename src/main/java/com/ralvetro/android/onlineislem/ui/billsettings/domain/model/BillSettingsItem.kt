/*
 * Plain value pairing a title with a description, with equality and copy taken over both fields.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.domain.model

data class BillSettingsItem(
    val title: String,
    val description: String,
)
