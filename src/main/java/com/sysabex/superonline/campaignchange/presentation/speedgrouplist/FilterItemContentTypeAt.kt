/*
 * Turns a per-item content-type function into an index-based one by applying it to items[index];
 * out-of-range indexes throw.
 */
package com.sysabex.superonline.campaignchange.presentation.speedgrouplist

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterValueItem

private class FilterItemContentTypeAt(
    private val contentType: (Any) -> Any?,
    private val items: List<FilterValueItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
