/*
 * Keeps a mutable image URL, title and description, each null until set.
 */
package com.ralvetro.data.model.digitalsubscription

data class IdentityErrorScreen(
    var imageURL: String? = null,
    var title: String? = null,
    var description: String? = null
)
