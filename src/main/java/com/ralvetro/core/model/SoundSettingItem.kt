package com.ralvetro.core.model

/**
 * One row of the sound settings list: its title and icon, whether the sound is on, and which sound
 * the switch turns on or off.
 */
class SoundSettingItem {
    var title: String? = null
    var iconUrl: String? = null
    var isSoundActive: Boolean = false
    var soundType: SoundType? = null
}
