/*
 * Screen states emitted by the settings view model: loading, an error with display text, or the
 * category list.
 */
package com.ralvetro.android.onlineislem.ui.main.operation

import com.ralvetro.data.model.general.SysabexSettingsCategoryItemDTO

sealed class UIState {

    data object Loading : UIState()

    data class Error(val message: String) : UIState()

    data class SettingsCategoryList(val list: List<SysabexSettingsCategoryItemDTO?>) : UIState()

}
