/*
 * Shows the privileges as a lazily composed vertical list of PrivilegeRow items.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.privilege.component

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import com.ralvetro.data.model.loyalty.LoyaltyGiftPrivilegeInformationDto

@Composable
fun PrivilegeList(
    privilegeList: List<LoyaltyGiftPrivilegeInformationDto>,
    onClick: (LoyaltyGiftPrivilegeInformationDto) -> Unit
) {
    LazyColumn {
        // Each row's lambda captures its own item, so onClick gets the tapped privilege; with no
        // keys given, rows are tracked by position.
        items(privilegeList) { it ->
            PrivilegeRow(privilege = it, onClick = { onClick(it) })
        }
    }
}
