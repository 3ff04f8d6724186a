package com.ralvetro.core.model

/**
 * What the user picked in the profile photo sheet: take a new photo, pick one from the gallery, or
 * delete the stored one.
 */
enum class ProfilePhotoOption {
    TAKE_PHOTO,
    PICK_PHOTO,
    DELETE_PHOTO
}
