/*
 * Immutable profile-screen state holding two texts, a grid column count defaulting to two, and two
 * optional lists of setting entries.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.photo

import com.ralvetro.data.model.response.SettingInfoDto

data class ProfileScreenUiState(
    val profileTitle: String = "",
    val changeAccountText: String = "",
    val lazyGridLayoutColumnCount: Int = 2,
    val buttonSettings: List<SettingInfoDto>? = null,
    val listSettings: List<SettingInfoDto>? = null
)
