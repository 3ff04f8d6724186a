/*
 * Holds a title paired with its description text as a value object.
 */
package com.ralvetro.data.model.appInfo

data class AppInfoItem(
    val title: String,
    val desc: String
)
