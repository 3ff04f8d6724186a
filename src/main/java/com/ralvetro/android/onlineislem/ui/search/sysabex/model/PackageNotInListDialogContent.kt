/*
 * Groups a title, description, button text and button URL, each defaulting to an empty string.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.model

data class PackageNotInListDialogContent(
    val title: String = "",
    val description: String = "",
    val buttonText: String = "",
    val buttonUrl: String = ""
)
