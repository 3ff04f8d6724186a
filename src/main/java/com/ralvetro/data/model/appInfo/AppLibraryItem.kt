/*
 * Pairs a title string with a license string as a value object.
 */
package com.ralvetro.data.model.appInfo

data class AppLibraryItem(
    val title: String,
    val license: String
)
