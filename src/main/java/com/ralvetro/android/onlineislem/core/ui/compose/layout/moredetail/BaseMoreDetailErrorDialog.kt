/*
 * Holds optional title, message and button text, all null by default, so any subset can be given.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout.moredetail

data class BaseMoreDetailErrorDialog(
    val title: String? = null,
    val message: String? = null,
    val buttonText: String? = null,
)
