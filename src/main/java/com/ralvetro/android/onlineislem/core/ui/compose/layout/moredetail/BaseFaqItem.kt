/*
 * Pairs an optional title with an optional description, both null by default.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout.moredetail

data class BaseFaqItem(
    val title: String? = null,
    val descriptionHtml: String? = null,
)
