/*
 * Draws one tab's category label as centered, auto-sizing, extra-bold text. It is black when its
 * index equals the shared selected-tab state and grey otherwise. Because selectedTabIndex.intValue
 * is read during composition, the label recomposes whenever another tab is selected.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff

@Suppress("KotlinConstantConditions")
internal class CorporateTabRowItemText(
    private val category: String,
    private val index: Int,
    private val selectedTabIndex: MutableIntState
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier.padding(
            top = dimens.spacing.m1,
            bottom = dimens.spacing.m2
        )
        // The when branch compares index with the current selected value, not a constant. For
        // example, with selectedTabIndex at 1, index 1 gets blackApp and index 0 gets grey500.
        val color = when (index) {
            selectedTabIndex.intValue -> {
                Color.blackApp
            }
            else -> {
                Color.grey500
            }
        }
        AutoSizeText(
            modifier = modifier,
            text = category,
            textAlign = TextAlign.Center,
            textStyle = TextStyle(
                color = color,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.l2,
            )
        )
    }
}
