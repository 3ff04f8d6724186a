package com.sysabex.preview.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.sysabex.preview.util.ComponentPreview
import com.sysabex.preview.util.PreviewData

/** The row that ComponentList shows when no component matches: the shared "Sonuç bulunamadı" text. */
@Composable
internal fun LazyItemScope.componentListEmptyState() {
    ComposableSingletons.lambda1(this)
}

/**
 * One row of ComponentList: the entry at [index] drawn by ComponentPreview. The row is keyed by
 * tab and position, so a preview's remembered state (a switch, an open dialog) does not carry
 * over to the entry that takes its place in another tab.
 */
@Composable
internal fun componentListItem(components: List<PreviewData>, selectedTabIndex: Int, index: Int) {
    key(selectedTabIndex, index) {
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = dimens.spacing.m1)) {
            ComponentPreview(components[index])
        }
    }
}
