/*
 * Draws a vertical gap of the theme's m2 size; the LazyItemScope receiver means it can only be
 * called from lazy list item content.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.category.component.subCategory

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens

@Composable
fun LazyItemScope.PassageSubCategoryListSpacer() {
    Spacer(modifier = Modifier.height(getDimens().size.m2))
}
