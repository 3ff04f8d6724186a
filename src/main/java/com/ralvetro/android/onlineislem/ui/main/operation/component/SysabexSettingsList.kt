/*
 * Stacks settings items top to bottom in a full-width white column, handing every item the same
 * tile color. Each item's divider flag comes from its position, so rows are separated but nothing
 * is drawn below the last one.
 */
package com.ralvetro.android.onlineislem.ui.main.operation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvetro.data.model.general.SysabexSettingsItemDTO

@Composable
fun SysabexSettingsList(settingsList: List<SysabexSettingsItemDTO>, bgColor: Int?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // showDivider is index < lastIndex: with three items (lastIndex 2), items 0 and 1 get
        // dividers and item 2 does not; a single item gets none, and an empty list renders an
        // empty column.
        settingsList.forEachIndexed { index, sysabexSettingsItemDTO ->
            SysabexSettingsItem(
                sysabexSettingsItemDTO = sysabexSettingsItemDTO,
                bgColor = bgColor,
                showDivider = index < settingsList.lastIndex
            )
        }
    }
}
