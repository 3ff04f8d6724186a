/*
 * Holds one account menu entry, including whether it needs login.
 */
package com.ralvetro.data.model.general

data class PasajMyAccountItemDTO(
    var title: String? = null,
    var itemOrder: Int? = null,
    var deepLink: String? = null,
    var iconUrl: String? = null,
    var loginRequired: Boolean? = null
)
