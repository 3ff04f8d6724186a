/*
 * Content is either one string or a list of FAQ items; being sealed, an exhaustive when needs no
 * else branch.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout.moredetail

sealed class BaseMoreDetailContent {
    data class HTML(val html: String) : BaseMoreDetailContent()
    data class FaqList(val faqList: List<BaseFaqItem>) : BaseMoreDetailContent()
}
