/*
 * Callback that takes a FilterGroup and then a FilterItem, in that order; its body is empty, so
 * neither value is read.
 */
package com.sysabex.preview.ui.layouts

import com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.model.FilterGroup
import com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.model.FilterItem

internal object LayoutsComponentsLambda14_5 : Function2<FilterGroup, FilterItem, Unit> {
    override fun invoke(group: FilterGroup, item: FilterItem) {
    }
}
