/*
 * Pairs a required, non-null title with its content, either a string or a list of FAQ items.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout.moredetail

data class BaseMoreDetailTab(
    val title: String,
    val content: BaseMoreDetailContent
)
