/*
 * Carries one privilege's nullable title, content and icon text.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesdetail

data class PrivilegesUiModel(
    val title: String? = null,
    val content: String? = null,
    val icon: String? = null
)
