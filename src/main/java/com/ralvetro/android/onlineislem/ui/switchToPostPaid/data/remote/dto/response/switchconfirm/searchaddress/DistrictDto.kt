/*
 * Serializable holder for a district's optional numeric id and name, both null by default.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.switchconfirm.searchaddress

import java.io.Serializable

data class DistrictDto(
    val id: Int? = null,
    val name: String? = null
) : Serializable
