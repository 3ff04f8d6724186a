/*
 * Holds a single nullable profile photo image URL, defaulting to null.
 */
package com.ralvetro.data.model.account

class ProfilePhotoDto(
        var imageUrl: String? = null
)
