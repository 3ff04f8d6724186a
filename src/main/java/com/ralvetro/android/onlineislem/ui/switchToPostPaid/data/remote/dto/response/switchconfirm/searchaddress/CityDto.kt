/*
 * Serializable data class pairing an optional city id and name, both defaulting to null.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.switchconfirm.searchaddress

import java.io.Serializable

data class CityDto(
    val id: Int? = null,
    val name: String? = null
) : Serializable
