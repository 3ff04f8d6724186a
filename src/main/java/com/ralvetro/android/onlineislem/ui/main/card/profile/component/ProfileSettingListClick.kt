/*
 * Click handler for a list-style setting that forwards its item, context, logout callback and item
 * callback unchanged to onClickToListSettingItem, and sends no analytics event itself.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.component

import android.content.Context
import com.ralvetro.data.model.response.SettingInfoDto

class ProfileSettingListClick(
    private val item: SettingInfoDto,
    private val context: Context,
    private val onClickLogout: (String) -> Unit,
    private val onClickToItem: (SettingInfoDto) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onClickToListSettingItem(
            item,
            context,
            onClickLogout,
            onClickToItem
        )
    }
}
