/*
 * Mutable settings entry with two titles, an order, icon and link URLs and an event type; every
 * field is nullable and defaults to null.
 */
package com.ralvetro.data.model.general

import com.ralvetro.data.model.enums.SettingsEventType

data class SysabexSettingsItemDTO(
    var title: String? = null,
    var titleEn: String? = null,
    var itemOrder: Int? = null,
    var iconURL: String? = null,
    var url: String? = null,
    var eventCode: SettingsEventType? = null
)
