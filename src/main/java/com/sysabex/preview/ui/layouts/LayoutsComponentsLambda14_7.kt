/*
 * Predicate on a FilterGroup: it returns true once any item has isSelected set, so items [false,
 * true] give true; a group with no items gives false.
 */
package com.sysabex.preview.ui.layouts

import com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.model.FilterGroup

internal object LayoutsComponentsLambda14_7 : Function1<FilterGroup, Boolean> {
    override fun invoke(group: FilterGroup): Boolean {
        return group.items.any { it.isSelected }
    }
}
