/*
 * Serializable pair of optional latitude and longitude doubles, each null by default, so callers
 * must check both before use.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.switchconfirm.searchaddress

import java.io.Serializable

data class GeolocationDto(
    val latitude: Double? = null,
    val longitude: Double? = null
) : Serializable
