/*
 * Mutable key-value pair whose two fields are both nullable and start as null.
 */
package com.ralvetro.data.model.digitalsubscription

data class DSMsisdnListItem(
    var key: Int? = null,
    var value: String? = null
)
