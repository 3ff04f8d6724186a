/*
 * Callback that also takes a FilterGroup; its body is empty, so the group is never read.
 */
package com.sysabex.preview.ui.layouts

import com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.model.FilterGroup

internal object LayoutsComponentsLambda14_4 : Function1<FilterGroup, Unit> {
    override fun invoke(it: FilterGroup) {
    }
}
