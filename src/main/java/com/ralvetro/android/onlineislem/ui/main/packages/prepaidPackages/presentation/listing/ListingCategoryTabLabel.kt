/*
 * Renders one category tab's label as full-width, centered, bold text with horizontal padding. The
 * text is dark when the tab's own index equals the selected index, and grey otherwise.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.presentation.listing

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff

internal class ListingCategoryTabLabel(
    private val category: String?,
    private val selectedTabIndex: Int,
    private val index: Int
) {
    @Composable
    fun ColumnScope.Content() {
        // A null category shows as an empty label. The selected index is a constructor value, so
        // the label is only recolored after a selection change when a new instance is built with
        // the new index.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimens.spacing.m1
                ),
            text = category ?: "",
            style = TextStyle(
                color = if (selectedTabIndex == index) Color.C_FF253342 else Color.Grey500,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff
            ),
            textAlign = TextAlign.Center
        )
    }
}
