/*
 * Renders a CustomTabSwitch over two labels and paints the selected tab with a horizontal gradient
 * from darkBlue1 to darkBlue2; the selected index is kept in remembered int state that onClick
 * updates.
 */
package com.sysabex.preview.ui.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.tab.CustomTabSwitch
import com.ralvetro.android.onlineislem.core.ui.compose.theme.darkBlue1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.darkBlue2
import kotlinx.collections.immutable.toImmutableList

internal object ComposableSingletonsNavigationsBarsComponents14 {
    @Composable
    inline operator fun invoke() {
        // Destructuring the MutableIntState yields the current value and a setter; because the
        // value is read during composition, calling setSelected triggers recomposition with the
        // new index.
        val (selectedIndex, setSelected) = remember { mutableIntStateOf(0) }
        val brushPreview = Brush.horizontalGradient(
            listOf(Color.darkBlue1, Color.darkBlue2),
        )
        CustomTabSwitch(
            selectedItemIndex = selectedIndex,
            items = listOf(
                "KİŞİ LİSTESİ (224)",
                "DAVET EDİLEN (15)",
            ).toImmutableList(),
            modifier = Modifier.padding(top = 20.dp),
            selectedTabBackground = brushPreview,
            onClick = { setSelected(it) },
        )
    }
}
