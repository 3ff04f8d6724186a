/*
 * Holds one subscription preference; every field may be null except checked, which defaults to
 * false.
 */
package com.ralvetro.data.model.digitalsubscription

data class SubscriptionPreferenceDto(
        var title: String? = null,
        var description: String? = null,
        var itemOrder: Int? = null,
        var key: String? = null,
        var checked: Boolean = false

)
