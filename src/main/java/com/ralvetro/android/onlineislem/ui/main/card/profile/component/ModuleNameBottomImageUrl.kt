/*
 * Supplies the club profile bottom icon URL from the current app theme, or an empty string when
 * the theme or the URL is null.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.component

import com.ralvetro.data.util.AccountUtils

object ModuleNameBottomImageUrl : () -> String {

    override fun invoke(): String {
        return AccountUtils.appTheme.value?.clubProfileSettingBottomIconUrl.orEmpty()
    }
}
